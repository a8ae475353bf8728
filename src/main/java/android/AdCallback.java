package android;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.video.app.UrlCenter;

import java.util.List;

/**
 * Multi-purpose ad callback: kind selects the behaviour.
 * Kind 8 hears that a load filled several ad sources, kind 9 hears that a shown ad was paid for;
 * both only note the event. Kinds 17 and 7 hear a server answer (settings, rule-source list).
 * The static part is the vivo device id (OAID/VAID/AAID) client used by OaidIdProvider: one
 * instance per process, a worker thread that reads the ids through VendorOaidSource, the last OAID
 * read, and per-id call/success/empty/error counters that PeriodicTask kind 4 sends back to the id
 * provider as statistics.
 * Other kinds are written by the parts that create them.
 */
public final class AdCallback implements ATAdMultipleLoadedListener, ATAdRevenueListener, HttpCallback, ResultCallback2 {
    static final String TAG = "AdCallback";

    /** Kind of the process-wide id client instance. */
    public static final int KIND_ID_CLIENT = 0;

    public static volatile AdCallback instance;
    public static Context appContext;
    public static VendorOaidSource idSource;
    /** Waiters for an id read; notified when a read ends. */
    public static final Object lock = new Object();
    /** The last OAID read, null while none was read. */
    public static volatile String cachedId;
    /** Registered once to hear later OAID changes. */
    public static OaidObserver observer;
    public static Handler worker;

    public static int oaidCallCount;
    public static int oaidSuccessCount;
    public static int oaidEmptyCount;
    public static int oaidErrorCount;
    public static int vaidCallCount;
    public static int vaidSuccessCount;
    public static int vaidEmptyCount;
    public static int vaidErrorCount;
    public static int aaidCallCount;
    public static int aaidSuccessCount;
    public static int aaidEmptyCount;
    public static int aaidErrorCount;

    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The id client, created on first use with the application context and a worker thread.
     * Returns null without a context.
     */
    public static AdCallback getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            synchronized (AdCallback.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    appContext = app;
                    // vendor 8 is the vivo identifier provider
                    idSource = new VendorOaidSource(app, 8);
                    HandlerThread thread = new HandlerThread("IdentifierClient");
                    thread.start();
                    worker = new Handler(thread.getLooper());
                    instance = new AdCallback(KIND_ID_CLIENT);
                }
            }
        }
        return instance;
    }

    /**
     * Whether the device offers the vivo id service; false before getInstance.
     */
    public static boolean isSupported() {
        VendorOaidSource source = idSource;
        return source != null && source.isSupported();
    }

    /**
     * Reads one id on the worker thread (type 0 OAID, 1 VAID, 2 AAID), keeps an OAID in cachedId
     * and wakes the waiters on lock.
     */
    public static void requestId(final int type) {
        Handler handler = worker;
        if (handler == null || idSource == null) {
            synchronized (lock) {
                lock.notifyAll();
            }
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                String value = null;
                try {
                    value = idSource.queryIdentifier(type, appContext.getPackageName());
                } catch (RuntimeException e) {
                    countError(type);
                }
                if (type == 0) {
                    cachedId = value;
                }
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        });
    }

    /**
     * Counts one answer given to a caller: a call, and a success or an empty result.
     */
    public static void reportId(int type, String id) {
        boolean empty = TextUtils.isEmpty(id);
        switch (type) {
            case 0:
                oaidCallCount++;
                if (empty) oaidEmptyCount++; else oaidSuccessCount++;
                break;
            case 1:
                vaidCallCount++;
                if (empty) vaidEmptyCount++; else vaidSuccessCount++;
                break;
            case 2:
                aaidCallCount++;
                if (empty) aaidEmptyCount++; else aaidSuccessCount++;
                break;
            default:
                break;
        }
    }

    static void countError(int type) {
        switch (type) {
            case 0: oaidErrorCount++; break;
            case 1: vaidErrorCount++; break;
            case 2: aaidErrorCount++; break;
            default: break;
        }
    }

    /**
     * One statistics row value: the package, then the four counters, comma separated.
     */
    public static String formatStats(AdCallback client, int calls, int successes, int empties, int errors) {
        String pkg = appContext != null ? appContext.getPackageName() : "";
        return pkg + "," + calls + "," + successes + "," + empties + "," + errors;
    }

    /**
     * Kind 8: a load filled several ad sources; only noted.
     */
    @Override
    public void onAdMultipleLoaded(List<ATAdInfo> infos) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "multiple loaded: " + (infos == null ? 0 : infos.size()));
        }
    }

    /**
     * Kind 9: a shown ad was paid for; only noted.
     */
    @Override
    public void onAdRevenuePaid(ATAdInfo info) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "revenue: " + info);
        }
    }

    /**
     * Kinds 18 and 20 (RequestTask): a report sent without waiting for an answer (a feedback
     * marked read, a play-search log). The answer is only noted and closed.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "report " + kind + " answered: " + response.status);
        }
        response.close();
    }

    /**
     * Kinds 18 and 20: a failed report is not retried; only noted.
     */
    @Override
    public void onFailure(HttpCall call, java.io.IOException exception) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "report " + kind + " failed: " + exception);
        }
    }

    /**
     * Kind 17 (AppBootstrap through ApiTask 18): the settings answer, the same ad configuration
     * the launch config carries; it is applied as AppInitializer applies that one. Kind 7
     * (PrivacyClickListener, through ResponseCallback kind 4): the server's rule-source list, stored
     * in the catalog.
     */
    @Override
    public void onSuccess(String body, String extra) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        if (kind == 7) {
            storeSources(body);
            return;
        }
        try {
            AppInitializer.applyResponse((ApiResponse3) new JsonParser2().fromJson(body, new TypeToken2(ApiResponse3.class)));
        } catch (Exception e) {
            Log.w(TAG, "settings not applied", e);
        }
    }

    /**
     * Each source of the list takes the place of the stored source with the same uid (keeping its
     * on/off switch), or is added to the catalog (DownloadQueue.upsertRecord).
     */
    static void storeSources(String body) {
        try {
            RuleSourceResponse answer = (RuleSourceResponse) MediaCatalog.jsonMapper.fromJson(body, new TypeToken2<>(RuleSourceResponse.class));
            List sources = answer == null ? null : answer.getSources();
            if (sources == null) {
                return;
            }
            for (Object item : sources) {
                RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) item;
                if (source == null) {
                    continue;
                }
                RuleSourceResponse root = MediaCatalog.loadRoot();
                List stored = root == null ? null : root.getSources();
                int index = -1;
                for (int i = 0; stored != null && i < stored.size() && index < 0; i++) {
                    Object old = stored.get(i);
                    if (old != null && !TextUtils.isEmpty(source.getUid())
                            && source.getUid().equals(((RuleSourceResponse.RuleSource) old).getUid())) {
                        index = i;
                    }
                }
                DownloadQueue.upsertRecord(index, UrlCenter.sourceUrl, source, index < 0);
            }
        } catch (Exception e) {
            Log.w(TAG, "rule sources not stored", e);
        }
    }

    /**
     * Kinds 17 and 7: without an answer the settings (the sources) already in place stay; only noted.
     */
    @Override
    public void fail(int code, String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "settings failed: " + code + " " + message);
        }
    }
}
