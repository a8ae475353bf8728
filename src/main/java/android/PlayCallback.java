package android;

import com.video.activity.lottery.LotteryActivity;

/**
 * Answers of the lottery requests (NetworkListener kinds 17-19), handed on to the page on its UI
 * thread; kind picks the request:
 * 0 the page load: success shows everything (LotteryActivity.refreshAll), failure a toast;
 * 1 the next records page: success appends the new rows, failure a toast;
 * 2 a draw: success starts the grid's spin towards the won cell and leaves the result with the
 *   grid (pendingReward), which shows it when the spin stops; failure unlocks the draw and shows
 *   the text.
 */
public final class PlayCallback {
    /** Cells on the grid's ring; a spin runs SPIN_CYCLES full rounds before it stops. */
    public static final int RING_SIZE = 8;
    public static final int SPIN_CYCLES = 3;

    public final LotteryActivity activity;
    public final int kind;

    public PlayCallback(LotteryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** value: null (kind 0), the number of new rows (kind 1), the ParseResult (kind 2). */
    public void onSuccess(Object value) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (kind) {
                case 0:
                    activity.requesting = false;
                    activity.setLoading(false);
                    LotteryActivity.refreshAll(activity);
                    return;
                case 1: {
                    // finished was raised when the load started (ActivityScrollListener kind 1).
                    activity.finished = false;
                    int added = value instanceof Integer ? (Integer) value : 0;
                    int from = activity.game.history.size() - added;
                    if (from <= 0) {
                        activity.refreshRecords();
                    } else {
                        activity.addRecordRows(from);
                        activity.updateEmptyText();
                    }
                    return;
                }
                default: {
                    ParseResult result = (ParseResult) value;
                    com.video.view.LotteryGridView grid = activity.gridView;
                    grid.pendingReward = new ActionDispatcher(-1, this, result);
                    int start = Math.max(grid.activeIndex, 0);
                    int slot = result.slot >= 0 ? result.slot % RING_SIZE : 0;
                    int steps = SPIN_CYCLES * RING_SIZE + ((slot - start % RING_SIZE) + RING_SIZE) % RING_SIZE;
                    grid.spinning = true;
                    grid.stopIndex = -1;
                    grid.spinTo(start, 0, start + steps);
                }
            }
        });
    }

    /** A failure with its text (the server's, or a fixed one). */
    public void onResult(String message) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (kind) {
                case 0:
                    activity.requesting = false;
                    activity.setLoading(false);
                    activity.updateGoButton();
                    break;
                case 1:
                    activity.game.loading = false;
                    activity.finished = false;
                    activity.updateEmptyText();
                    break;
                default:
                    activity.submitted = false;
                    activity.updateGoButton();
                    break;
            }
            ToastUtil.show(activity, message, 0);
        });
    }

    /** The same as onResult: the request could not be sent. */
    public void onFailure(String message) {
        onResult(message);
    }
}
