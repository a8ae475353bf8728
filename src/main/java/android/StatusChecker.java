package android;

/**
 * Hears whether the ad configuration was fetched and applied (AppInitializer.load): true once
 * AppInitializer.applyResponse took it, false on a failed request or an unusable answer.
 */
public interface StatusChecker {
    void onResult(boolean ok);
}
