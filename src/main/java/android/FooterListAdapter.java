package android;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The row after a paged list: "loading", "no more" or "failed, tap to retry". When the list is
 * scrolled to within threshold items of its end while more pages exist, it asks the listener for
 * the next page (once per page: the state is loading until the owner sets the next state).
 */
public class FooterListAdapter extends StatefulAdapter {
    public static final int VIEW_TYPE = 0x7F0FF00;

    public LoadMoreListener listener;
    public boolean enabled = true;
    /** Items before the end at which the next page is asked for. */
    public int threshold = 1;

    public final RecyclerView.OnScrollListener scrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            checkPreload(rv);
        }
    };

    public FooterListAdapter() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        rv.addOnScrollListener(scrollWatcher);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        rv.removeOnScrollListener(scrollWatcher);
        super.onDetachedFromRecyclerView(rv);
    }

    /** Asks for the next page when the end of the list is near and nothing is loading. */
    public final void checkPreload(RecyclerView rv) {
        if (!enabled || listener == null || rv == null || !(state instanceof LoadMoreState) || state.endReached) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm == null || lm.getItemCount() == 0) {
            return;
        }
        int last = -1;
        if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            last = ((androidx.recyclerview.widget.LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            for (int p : positions) {
                last = Math.max(last, p);
            }
        }
        if (last >= 0 && last >= lm.getItemCount() - 1 - Math.max(0, threshold)) {
            loadMore();
        }
    }

    public final void loadMore() {
        setState(LoadingItemState.INSTANCE);
        listener.onLoadMore();
    }

    @Override
    public boolean hasContent(ItemState state) {
        // The row shows while loading, after a failure and at the end; not before the first page.
        return state instanceof LoadingItemState || state instanceof ErrorState
                || (state instanceof LoadMoreState && state.endReached);
    }

    @Override
    public int getItemViewTypeFor(ItemState state) {
        return VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderFor(ViewGroup viewGroup, ItemState state) {
        TextView text = new TextView(viewGroup.getContext());
        int padding = (int) (12 * viewGroup.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void bindViewHolderFor(RecyclerView.ViewHolder viewHolder, ItemState state) {
        TextView text = (TextView) viewHolder.itemView;
        if (state instanceof LoadingItemState) {
            text.setText("…");
            text.setOnClickListener(null);
        } else if (state instanceof ErrorState) {
            text.setText("↻");
            text.setOnClickListener(v -> {
                if (listener != null) {
                    loadMore();
                }
            });
        } else {
            text.setText("—");
            text.setOnClickListener(null);
        }
        // The row spans the whole width of a grid.
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams lp = text.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /** Makes the footer row span all columns of a GridLayoutManager list. */
    public static void spanFullWidth(RecyclerView rv, RecyclerView.Adapter whole, FooterListAdapter footer) {
        if (!(rv.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (whole.getItemViewType(position) == VIEW_TYPE) {
                    return grid.getSpanCount();
                }
                return previous.getSpanSize(position);
            }
        });
    }
}
