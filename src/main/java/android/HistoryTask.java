/*
 * A Runnable with two modes for the history screen. Mode 0 loads recent VideoHistoryDB rows from
 * the app's settings DAO, reverses them, converts and groups them by date through
 * Activity_Historys, and posts an ApiCallTask to the UI thread. Any other mode updates the
 * empty-text view's visibility and runs onDone. Each mode first switches on a JniBridge result and
 * continues only on 0; 1 and 3 call FallbackHandler hooks, 2 calls ErrorReporter.onRetry, and
 * anything else calls ErrorReporter.onInvalidState.
 */
package android;

import com.video.activity.Activity_Historys;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryTask implements Runnable {
    public final int mode;
    public final Activity_Historys activity;
    public final Runnable onDone;

    public HistoryTask(Activity_Historys activity, Runnable onDone, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Runnable onDone = this.onDone;
        Activity_Historys activity = this.activity;
        switch (mode) {
            case 0: {
                final int defaultIndex = Activity_Historys.FLAGS;
                switch (JniBridge.x2(1407204898)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.onFallbackA();
                        return;
                    case 2:
                        ErrorReporter.onRetry();
                        return;
                    case 3:
                        FallbackHandler.onFallbackB();
                        return;
                    default:
                        ErrorReporter.onInvalidState();
                        return;
                }
                try {
                    VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
                    // When the bridge check on dao gives null, an empty list is used, so grouping
                    // still runs and the UI receives an empty result.
                    List<VideoHistoryDB> list = JniBridge.jo(dao, -1182193589, 1570305689, -726408286) != null ? dao.getRecent() : new ArrayList<>();
                    // Reverses the DAO's order in place before the rows are converted and grouped.
                    Collections.reverse(list);
                    ArrayList<HistoryItem2> data = Activity_Historys.groupByDate(Activity_Historys.toRecords(list));
                    activity.runOnUiThread(new ApiCallTask(activity, data, onDone, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the failure path posts this class in the other mode on the
                    // UI thread, so the empty view still updates and onDone still runs.
                    activity.runOnUiThread(new HistoryTask(activity, onDone, 1));
                }
                return;
            }
            default: {
                final int defaultIndex = Activity_Historys.FLAGS;
                switch (JniBridge.x1(1807087199)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.onFallbackA();
                        return;
                    case 2:
                        ErrorReporter.onRetry();
                        return;
                    case 3:
                        FallbackHandler.onFallbackB();
                        return;
                    default:
                        ErrorReporter.onInvalidState();
                        return;
                }
                if (JniBridge.jo(activity.emptyText, 948260078, -994342092, -862127446) != null)
                    activity.emptyText.setVisibility(ConstEncrypt.a(-753653785, -474604897));
                // onDone is optional here: it runs only when its bridge check gives non-null.
                if (JniBridge.jo(onDone, 1173323080, -149344047, -2108395287) != null) onDone.run();
            }
        }
    }
}
