package android;

/**
 * Told what happens to a banner slot: loaded, failed to load, or removed after the ad closed.
 * Only the load is required; the others do nothing unless overridden.
 */
public interface BannerEventListener {
    void onBannerLoaded();

    default void onBannerFailed() {
    }

    default void onBannerRemoved() {
    }
}
