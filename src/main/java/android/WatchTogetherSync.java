/*
 * Sends watch-together sync requests for the current room over its own HTTP client, which is built
 * from the shared client with its own timeouts and retry on failure. postSync builds a GET URL
 * from the room id, source, version and two more values, keeps the call in currentCall and
 * enqueues it with a MultiModeHandler. stop turns active off, cancels the call, clears the room
 * and manager, and tells the old manager on the main thread. scheduleRetry posts a delayed retry
 * task with a capped exponential delay. The fields are atomic or volatile and read without locks,
 * so methods copy them into locals before use.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WatchTogetherSync {

    /**
     * Tasks posted here run on the main looper, the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HttpClient2 httpClient;
    /**
     * Counts scheduleRetry attempts, and the count sets the backoff exponent.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Gates postSync and scheduleRetry. stop clears it with compareAndSet.
     */
    public final AtomicBoolean active = new AtomicBoolean(false);

    /**
     * Kept so that stop can cancel an in-flight request.
     */
    public volatile HttpCall currentCall;
    public volatile String roomId;
    public volatile long version;
    public volatile WatchTogetherManager manager;

    public WatchTogetherSync() {
        // Starts from the shared HttpClient's builder, then overrides the timeouts for this client
        // only.
        HttpClient2.Builder b = HttpClient.getInstance().newBuilder();
        b.timeout(ConstEncrypt.b(-1342780681387482695L, -5301508465669808959L), TimeUnit.SECONDS);
        b.readTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(-412854171850275995L, -6812537317850235338L), TimeUnit.SECONDS);
        b.writeTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(-5219681225067492742L, -1387168460375476475L), TimeUnit.SECONDS);
        b.retryOnFailure = true;
        this.httpClient = new HttpClient2(b);
    }

    public final void postSync() {
        // Native integrity check; only a result of 0 continues.
        switch (JniBridge.x1(-1424276690)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }
        if (JniBridge.ji(active.get() ? 1 : 0, -775483116, 461177172, -99078864) == 0) return;

        // Copied once, so a concurrent stop that clears the fields cannot change them partway
        // through this request.
        String r = this.roomId;
        WatchTogetherManager m = this.manager;
        // A request is sent only for a non-empty room id and a manager that jo accepts. Otherwise
        // nothing is sent and no retry is scheduled.
        if (JniBridge.ji(TextUtils.isEmpty(r) ? 1 : 0, -443532344, 983912729, -275294303) == 0
                && JniBridge.jo(m, 688339612, 843475647, 736324947) != null) {

            // The current time in milliseconds is divided by a ConstEncrypt value, turned into a
            // string and passed through AesNative.encrypt before it is sent.
            String timestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(2465465735429170867L, 8720981191672797227L)));

            RequestUrl reference = RequestUrl.parse(UrlCenter.watchTogetherSync);
            // If the sync URL does not parse, a retry is scheduled instead of giving up.
            if (JniBridge.jo(reference, 2052154683, -715271776, -1615951381) == null) {
                this.scheduleRetry();
                return;
            }

            RequestUrl.Builder builder = reference.newBuilder();
            builder.addQueryParameter(StringEncrypt.r(new int[]{45088, 2427, 49912, 38147, 21619, 1192}, 796242353), r);
            builder.addQueryParameter(StringEncrypt.r(new int[]{45095, 2429, 49907}, 796242353), WatchTogetherPrefs.resolveSource());
            builder.addQueryParameter(StringEncrypt.r(new int[]{45089, 2429, 49913, 38157, 21599, 1183, 64142, 45765}, 796242353), String.valueOf(this.version));
            builder.addQueryParameter(StringEncrypt.r(new int[]{45094, 2429, 49914, 38155, 21589, 1209, 64159, 45799, 30826, 7946}, 796242353), String.valueOf(ConstEncrypt.a(1284876473, 2084017616)));
            builder.addQueryParameter(StringEncrypt.r(new int[]{45094, 2429, 49914, 38155, 21577, 1208, 64138, 45785, 30847}, 796242353), timestamp);
            RequestUrl url = builder.build();

            HttpRequest.Builder reqBuilder = new HttpRequest.Builder();
            reqBuilder.url = url;
            reqBuilder.get();

            HttpRequest req = new HttpRequest(reqBuilder);
            HttpCall call = new HttpCall(this.httpClient, req);
            // Stored before enqueue, so stop can cancel the call even before any response arrives.
            this.currentCall = call;

            // The handler receives the room id and manager read at the start, so a late response
            // still refers to the room it was sent for.
            call.enqueue(new MultiModeHandler(9, r, this, m));
        }
    }

    public final void stop() {
        // This runs when this call switched active from true to false, or when a room id is still
        // set. A repeated stop after cleanup does nothing.
        if (JniBridge.ji(active.compareAndSet(true, false) ? 1 : 0, 1525342853, -1719520988, -204804399) != 0
                || JniBridge.jo(roomId, 1178985057, -1193184975, -838423008) != null) {
            WatchTogetherManager mgr = manager;
            // Errors from cancel are swallowed, so the field clearing below always runs.
            try {
                HttpCall call = this.currentCall;
                if (JniBridge.jo(call, -1409648106, 288222949, -1972000381) != null
                        && JniBridge.ji(call.canceled ? 1 : 0, -53244882, 1102800987, -1916086011) == 0) {
                    call.cancel();
                }
            } catch (Throwable ignored) {
            }
            currentCall = null;

            roomId = null;
            manager = null;

            if (JniBridge.jo(mgr, -1509361356, -938760531, 1587634921) != null) {
                // The manager captured before clearing is notified on the main thread with task
                // mode 3.
                mainHandler.post(new WatchTogetherTask(mgr, 3));
            }
        }
    }

    public final void scheduleRetry() {
        switch (JniBridge.x1(1629912965)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }
        // When inactive, no retry is scheduled and the counter is not incremented.
        if (JniBridge.ji(active.get() ? 1 : 0, 1706335312, 2074062076, 780733916) == 0) return;
        int attempt = retryCount.incrementAndGet();
        // The delay is min(cap, base × (factor << min(attempt − 1, 5))), so the shift stops
        // growing after the sixth attempt. Attempt 1 gives base × factor, and attempt 7 or later
        // gives at most base × factor × 32, never above the cap.
        long delay = Math.min(
                ConstEncrypt.b(-7232816193445475977L, -4562179648135429833L),
                ConstEncrypt.b(7811919217092399529L, 3988426844187995953L) * (ConstEncrypt.b(-5223317059470019964L, -1390711813931331595L) << Math.min(attempt - 1, 5))
        );
        // WatchTogetherTask mode 4 receives this object and runs on the main handler after the
        // delay.
        WatchTogetherTask task = new WatchTogetherTask(4, this);
        mainHandler.postDelayed(task, delay);
    }
}
