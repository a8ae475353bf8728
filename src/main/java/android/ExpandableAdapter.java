/*
 * List adapter with two item types: type 1 is drawn by BannerAdapter2 and type 2 by
 * VideoCardAdapter, which receives this adapter. Selected rows are stored as indexes into the item
 * list and turned back into items on demand.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpandableAdapter extends MultiTypeAdapter {
    public boolean needsRefresh = false;
    /**
     * Holds indexes, not items, so an index can point past the list after items change.
     * getSelectedItems skips any index the jge check against the item count rejects.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    public ExpandableAdapter() {
        super(new ArrayList<>());
        addItemType(1, new BannerAdapter2());
        addItemType(2, new VideoCardAdapter(this));
        config = new AdapterConfig(7);
    }

    public final List getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        Iterator<Integer> it = this.selectedPositions.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -2085706068, -857200453, 2145694567) != 0) {
            Integer next = it.next();
            // Only type 2 entries with a non-null inner item are collected, in selection order. A
            // duplicate index adds the same item twice.
            if (!JniBridge.jge(next, getItems().size(), 1351203910, 289171386, 1897391756)) {
                HistoryItem2 historyItem2 = (HistoryItem2) getItems().get(next);
                if (JniBridge.jeq(historyItem2.type, 2, -936914073, 969738338, -1052187019) && JniBridge.jo(historyItem2.getItem(), -632711866, 1921219392, -1737960586) != null) {
                    arrayList.add(historyItem2.getItem());
                }
            }
        }
        return arrayList;
    }

    public final boolean isGroupItem(int position) {
        int x1 = JniBridge.x1(-1973858931);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.abort();
                        return false;
                    }
                    TamperGuard.halt();
                    return false;
                }
                IntegrityGuard.halt();
                return false;
            }
            TamperGuard.abort();
            return false;
        }
        // Negative positions give false. The upper bound is checked with jlt against the item
        // count before the item is read, so a position past the end also gives false.
        if (position >= 0 && JniBridge.jlt(position, getItems().size(), 2001593024, -1163826242, -45173746)) {
            return JniBridge.jeq(((HistoryItem2) getItems().get(position)).type, 2, -1694192371, 43927786, -1455892329);
        }
        return false;
    }
}
