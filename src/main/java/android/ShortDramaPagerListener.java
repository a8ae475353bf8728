/*
 * Connects two callbacks to Activity_ShortDrama. Choosing an option switches the activity's
 * current drama and reloads its content, and clicking an item moves the view pager to that
 * position.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class ShortDramaPagerListener implements ActionListener, ToggleListener {
    public final Activity_ShortDrama activity;

    public ShortDramaPagerListener(Activity_ShortDrama activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index, String title) {
        // A negative index, or one not below dramaList.size(), changes nothing. For a valid index,
        // currentIndex is set first, so saveSelection and refreshContent both see the new value,
        // and lastKey is cleared before the refresh.
        if (index >= 0) {
            Activity_ShortDrama activity = this.activity;
            if (!JniBridge.jlt(index, activity.dramaList.size(), -2097105015, 502347381, -1370243956)) {
                return;
            }
            activity.currentIndex = index;
            activity.saveSelection();
            activity.lastKey = null;
            activity.refreshContent();
            return;
        }
        JsonParser2 helper = Activity_ShortDrama.helper;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Activity_ShortDrama activity = this.activity;
        int currentItem = activity.viewPager.getCurrentItem();
        // The pager moves with smooth scrolling only when position differs from the current item,
        // so a click on the current page does nothing.
        if (!JniBridge.jeq(position, currentItem, -1070829575, -110625281, 166309750)) {
            activity.viewPager.setCurrentItem(position, true);
        }
    }
}
