package android;

/**
 * Told when a request starts and again when it has ended, whatever its outcome. NetworkListener
 * implements it for the kinds whose target is an Activity.
 */
public interface ResultListener {
    void onStart();

    void onFinish();
}
