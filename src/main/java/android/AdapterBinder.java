package android;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView helpers shared by the list screens: attaching an adapter, grid spacing and
 * scrolling to an item.
 */
public final class AdapterBinder {

    private AdapterBinder() {
    }

    /** bind under the name the download group screen calls. */
    public static void bindAdapterWithConfig(Context context, RecyclerView list, RecyclerView.Adapter adapter) {
        bind(context, list, adapter);
    }

    /**
     * Puts the adapter on the list. A list with no layout manager gets a vertical
     * LinearLayoutManager; callers that want a grid set their own right after this.
     */
    public static void bind(Context context, RecyclerView list, RecyclerView.Adapter adapter) {
        if (list == null) {
            return;
        }
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context != null ? context : list.getContext()));
        }
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
    }

    /**
     * Adds even spacing between the cells of a grid of the given columns.
     *
     * @param spacingDp the gap in dp, between cells and not at the outer edges
     */
    public static void addGridSpacing(RecyclerView list, int columns, float spacingDp) {
        if (list == null || columns <= 0) {
            return;
        }
        int spacing = (int) (spacingDp * list.getResources().getDisplayMetrics().density + 0.5f);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int span = columns;
                int column = position % columns;
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                if (lm instanceof GridLayoutManager) {
                    GridLayoutManager grid = (GridLayoutManager) lm;
                    span = grid.getSpanCount();
                    column = grid.getSpanSizeLookup().getSpanIndex(position, span);
                }
                // Each cell gives up the same share of the gaps, so all columns stay equally wide.
                outRect.left = column * spacing / span;
                outRect.right = spacing - (column + 1) * spacing / span;
                if (position >= span) {
                    outRect.top = spacing;
                }
            }
        });
    }

    /** Scrolls the list so that item i is shown, smoothly or at once. */
    public static void scrollToPosition(RecyclerView list, int i, boolean smooth) {
        if (list == null || list.getAdapter() == null || i < 0 || i >= list.getAdapter().getItemCount()) {
            return;
        }
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        if (!smooth || lm == null) {
            list.scrollToPosition(i);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(list.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Centres the item in the list.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(i);
        lm.startSmoothScroll(scroller);
    }
}
