package android;

/**
 * Told by SourceLoader.load when the rule sources are ready (or could not be read: it is called
 * either way, so the screen can refresh).
 */
public interface SourceCallback {
    void onLoaded();
}
