/*
 * One dismiss listener whose kind selects both the payload's type and the cleanup done when the
 * dialog goes away. Kind 0 runs a Runnable, kind 1 clears the dialog held by a ClickState, kind 2
 * unregisters a WatchTogetherPresenter, and any other kind tears down a FeedbackPanel. Kinds 0 and
 * 2 and the default act only in case 0 of their JniBridge switch. The payload is cast without a
 * check, so a kind and payload that don't match throw ClassCastException at dismiss time.
 */
package android;

import android.content.DialogInterface;

import com.video.app.utils.JniBridge;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object payload;

    public DismissHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) payload;
                switch (JniBridge.x1(-139375238)) {
                    case 0:
                        runnable.run();
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
            case 1:
                ClickState clickState = (ClickState) payload;
                // The reference is cleared only when the jac call over the stored dialog and the
                // dismissed one returns true; otherwise it stays.
                if (JniBridge.jac(clickState.dialog, dialogInterface, 1677261450, 1755155144, 1002917170)) {
                    clickState.dialog = null;
                    return;
                }
                return;
            case 2:
                WatchTogetherPresenter watchTogetherPresenter = (WatchTogetherPresenter) payload;
                switch (JniBridge.x1(-1023140956)) {
                    case 0:
                        // Removes the presenter from state.listeners, and only in case 0 of the
                        // switch.
                        watchTogetherPresenter.state.listeners.remove(watchTogetherPresenter);
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
            default:
                FeedbackPanel feedbackPanel = (FeedbackPanel) payload;
                switch (JniBridge.x(-1401471109)) {
                    case 0:
                        if (JniBridge.jo(feedbackPanel.heightAnimator, 483780182, -585781826, -245205352) != null) {
                            feedbackPanel.heightAnimator.cancel();
                            feedbackPanel.heightAnimator = null;
                        }
                        if (JniBridge.jo(feedbackPanel.api, 692003521, -1084812158, -1496708301) != null) {
                            try {
                                // Any Throwable from cancelPending is swallowed, so the field
                                // clearing below still runs once case 0 is reached.
                                feedbackPanel.api.cancelPending();
                            } catch (Throwable ignored) {
                            }
                        }
                        // These references are dropped and sending reset to false whether or not
                        // the animator and api were present.
                        feedbackPanel.api = null;
                        feedbackPanel.dialog = null;
                        feedbackPanel.listView = null;
                        feedbackPanel.emptyView = null;
                        feedbackPanel.progressBar = null;
                        feedbackPanel.sending = false;
                        // At each teardown, counter is recomputed by JniBridge.f from its old
                        // value and 1.
                        feedbackPanel.counter = JniBridge.f(feedbackPanel.counter, 1);
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
        }
    }
}
