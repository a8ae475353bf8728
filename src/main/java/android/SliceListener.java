package android;

import android.view.View;

import com.video.activity.Activity_Slice;

/**
 * Activity_Slice's listener: the collapsing header's display mode goes to the grid adapter, and a
 * tap on a card opens the video (straight in the player when its rule source can play it, else a
 * search by name).
 */
public final class SliceListener implements HeaderInfoListener, ActionListener {
    public final Activity_Slice activity;

    public SliceListener(Activity_Slice activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderInfo(ResultReporter info) {
        activity.itemAdapter.setMode(info.mode);
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof RuleEntry) {
            SourceStarter.openSearch(activity, (RuleEntry) item, false);
        }
    }
}
