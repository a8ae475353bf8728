package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

/**
 * Click and refresh handler for the video list fragment.
 * Handles item tap (open player) and pull-to-refresh (reload page).
 */
public final class ListEventHandler implements ClickHandler, ActionListener {

    public final VideoListFragment fragment;

    public ListEventHandler(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int pos) {
        VideoListFragment f = fragment;
        ArrayList<VideoPage.VideoItem> items = f.items;
        // pos must be non-negative and pass the jlt check against the item count before items.get
        // is reached, so stale positions are ignored.
        if (pos < 0 || !JniBridge.jlt(pos, items.size(), 1931976913, -1361655010, -313305409)) return;
        VideoPage.VideoItem item = items.get(pos);
        VideoListFragment fr = f;
        PlaySearchHelper.openPlayer(fr.requireActivity(), item, false);
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        VideoListFragment f = fragment;
        // Reset to the first page before reloading so refresh replaces the list instead of
        // appending to it.
        f.pageIndex = 1;
        f.loadPage(true, false);
    }
}
