/*
 * Reports a failure to its FailureCallback on whatever thread runs it. It picks one of two fixed
 * messages built with StringEncrypt.r under one key: mode 0 sends the shorter one and every other
 * mode the longer one.
 */
package android;

import com.video.app.utils.StringEncrypt;

public final class ErrorMessageTask implements Runnable {
    public final int mode;
    public final FailureCallback callback;

    public ErrorMessageTask(FailureCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each branch calls onFail exactly once; a null callback throws NullPointerException when
        // run.
        switch (this.mode) {
            case 0:
                this.callback.onFail(StringEncrypt.r(new int[]{
                        6566, 41209, 27401, 15540, 64993, 44294, 21300,
                        7011, 53725, 46839, 65354, 27884, 63011
                }, 1679591119));
                return;
            default:
                this.callback.onFail(StringEncrypt.r(new int[]{
                        6566, 41209, 27401, 15540, 64993, 44294, 21300,
                        7011, 53725, 46839, 6068, 46566, 55943, 32990,
                        21347, 15624, 1209
                }, 1679591119));
                return;
        }
    }
}
