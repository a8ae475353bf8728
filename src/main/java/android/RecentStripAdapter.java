/*
 * Binds ScheduleSection items to RecentHotStripRowView rows. Each bound row gets the shared
 * presenter as its listener and the section's vodItems as the contents of its inner strip.
 * onCreateViewHolder inflates the recent hot strip row layout only when both JniBridge checks
 * return 0. Otherwise it calls a failure hook and returns null.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RecentHotStripRowView;

import java.util.Collections;
import java.util.List;

public final class RecentStripAdapter extends AbstractItemAdapter {

    /**
     * Assigned as the listener of every row view this adapter binds.
     */
    public final HomeFeedPresenter presenter;


    public RecentStripAdapter(HistoryRowBinder historyRowBinder, HomeFeedPresenter listener) {
        this.presenter = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ScheduleSection item = (ScheduleSection) obj;
        // A null item leaves the view holder exactly as it was.
        if (JniBridge.jo(item, -1818594695, 857215491, -1876927222) != null) {
            View itemView = itemViewHolder.itemView;
            // The cast below is guarded by the JniBridge.i check against
            // RecentHotStripRowView.class.
            if (JniBridge.ji(JniBridge.i(itemView, RecentHotStripRowView.class) ? 1 : 0, -523330350, -2039454859, 1444725463) != 0) {
                RecentHotStripRowView recentHotStripRowView = (RecentHotStripRowView) itemView;
                List innerList = item.vodItems;
                // A null vodItems is replaced by an empty list, so submitList always receives a
                // non-null list.
                if (JniBridge.jo(innerList, -1703031581, -1628675047, 875795850) == null) {
                    innerList = Collections.EMPTY_LIST;
                }
                recentHotStripRowView.listener = this.presenter;
                recentHotStripRowView.stripAdapter.submitList(innerList, null);
            }
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Both checks must return 0 before a holder is created. A failure at either level returns
        // null after the matching hook.
        switch (JniBridge.x2(-1208170219)) {
            case 0:
                switch (JniBridge.x1(907006308)) {
                    case 0:
                        return new ItemViewHolder(ResIds.LayoutIds.recent_hot_strip_row, parent);
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return null;
                    case 2:
                        ErrorReporter.reportCheckFault();
                        return null;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return null;
                    default:
                        ErrorReporter.reportUnexpectedState();
                        return null;
                }
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckFault();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
    }
}
