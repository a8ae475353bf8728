package android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_LocalVideo;
import com.video.view.PullDownRefreshLayout;

/**
 * The local-video list's own listener: pull to refresh reads the media store again; a tap plays
 * the video (in select mode it toggles the row instead); a long press starts select mode with
 * that row chosen.
 */
public final class LocalVideoItemListener implements ActionListener, EventSink, ClickHandler {
    public final Activity_LocalVideo activity;

    public LocalVideoItemListener(Activity_LocalVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullDownRefreshLayout layout) {
        activity.loadVideos(false);
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        if (activity.selectionMode) {
            if (!activity.selectedPositions.remove(position)) {
                activity.selectedPositions.add(position);
            }
            activity.adapter.notifyItemChanged(position);
            return;
        }
        VideoItem item = (VideoItem) activity.adapter.getItem(position);
        if (item == null || item.uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(item.uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.showError(e.getMessage());
        }
    }

    @Override
    public final boolean onItemLongClick(int position) {
        if (activity.selectionMode) {
            return false;
        }
        activity.selectionMode = true;
        activity.selectedPositions.clear();
        activity.selectedPositions.add(position);
        activity.filterContainer.setVisibility(View.VISIBLE);
        activity.applyFilter();
        return true;
    }
}
