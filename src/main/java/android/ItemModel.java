/*
 * Pairs a VodItem with the row type and rank that a multi-type list binds it by.
 */
package android;

import java.util.ArrayList;
import java.util.List;

/**
 * A rank row: the item and its row type (0 poster cell, 3 wide row).
 */
public final class ItemModel implements MultiTypeAdapter.TypedItem {
    public static final int TYPE_POSTER = 0;
    public static final int TYPE_WIDE = 3;

    public final VodPageResponse.VodItem item;
    public final int type;
    /** Rank counted from 1. */
    public final int rank;

    public ItemModel(VodPageResponse.VodItem item, int type, int rank) {
        this.item = item;
        this.type = type;
        this.rank = rank;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public static ArrayList fromList(List items, boolean listMode) {
        ArrayList rows = new ArrayList<>();
        int rank = 1;
        for (Object o : items) {
            // Entries that are not VodItems are skipped and use no rank, so [vodA, "x", vodB]
            // gives ranks 1 and 2. Every row gets the same type: wide in list mode, poster
            // otherwise.
            if (o instanceof VodPageResponse.VodItem) {
                rows.add(new ItemModel((VodPageResponse.VodItem) o, listMode ? TYPE_WIDE : TYPE_POSTER, rank++));
            }
        }
        return rows;
    }
}
