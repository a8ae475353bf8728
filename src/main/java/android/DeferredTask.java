package android;

import android.view.View;

/**
 * A follow-up run on the UI thread, chosen by kind. Kind 6: the records request of an entry's
 * detail dialog failed (ActionListenerTwo kind 18; target is that listener, whose target is the
 * LoginView): the loading spinner stops and the empty text shows, the list keeps what it had.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                LoginView view = (LoginView) ((ActionListenerTwo) target).target;
                if (!view.isAdded()) {
                    return;
                }
                if (view.loadingView != null) {
                    view.loadingView.setVisibility(View.GONE);
                }
                if (view.emptyView != null) {
                    view.emptyView.setVisibility(view.records == null || view.records.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("DeferredTask kind " + kind);
        }
    }
}
