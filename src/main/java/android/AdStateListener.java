package android;

/**
 * Whether a banner ad request is still wanted by its screen. OfflineCache.showAd shows the banner
 * only while it is active, releaseAd turns it off, and BannerLoader sets it when a banner loads or
 * fails. (The callers named it PlayerEventListener, a name already taken by the player's history
 * listener.)
 */
public interface AdStateListener {
    boolean isActive();

    /**
     * Does nothing unless overridden.
     */
    default void setActive(boolean active) {
    }
}
