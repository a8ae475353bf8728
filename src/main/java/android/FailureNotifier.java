/*
 * Reports a failure to a StringResultCallback when run. The message is a StringEncrypt.r prefix
 * followed by the throwable's message. The failedTz value picks the path: any non-zero value
 * reports at once, while zero first asks JniBridge.x2 for a status and reports only when that
 * status is 0.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FailureNotifier implements Runnable {

    public final StringResultCallback callback;
    public final Throwable error;
    public final int failedTz;


    public FailureNotifier(
            StringResultCallback callback,
            Throwable error,
            int failedTz) {
        this.failedTz = failedTz;
        this.callback = callback;
        this.error = error;
    }

    @Override

    public void run() {

        switch (failedTz) {
            default:
                // If error.getMessage() is null, string concatenation appends the text null to the
                // prefix.
                callback.onFailed(
                        StringEncrypt.r(new int[]{33657, 54348, 10077, 29086, 61128, 48676}, -2082253568) +
                                error.getMessage());
                break;
            case 0: {
                // Non-zero results of the native check are handed to the status guards.
                int status = JniBridge.x2(1799294449);
                // Statuses 1, 2 and 3 each go to their own StatusGuard or StatusFallback handler,
                // and any other non-zero status goes to onUnknownStatus. In each of these cases
                // the callback is never called.
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                StatusGuard.onUnknownStatus();
                            } else {
                                StatusFallback.onStatusThree();
                            }
                        } else {
                            StatusGuard.onStatusTwo();
                        }
                    } else {
                        StatusFallback.onStatusOne();
                    }
                } else {
                    callback.onFailed(
                            StringEncrypt.r(new int[]{33657, 54348, 10077, 29086, 61128, 48676}, -2082253568) +
                                    error.getMessage());
                }
                break;
            }
        }



    }



}
