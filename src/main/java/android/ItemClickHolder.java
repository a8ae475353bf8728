package android;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennovo.video.PlayerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * The player's sniffer panel, one per process (obtain()): the recent entries the sniffer reports
 * (recentItems, newest first; DispatchRunnable4 kind 4 adds and trims them on the main thread),
 * the dialog that lists them over a PlayerActivity (createDialog; DispatchRunnable4 kind 3 shows
 * it) and the click state of the entry tapped last. ActionRunnable runs its refresh on handler:
 * kind 0 one update, kind 1 an update that repeats while the dialog shows. PlaylistPanel posts
 * kind 1 when its selection or query changes; PlayerIdleHandler clears the click state and posts
 * kind 0 when a player screen goes away.
 */
public final class ItemClickHolder {
    /** Interval of the repeating update while the dialog shows (this tree's choice). */
    public static final long REFRESH_INTERVAL_MS = 1000L;
    private static final ItemClickHolder INSTANCE = new ItemClickHolder();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentLinkedDeque<ItemEntry> recentItems = new ConcurrentLinkedDeque<>();
    public Dialog dialog;
    public ArrayAdapter<String> listAdapter;
    public Object clickData;
    public Object clickListener;
    public Object clickTarget;
    public WeakReference<PlayerActivity> hostRef;
    /** The repeating refresh (kind 1), kept so it is queued at most once. */
    public final ActionRunnable refreshTask = new ActionRunnable(this, 1);

    private ItemClickHolder() {
    }

    public static ItemClickHolder obtain() {
        return INSTANCE;
    }

    /** The player screen the dialog was built for, or null once it is gone. */
    public PlayerActivity getHostActivity() {
        return hostRef == null ? null : hostRef.get();
    }

    /** Builds the entry list dialog over activity; the caller shows it. */
    public void createDialog(PlayerActivity activity) {
        release();
        hostRef = new WeakReference<>(activity);
        listAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(activity);
        list.setAdapter(listAdapter);
        Dialog created = new Dialog(activity);
        created.setContentView(list);
        created.setCanceledOnTouchOutside(true);
        // The list refreshes while the dialog shows and stops when it goes.
        created.setOnShowListener(d -> scheduleNext());
        created.setOnDismissListener(d -> handler.removeCallbacks(refreshTask));
        dialog = created;
        update();
    }

    /** recentItems changed: the shown list follows. */
    public void onItemsChanged() {
        update();
    }

    /** Puts recentItems into the dialog's list (newest first); nothing to do without a dialog. */
    public void update() {
        if (listAdapter == null) {
            return;
        }
        ArrayList<String> texts = new ArrayList<>();
        for (ItemEntry entry : recentItems) {
            texts.add(String.valueOf(entry));
        }
        listAdapter.setNotifyOnChange(false);
        listAdapter.clear();
        listAdapter.addAll(texts);
        listAdapter.notifyDataSetChanged();
    }

    /** Queues the next repeating update while the dialog shows. */
    public void scheduleNext() {
        handler.removeCallbacks(refreshTask);
        if (dialog != null && dialog.isShowing()) {
            handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
        }
    }

    /** An entry's action was taken: the dialog closes. */
    public void notifyClicked() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Drops the dialog and its screen; the entries stay. */
    public void release() {
        handler.removeCallbacks(refreshTask);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The window may already be gone with its activity.
            }
        }
        dialog = null;
        listAdapter = null;
        hostRef = null;
    }
}
