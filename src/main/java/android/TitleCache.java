/*
 * Fetches a text result for each id, lets only one fetch per id be in flight, and keeps results
 * both in memory and in shared preferences. startRequest marks an id pending and hands a snapshot
 * of currentRequestId with the id to a RemoteDataLoader fetch. deliverResult clears the pending
 * mark and accepts the text only if its request id still matches and the text is non-empty. It
 * then caches and persists the text, evicts related WebViewUtils entries and posts queued
 * runnables on the main thread. readStoredResult reads back the persisted text, and the two parse
 * methods pull a result string out of a JSON reply.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public abstract class TitleCache {
   /**
    * Bound to the main looper, so every runnable posted through it runs on the UI thread.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Guards resultCache, pendingIds, waitersById and callbacksById in startRequest and
    * deliverResult.
    */
   public static final Object lock = new Object();
   public static final HashMap<Integer, String> resultCache = new HashMap<>();
   /**
    * Holds ids with a fetch in flight; an id stays here until deliverResult removes it, and repeat
    * startRequest calls for it return early.
    */
   public static final HashSet<Integer> pendingIds = new HashSet<>();
   public static final HashMap<Integer, List<Runnable>> waitersById = new HashMap<>();
   public static final HashMap<Integer, CopyOnWriteArrayList<Runnable>> callbacksById = new HashMap<>();
   public static Context appContext;
   /**
    * Read without the lock; deliverResult rejects a result whose request id differs from this
    * field, for example when 3 was captured but the field is now 4.
    */
   public static volatile int currentRequestId = 0;

   public static void postToMain(String title) {
      // Only when the emptiness check on the title yields 0 is a HistoryTask2 in mode 0 posted to
      // run on the main thread.
      if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1081183255, -681599012, -1483985221) == 0) {
         HistoryTask2 task = new HistoryTask2(title, 0);
         mainHandler.post(task);
      }
   }

   public static String readStoredResult(int id) {
      // Only a native state of 0 lets the lookup proceed
      switch (JniBridge.x(-785567054)) {
         case 0:
            break;
         case 1:
            ErrorReporterB.onStateOne();
            return null;
         case 2:
            ErrorHandler.onStateTwo();
            return null;
         case 3:
            ErrorReporterB.onStateThree();
            return null;
         default:
            ErrorHandler.onUnexpectedState();
            return null;
      }

      Context ctx = appContext;
      // Without a context there are no preferences to read, so null is returned.
      if (JniBridge.jo(ctx, -694949533, 1058767119, -651537124) == null) {
         return null;
      }

      String key;
      String val;
      int empty;
      // The key is an encoded prefix plus the id, the same key deliverResult writes; any exception
      // while reading becomes null, as does an empty stored value.
      try {
         key = StringEncrypt.r(new int[]{60643, 21933, 40481, 51679, 2186, 22631, 42583, 60948, 9398, 17361, 34187}, 1056309131) + id;
         val = PrefsProvider.openPrefs(ctx, PrefsNames.appName).getString(key, (String)null);
         empty = JniBridge.ji(TextUtils.isEmpty(val) ? 1 : 0, 1537998035, -1494294150, -840490791);
      } catch (Exception var5) {
         return null;
      }

      if (empty != 0) {
         return null;
      }

      return val;
   }

   public static String parseResultString(String json) {
      // The trimmed result field is returned only when parseIntField gives 1 and the trimmed text
      // passes the emptiness check; malformed JSON, any other status or a blank field gives null.
      if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 1483176578, -1556602249, -872585851) == 0) {
         try {
            JSONObject obj = new JSONObject(json.trim());
            if (JniBridge.jeq(parseIntField(obj), 1, -1017432944, -1905406943, 2106901953)) {
               String resultField = StringEncrypt.r(new int[]{60625, 21893, 40449, 51653, 2214, 22604, 42610, 60972}, 1056309131);
               String defaultValue = StringEncrypt.r(new int[0], 1056309131);
               String resultStr = obj.optString(resultField, defaultValue).trim();
               if (JniBridge.ji(TextUtils.isEmpty(resultStr) ? 1 : 0, -770419025, -1037840519, 546677926) == 0) {
                  return resultStr;
               }
            }
         } catch (Exception var6) {
         }
      }

      return null;
   }

   public static int parseIntField(JSONObject obj) {
      // Any nonzero code returns 0, which parseResultString treats as a rejected reply.
      switch (JniBridge.x2(-2136563293)) {
         case 0:
            break;
         case 1:
            ErrorReporterB.onStateOne();
            return 0;
         case 2:
            ErrorHandler.onStateTwo();
            return 0;
         case 3:
            ErrorReporterB.onStateThree();
            return 0;
         default:
            ErrorHandler.onUnexpectedState();
            return 0;
      }

      Object value = obj.opt(StringEncrypt.r(new int[]{60613, 21903, 40455, 51711}, 1056309131));
      // The field may be a JSON number or a numeric string: 1.9 is truncated to 1 by intValue, " 7
      // " parses to 7 after trimming, and "x" gives 0.
      if (JniBridge.ji(JniBridge.i(value, Number.class) ? 1 : 0, -77990225, 394662909, -595732446) != 0) {
         return ((Number)value).intValue();
      } else if (JniBridge.ji(JniBridge.i(value, String.class) ? 1 : 0, -1718367515, -1030057151, 1806394580) != 0) {
         try {
            return Integer.parseInt(((String)value).trim());
         } catch (Exception var3) {
            return 0;
         }
      } else {
         // Any other value, including a missing field, falls back to optInt with a default of 0.
         return obj.optInt(StringEncrypt.r(new int[]{60613, 21903, 40455, 51711}, 1056309131), 0);
      }
   }

   public static void startRequest(int id) {
      // Ids of 0 or below are ignored.
      if (id > 0) {
         synchronized (lock) {
            // Checking and adding under one lock ensures two threads cannot both start a fetch for
            // the same id.
            if (JniBridge.ji(pendingIds.contains(Integer.valueOf(id)) ? 1 : 0, -1079087112, -621480443, 1442358413) != 0) {
               return;
            }

            pendingIds.add(id);
         }

         // The value captured here travels with the ResultReporter, so it can later be compared
         // with currentRequestId when a result is delivered.
         int requestId = currentRequestId;
         RemoteDataLoader client = new RemoteDataLoader();
         ResultReporter reporter = new ResultReporter(requestId, id, 3);
         client.fetchById(id, reporter);
      }
   }

   public static void deliverResult(int requestId, int id, String text) {
      boolean hasResult;
      List waiters;
      synchronized (lock) {
         // Removing the pending mark first lets a later startRequest fetch the id again, whether
         // or not this result is accepted.
         pendingIds.remove(id);
         // A result counts only when its request id matches the current one and its text is
         // non-empty; a stale or empty result is neither cached nor persisted.
         hasResult = JniBridge.jeq(requestId, currentRequestId, -1955289924, 1703231950, -564930558)
                 && JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -872968653, -1467465586, 1407054797) == 0;
         if (JniBridge.ji(hasResult ? 1 : 0, -648284953, 221520954, -456266323) != 0) {
            resultCache.put(id, text);
         }

         // Waiters are removed whatever the outcome, so each list is taken once and posted below
         // even when the result is rejected.
         waiters = waitersById.remove(Integer.valueOf(id));
      }

      Context ctx;
      if (JniBridge.ji(hasResult ? 1 : 0, 94158877, -942390546, -219496573) != 0) {
         ctx = appContext;
         if (JniBridge.jo(ctx, -559575065, -545147704, 830867039) != null) {
            try {
               // Uses the same key as readStoredResult, so that method can return this text later;
               // a failed write is ignored.
               String key = StringEncrypt.r(new int[]{60643, 21933, 40481, 51679, 2186, 22631, 42583, 60948, 9398, 17361, 34187}, 1056309131) + id;
               PrefsProvider.editPrefs(ctx, PrefsNames.appName).putString(key, text).apply();
            } catch (Exception var14) {
            }
         }
      }

      if (JniBridge.ji(hasResult ? 1 : 0, 63242552, 238413299, 1028839867) != 0) {
         if (id > 0) {
            // Evict the cached entries stored under this id
            LruCache cache = WebViewUtils.resultCache;
            // Both evicted keys combine the id with a different encoded suffix, one built through
            // StringBuilders and one by concatenation.
            cache.remove(StringBuilders.ofInt(id).append(StringEncrypt.r(new int[]{7082, 41702}, 909568132)).toString());
            cache.remove(id + StringEncrypt.r(new int[]{7082, 41703}, 909568132));
         }
      }

      CopyOnWriteArrayList<Runnable> callbacks;
      Iterator watcher;
      // Callbacks are taken only for an accepted result, so a rejected one leaves them registered;
      // they are removed under the lock and posted after it is released.
      if (JniBridge.ji(hasResult ? 1 : 0, 2123704511, 317024835, 1557299084) != 0) {
         synchronized (lock) {
            callbacks = callbacksById.remove(Integer.valueOf(id));
         }

         if (JniBridge.jo(callbacks, -1474510769, -992156713, 1549934312) != null) {
            watcher = callbacks.iterator();

            while(JniBridge.ji(watcher.hasNext() ? 1 : 0, 1755482515, 238599543, 1446513044) != 0) {
               Runnable runnable = (Runnable)watcher.next();
               mainHandler.post(runnable);
            }
         }
      }

      // Each waiter is posted separately to the main thread, after the lock has been released.
      if (JniBridge.jo(waiters, 21314126, 1873627480, 1581928038) != null) {
         watcher = waiters.iterator();

         while(JniBridge.ji(watcher.hasNext() ? 1 : 0, 822173976, -1041877699, -1069192875) != 0) {
            Runnable runnable = (Runnable)watcher.next();
            mainHandler.post(runnable);
         }
      }

   }
}
