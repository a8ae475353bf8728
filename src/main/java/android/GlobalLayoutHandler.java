/*
 * Reacts to global layout passes for one of two targets chosen by kind: 0 treats the target as a
 * PagerFragment, and any other kind treats it as a WatchTogetherManager. Each branch first needs a
 * JniBridge.x1 result of 0; other results go to FallbackHandler or ErrorReporter. It then compares
 * a freshly read value with a stored one and, depending on that comparison, saves the new value
 * before calling the target's follow-up method.
 */
package android;

import android.content.ComponentCallbacks;
import android.view.ViewTreeObserver;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Cast according to kind on each layout pass, so a target that does not match its kind throws
     * ClassCastException there.
     */
    public final ComponentCallbacks target;

    public GlobalLayoutHandler(ComponentCallbacks target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int height;
        switch (this.kind) {
            case 0:
                PagerFragment fragment = (PagerFragment) this.target;
                switch (JniBridge.x1(-722986371)) {
                    case 0:
                        // A height of 0, as before the view is measured, is skipped. A positive
                        // height is compared with pendingPage through JniBridge.jeq, and only a
                        // false result stores it and calls dispatchPendingPage.
                        if (JniBridge.jo(fragment.contentView, -574656353, -151632366, 468388861) != null && (height = fragment.contentView.getHeight()) > 0 && !JniBridge.jeq(height, fragment.pendingPage, -2122134062, -1121830681, 201508933)) {
                            fragment.pendingPage = height;
                            fragment.dispatchPendingPage();
                            return;
                        }
                        return;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckError();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedCheck();
                        return;
                }
            default:
                WatchTogetherManager manager = (WatchTogetherManager) this.target;
                switch (JniBridge.x1(1395961908)) {
                    case 0:
                        // Nothing happens until the manager's playerActivity passes the
                        // JniBridge.jo check.
                        if (JniBridge.jo(manager.playerActivity, -1205137639, 1951397510, -54082321) != null) {
                            boolean isPlayerReady = manager.isPlayerReady();
                            // Readiness and hasPendingSync are compared as 1 or 0. When
                            // JniBridge.jeq returns false, the readiness is saved into
                            // hasPendingSync before setupPanel runs; otherwise the pass does
                            // nothing.
                            if (!JniBridge.jeq(isPlayerReady ? 1 : 0, manager.hasPendingSync ? 1 : 0, 554812273, -1986300464, -1742173231)) {
                                manager.hasPendingSync = isPlayerReady;
                                manager.setupPanel();
                                return;
                            }
                            return;
                        }
                        return;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckError();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedCheck();
                        return;
                }
        }
    }
}
