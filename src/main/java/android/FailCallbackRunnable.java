/*
 * Delivers a failure message to a ResponseCallback2's callback when posted as a Runnable, in one
 * of two modes fixed by the constructor used. Mode 0 routes through a JniBridge result before
 * calling onFail, while mode 1 may swap the message for a stored text first.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FailCallbackRunnable implements Runnable {
    public final ResponseCallback2 listener;
    public final String message;
    public final int state;

    /**
     * The two-argument form sets state 0, which run handles in its first case.
     */
    public FailCallbackRunnable(ResponseCallback2 listener, String message) {
        this.state = 0;
        this.listener = listener;
        this.message = message;
    }

    /**
     * This form always sets state 1, so run takes its default branch.
     */
    public FailCallbackRunnable(ResponseCallback2 listener, int state, String message) {
        this.state = 1;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                // Only a result of 0 reaches onFail; 1, 2, 3 and any other value go to the
                // FallbackHandler or ErrorReporter calls instead, and the listener never hears of
                // the failure.
                int code = JniBridge.x2(-1662052329);
                if (code == 0) {
                    this.listener.callback.onFail(this.message);
                    return;
                } else if (code == 1) {
                    FallbackHandler.handle();
                    return;
                } else if (code == 2) {
                    ErrorReporter.report();
                    return;
                } else if (code == 3) {
                    FallbackHandler.terminate();
                    return;
                } else {
                    ErrorReporter.fail();
                    return;
                }
            default:
                String failMessage = this.message;
                // The message's emptiness, passed through JniBridge.ji, decides whether the text
                // from StringEncrypt.r replaces it before onFail is called.
                if (JniBridge.ji(TextUtils.isEmpty(failMessage) ? 1 : 0, 1936806455, -1201684704, -74657689) != 0) {
                    failMessage = StringEncrypt.r(new int[]{7126, 17701, 48085, 14392}, 1391021825);
                }
                this.listener.callback.onFail(failMessage);
                return;
        }
    }
}
