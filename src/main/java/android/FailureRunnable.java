package android;

/**
 * Posted to the main thread when the APK download of the update dialog fails (NetworkListener
 * kind 22): kind 0 a failed transfer, 1 a failed request. The dialog hears it through the
 * installer's callback, which shows the failed state and offers the browser download.
 */
public final class FailureRunnable implements Runnable {
    public final NetworkListener listener;
    public final Throwable error;
    public final int kind;

    public FailureRunnable(NetworkListener listener, Throwable error, int kind) {
        this.listener = listener;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppUpdateInstaller installer = (AppUpdateInstaller) listener.holder;
        if (installer.callback != null) {
            installer.callback.refreshOnUiThread();
        }
    }
}
