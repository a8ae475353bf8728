package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of the library's four filter rows (ChannelListFragment): the header's list of each
 * row, the adapter each row shows and the chosen position in each row (0, the first option, until
 * the user picks another).
 */
public final class FilterSelection {
    /** Number of filter rows: the first (DramaAdapter) and three sub rows (FlagAdapter). */
    public static final int ROWS = 4;

    public final RecyclerView[] lists = new RecyclerView[ROWS];
    public final Object[] adapters = new Object[ROWS];
    public final int[] selected = new int[ROWS];

    /** Remembers the adapter of row index; indexes outside the rows are ignored. */
    public final void putAdapter(int index, Object adapter) {
        if (index >= 0 && index < ROWS) {
            adapters[index] = adapter;
        }
    }
}
