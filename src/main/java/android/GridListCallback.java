package android;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs once the deleted cells of the collections grid have been animated out: removes those
 * positions from the grid's list, highest first so earlier removals do not shift the later ones,
 * then updates the empty state.
 */
public final class GridListCallback implements Runnable {
    public final GridListFragment fragment;
    public final ArrayList<Integer> positions;
    public final int kind;

    public GridListCallback(GridListFragment fragment, ArrayList<Integer> positions, int kind) {
        this.fragment = fragment;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ItemAdapter3 adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        ArrayList<Integer> sorted = new ArrayList<>(positions);
        sorted.sort((a, b) -> Integer.compare(b, a));
        List items = adapter.getItems();
        for (Integer position : sorted) {
            if (position != null && position >= 0 && position < items.size()) {
                items.remove((int) position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, items.size() - position);
            }
        }
        fragment.updateEmptyState();
    }
}
