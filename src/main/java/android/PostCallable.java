/*
 * Wraps a post onto the PlayerControlsController main handler in a Callable and returns the
 * Boolean from Handler.post, so the caller learns whether the runnable was queued.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.concurrent.Callable;

/**
 * Mode 0 posts ActionRunnable2 mode 0 directly. Other modes go through the status gate first and
 * then post mode 5.
 */
public final class PostCallable implements Callable {
    public final int mode;
    public final PlayerControlsController owner;

    public PostCallable(PlayerControlsController kh, int i) { this.mode = i; this.owner = kh; }

    @Override
    public Object call() {
        PlayerControlsController listener = this.owner;
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(listener.mainHandler.post(new ActionRunnable2(listener, 0)));
            default:
                // On a nonzero status one of the handlers runs (1 handle, 2 reportFailure, 3
                // terminate, other reportInvalid) and call returns null instead of a Boolean, so
                // callers must accept a null result.
                int loadAuthId = JniBridge.x2(-1541143487);
                if (loadAuthId != 0) {
                    if (loadAuthId != 1) {
                        if (loadAuthId == 2) {
                            ErrorReporter.reportFailure();
                        } else if (loadAuthId != 3) {
                            ErrorReporter.reportInvalid();
                        } else {
                            FallbackHandler.terminate();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    return Boolean.valueOf(listener.mainHandler.post(new ActionRunnable2(listener, 5)));
                }
                return null;
        }
    }
}
