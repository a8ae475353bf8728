/*
 * Records how long pages stay open and batches the resulting events for storage. pageStartTimes
 * maps page names to start times for one tracker instance. pendingEvents is a static JSONArray
 * shared by all instances and guarded by LOCK. endCurrentPage removes the page with the latest
 * start time and queues a duration event. flushEvents swaps the batch out under the lock and
 * inserts it into SessionDatabase as one PAGE entry under the "__a" key.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageTracker {

    /**
     * Replaced wholesale in flushEvents, so it must only be read or swapped while holding LOCK.
     */
    public static JSONArray pendingEvents = new JSONArray();

    public static final Object LOCK = new Object();

    /**
     * Access in this class is synchronized on the map itself.
     */
    public final HashMap pageStartTimes = new HashMap<>();

    public PageTracker() {
        new Stack<>();
    }

    public static void flushEvents(Context context) {
        // A null context makes the call a no-op, and the pending events stay queued.
        if (context != null) {
            try {
                JSONObject payload = new JSONObject();
                String events;
                synchronized (LOCK) {
                    // The batch is serialized and replaced in one locked step, so events queued
                    // during the database write go into the new array and are not lost or written
                    // twice.
                    events = pendingEvents.toString();
                    pendingEvents = new JSONArray();
                }
                if (events.length() > 0) {
                    payload.put("__a", new JSONArray(events));
                    if (payload.length() > 0) {
                        SessionDatabase.getInstance(context);
                        String pageName = PageNames.currentName();
                        SessionDatabase.insertEvent(pageName, payload, SessionDatabase.Type.PAGE);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    // closes the most recently started page and queues its duration event
    public final void endCurrentPage() {
        String pageName;
        synchronized (this.pageStartTimes) {
            long latestStart = 0;
            pageName = null;
            // The loop picks the entry with the largest start time. Ties keep whichever entry is
            // iterated first, and start times of 0 or less are never picked. For example, {a=100,
            // b=250} selects b.
            for (Map.Entry entry : (Set<Map.Entry>) this.pageStartTimes.entrySet()) {
                if (((Long) entry.getValue()).longValue() > latestStart) {
                    latestStart = ((Long) entry.getValue()).longValue();
                    pageName = (String) entry.getKey();
                }
            }
        }
        // containsKey runs outside the lock, so the second locked read may still find nothing. The
        // null check on startTime below covers that case.
        if (pageName != null && !TextUtils.isEmpty(pageName) && this.pageStartTimes.containsKey(pageName)) {
            Long startTime = null;
            synchronized (this.pageStartTimes) {
                Long storedStart = (Long) this.pageStartTimes.get(pageName);
                this.pageStartTimes.remove(pageName);
                startTime = storedStart;
            }
            if (startTime != null) {
                // Duration is wall-clock time since the stored start, so a system clock change can
                // skew it.
                long duration = System.currentTimeMillis() - startTime.longValue();
                synchronized (LOCK) {
                    try {
                        JSONObject event = new JSONObject();
                        event.put("page_name", pageName);
                        event.put("duration", duration);
                        event.put("page_start", startTime.longValue());
                        event.put("type", pageType());
                        pendingEvents.put(event);
                        // Once five or more events are queued, every further event sends message
                        // 4099 again until a flush empties the array.
                        if (pendingEvents.length() >= 5) {
                            Context context = ContextUtils.getContext(null);
                            if (context != null) {
                                MessageDispatcher2.sendMessage(context, 4099, MessageFactory.create(context), null);
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    /**
     * Not final, so subclasses can change the type recorded in each event.
     */
    public int pageType() {
        return 2;
    }
}
