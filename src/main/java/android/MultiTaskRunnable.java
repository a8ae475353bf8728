package android;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * kind selects the task, and first and second change meaning with each kind.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 gives a custom description, and it names the callback.
        switch (this.kind) {
            case 0:
                MultiModeHandler handler = new MultiModeHandler(MultiTaskRunnable.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.second;
                ValueNode node = new ValueNode(21);
                ((ValueNode) handler.third).next = node;
                handler.third = node;
                node.value = callback;
                return handler.toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ResultCallback callback = (ResultCallback) obj;
                Future future = (Future) obj2;
                Object result = future;
                // A future that exposes an early failure reports it to the callback without
                // calling get.
                if (result instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) result).getFastFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    // An unfinished future is not waited on. The IllegalStateException is caught
                    // below and goes to onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(Logger2.format("Future was expected to be done: %s", result));
                    }
                    // Wait for the result uninterruptibly, restoring the interrupt flag afterwards
                    boolean zInterrupted = false;
                    while (true) {
                        try {
                            result = future.get();
                            break;
                        } catch (InterruptedException unused) {
                            zInterrupted = true;
                        } catch (Throwable th) {
                            // The interrupt flag is restored even when get throws, before the
                            // exception reaches the callback.
                            if (zInterrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (zInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped, so the callback sees the task's own
                    // exception.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    callback.onFailure(th2);
                    return;
                }
                // onSuccess runs outside the try, so an exception thrown by the callback is not
                // sent back to onFailure.
                callback.onSuccess(result);
                return;
            case 1:
                ((Continuation) obj2).resumeOn((HandlerDispatcher) obj);
                return;
            case 2:
                ((TextConsumer) obj2).accept((String) obj);
                return;
            case 3:
                InterstitialHolder interstitialHolder = (InterstitialHolder) obj;
                Activity activity = (Activity) obj2;
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialHolder.interstitialAd;
                // Nothing is shown while the holder has no interstitial ad.
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.showFullScreenAD(activity);
                    return;
                }
                return;
            default:
                try {
                    // Under the lock, the library loads and running is set only once, even with
                    // concurrent starts. init2 runs every time.
                    synchronized (VerbAnrMonitor.lock) {
                        if (!((VerbAnrMonitor) obj).running) {
                            System.loadLibrary("verbanr");
                            ((VerbAnrMonitor) obj).running = true;
                        }
                        VerbAnrMonitor.init2((VerbAnrMonitor) obj, (SearchCallback) obj2);
                    }
                    return;
                } catch (Throwable th3) {
                    AdUtils.logDebug("startVerb() >>> init verb anr failed. ");
                    ((VerbAnrMonitor) obj).initialized = false;
                    th3.toString();
                    th3.getMessage();
                    return;
                }
        }
    }

    /**
     * This overload stores its two objects the other way round from the three-argument
     * constructor, so callers pass them in reverse order.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
