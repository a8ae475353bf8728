/*
 * Runnable that starts one data request for a DramaItem and reports the outcome through
 * BatchSender under requestId. It first compares its own startTime with the owner's, and it stops
 * early when JniBridge.ji gives a nonzero result for that comparison. An invalid request posts
 * TaskRunnable5 to the owner's main handler and enqueues a null, false result. A valid request is
 * packed with the latch, the pending counter and the result reference into a SearchSlotState,
 * which is passed to ApiHelper.requestData. Every early exit and the exception path count down
 * doneLatch, so waiting threads are released.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadTask implements Runnable {
    public final PlaySearchHelper owner;
    public final long startTime;
    public final CountDownLatch doneLatch;
    public final DramaItem request;
    public final BatchSender listener;
    public final int requestId;
    public final Context context;
    public final String appId;
    public final String appKey;
    public final AtomicInteger pending;
    public final AtomicReference resultRef;

    public LoadTask(PlaySearchHelper owner, long startTime, CountDownLatch doneLatch, DramaItem request, BatchSender listener, int requestId, Context context, String appId, String appKey, AtomicInteger pending, AtomicReference resultRef) {
        this.owner = owner;
        this.startTime = startTime;
        this.doneLatch = doneLatch;
        this.request = request;
        this.listener = listener;
        this.requestId = requestId;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.pending = pending;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        DramaItem request = this.request;
        BatchSender listener = this.listener;
        int requestId = this.requestId;
        Context context = this.context;
        String appId = this.appId;
        String appKey = this.appKey;
        AtomicInteger pending = this.pending;
        AtomicReference resultRef = this.resultRef;
        PlaySearchHelper owner = this.owner;
        // The three-way compare gives -1, 0 or 1; for example, a task time of 100 against an owner
        // time of 200 passes -1.
        if (JniBridge.ji(this.startTime < owner.startTime ? -1 : this.startTime == owner.startTime ? 0 : 1, -2022259968, 2005898405, -1067750699) != 0) {
            this.doneLatch.countDown();
            return;
        }
        try {
            if (JniBridge.ji(ApiHelper.isValid(request) ? 1 : 0, -1066808018, 1410612410, -1528836892) == 0) {
                owner.mainHandler.post(new TaskRunnable5(14, owner));
                listener.enqueue(requestId, null, false);
                this.doneLatch.countDown();
                return;
            }
            String data = request.getId();
            CountDownLatch countDownLatch = this.doneLatch;
            SearchSlotState layoutState = new SearchSlotState();
            layoutState.listener = listener;
            layoutState.requestId = requestId;
            layoutState.doneLatch = countDownLatch;
            layoutState.pending = pending;
            layoutState.resultRef = resultRef;
            Objects.requireNonNull(owner);
            layoutState.owner = owner;
            // This path does not count down doneLatch itself; the latch travels inside layoutState
            // for the code that handles the response.
            ApiHelper.requestData(context, data, request, appId, appKey, layoutState);
        } catch (Exception e) {
            e.printStackTrace();
            listener.enqueue(requestId, null, false);
            this.doneLatch.countDown();
        }
    }
}
