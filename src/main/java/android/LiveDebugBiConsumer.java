package android;

import com.video.live.Activity_LiveSourceDebug;

import java.util.function.BiConsumer;

/**
 * Two-value sinks of a live-source run: a key and value row (kind 0) or an error title and its
 * detail (other kinds), both shown as a row.
 */
public final class LiveDebugBiConsumer implements BiConsumer {
    public final Activity_LiveSourceDebug activity;
    public final int kind;

    public LiveDebugBiConsumer(Activity_LiveSourceDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object first, Object second) {
        String key = first == null ? "" : first.toString();
        String value = second == null ? "" : second.toString();
        activity.addKeyValueRow(kind == 0 ? key : "error: " + key, value);
    }
}
