package android;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PlaySearchHelper's main-thread steps, dropped when the search they belong to (token) is no
 * longer the current one. Kind 4 hands one result to the sink; kind 3 tells the sink, as the end of
 * the search, whether a valid line was counted and the first one kept.
 */
public final class MainThreadTask implements Runnable {
    public final PlaySearchHelper helper;
    public final long token;
    public final Object first;
    public final Object second;
    public final int kind;
    /** Kind 3: the sink told about the end; set by PlaySearchHelper.postResults' caller. */
    public Sink2 sink;

    public MainThreadTask(PlaySearchHelper helper, long token, Object first, Object second, int kind) {
        this.helper = helper;
        this.token = token;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (token != helper.startTime) {
            return;
        }
        switch (kind) {
            case 4:
                ((Sink2) first).showMessage((String) second);
                return;
            case 3: {
                AtomicReference firstValid = (AtomicReference) first;
                AtomicInteger counter = (AtomicInteger) second;
                if (sink != null) {
                    sink.dispatch(counter.get() > 0 && firstValid.get() != null);
                }
                return;
            }
            default:
                throw new IllegalStateException("MainThreadTask kind " + kind);
        }
    }
}
