package android;

import com.video.live.Activity_LiveSourceDebug;

import java.util.function.Consumer;

/**
 * Text sinks of a live-source run: kind 0 adds a log line, any other kind a section header.
 */
public final class LiveDebugConsumer implements Consumer {
    public final Activity_LiveSourceDebug activity;
    public final int kind;

    public LiveDebugConsumer(Activity_LiveSourceDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        String text = value == null ? "" : value.toString();
        if (kind == 0) {
            activity.addDebugLine(text);
        } else {
            activity.addSectionHeader(text);
        }
    }
}
