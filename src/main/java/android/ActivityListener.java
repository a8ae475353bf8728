package android;

import android.view.View;

import com.video.activity.Activity_Download;
import com.video.activity.DownloadGroupActivity;
import com.video.view.PullDownRefreshLayout;

/**
 * The download list's own listener, one object per role it is set for: pull to refresh reloads
 * the list from the download folder; confirming the permission note asks for the storage
 * permissions; a tap on a group opens it (in select mode it toggles the row instead); a long
 * press starts select mode with that row chosen.
 */
public final class ActivityListener implements ClickHandler, ConfirmCallback, ActionListener, EventSink {
    public final Activity_Download activity;

    public ActivityListener(Activity_Download activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullDownRefreshLayout layout) {
        if (activity.downloadManager != null) {
            activity.downloadManager.ensureDownloadDir();
        } else {
            activity.stopRefreshing();
        }
    }

    @Override
    public final void onConfirm() {
        PermissionFragment.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS,
                new DownloadClickListener(activity, 0));
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        SearchResultAdapter3 list = activity.adapter;
        if (list == null) {
            return;
        }
        if (list.selectable) {
            if (!list.selectedPositions.remove(position)) {
                list.selectedPositions.add(position);
            }
            list.notifyItemChanged(position);
            return;
        }
        DownloadGroup group = (DownloadGroup) list.getItem(position);
        if (group != null) {
            DownloadGroupActivity.start(activity, group.title, false);
        }
    }

    @Override
    public final boolean onItemLongClick(int position) {
        SearchResultAdapter3 list = activity.adapter;
        if (list == null || list.selectable) {
            return false;
        }
        list.selectable = true;
        list.selectedPositions.clear();
        list.selectedPositions.add(position);
        list.notifyDataSetChanged();
        activity.setContainerVisible(true);
        return true;
    }
}
