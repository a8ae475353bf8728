package android;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.video.activity.DownloadGroupActivity;

/**
 * The download group screen's settings menu: entry n (1 to 5, its item id) lets n tasks download
 * at once. The count header is refreshed afterwards.
 */
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final DownloadGroupActivity activity;
    public final int kind;

    public MenuItemClickHandler(DownloadGroupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DownloadManager manager = activity.manager;
        if (manager == null) {
            return false;
        }
        manager.setMaxRunning(item.getItemId());
        activity.updateStatusView();
        manager.refresh();
        return true;
    }
}
