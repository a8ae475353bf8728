package android;

import java.util.function.IntConsumer;

/**
 * Marks a position of a ScrollingTextAdapter as the selected tab.
 */
public final class ItemSelector implements IntConsumer {
    public final ScrollingTextAdapter adapter;

    public ItemSelector(ScrollingTextAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(int position) {
        adapter.selectedPosition = position;
    }
}
