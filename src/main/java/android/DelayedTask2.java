/*
 * A TimerTask whose run branches on kind, and kind decides how target is cast. With kind 0, target
 * must be an Activity_Splash, and DispatchRunnable3 is posted to its UI thread after a zero
 * status. With any other kind, target must be a BannerImageLoader, and DispatchRunnable is posted
 * to the main looper when the ji result over its running flag is non-zero. A target of the wrong
 * type fails with ClassCastException.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.JniBridge;
import com.video.main.Activity_Splash;

import java.util.TimerTask;

public final class DelayedTask2 extends TimerTask {
    public final Object target;
    public final int kind;
    public DelayedTask2(int kind, Object element) { this.kind = kind; this.target = element; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int x2 = JniBridge.x2(1826530452);
                if (x2 != 0) {
                    if (x2 == 1) {
                        NativeCheckHandler.onFirstFailure();
                    } else if (x2 == 2) {
                        NativeCheckFallback.onSecondFailure();
                    } else if (x2 == 3) {
                        NativeCheckHandler.onThirdFailure();
                    } else {
                        NativeCheckFallback.onUnknownFailure();
                    }
                } else {
                    ((Activity_Splash) target).runOnUiThread(new DispatchRunnable3(20, this));
                }
                break;
            }
            default:
                // A new main-looper Handler is made on each run, so the post goes to the UI thread
                // whatever timer thread runs this.
                if (JniBridge.ji(((BannerImageLoader) target).running ? 1 : 0, 253122288, -268851199, -800210047) != 0) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(6, this));
                }
                break;
        }
    }
}
