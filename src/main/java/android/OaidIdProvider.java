/*
 * resolveKey returns AdCallback.cachedId, and reports it through reportId(0, ...) before
 * returning. A non-null cached id returns at once; otherwise requestId(0) runs under
 * AdCallback.lock and the thread waits on that lock for up to 2000 ms or until notified. One
 * OaidObserver is then registered for later changes, and cachedId is returned, which can still be
 * null if nothing arrived in time.
 */
package android;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

public class OaidIdProvider implements NameResolver {
    @Override
    public final String resolveKey(Context context) {
        // A null context, a missing instance or an unsupported device returns null before any
        // request or registration.
        if (context == null
                || AdCallback.getInstance(context) == null
                || !AdCallback.isSupported()
                || AdCallback.getInstance(context) == null) {
            return null;
        }

        String cached = AdCallback.cachedId;
        if (cached != null) {
            AdCallback.reportId(0, cached);
            return AdCallback.cachedId;
        }
        // request the id and wait up to two seconds for it
        Object lock = AdCallback.lock;
        synchronized (lock) {
            AdCallback.requestId(0);
            SystemClock.uptimeMillis();
            try {
                // wait releases the lock while waiting; an interrupt just ends the wait early and
                // the method carries on with whatever is cached.
                lock.wait(2000L);
            } catch (InterruptedException e) {
                // ignored
            }
            SystemClock.uptimeMillis();
        }
        // register the observer for later id changes only once
        if (AdCallback.observer == null) {
            Context appContext = AdCallback.appContext;
            synchronized (AdCallback.class) {
                if (AdCallback.observer == null) {
                    AdCallback owner = AdCallback.instance;
                    OaidObserver observer = new OaidObserver(null);
                    observer.owner = owner;
                    observer.type = 0;
                    AdCallback.observer = observer;
                    appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, AdCallback.observer);
                }
            }
        }
        AdCallback.reportId(0, AdCallback.cachedId);
        return AdCallback.cachedId;
    }

}
