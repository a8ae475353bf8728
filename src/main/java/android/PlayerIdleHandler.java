package android;

import android.os.MessageQueue;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

/**
 * Runs once when the main message queue goes idle. It first resets the shared ItemClickHolder.
 * Then, if a JniBridge check matches the PlayerSession's activity against the held PlayerActivity,
 * it clears the session's pending state. The postCleanup flag is passed to JniBridge checks that
 * decide whether follow-up tasks are posted to each holder's handler. Any Throwable is swallowed,
 * and returning false removes this handler from the queue after this single run.
 */
public final class PlayerIdleHandler implements MessageQueue.IdleHandler {

    public final PlayerActivity activity;

    public final boolean postCleanup;

    public PlayerIdleHandler(PlayerActivity playerActivity, boolean z) {
        this.activity = playerActivity;
        this.postCleanup = z;
    }

    @Override
    public final boolean queueIdle() {
        PlayerActivity playerActivity = this.activity;
        // The boolean is handed to native code as 1 or 0.
        int post = this.postCleanup ? 1 : 0;
        int i = PlayerActivity.instanceCount;
        try {
            ItemClickHolder obtain = ItemClickHolder.obtain();
            // Release comes before the three fields are nulled, so the holder drops its click
            // references even if release leaves them set.
            obtain.release();
            obtain.clickData = null;
            obtain.clickListener = null;
            obtain.clickTarget = null;
            if (JniBridge.ji(post, 105947541, -858961854, -96480089) != 0) {
                ItemClickHolder obtain2 = ItemClickHolder.obtain();
                obtain2.getClass();
                // Only a zero native result posts the follow-up action.
                int x1 = JniBridge.x1(2126783928);
                if (x1 == 0) {
                    obtain2.handler.post(new ActionRunnable(obtain2, 0));
                } else if (x1 == 1) {
                    FallbackHandler.reset();
                } else if (x1 == 2) {
                    ErrorReporter.warn();
                } else if (x1 != 3) {
                    ErrorReporter.report();
                } else {
                    FallbackHandler.fallback();
                }
            }
            PlayerSession session = PlayerSession.getInstance();
            // Marking the session inactive and dropping pendingSource and pendingCallback detaches
            // it from this activity before the optional SessionTask is posted.
            if (JniBridge.jac(session.getActivity(), playerActivity, -1940812790, -1530675811, 405802215)) {
                session.active = false;
                session.pendingSource = null;
                session.pendingCallback = null;
                if (JniBridge.ji(post, 1065086099, 178593327, 92065740) != 0) {
                    session.handler.post(new SessionTask(2, session));
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
