package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the overlay update whenever the strip scrolls while its pager is idle (while the pager
 * moves, the pager's own callbacks place the overlay).
 */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    public final ScrollHelper helper;
    public final Runnable update;

    public ScrollListenerAdapter(ScrollHelper helper, Runnable update) {
        this.helper = helper;
        this.update = update;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (helper.isReady()) {
            update.run();
        }
    }
}
