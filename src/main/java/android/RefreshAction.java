package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Ends a pull-to-refresh once the reload it started has delivered: the layout's refresh indicator
 * finishes and the header goes back.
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
        if (layout != null) {
            layout.tryFinishRefresh();
        }
    }
}
