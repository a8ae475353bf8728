/*
 * Loads the launch configuration over HTTP, trying a primary endpoint and then a backup, both
 * bound by one shared deadline. load takes each endpoint from UrlCenter, fills it from a built-in
 * string when empty, and calls fetch, which starts fetchConfig at hop zero. fetchConfig adds
 * key/value pairs from a native query string to the URL, runs a GET through the shared httpClient
 * and passes the body to parseResponse. parseResponse either follows a URL named in the body by
 * calling fetchConfig again with a higher hop count, or reads a config object, sometimes
 * decrypted, into UrlCenter's static fields and then schedules follow-up tasks. Most steps first
 * call a JniBridge method and return early after a handler call when the result is nonzero.
 */
package com.video.app;

import android.CallbackAdapter3;
import android.CallbackTask;
import android.DelayedTaskRunnable;
import android.ErrorLogger;
import android.ErrorReporter;
import android.ErrorReporter2;
import android.FallbackHandler;
import android.FlagSource;
import android.HttpClient2;
import android.HttpCall;
import android.HttpRequest;
import android.HttpResponse;
import android.RequestUrl;
import android.JsonParser2;
import android.Logger2;
import android.MiscUtils;
import android.PlaybackRequest;
import android.InviteRepository;
import android.RewardConfig;
import android.StringBuilders;
import android.SuggestSettings;
import android.TaskExecutor;
import android.HttpClient2;
import android.TypeToken2;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * 启动配置拉取：先请求主地址，失败后请求备用地址。
 */
public abstract class LaunchConfigLoader {

    /**
     * Shared by every request this class makes; built once in the static initializer, so the
     * timeouts below apply to all calls.
     */
    public static final HttpClient2 httpClient;

    static {
        final HttpClient2.Builder builder = new HttpClient2.Builder();
        // All three durations come from ConstEncrypt.b and are read in seconds; read and write
        // values go through checkDuration, which converts them into the millisecond fields.
        final long timeoutSeconds = ConstEncrypt.b(-7741105019131181416L, -3485170617050498067L);
        final TimeUnit unit = TimeUnit.SECONDS;
        builder.timeout(timeoutSeconds, unit);
        builder.readTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(7766340257525735340L, 3528477291099267796L), unit);
        builder.writeTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(-3906954208433022769L, -7856657166914820681L), unit);
        httpClient = new HttpClient2(builder);
    }

    /**
     * Tries the primary endpoint and stops as soon as fetch returns true; only a false result
     * leads to the backup. When both fail the method just returns, so the callback is not invoked
     * from this method on that path.
     */
    public static void load(Context ctx, CallbackAdapter3 callback) {
        // A nonzero result selects a handler: 1, 2 and 3 each have their own, and any other value
        // goes to ErrorReporter.onCheckFailed. The method then stops. The same dispatch repeats
        // before later steps throughout the class.
        final int check = JniBridge.x2(-54668293);
        if (check != 0) {
            if (check == 1) FallbackHandler.onCheckFailed();
            else if (check == 2) ErrorReporter.onCheckRejected();
            else if (check == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return;
        }

        // One deadline covers both endpoints and every redirect hop. fetchConfig compares the
        // clock with it before each request, so the backup only gets whatever time the primary
        // attempt left.
        final long totalDeadline = System.currentTimeMillis() + ConstEncrypt.b(2741551384806282864L, 9024030869596775712L);

        // The built-in value is used only when nothing has set primaryUrl yet; a value already
        // present is kept.
        if (UrlCenter.primaryUrl == null || UrlCenter.primaryUrl.isEmpty()) {
            UrlCenter.primaryUrl = UrlCenter.decodeUrl(StringEncrypt.r(new int[]{26117, 57167, 5325, 17212, 33383, 53919, 11392, 25845, 44617, 51505}, 1918393518));
        }

        // True means parseResponse reached the end of its config handling, including the
        // blocked-notice branch, so a blocked response also stops the backup attempt.
        final boolean ok1 = fetch(ctx, UrlCenter.primaryUrl, totalDeadline, callback);
        if (ok1) return;

        StringEncrypt.r(new int[]{55879, 48247, 39383, 9662, 5041, 31187, 21472, 27030, 60, 45202, 41993, 49802, 38199, 8208, 37256, 52745, 1256}, 60447947);
        Logger2.log();

        final int check2 = JniBridge.x(-760647607);
        if (check2 != 0) {
            if (check2 == 1) FallbackHandler.onCheckFailed();
            else if (check2 == 2) ErrorReporter.onCheckRejected();
            else if (check2 == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return;
        }

        // As with the primary, the backup is filled in only when unset.
        if (UrlCenter.backupUrl == null || UrlCenter.backupUrl.isEmpty()) {
            UrlCenter.backupUrl = UrlCenter.decodeUrl(StringEncrypt.r(new int[]{26117, 57167, 5325, 17212, 33383, 53919, 11392, 25845, 44617, 51505, 3915, 17882, 62386, 45516, 25559, 15432, 63148}, 1918393518));
        }

        final boolean ok2 = fetch(ctx, UrlCenter.backupUrl, totalDeadline, callback);
        if (ok2) {
            // Set only when the backup succeeds; nothing in this class clears it.
            UrlCenter.usingBackup = true;

            StringEncrypt.r(new int[]{55879, 29757, 30708, 52782, 58602, 17223, 35202, 53163, 53508}, 60447947);

            // With a callback present, a DelayedTaskRunnable(24) is posted to the main looper, in
            // addition to anything parseResponse already scheduled for the same response.
            if (callback != null) {
                final int check3 = JniBridge.x1(-426355799);
                if (check3 != 0) {
                    if (check3 == 1) FallbackHandler.onCheckFailed();
                    else if (check3 == 2) ErrorReporter.onCheckRejected();
                    else if (check3 == 3) FallbackHandler.onCheckRejected();
                    else ErrorReporter.onCheckFailed();
                    return;
                }
                StringEncrypt.r(new int[]{44598, 5282, 6753, 41915, 20380, 5308, 57414, 41534, 48273, 22248, 37051}, 1869102985);
                Logger2.log();
                new Handler(Looper.getMainLooper()).post(
                    new DelayedTaskRunnable(24));
            }
            return;
        }
    }

    /**
     * Entry point for one endpoint; fixes the hop count at zero so redirects are counted from the
     * first request.
     */
    public static boolean fetch(Context ctx, String endpoint, long deadline, CallbackAdapter3 callback) {
        final int check = JniBridge.x2(-1252625938);
        if (check != 0) {
            if (check == 1) FallbackHandler.onCheckFailed();
            else if (check == 2) ErrorReporter.onCheckRejected();
            else if (check == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return false;
        }
        return fetchConfig(ctx, endpoint, deadline, callback, 0);
    }

    /**
     * Returns false without a request when the endpoint is empty, the deadline has passed, the
     * native query string is empty or the endpoint does not parse. Otherwise the result is
     * whatever parseResponse returns, or false on a failed response or any exception.
     */
    public static boolean fetchConfig(Context ctx, String endpoint, long deadline, CallbackAdapter3 callback, int hopCount) {
        final int check = JniBridge.x(1371771426);
        if (check != 0) {
            if (check == 1) FallbackHandler.onCheckFailed();
            else if (check == 2) ErrorReporter.onCheckRejected();
            else if (check == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return false;
        }
        if (TextUtils.isEmpty(endpoint)) return false;
        if (System.currentTimeMillis() >= deadline) return false;

        // This is the native query string used to build request parameters, not the response body.
        final String body = queryLaunchConfig(ctx);

        if (!TextUtils.isEmpty(body)) {
            RequestUrl url = RequestUrl.parse(endpoint);
            if (url == null) return false;

            // 原生返回的键值对追加为请求参数
            for (String chunk : body.split(StringEncrypt.r(new int[]{37978}, 60447947))) {
                final int eq = chunk.indexOf(ConstEncrypt.a(-1656136309, -1377083194));
                if (eq > 0) {
                    // The URL is rebuilt for every pair. addQueryParameter appends, so a key that
                    // appears twice in the query string produces two parameters.
                    final RequestUrl.Builder urlBuilder = url.newBuilder();
                    urlBuilder.addQueryParameter(chunk.substring(0, eq), chunk.substring(eq + 1));
                    url = urlBuilder.build();
                }
            }

            try {
                final HttpClient2 client = httpClient;
                final RequestUrl intentUrl = url;
                final HttpRequest.Builder ctx2 = new HttpRequest.Builder();
                ctx2.url = intentUrl;
                ctx2.get();
                // try-with-resources closes the response on every exit, including the early false
                // when successful is not set.
                try (HttpResponse response = new HttpCall(client, new HttpRequest(ctx2)).execute()) {
                    if (!response.successful) return false;
                    final String fetchedBody = response.body.string();
                    // parseResponse can throw a JSONException or the status RuntimeException; both
                    // land in the catch below.
                    return parseResponse(ctx, endpoint, fetchedBody, deadline, callback, hopCount);
                }
            } catch (Exception e) {
                // Any failure in building, executing or parsing is logged here and ends in the
                // false returned at the end of the method.
                ErrorLogger.logError(new int[]{37936, 11611, 59084, 45358, 28791, 8330, 56966, 38645, 23631, 15137, 64871, 47045, 394, 17369, 37327, 52802, 1192, 19616, 51833, 3749}, 60447947, e);
            }
        }

        return false;
    }

    /**
     * Works in two phases. First it decides whether the body names another URL to follow. If none
     * is found, it treats the body as a config envelope and applies it. Returns true only after a
     * config or blocked notice has been applied, or when a followed hop does so.
     */
    public static boolean parseResponse(Context ctx, String endpoint, String body, long deadline, CallbackAdapter3 callback, int hopCount) throws JSONException {
        final int check = JniBridge.x1(-1129131556);
        if (check != 0) {
            if (check == 1) FallbackHandler.onCheckFailed();
            else if (check == 2) ErrorReporter.onCheckRejected();
            else if (check == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return false;
        }

        // Non-null after the first phase means the body is a redirect, and the second phase is
        // skipped.
        String resolvedUrl = null;

        if (body == null) { }
        else {
            final String trimmed = body.trim();
            // A non-empty body that starts with neither prefix is taken as a bare URL. A body
            // starting with the first prefix is parsed as a JSON object. A body starting with the
            // second prefix, or an empty one, yields no redirect.
            if (!trimmed.isEmpty()
                    && !trimmed.startsWith(StringEncrypt.r(new int[]{37895}, 60447947))
                    && !trimmed.startsWith(StringEncrypt.r(new int[]{37927}, 60447947))) {
                // A bare value that fails isValidUrl leaves no redirect. The envelope phase then
                // rejects it because it lacks the JSON prefix.
                resolvedUrl = stripEnclosing(trimmed);
                if (!isValidUrl(resolvedUrl)) resolvedUrl = null;
            } else if (trimmed.startsWith(StringEncrypt.r(new int[]{37895}, 60447947))) {
                try {
                    final JSONObject json = new JSONObject(trimmed);
                    // A redirect is searched for only when the object has no config keys.
                    // hasConfig also returns false when its own check fails. The search order is:
                    // the nested field as a string, then findUrl inside it if it is an object,
                    // then findUrl on the top level.
                    if (!hasConfig(json)) {
                        final Object val = json.opt(StringEncrypt.r(new int[]{37912, 11611, 59085, 45345}, 60447947));
                        if (val instanceof String) {
                            resolvedUrl = stripEnclosing(((String) val).trim());
                            if (isValidUrl(resolvedUrl)) { }
                            else { resolvedUrl = null; }
                        }
                        if (resolvedUrl == null && val instanceof JSONObject) {
                            resolvedUrl = findUrl((JSONObject) val);
                        }
                        if (resolvedUrl == null)
                            resolvedUrl = findUrl(json);
                    }
                } catch (Exception ignored) {
                    resolvedUrl = null;
                }
            }
        }

        if (resolvedUrl != null) {
            // When JniBridge.jlt returns false for this hop count, the redirect is dropped and the
            // whole fetch fails, which bounds the chain of recursive calls.
            if (!JniBridge.jlt(hopCount, 2, -1291596981, 1631559154, -492934199)) {
                StringEncrypt.r(new int[]{1329, 21076, 27466, 15916, 11350, 17810, 21312, 202, 41773, 27419, 38508, 14973, 38726, 17295, 37254}, 60447947);
                Logger2.log();
                return false;
            }
            RequestUrl target = RequestUrl.parse(resolvedUrl);
            if (target == null) return false;
            ArrayList arrayList = target.pathSegments;
            // 下发地址没有路径时沿用原请求地址的路径
            if (!(arrayList.isEmpty() ^ true) || !(arrayList.size() != 1 || !((String) arrayList.get(0)).isEmpty())) {
                RequestUrl intentUrl = RequestUrl.parse(endpoint);
                String encodedPath;
                // A built-in path is used instead when the endpoint does not parse, or when its
                // path is empty or equals the one-character string tested below.
                if (intentUrl != null) {
                    encodedPath = intentUrl.encodedPath();
                } else {
                    encodedPath = StringEncrypt.r(new int[]{37971, 11611, 59081, 45360, 28729, 8321, 57002, 38644, 23623, 15150, 64873, 46989, 421, 17364, 37331, 52809, 1189, 19644, 51820, 3823, 18185, 36884, 54127}, 60447947);
                }
                if (TextUtils.isEmpty(encodedPath) || StringEncrypt.r(new int[]{37971}, 60447947).equals(encodedPath)) {
                    encodedPath = StringEncrypt.r(new int[]{37971, 11611, 59081, 45360, 28729, 8321, 57002, 38644, 23623, 15150, 64873, 46989, 421, 17364, 37331, 52809, 1189, 19644, 51820, 3823, 18185, 36884, 54127}, 60447947);
                }
                RequestUrl.Builder builder = target.newBuilder();
                // setPath needs a leading slash; otherwise ErrorReporter2.fail is called and the
                // hop fails. setPath(0, length, path) replaces the target's path with the whole
                // encodedPath.
                if (!StringsKt.startsWith(encodedPath, "/", false)) {
                    ErrorReporter2.fail("unexpected encodedPath: " + encodedPath);
                    return false;
                }
                builder.setPath(0, encodedPath.length(), encodedPath);
                target = builder.build();
            }
            // The next hop uses the same deadline and hopCount + 1, and its result passes straight
            // back through fetch to load.
            String chain = target.urlString;
            if (!TextUtils.isEmpty(chain)) {
                StringEncrypt.r(new int[]{1329, 21076, 29255, 53989, 65472, 30268, 35531, 60533, 2833, 27655, 514, 13896, 21345, 52842, 1833, 52765, 1254}, 60447947);
                Logger2.log();
                return fetchConfig(ctx, chain, deadline, callback, hopCount + 1);
            }
            return false;
        }

        final String json = body.trim();
        // Reached only with no redirect. Anything not starting with the JSON prefix is reported
        // and fails.
        if (!json.startsWith(StringEncrypt.r(new int[]{37895}, 60447947))) {
            FallbackHandler.report(StringEncrypt.r(new int[]{1329, 21076, 43188, 55151, 28724, 8360, 56982, 38613, 23663}, 60447947));
            return false;
        }

        // A JSONException here propagates to fetchConfig, which logs it and returns false.
        final JSONObject envelope = new JSONObject(json);
        String payload = null;
        boolean nestedResolved = false;
        // Payload lookup order: the nested object's decryptable field, then the whole nested
        // object when it holds either config key. Only when neither applies does the top level get
        // the same two checks, then the status check.
        if (envelope.has(StringEncrypt.r(new int[]{37912, 11611, 59085, 45345}, 60447947)) && !envelope.isNull(StringEncrypt.r(new int[]{37912, 11611, 59085, 45345}, 60447947))) {
            final Object raw = envelope.get(StringEncrypt.r(new int[]{37912, 11611, 59085, 45345}, 60447947));
            if (raw instanceof JSONObject) {
                final JSONObject nestedObj = (JSONObject) raw;
                if (nestedObj.has(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947)) && !nestedObj.isNull(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947))) {
                    payload = decryptValue(nestedObj.getString(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947)).trim());
                    nestedResolved = true;
                } else if (nestedObj.has(StringEncrypt.r(new int[]{37918, 11611, 59082, 45349, 28747, 8343, 57015, 38646}, 60447947)) || nestedObj.has(StringEncrypt.r(new int[]{37917, 11609, 59098, 45349, 28775, 8337, 56986, 38653, 23635, 15142, 64864, 47062, 428, 17361}, 60447947))) {
                    payload = nestedObj.toString();
                    nestedResolved = true;
                }
            }
        }
        // 嵌套对象中没有可用内容时，再检查顶层字段
        if (!nestedResolved) {
            if (envelope.has(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947)) && !envelope.isNull(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947))) {
                payload = decryptValue(envelope.getString(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947)).trim());
            } else if (envelope.has(StringEncrypt.r(new int[]{37918, 11611, 59082, 45349, 28747, 8343, 57015, 38646}, 60447947)) || envelope.has(StringEncrypt.r(new int[]{37917, 11609, 59098, 45349, 28775, 8337, 56986, 38653, 23635, 15142, 64864, 47062, 428, 17361}, 60447947))) {
                payload = envelope.toString();
            } else {
                // A missing or zero status just reports and fails. A nonzero status throws a
                // RuntimeException built from the status, a separator and a message field, falling
                // back to a second field and then an empty string; fetchConfig catches it.
                final int statusValue = envelope.optInt(StringEncrypt.r(new int[]{37919, 11605, 59101, 45349}, 60447947), 0);
                if (statusValue != 0) {
                    final StringBuilder builder = new StringBuilder();
                    StringBuilders.append(new int[]{37919, 11605, 59101, 45349, 28713}, 60447947, builder, statusValue);
                    throw new RuntimeException(builder.append(StringEncrypt.r(new int[]{37968, 11546}, 60447947)).append(envelope.optString(StringEncrypt.r(new int[]{37905, 11615, 59082, 45363, 28789, 8325, 56992}, 60447947), envelope.optString(StringEncrypt.r(new int[]{37905, 11593, 59102}, 60447947), StringEncrypt.r(new int[0], 60447947)))).toString());
                }
                FallbackHandler.report(StringEncrypt.r(new int[]{62294, 42748, 46226, 51140, 57689, 24460, 46841, 51605}, 60447947));
                return false;
            }
        }

        // When decryptValue returned null, this constructor throws, and fetchConfig turns that
        // into false.
        final JSONObject configObj = new JSONObject(payload);
        // When the flag key is false or absent, the response is treated as a block. The notice is
        // stored, blocked is set and saved, and the callback gets a CallbackTask(7) on the main
        // looper. The method still falls through to return true.
        if (!configObj.optBoolean(StringEncrypt.r(new int[]{37917, 11609, 59098, 45349, 28775, 8337, 56986, 38653, 23635, 15142, 64864, 47062, 428, 17361}, 60447947), false)) {
            final String ctx3 = configObj.optString(StringEncrypt.r(new int[]{37907, 11612, 59103, 45353, 28791, 8331, 56996, 38646, 23678, 15154, 64892, 47054}, 60447947), StringEncrypt.r(new int[0], 60447947));

            UrlCenter.blocked = true;
            UrlCenter.blockedNotice = UrlCenter.normalize(ctx3);
            UrlCenter.save();

            if (callback != null) {
                // Falls back to the StringEncrypt.r result for an empty array when normalize
                // yields null, so CallbackTask always receives some string.
                final String ctx4 = (UrlCenter.blockedNotice != null) ? UrlCenter.blockedNotice : StringEncrypt.r(new int[0], 1918393518);
                final int check2 = JniBridge.x2(-1931267079);
                if (check2 != 0) {
                    if (check2 == 1) FallbackHandler.onCheckFailed();
                    else if (check2 == 2) ErrorReporter.onCheckRejected();
                    else if (check2 == 3) FallbackHandler.onCheckRejected();
                    else ErrorReporter.onCheckFailed();
                    return false;
                }
                StringEncrypt.r(new int[]{40676, 4622, 61891, 48647, 25436, 50888, 9918, 64309, 12692}, 1869102985);
                Logger2.log();
                new Handler(Looper.getMainLooper()).post(
                    new CallbackTask(7, callback, ctx4));
            }
        } else {
            // The server URL key is the only required field; an empty or missing value fails
            // before any UrlCenter field changes.
            final String serverUrl = configObj.optString(StringEncrypt.r(new int[]{37918, 11611, 59082, 45349, 28747, 8343, 57015, 38646}, 60447947), StringEncrypt.r(new int[0], 60447947)).trim();
            if (serverUrl.isEmpty()) return false;

            final int check2 = JniBridge.x2(-1404159044);
            if (check2 != 0) {
                if (check2 == 1) FallbackHandler.onCheckFailed();
                else if (check2 == 2) ErrorReporter.onCheckRejected();
                else if (check2 == 3) FallbackHandler.onCheckRejected();
                else ErrorReporter.onCheckFailed();
                return false;
            }

            UrlCenter.baseUrl = serverUrl;

            // These three fields change only when their keys are present, so earlier values
            // survive otherwise. The five fields after them are always overwritten, with optString
            // supplying an empty string for missing keys.
            if (configObj.has(StringEncrypt.r(new int[]{26132, 57173, 5327, 17215, 33361, 53901, 11437, 25836}, 1918393518))) {
                UrlCenter.apiUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26132, 57173, 5327, 17215, 33361, 53901, 11437, 25836}, 1918393518)));
            }

            if (configObj.has(StringEncrypt.r(new int[]{26132, 57173, 5327, 17215, 33361, 53901, 11437, 25836, 44644, 51519, 3957, 17883, 62392, 45530, 25548}, 1918393518))) {
                UrlCenter.apiFallbackUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26132, 57173, 5327, 17215, 33361, 53901, 11437, 25836, 44644, 51519, 3957, 17883, 62392, 45530, 25548}, 1918393518)));
            }

            if (configObj.has(StringEncrypt.r(new int[]{26114, 57167, 5332, 17204, 33378, 53911, 11454, 25828, 44644, 51496, 3942, 17876}, 1918393518))) {
                UrlCenter.resourceUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26114, 57167, 5332, 17204, 33378, 53911, 11454, 25828, 44644, 51496, 3942, 17876}, 1918393518)));
            }

            UrlCenter.mediaUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26143, 57171, 5337, 17209, 33361, 53901, 11437, 25836}, 1918393518)));

            UrlCenter.uploadUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26114, 57161, 5328, 17209, 33378, 53913, 11446, 25837, 44638, 51503, 3915, 17869, 62369, 45507}, 1918393518)));

            UrlCenter.shareUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26121, 57158, 5317, 17203, 33389, 53905, 11454, 25836, 44644, 51496, 3942, 17876}, 1918393518)));

            UrlCenter.promoConfigUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26131, 57168, 5327, 17205, 33391, 53916, 11392, 25825, 44621, 51516, 3936, 17881, 62369, 45552, 25545, 15439, 63152}, 1918393518)));

            UrlCenter.promoImageUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26131, 57168, 5327, 17205, 33391, 53916, 11392, 25833, 44630, 51516, 3955, 17885, 62348, 45530, 25550, 15441}, 1918393518)));

            UrlCenter.extraLinkUrl = UrlCenter.normalize(configObj.optString(StringEncrypt.r(new int[]{26128, 57161, 5331, 17157, 33389, 53913, 11437, 25828, 44644, 51501, 3937, 17866, 62384, 45511, 25565, 15438, 63161, 48785, 14380, 64749, 46348}, 1918393518)));

            UrlCenter.ConfigData configVO = null;
            try {
                // Typed parse of the same JSON into ConfigData. Any failure is swallowed and leads
                // to the string-field fallback for extraConfig.
                configVO = (UrlCenter.ConfigData) new JsonParser2().fromJson(configObj.toString(), new TypeToken2<UrlCenter.ConfigData>(UrlCenter.ConfigData.class));
            } catch (Exception e) { }
            if (configVO != null) {
                final int check3 = JniBridge.x(-1964309618);
                if (check3 != 0) {
                    if (check3 == 1) FallbackHandler.onCheckFailed();
                    else if (check3 == 2) ErrorReporter.onCheckRejected();
                    else if (check3 == 3) FallbackHandler.onCheckRejected();
                    else ErrorReporter.onCheckFailed();
                    return false;
                }
                UrlCenter.extraConfig = UrlCenter.parseExtra(configVO.extra);
                RewardConfig o1 = configVO.rewardConfig;
                SuggestSettings o2 = configVO.suggestSettings;
                PlaybackRequest o3 = configVO.playbackRequest;
                final int check4 = JniBridge.x2(-246532947);
                if (check4 != 0) {
                    if (check4 == 1) FallbackHandler.onCheckFailed();
                    else if (check4 == 2) ErrorReporter.onCheckRejected();
                    else if (check4 == 3) FallbackHandler.onCheckRejected();
                    else ErrorReporter.onCheckFailed();
                    return false;
                }
                FlagSource o4 = configVO.flagSource;
                final int check5 = JniBridge.x1(1933817959);
                if (check5 != 0) {
                    if (check5 == 1) FallbackHandler.onCheckFailed();
                    else if (check5 == 2) ErrorReporter.onCheckRejected();
                    else if (check5 == 3) FallbackHandler.onCheckRejected();
                    else ErrorReporter.onCheckFailed();
                    return false;
                }
                // Hands the five typed sub-objects from ConfigData to InviteRepository in one
                // call, after the checks before it have passed.
                InviteRepository.initialize(o1, o2, o3, o4, configVO.playerOptions);
            } else {
                UrlCenter.extraConfig = UrlCenter.parseExtra(configObj.optString(StringEncrypt.r(new int[]{26131, 57165, 5318, 17204, 33385, 53927, 11454, 25840, 44619, 51510, 3953, 17857}, 1918393518), StringEncrypt.r(new int[0], 1918393518)));
            }

            // save comes after refresh and every field assignment, so it sees the final values of
            // this response.
            UrlCenter.refresh();
            UrlCenter.save();
            if (callback != null) {
                StringEncrypt.r(new int[]{44598, 5282, 6753, 41915, 20380, 5308, 57414, 39199, 25387}, 1869102985);
                Logger2.log();
                // 只调度一次就绪任务
                synchronized (YcApp.class) {
                    if (YcApp.launchDone || YcApp.readyScheduled) {
                        return true;
                    }
                    YcApp.readyScheduled = true;
                }
                TaskExecutor.execute(new DelayedTaskRunnable(23));
            }
        }

        return true;
    }

    /**
     * 检测是否为有效 URL。
     */
    public static boolean isValidUrl(String value) {
        // Null fails. The value must start with one of the two prefixes and must not contain any
        // of the four characters from ConstEncrypt.a; one such character anywhere fails the whole
        // value.
        if (value == null) return false;
        if (!value.startsWith(StringEncrypt.r(new int[]{37908, 11598, 59085, 45360, 28718, 8397, 57066}, 60447947))
                && !value.startsWith(StringEncrypt.r(new int[]{37908, 11598, 59085, 45360, 28775, 8408, 57066, 38581}, 60447947)))
            return false;
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c == ConstEncrypt.a(-325830103, -600438919) || c == ConstEncrypt.a(-954947079, -139029373)
                    || c == ConstEncrypt.a(-944882093, -150207698) || c == ConstEncrypt.a(-1961001784, -1145093711)) return false;
        }
        return true;
    }

    /**
     * 从 JSON 对象中按预定义字段查找 URL。
     */
    public static String findUrl(JSONObject obj) {
        // Field names are checked in array order and the first valid value wins. A missing field
        // yields the empty default, which passes through stripEnclosing and trim before
        // isValidUrl. Returns null when no field qualifies.
        final int count = ConstEncrypt.a(310332292, 584939257);
        final String[] fields = new String[count];
        fields[0] = StringEncrypt.r(new int[]{37919, 11605, 59095, 45350, 28797, 8325, 56986, 38639, 23635, 15147}, 60447947);
        fields[1] = StringEncrypt.r(new int[]{37918, 11611, 59098, 45355, 28785, 8332, 56993, 38597, 23636, 15157, 64866}, 60447947);
        fields[2] = StringEncrypt.r(new int[]{37918, 11611, 59098, 45355, 28785, 8332, 56993}, 60447947);
        fields[3] = StringEncrypt.r(new int[]{37903, 11615, 59083, 45366, 28785, 8336, 56986, 38639, 23635, 15147}, 60447947);
        fields[4] = StringEncrypt.r(new int[]{37903, 11615, 59083, 45366, 28785, 8336}, 60447947);
        fields[5] = StringEncrypt.r(new int[]{37917, 11594, 59088, 45343, 28769, 8336, 57001}, 60447947);
        fields[ConstEncrypt.a(-806762420, -11799238)] = StringEncrypt.r(new int[]{37917, 11594, 59088}, 60447947);
        fields[ConstEncrypt.a(-557937419, -300109438)] = StringEncrypt.r(new int[]{37897, 11592, 59093}, 60447947);
        fields[ConstEncrypt.a(-1412380556, -1686964980)] = StringEncrypt.r(new int[]{37902, 11615, 59101, 45353, 28774, 8327, 56998, 38638}, 60447947);
        fields[ConstEncrypt.a(1169351029, 1964039180)] = StringEncrypt.r(new int[]{37906, 11615, 59073, 45364}, 60447947);
        fields[ConstEncrypt.a(1724758387, 1450148873)] = StringEncrypt.r(new int[]{37896, 11611, 59083, 45351, 28785, 8342}, 60447947);
        fields[ConstEncrypt.a(-249241381, -1048126048)] = StringEncrypt.r(new int[]{37917, 11614, 59101, 45362}, 60447947);
        fields[ConstEncrypt.a(1606453281, 1868739933)] = StringEncrypt.r(new int[]{37917, 11614, 59101, 45362, 28785, 8337, 57014}, 60447947);
        for (int i = 0; i < count; i++) {
            final String v = stripEnclosing(obj.optString(fields[i], StringEncrypt.r(new int[0], 60447947)).trim());
            if (isValidUrl(v)) return v;
        }
        return null;
    }

    /**
     * 判断 JSONObject 是否包含实际配置键。
     */
    public static boolean hasConfig(JSONObject obj) {
        // True when the top level has any of the three config keys, or the nested field is an
        // object holding one. Returns false when the check fails.
        final int check = JniBridge.x2(-1700886748);
        if (check != 0) {
            if (check == 1) FallbackHandler.onCheckFailed();
            else if (check == 2) ErrorReporter.onCheckRejected();
            else if (check == 3) FallbackHandler.onCheckRejected();
            else ErrorReporter.onCheckFailed();
            return false;
        }
        return obj.has(StringEncrypt.r(new int[]{37918, 11611, 59082, 45349, 28747, 8343, 57015, 38646}, 60447947))
                || obj.has(StringEncrypt.r(new int[]{37917, 11609, 59098, 45349, 28775, 8337, 56986, 38653, 23635, 15142, 64864, 47062, 428, 17361}, 60447947))
                || obj.has(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947))
                || isNestedConfigObject(obj);
    }

    /**
     * 通过原生接口生成请求参数串。
     */
    public static String queryLaunchConfig(Context ctx) {
        // Returns null when ctx is null, YcApp.shouldBlock() is true or the native call throws
        // anything. Catching Throwable also covers errors, not only exceptions. A null result
        // stops fetchConfig before any request.
        if (ctx != null && !YcApp.shouldBlock()) {
            try {
                // The clock in milliseconds is divided by a ConstEncrypt value, so the seed stays
                // the same for calls within one interval of that length.
                long deviceSeed = System.currentTimeMillis() / ConstEncrypt.b(-3983604095998310189L, -7816178467684682165L);
                String pkgRaw = MiscUtils.getVersionCodeString(ctx);
                String ktRaw = YcApp.readChannelMeta(ctx);
                return YcApp.nativeLaunchConfigQuery(ctx, pkgRaw, ktRaw, deviceSeed);
            } catch (Throwable e) {
                StringEncrypt.r(new int[]{37936, 11611, 59084, 45358, 28791, 8330, 56966, 38645, 23631, 15137, 64871, 47045, 394, 17369, 37327, 52802, 1192, 19616, 51821, 3815, 18191, 36882, 54125, 1503, 49097, 29803, 15302, 55889, 40811, 20668, 8333, 57867, 46444, 27678, 9501, 60406, 10688}, 60447947);
                e.getMessage();
                Logger2.log();
                return null;
            }
        }
        return null;
    }

    /**
     * 去除两端相同的包裹字符。
     */
    public static String stripEnclosing(String s) {
        // Trims first, then removes one matching pair of the enclosing character and trims again.
        // Example: writing that character as q, "  qabcq " becomes "abc". A lone "q" is kept
        // because the length must be at least 2.
        if (s == null) return null;
        s = s.trim();
        if (s.length() >= 2
                && s.startsWith(StringEncrypt.r(new int[]{37982}, 60447947))
                && s.endsWith(StringEncrypt.r(new int[]{37982}, 60447947)))
            return s.substring(1, s.length() - 1).trim();
        return s;
    }

    /**
     * 判断是否为嵌套配置对象。
     */
    private static boolean isNestedConfigObject(JSONObject obj) {
        // Only a nested JSONObject counts; a string or any other value under the same key returns
        // false.
        final Object val = obj.opt(StringEncrypt.r(new int[]{37912, 11611, 59085, 45345}, 60447947));
        if (val instanceof JSONObject) {
            final JSONObject nested = (JSONObject) val;
            return nested.has(StringEncrypt.r(new int[]{37918, 11611, 59082, 45349, 28747, 8343, 57015, 38646}, 60447947))
                    || nested.has(StringEncrypt.r(new int[]{37917, 11609, 59098, 45349, 28775, 8337, 56986, 38653, 23635, 15142, 64864, 47062, 428, 17361}, 60447947))
                    || nested.has(StringEncrypt.r(new int[]{37913, 11604, 59098, 45362, 28781, 8338, 57009, 38655, 23621}, 60447947));
        }
        return false;
    }

    /**
     * 解密服务端返回的加密字符串。
     */
    public static String decryptValue(String encrypted) {
        // Empty input and an empty decryption result each trigger a different report and return
        // null. Callers therefore get either a non-empty string or null.
        if (TextUtils.isEmpty(encrypted)) {
            FallbackHandler.report(StringEncrypt.r(new int[]{1329, 21076, 33737, 53806, 15918, 23192}, 60447947));
            return null;
        }
        String result = AesNative.decrypt(encrypted.trim());
        if (!TextUtils.isEmpty(result)) return result;
        FallbackHandler.report(StringEncrypt.r(new int[]{7583, 30460, 39018, 55004, 15918, 23192}, 60447947));
        return null;
    }
}
