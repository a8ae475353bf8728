/*
 * Binds schedule sections in a RecyclerView to FilmScheduleSectionView rows. Binding copies the
 * section's non-null days into the view's own list, picks the selected day, then updates the
 * view's date adapter, spacing and layout and scrolls to the selection. The selected day is the
 * one whose date equals today's formatted date; failing that, the first day with items; failing
 * that, index 0. The presenter passed in becomes the callback of each view bound through here.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.FilmScheduleSectionView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilmScheduleAdapter extends AbstractItemAdapter {
    /**
     * Set as the callback of each section view bound by this adapter.
     */
    public final HomeFeedPresenter listener;

    public FilmScheduleAdapter(HistoryRowBinder androidSchedulerCardViewHolder, HomeFeedPresenter scheduleListener) {
        this.listener = scheduleListener;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(ResIds.LayoutIds.filmScheduleItem, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        RecyclerView.ViewHolder viewHolder = (ItemViewHolder) holder;
        ScheduleSection scheduleItem = (ScheduleSection) item;
        if (JniBridge.jo(scheduleItem, -560416769, -344646578, 89102017) != null) {
            View itemView = viewHolder.itemView;
            // Rows whose view is not a FilmScheduleSectionView are left as they are.
            if (JniBridge.ji(JniBridge.i(itemView, FilmScheduleSectionView.class) ? 1 : 0, -818559091, -5904384,
                    3281661) != 0) {
                FilmScheduleSectionView view = (FilmScheduleSectionView) itemView;
                List days = scheduleItem.days;
                view.callback = listener;
                ArrayList sectionDays = view.days;
                // The view's list is cleared and filled again on every bind, so a recycled row
                // drops the days of the section it showed before.
                sectionDays.clear();
                if (JniBridge.jo(days, -1108306972, -1127585105, 832095291) != null) {
                    Iterator iterator = days.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -309388380, 1565629823, -2139309141) != 0) {
                        ScheduleData.DaySchedule day = (ScheduleData.DaySchedule) iterator.next();
                        // Null days are skipped, so the indexes below count positions in this
                        // filtered list, not in the section's days.
                        if (JniBridge.jo(day, 1057899879, 1393489543, 1554157200) != null) {
                            sectionDays.add(day);
                        }
                    }
                }
                // the native check selects the path; 0 is the normal one
                int x = JniBridge.x(-1043654571);
                // Any non-zero result stops the bind after the days are copied but before a day is
                // selected or the view is updated.
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.handleTampered();
                            return;
                        }
                        ErrorReporter.reportCorrupted();
                        return;
                    }
                    FallbackHandler.handleInvalid();
                    return;
                }
                // Example: for days dated A, today and C the loop ends at index 1; if no date
                // matches, it ends with -1.
                String today = FilmScheduleSectionView.formatToday();
                int i = 0;
                while (true) {
                    if (JniBridge.jge(i, sectionDays.size(), 754621500, -1233925052, -1439994616)) {
                        i = -1;
                        break;
                    }
                    ScheduleData.DaySchedule day = (ScheduleData.DaySchedule) sectionDays.get(i);
                    if (JniBridge.jo(day, 1928204567, 1781429578, 677533997) != null
                            && JniBridge.ji(today.equals(day.getDate()) ? 1 : 0, 1443616427, -236158887, -1757058174) != 0) {
                        break;
                    }
                    i++;
                }
                view.selectedIndex = i;
                // no day matches today: select the first day that has entries, else the first one
                if (i < 0 || !JniBridge.jlt(i, sectionDays.size(), -1354073744, 1045352920, -1582918184)) {
                    int i1 = 0;
                    while (true) {
                        if (!JniBridge.jge(i1, sectionDays.size(), 1286187491, 1362786253, 758244190)) {
                            ScheduleData.DaySchedule day = (ScheduleData.DaySchedule) sectionDays.get(i1);
                            if (JniBridge.jo(day, 1228919292, -801690462, -1448427474) == null
                                    || JniBridge.jo(day.getItems(), 1934853150, 1986465147, 899068949) == null
                                    || JniBridge.ji(day.getItems().isEmpty() ? 1 : 0, 731272457, -1595953103, -1142171576)
                                    != 0) {
                                i1++;
                                continue;
                            }
                        } else {
                            // Index 0 is chosen even when the list is empty, so the view then
                            // holds an index with no day behind it.
                            i1 = 0;
                        }
                        view.selectedIndex = i1;
                        break;
                    }
                }
                view.dateAdapter.notifyDataSetChanged();
                view.updateSpacing();
                view.refreshView();
                // The scroll is posted, not called now, so it runs in a later turn of the view's
                // message queue, after the data change above.
                view.dateList.post(view::scrollToSelected);
                return;
            }
        }
    }
}
