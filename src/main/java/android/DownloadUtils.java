/*
 * Static helpers that prepare download requests. convertList turns ResponseData.VideoItem entries
 * into DownloadEntry.Builder objects carrying title, original data and play header. submitTask
 * checks its inputs, builds the request headers and queues an AsyncRequestTask on ScriptEngine's
 * pool, with an OfflineCache that holds the caller's callback.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class DownloadUtils {

    /**
     * Keeps input order and skips null items, so the result can be shorter than src; the builders
     * are returned without being built.
     */
    public static ArrayList convertList(ArrayList src) {
        ArrayList result = new ArrayList<>();
        Iterator iterator = src.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 803474841, 5687680, 521206121) != 0) {
            ResponseData.VideoItem drama = (ResponseData.VideoItem) iterator.next();
            if (JniBridge.jo(drama, -575379980, 900534055, -658810973) == null) continue;

            DownloadEntry.Builder eb = new DownloadEntry.Builder(0);
            String t = drama.getTitle();
            eb.setTitle(t);
            String o = drama.getDataOriginal();
            eb.setDataOriginal(o);
            String s = drama.getPlayHeader();
            eb.setPlayHeader(s);
            result.add(eb);
        }
        return result;
    }

    public static void submitTask(Context context, String query, DramaItem drama, int pageIndex, int totalPages, String script,
                           String brandId, String brandName, String provider, FailureCallback callback) {
        HttpClient2 httpClient = ApiHelper.client;
        int op = JniBridge.x(1184441203);
        if (op == 0) {
            // A null context throws NullPointerException here, before any work is queued.
            Objects.requireNonNull(context, StringEncrypt.r(new int[]{22272, 61002, 9672, 29227, 45934, 58245, 7598}, 1108526160));
            StringEncrypt.r(new int[]{22287, 61004, 9685, 29227, 45934, 58259, 7615, 22007}, 1108526160);
            // A blank query is reported through callback.onFail and nothing is submitted.
            if (JniBridge.ji(ApiHelper.isBlank(query) ? 1 : 0, -739697617, -815847097, 739510296) != 0) {
                callback.onFail(StringEncrypt.r(new int[]{22313, 61046, 27461, 2654, 64817, 39303}, 1108526160));
                return;
            }
            // Only the application context is passed to the queued task and the cache, so pending
            // work never holds the caller's context.
            Context appContext = context.getApplicationContext();
            // The rule's own headers, with the caller's user agent (provider) on top when given.
            HashMap rp = ApiHelper.buildHeaders(drama);
            if (!ApiHelper.isBlank(provider)) {
                rp.put("User-Agent", provider);
            }
            OfflineCache ch = new OfflineCache(appContext, query, drama, callback, 2);
            // The request runs on the pool and submitTask returns at once, so the caller hears of
            // results only through the callback held by OfflineCache.
            ScriptEngine.runOnPool(new AsyncRequestTask(pageIndex, totalPages, script, brandId, brandName, appContext, query, rp, ch));
            return;
        }

        if (op == 1) {
            ErrorReporterB.reportStateOne();
        } else if (op == 2) {
            ErrorHandler.handleStateTwo();
        } else if (op != 3) {
            ErrorHandler.handleOtherState();
        } else {
            ErrorReporterB.reportStateThree();
        }
    }
}
