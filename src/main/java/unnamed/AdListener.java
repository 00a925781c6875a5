/*
 * Has no default methods, so each implementer writes all thirteen; BaseNativeAd forwards its
 * clicks to onAdClicked and its shows to onAdExposure.
 */
package unnamed;

/**
 * What a native ad reports over its life.
 */
public interface AdListener {
    void onAdExposure();

    void onAdReceived(AdInfo adInfo);

    void onAdExit();

    void onAdPause();

    void onAdResume();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String reason);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdDismissed();

    void onAdPreloaded(AdInfo adInfo);

    void onAdError(AdError adError);
}
