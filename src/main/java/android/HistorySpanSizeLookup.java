/*
 * Sets grid span sizes for the history list. An item whose type matches 1 takes a span of 3, and
 * any other in-range or out-of-range position takes 1. It returns 0 instead when the JniBridge.x1
 * status is non-zero.
 */
package android;

import androidx.recyclerview.widget.GridLayoutManager;

import com.video.activity.Activity_Historys;
import com.video.app.utils.JniBridge;

public final class HistorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Activity_Historys activity;
    public HistorySpanSizeLookup(Activity_Historys a) { this.activity = a; }
    @Override public int getSpanSize(int position) {
        // The adapter is read on every call, so replacing activity.historyAdapter takes effect on
        // the next layout pass.
        BaseListAdapter adapter = activity.historyAdapter;
        // Non-zero results of the native check are handed to the status guards.
        int status = JniBridge.x1(-1331799523);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        StatusGuard.onUnknownStatus();
                        return 0;
                    }
                    StatusFallback.onStatusThree();
                    return 0;
                }
                StatusGuard.onStatusTwo();
                return 0;
            }
            StatusFallback.onStatusOne();
            return 0;
        }
        // Negative or out-of-range positions fall through to 1 without reading the list. The cast
        // requires each adapter item to be a HistoryItem2.
        if (position >= 0 && JniBridge.jlt(position, adapter.getItems().size(), 1432069645, 2056002058, 527794551)
                && JniBridge.jeq(((HistoryItem2) adapter.getItems().get(position)).type, 1, 683200243,
                1676762958, 2079042765)) {
            return 3;
        }
        return 1;
    }
}
