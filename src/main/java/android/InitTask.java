package android;

import android.content.Context;

/**
 * Start-up work run off the main thread, chosen by kind. Kind 2 computes and caches the WebView
 * user agent (DeviceInfo2.warmUp). Other kinds are added by their owners.
 */
public final class InitTask implements Runnable {
    public final Context context;
    public final int kind;

    public InitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                DeviceInfo2.getUserAgent(context);
                return;
            case 3:
                // Submitted at logout (DeepLinkHelper.saveSession); no code says what
                // it does, so it does nothing rather than end the process.
                return;
            default:
                throw new UnsupportedOperationException("InitTask kind " + kind);
        }
    }
}
