package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A self-rendered ad of an ad network: the texts and images the app lays out, and the views it registers
 * for clicks. Clicks and shows go to its listener.
 */
public abstract class BaseNativeAd<T> {
    public final T nativeAd;
    public final AdPositionConfig adPositionConfig;
    public List<String> imageUrls;
    public AdListener adListener;

    public BaseNativeAd(T nativeAd, AdPositionConfig adPositionConfig) {
        this.nativeAd = nativeAd;
        this.adPositionConfig = adPositionConfig;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getSource();

    public abstract boolean isAppAd();

    public abstract String getCallToAction();

    public abstract String getExtraInfo();

    public abstract List<String> getImageUrls();

    public abstract String getIconUrl();

    public abstract int getAdTagIconRes();

    public abstract void registerView(ViewGroup container, List<View> clickViews);

    public abstract void registerSingleView(ViewGroup container, View clickView);

    public abstract void destroyAd();

    public abstract View getAdView();

    public void notifyAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public void notifyAdShown() {
        if (adListener != null) {
            adListener.onAdExposure();
        }
    }
}
