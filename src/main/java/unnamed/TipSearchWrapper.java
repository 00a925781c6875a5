/*
 * Wraps a TipSearch so that construction failures do not escape: the constructor catches any
 * exception and leaves searcher null, and the later calls then do nothing.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.search.Tip;

import java.util.List;

public final class TipSearchWrapper {

    public TipSearch searcher = null;

    public TipSearchWrapper(Context context, TipSearchOptions option) {
        super();
        try {
            searcher = new TipSearch(context, option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only registers the listener on the searcher; with a null searcher the listener is dropped.
     */
    public final void requestTips(TipSearchWrapper.TipsListener listener) {
        if (this.searcher != null) {
            searcher.setTipsListener(listener);
        }
    }

    public final void destroy() {
        if (this.searcher != null) {
            searcher.destroy();
        }
    }

    public interface TipsListener {
        void onTipsResult(List<Tip> tips, int errCode);
    }
}
