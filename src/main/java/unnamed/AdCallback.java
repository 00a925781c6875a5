package unnamed;

/**
 * What an ad loader reports to whoever shows its ad; each report does nothing unless overridden.
 */
public interface AdCallback {
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
