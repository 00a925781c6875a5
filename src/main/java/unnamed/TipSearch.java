package unnamed;

import android.content.Context;

import com.amap.api.navi.model.search.InputTips;

/**
 * Asks AMap's input-tips service for the options' keyword in their city once a listener is set, and
 * hands the tips and the service's code to it, unless the search is destroyed first.
 */
public final class TipSearch {
    public final InputTips inputTips;
    public boolean destroyed;

    public TipSearch(Context context, TipSearchOptions option) {
        inputTips = new InputTips(context, option.keyword, option.city);
    }

    public void setTipsListener(TipSearchWrapper.TipsListener listener) {
        inputTips.requestInputTipsAsyn((tips, code) -> {
            if (!destroyed) {
                listener.onTipsResult(tips, code);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
