package android;

import com.video.app.utils.JniBridge;

import java.util.concurrent.Callable;

/**
 * Mode 0 posts ExecuteRunnable mode 0 directly. Other modes go through the status gate first and
 * then post mode 5.
 */
public final class PostCallable implements Callable {
    public final int mode;
    public final PlaybackListener owner;

    public PostCallable(PlaybackListener kh, int i) { this.mode = i; this.owner = kh; }

    @Override
    public Object call() {
        PlaybackListener listener = this.owner;
        switch (this.mode) {
            case 0:
                // This returns Handler.post's result, which is false when the message was not
                // enqueued.
                return Boolean.valueOf(listener.handler.post(new ExecuteRunnable(listener, 0)));
            default:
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
                    return Boolean.valueOf(listener.handler.post(new ExecuteRunnable(listener, 5)));
                }
                // A failed status returns null, which is distinct from a Boolean false for a
                // rejected post.
                return null;
        }
    }
}
