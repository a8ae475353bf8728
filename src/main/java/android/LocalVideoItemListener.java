package android;

import android.content.Intent;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

/**
 * The local-video list's own listener: pull to refresh reads the media store again; a tap plays
 * the video in the app's player (in select mode it toggles the row instead); a long press starts
 * select mode with that row chosen.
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
        // The app's own player, opened as for a downloaded file (DownloadItemClickListener): the
        // mode extra picks PlayerIntentHandler's direct branch, which plays the file at once.
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(StringEncrypt.r(new int[]{46821, 4014, 50212, 37832}, 1370801222),
                StringEncrypt.r(new int[]{46837, 4024, 50211, 37827, 21141, 608, 64585, 46099, 32425, 6616,
                57276, 38185, 9037, 24884, 45870}, 1370801222));
        intent.putExtra(StringEncrypt.r(new int[]{46823, 4030, 50224, 37832, 21142, 592, 64605, 46085,
                32416}, 1370801222), item.path != null ? item.path : item.uri.toString());
        intent.putExtra(StringEncrypt.r(new int[]{46821, 4030, 50208, 37825, 21148}, 1370801222), item.name);
        activity.startActivity(intent);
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
