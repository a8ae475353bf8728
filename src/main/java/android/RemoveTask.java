/*
 * Removes entries from the history screen in two passes that share one class through mode. Mode 0
 * animates the rows at positions and passes a mode-1 RemoveTask over the same activity and
 * positions to RecyclerAnimHelper. Any other mode edits the adapter's items: it drops the listed
 * positions, then prunes type-1 entries left without a type-2 entry after them, and finally
 * refreshes the empty-state view.
 */
package android;

import com.video.activity.Activity_Historys;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoveTask implements Runnable {
    public final Activity_Historys activity;
    public final ArrayList positions;
    public final int mode;

    public RemoveTask(Activity_Historys activity, ArrayList positions, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.positions = positions;
    }

    public void run() {
        switch(this.mode) {
            case 0:
                RecyclerAnimHelper.animateItems(this.activity, this.activity.historyList, this.positions, new RemoveTask(this.activity, this.positions, 1), null);
                break;
            default:
                Activity_Historys host = this.activity;
                ArrayList positions = this.positions;
                int thresholdDefault = Activity_Historys.FLAGS;
                // The positions are copied before sorting, so the caller's list keeps its order.
                // Each removal shifts the later items down, so the SortComparator(0) order decides
                // which original rows the later indices reach.
                ArrayList sorted = new ArrayList(positions);
                sorted.sort(new SortComparator(0));
                List items = host.historyAdapter.getItems();

                // Remove the given positions that are within range
                Iterator iter = sorted.iterator();
                while (JniBridge.ji(iter.hasNext() ? 1 : 0, 173539325, -1794477160, -1342197483) != 0) {
                    int p = (Integer) iter.next();
                    // Negative positions and positions at or past the current size are skipped
                    // rather than throwing.
                    if (p >= 0 && !JniBridge.jge(p, items.size(), 391919131, 1630637814, 1188005277)) {
                        items.remove(p);
                        host.historyAdapter.notifyItemRemoved(p);
                        // Marks everything from p to the end as changed so that those rows rebind
                        // with their new positions. For example, 5 items with p = 1 leave 4 items,
                        // giving the range (1, 3).
                        host.historyAdapter.notifyItemRangeChanged(p, items.size() - p);
                    }
                }

                // Remove type-1 entries that are not followed by a type-2 entry
                items = host.historyAdapter.getItems();
                // The walk runs from high indices to low, so removing entry i never shifts the
                // entries still to be visited below it.
                for (int i = JniBridge.g(items.size(), 1); i >= 0; --i) {
                    HistoryItem2 it = (HistoryItem2) items.get(i);
                    if (JniBridge.jeq(it.type, 1, -34892355, -1242229058, 2025635443)) {
                        int hasChild = JniBridge.ji(!JniBridge.jge(i + 1, items.size(), -134509600, 471410887, -616522153)
                                && JniBridge.jeq(((HistoryItem2) items.get(JniBridge.f(i, 1))).type, 2, -1316043121, -1910350001, 252617904) ? 1 : 0, 879822057, 665684927, 595505702);
                        if (hasChild == 0) {
                            items.remove(i);
                            host.historyAdapter.notifyItemRemoved(i);
                            host.historyAdapter.notifyItemRangeChanged(i, JniBridge.g(items.size(), i));
                        }
                    }
                }

                // Update empty view state
                host.updateEmptyState();
                break;
        }
    }
}
