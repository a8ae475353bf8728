package android;

import android.os.Handler;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The sinks one script run reports to (built by DeviceInfo2.createCallbackSet): the log lines the
 * script prints (JsBridgeFunction) reach callback on the handler's thread; progressCallback,
 * successCallback and errorCallback are the debug screen's other sinks. Any sink may be null.
 */
public final class ScriptCallbackSet {
    public final Handler handler;
    public final Consumer callback;
    public final BiConsumer progressCallback;
    public final Consumer successCallback;
    public final BiConsumer errorCallback;

    public ScriptCallbackSet(Handler handler, Consumer callback, BiConsumer progressCallback, Consumer successCallback, BiConsumer errorCallback) {
        this.handler = handler;
        this.callback = callback;
        this.progressCallback = progressCallback;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * A line the script printed under the given channel name; it is shown as "name: text" through
     * callback on the handler's thread.
     */
    public void postMessage(String name, String text) {
        if (callback == null) {
            return;
        }
        String line = name == null || name.isEmpty() ? text : name + ": " + text;
        handler.post(() -> callback.accept(line));
    }
}
