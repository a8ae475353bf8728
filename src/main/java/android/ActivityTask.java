package android;

/**
 * A job for an activity that can run straight away (run) or after its own state check
 * (notifyUi); ActivityRunnable2 reloads Activity_Regular either way.
 */
public interface ActivityTask extends Runnable {
    void notifyUi();
}
