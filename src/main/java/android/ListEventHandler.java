package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

/**
 * Click and refresh handler for the video list fragment.
 * Handles item tap (open player) and pull-to-refresh (reload page).
 */
public final class ListEventHandler implements ClickHandler, ActionListener, LoadMoreListener {

    public final VideoListFragment fragment;

    public ListEventHandler(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int pos) {
        VideoListFragment f = fragment;
        ArrayList<ResponseData.VideoItem> items = f.items;
        // pos must be non-negative and pass the jlt check against the item count before items.get
        // is reached, so stale positions are ignored.
        if (pos < 0 || !JniBridge.jlt(pos, items.size(), 1931976913, -1361655010, -313305409)) return;
        ResponseData.VideoItem item = items.get(pos);
        VideoListFragment fr = f;
        PlaySearchHelper.openPlayer(fr.requireActivity(), item, false);
    }

    /** Next page of the footer: the cursor of the last answer continues the listing. */
    @Override
    public void onLoadMore() {
        VideoListFragment f = fragment;
        if (f.loading) {
            return;
        }
        f.pageIndex++;
        f.loadPage(false, false);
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
