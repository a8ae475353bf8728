/*
 * Collects the per-slot results of one request round and forwards them to a Sink2 through
 * PlaySearchHelper.postMessage, holding results back so that groups go out in key order. The round
 * is identified by timestamp, and each forwarding path first compares it with the host's
 * startTime, so results from an older round are dropped. A slot with a positive entry in counts
 * belongs to the group keyed by that value, and its result waits in that group's bucket until the
 * group's remaining count runs out. Other results wait in pending. flush, reached from enqueue
 * once all grouped slots have reported or from flushNow, sends whatever is left and switches to
 * posting each later result at once. All of this shared state is changed under lock.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BatchSender implements SlotResultListener {
    /**
     * Holds results whose slot has no positive entry in counts; flush posts them in arrival order.
     */
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public final Sink2 sink;
    /**
     * flags[0] is set once any slot reports a successful non-empty result and is handed to
     * NotifyTask by postFlush; the array is the same object the caller passed in.
     */
    public final boolean[] flags;
    /**
     * buckets, remaining and keys are parallel arrays with one entry per key of the pendingAds
     * map; remaining holds how many slots of that key have still to report.
     */
    public final ArrayList[] buckets;
    public final int[] remaining;
    /**
     * Identifies the round this sender serves; each forwarding path compares it with
     * host.startTime and does nothing once the two differ.
     */
    public final long timestamp;
    public final Object lock = new Object();
    public final int[] keys;
    /**
     * counts[slot] gives the key of the group a slot belongs to; a value of 0 or less means the
     * slot is not grouped.
     */
    public final int[] counts;
    /**
     * Index of the first bucket not yet sent; the buckets before it have already gone out.
     */
    public int flushIndex;
    /**
     * Set by postFlush, so that postFlush posts NotifyTask only once while the flag stays set.
     */
    public boolean scheduled;
    public final PlaySearchHelper host;
    /**
     * Once true, enqueue posts each new result straight away instead of buffering it.
     */
    public boolean flushed;
    public final ResultTask2 flushTask;
    /**
     * Number of grouped slots that have not yet reported; enqueue updates it after each grouped
     * result and calls flush on its zero check.
     */
    public int pendingCount;

    public BatchSender(PlaySearchHelper host, long timestamp, int[] counts, TreeMap pendingAds, Sink2 sink, boolean[] flags) {
        Objects.requireNonNull(host);
        this.host = host;
        this.timestamp = timestamp;
        this.counts = counts;
        this.sink = sink;
        this.flags = flags;
        this.flushTask = new ResultTask2(this, timestamp, host, 1);
        int length = counts.length;
        int canPlay = 0;
        // Counts the slots with a positive entry. For counts {2, 0, 2, 5} this gives 3, since slot
        // 1 is not grouped.
        for (int j = 0; !JniBridge.jge(j, length, 1727984391, 914335507, 1612933476); j++) {
            if (counts[j] > 0) {
                canPlay++;
            }
        }
        this.pendingCount = canPlay;
        this.flushed = JniBridge.ji(canPlay, -516603055, -296417881, 1069710214) == 0;
        int size = pendingAds.size();
        this.keys = new int[size];
        this.remaining = new int[size];
        this.buckets = new ArrayList[size];
        // TreeMap iteration follows the map's key order, so index i in keys, remaining and buckets
        // refers to the same key, and the buckets are later sent in that order.
        Iterator iterator = pendingAds.entrySet().iterator();
        int i = 0;
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 656216598, 1180066304, 1374244198) != 0) {
            Map.Entry entry = (Map.Entry) iterator.next();
            this.keys[i] = (Integer) entry.getKey();
            this.remaining[i] = (Integer) entry.getValue();
            this.buckets[i] = new ArrayList();
            i++;
        }
        this.flushIndex = 0;
    }

    /**
     * Posts NotifyTask to the host's main handler only when it is not yet scheduled, a sink exists
     * and the round is still current. flags[0] is copied at post time, so a later success does not
     * change what NotifyTask receives.
     */
    public final void postFlush() {
        if (JniBridge.ji(this.scheduled ? 1 : 0, 946471603, 446441319, 307501220) == 0
                && JniBridge.jo(this.sink, 1277239984, 529344300, 1661876460) != null) {
            PlaySearchHelper navigationHelper = this.host;
            long j2 = navigationHelper.startTime;
            long j3 = this.timestamp;
            if (JniBridge.ji(j3 < j2 ? -1 : j3 == j2 ? 0 : 1, 455295546, -243125854, -637317400) == 0) {
                this.scheduled = true;
                boolean z = this.flags[0];
                navigationHelper.mainHandler.post(new NotifyTask(this, j3, z));
            }
        }
    }

    public final int indexOf(int count) {
        for (int i = 0; !JniBridge.jge(i, this.keys.length, 1824443883, 139356023, 1414698988); i++) {
            if (JniBridge.jeq(this.keys[i], count, 239986167, -366026383, -725534218)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Cancels the delayed flushTask before taking the lock, then sends everything still held and
     * schedules the notification in one locked step.
     */
    public final void flushNow() {
        cancelFlush();
        synchronized (this.lock) {
            if (JniBridge.ji(this.flushed ? 1 : 0, -1349938038, 72669407, -1686146779) == 0) {
                flush();
            }
            postFlush();
        }
    }

    /**
     * Sends buckets strictly in key order, starting at flushIndex, and returns at the first bucket
     * whose remaining count fails the zero check. A later group that finishes early therefore
     * waits behind an earlier group that is still collecting.
     */
    public final void drainBuckets() {
        if (JniBridge.ji(this.flushed ? 1 : 0, -1247563580, 2118750929, -79159451) != 0) {
            return;
        }
        while (true) {
            int i = this.flushIndex;
            if (!JniBridge.jge(i, this.keys.length, -790708428, 475076145, -64121739)
                    && JniBridge.ji(this.remaining[i], 1908712249, 1752848736, 689751849) == 0) {
                sendBatch((ArrayList) this.buckets[i]);
                this.flushIndex = JniBridge.f(this.flushIndex, 1);
            } else {
                return;
            }
        }
    }

    @Override
    public void onResult(int slot, String result, boolean ok) {
        enqueue(slot, result, ok);
    }

    public final void enqueue(int i, String str, boolean z) {
        // Native state check; any nonzero state hands off to the guard and returns.
        int x = JniBridge.x(-920615278);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        long j = this.timestamp;
        long j2 = this.host.startTime;
        // Results for an older round, where timestamp no longer matches host.startTime, are
        // dropped before the lock is taken.
        if (JniBridge.ji(j < j2 ? -1 : j == j2 ? 0 : 1, -1121571773, 954082516, -1252379161) == 0) {
            synchronized (this.lock) {
                int i3 = this.counts[i];
                // Only a successful, non-empty result is stored or posted. A failed or empty one
                // still counts down its group below, so that group cannot stall.
                if (JniBridge.ji(z ? 1 : 0, -797951974, -394080281, 139512461) != 0
                        && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -803883466, 1979845723, -1766488291) == 0) {
                    this.flags[0] = true;
                    long j3 = this.timestamp;
                    PlaySearchHelper navigationHelper = this.host;
                    long j4 = navigationHelper.startTime;
                    // The round is checked again inside the lock because startTime may have
                    // changed while this thread waited for it.
                    if (JniBridge.ji(j3 < j4 ? -1 : j3 == j4 ? 0 : 1, 1756769649, 1785684583, 846951014) == 0) {
                        if (JniBridge.ji(this.flushed ? 1 : 0, 72655042, -504632727, -719489061) != 0) {
                            PlaySearchHelper.postMessage(navigationHelper, j3, this.sink, str);
                        } else if (i3 <= 0) {
                            this.pending.add(str);
                        } else {
                            int indexOf = indexOf(i3);
                            if (indexOf >= 0) {
                                ((ArrayList) this.buckets[indexOf]).add(str);
                            }
                        }
                    }
                }
                // Ungrouped slots stop here and change neither pendingCount nor any remaining
                // count.
                if (i3 <= 0) {
                    return;
                }
                this.pendingCount = JniBridge.g(this.pendingCount, 1);
                int indexOf2 = indexOf(i3);
                if (indexOf2 >= 0) {
                    int[] iArr = this.remaining;
                    int i4 = iArr[indexOf2] - 1;
                    iArr[indexOf2] = i4;
                    if (JniBridge.ji(i4, -73117442, -109436440, 847006822) == 0) {
                        drainBuckets();
                    }
                }
                // When the last grouped slot has reported, everything still buffered, grouped or
                // not, is sent without waiting for the delayed task.
                if (JniBridge.ji(this.pendingCount, -465106047, -2008604406, 1554126843) == 0) {
                    flush();
                }
            }
        }
    }

    /**
     * Removes whatever Runnable host.pendingPlay currently holds. After scheduleFlushDelayed that
     * is this sender's flushTask, but another sender on the same host can overwrite the field.
     */
    public final void cancelFlush() {
        int x1 = JniBridge.x1(-1076291453);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        PlaySearchHelper navigationHelper2 = this.host;
        if (JniBridge.jo(navigationHelper2.pendingPlay, 404572560, 591155582, 193144222) != null) {
            navigationHelper2.mainHandler.removeCallbacks(navigationHelper2.pendingPlay);
        }
    }

    /**
     * Posts the messages in list order with this round's timestamp and sink; the list itself is
     * not cleared.
     */
    public final void sendBatch(ArrayList arrayList) {
        int x1 = JniBridge.x1(2134023221);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        int size = arrayList.size();
        for (int i = 0; !JniBridge.jge(i, size, 1054883257, 1951085379, 2047423370); i++) {
            PlaySearchHelper.postMessage(this.host, this.timestamp, this.sink, (String) arrayList.get(i));
        }
    }

    public final void flush() {
        int x = JniBridge.x(-1722234397);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        if (JniBridge.ji(this.flushed ? 1 : 0, 1783120874, 611465000, 2123909554) != 0) {
            return;
        }
        long j = this.timestamp;
        long j2 = this.host.startTime;
        if (JniBridge.ji(j < j2 ? -1 : j == j2 ? 0 : 1, 117280730, -454404597, -759831391) != 0) {
            return;
        }
        // flushed is set before sending, so results that arrive later go straight to postMessage
        // instead of into buckets or pending.
        this.flushed = true;
        for (int i = this.flushIndex; !JniBridge.jge(i, this.buckets.length, -1231771170, 1535174576, -575245538); i++) {
            sendBatch((ArrayList) this.buckets[i]);
        }
        // Moving flushIndex to the end keeps drainBuckets from sending any bucket a second time.
        this.flushIndex = this.buckets.length;
        while (true) {
            // ConcurrentLinkedQueue.poll returns null once the queue is empty, and that ends the
            // loop after every ungrouped result has been posted.
            String str = (String) this.pending.poll();
            if (JniBridge.jo(str, -69347420, -965629935, 219038405) == null) {
                return;
            }
            PlaySearchHelper.postMessage(this.host, j, this.sink, str);
        }
    }

    /**
     * Does nothing when no grouped slot is outstanding. Otherwise it records flushTask in
     * host.pendingPlay, replacing any Runnable stored there, so that cancelFlush can remove it.
     */
    public final void scheduleFlushDelayed() {
        if (this.pendingCount <= 0) {
            return;
        }
        PlaySearchHelper navigationHelper = this.host;
        navigationHelper.pendingPlay = this.flushTask;
        navigationHelper.mainHandler.postDelayed(this.flushTask, ConstEncrypt.b(-2581255067850289817L, -8710608161322992721L));
    }
}
