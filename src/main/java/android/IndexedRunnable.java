package android;

import com.fennovo.video.player.scan.ScanActivity;

import java.util.function.Consumer;

/**
 * The UI-thread step of the scan screen's config request (MultiModeHandler mode 7); kind picks it:
 * 29 the answer body goes to the Consumer (ScanResultCallback), 28 the request failed: the scan
 * screen is unlocked and shows the failure text.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MultiModeHandler handler;
    public final String text;
    public final String path;
    public final Consumer callback;

    /** Kind 29: value is the answer body. */
    public IndexedRunnable(int kind, String value, MultiModeHandler handler, Consumer callback) {
        this.kind = kind;
        this.handler = handler;
        this.text = value;
        this.path = null;
        this.callback = callback;
    }

    /** Kind 28: message is the failure text, path the request's path. */
    public IndexedRunnable(MultiModeHandler handler, String message, String path, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.text = message;
        this.path = path;
        this.callback = null;
    }

    @Override
    public void run() {
        if (kind == 29) {
            if (callback != null) {
                callback.accept(text);
            }
            return;
        }
        ScanActivity activity = (ScanActivity) handler.third;
        activity.busy = false;
        activity.setStatusText(text);
        if (text != null && !text.isEmpty()) {
            ToastUtil.show(activity, text, 0);
        }
    }
}
