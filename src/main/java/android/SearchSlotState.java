package android;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What one search slot (one rule source of a PlaySearchHelper search) carries into the script
 * run: where its result goes, the latch its search waits on, the slots still running and the
 * first result. A result or a failure is reported once; either releases the latch.
 */
public final class SearchSlotState {
    public SlotResultListener listener;
    public int requestId;
    public CountDownLatch doneLatch;
    public AtomicInteger pending;
    public AtomicReference resultRef;
    public PlaySearchHelper owner;
    public boolean reported;

    public SearchSlotState() {
    }

    /** The slot's result; the first non-empty one is kept in resultRef. */
    public final synchronized void onResult(String result) {
        if (reported) {
            return;
        }
        reported = true;
        if (resultRef != null && result != null) {
            resultRef.compareAndSet(null, result);
        }
        try {
            if (listener != null) {
                listener.onResult(requestId, result, result != null);
            }
        } finally {
            finish();
        }
    }

    /** The slot failed; the message is not shown to the user, the slot simply has no results. */
    public final synchronized void showError(String message) {
        if (reported) {
            return;
        }
        reported = true;
        try {
            if (listener != null) {
                listener.onResult(requestId, null, false);
            }
        } finally {
            finish();
        }
    }

    private void finish() {
        if (pending != null) {
            pending.decrementAndGet();
        }
        if (doneLatch != null) {
            doneLatch.countDown();
        }
    }
}
