package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Ends a pull-to-refresh once the reload it started has delivered: the layout's refresh indicator
 * finishes and the header goes back (kinds 0 and 1). Kinds 2 to 5 are the layout's own posted
 * steps (settle, deferred completion, longest display time, start of the reload).
 */
public final class RefreshAction implements Runnable {
    public final PullDownRefreshLayout layout;
    public final int kind;

    public RefreshAction(PullDownRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (layout == null) {
            return;
        }
        switch (kind) {
            case 2:
                // The minimum display time of the refresh has passed (settleRunnable).
                layout.completeRefresh();
                return;
            case 3:
                // The last pointer is up: the completion deferred by completeRefresh runs.
                layout.animateToRefreshing();
                return;
            case 4:
                // The refresh has been shown its longest time (delayedTask): it finishes.
                layout.tryFinishRefresh();
                return;
            case 5:
                // The header has settled at full height: the listener starts the reload.
                if (layout.refreshListener != null) {
                    layout.refreshListener.onRefresh(layout);
                }
                return;
            default:
                layout.tryFinishRefresh();
                return;
        }
    }
}
