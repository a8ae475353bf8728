package android;

/**
 * Hears what happens to a native ad placed by ActionListenerTwo.loadNativeAd: the ad loaded, it
 * was rendered (express or self-render), or the user closed it. Only onNativeAdLoaded must be
 * written; the others do nothing unless overridden.
 */
public interface DialogListener {
    void onNativeAdLoaded();

    default void onExpressRendered() {
    }

    default void onSelfRenderBound() {
    }

    /** The user closed the ad (dislike / close button). */
    default void close() {
    }
}
