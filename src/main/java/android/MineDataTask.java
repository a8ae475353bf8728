package android;

import android.content.Context;
import android.view.View;

import com.video.app.YcApp;

import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine page's background load (MineFragment.loadUserData, on AppDatabase.EXECUTOR), kind 0:
 * the recently watched videos from the history table, shown in the page's strip on the UI thread
 * (hidden when there are none). Kind is the caller's form and not otherwise used.
 */
public final class MineDataTask implements Runnable {
    public final MineFragment fragment;
    public final Context context;
    public final int kind;

    public MineDataTask(MineFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        final ArrayList items = new ArrayList<>();
        try {
            YcApp app = YcApp.getInstance();
            VideoHistoryDao dao = app == null ? null : app.getSettingsDao();
            List<VideoHistoryDB> rows = dao == null ? null : dao.getRecent();
            if (rows != null) {
                for (VideoHistoryDB row : rows) {
                    VideoListResponse2.VideoItem item = HistoryUtils.toHistoryRecord(row);
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // An unreadable table shows an empty strip.
        }
        fragment.mainHandler.post(() -> {
            MineFragment mine = fragment;
            if (!mine.isAdded() || mine.getView() == null) {
                return;
            }
            if (mine.adapter != null) {
                mine.adapter.submitList(items, null);
            }
            if (mine.recyclerView != null) {
                mine.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
