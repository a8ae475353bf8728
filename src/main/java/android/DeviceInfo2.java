/*
 * Static helpers for the app's networking and scripting code. Requests are built from a JSON
 * header map (parseJsonMap, then addHeaders) and sent through HttpCall on an HttpClient2. Response
 * bodies become text, Base64 or a prefixed JSON envelope, and non-empty results can be cached in
 * ResultCache. Several methods first ask JniBridge for a choice value and do their real work only
 * when it is 0; the other values go to FallbackHandler or ErrorReporter, and the method returns
 * null, false or nothing. Two volatile fields, userAgent and ecParams, are filled on first use and
 * read from any thread, with userAgent written under the class lock.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract with only static members, so it serves as a holder and is never instantiated directly.
 */
public abstract class DeviceInfo2 {
    /**
     * Fallback media type returned by parseContentType when the map is missing or no entry yields
     * a parsed type; sendSignedRequest uses it for POST bodies.
     */
    public static final MediaType defaultMediaType;

    /**
     * Volatile so the unlocked first read in getUserAgent sees a value written under the class
     * lock by another thread; warmUp also reads it.
     */
    public static volatile String userAgent;
    /**
     * Volatile so the unlocked read in getEcParameterSpec sees parameters stored by another
     * thread.
     */
    public static volatile ECParameterSpec ecParams;

    static {
        // Parsed once at class load, so every fallback in parseContentType hands out the same
        // instance.
        defaultMediaType = MediaType.parse(StringEncrypt.r(new int[]{16627, 63908, 12839, 26050, 42131, 62575, 2634, 16896, 34982, 61382, 10638, 25443, 54605, 38696, 17703, 6823, 53267, 38938, 7886, 55811, 37877, 17639, 1948, 53552, 27392, 41169, 61242, 3749, 19334, 33819, 62474}, 566446732));
    }

    /**
     * Writes the two's-complement bytes of value, skipping the first start bytes, right-aligned
     * into a zero-filled array of length size. For example, 255 gives {0x00, 0xFF}; with start 1
     * and size 4, the single kept byte 0xFF lands at out[3] and out[0..2] stay 0.
     */
    public static byte[] toFixedLengthBytes(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[size];
        // start is clamped at 0. The kept bytes (bytes.length - start) must fit in size; if they
        // do not, the destination offset clamps to 0 and arraycopy throws
        // IndexOutOfBoundsException.
        int start = Math.max(0, JniBridge.g(bytes.length, size));
        System.arraycopy(bytes, start, out, Math.max(0, size - (bytes.length - start)), bytes.length - start);
        return out;
    }

    /**
     * Produces EC domain parameters by generating one key pair and keeping its public key's
     * parameters; the algorithm and curve names come from StringEncrypt.r.
     */
    public static ECParameterSpec getEcParameterSpec() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        // Only choice 0 reaches the real work. Choices 1 and 3 go to FallbackHandler, 2 and any
        // other value to ErrorReporter, and each of those paths returns null, so callers must
        // accept null.
        int choice = JniBridge.x1(847978265);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    FallbackHandler.handleRetry();
                    return null;
                }
                ErrorReporter.reportFailure();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        // The volatile field is read once into a local, so the check and the return see the same
        // value.
        ECParameterSpec cached = ecParams;
        if (JniBridge.jo(cached, -216863771, 960767857, -84610588) != null) {
            return cached;
        }
        // The result is stored in ecParams, so later calls can return it without generating
        // another key pair.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(StringEncrypt.r(new int[]{16599, 63895}, 566446732));
        generator.initialize(new ECGenParameterSpec(StringEncrypt.r(new int[]{16609, 63921, 12852, 26078, 42184, 62521, 2589, 16902, 35070}, 566446732)));
        // The cast holds only if the generator yields an ECPublicKey; any other key type throws
        // ClassCastException.
        return ecParams = ((ECPublicKey) generator.generateKeyPair().getPublic()).getParams();
    }

    /**
     * Builds a string with two characters per input byte, each looked up in a table from
     * StringEncrypt.r using index values derived from the byte.
     */
    public static String toHex(byte[] bytes) {
        char[] hex = StringEncrypt.r(new int[]{16546, 63973, 12901, 26013, 42190, 62521, 2589, 16963, 35063, 61328, 10625, 25390, 54596, 38719, 17709, 6831}, 566446732).toCharArray();
        // The output array is sized at exactly twice the input, so an empty array gives an empty
        // string.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; !JniBridge.jge(i, bytes.length, 147144587, 1730720238, 1599058709); i++) {
            int v = bytes[i] & ConstEncrypt.a(-2068073660, -1273393461);
            out[JniBridge.h(i, 2)] = hex[JniBridge.s(v, 4)];
            out[JniBridge.f(JniBridge.h(i, 2), 1)] = hex[v & ConstEncrypt.a(-1932213392, -1133052401)];
        }
        return new String(out);
    }

    /**
     * Turns a string back into bytes, two characters per byte, after trimming surrounding
     * whitespace. Each pair is parsed with Integer.parseInt in a radix from ConstEncrypt.a.
     */
    public static byte[] fromHex(String hex) {
        int choice = JniBridge.x1(583449369);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    FallbackHandler.handleRetry();
                    return null;
                }
                ErrorReporter.reportFailure();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        // The result of jo for hex is compared with null, and that branch returns an empty array
        // instead of parsing.
        if (JniBridge.jo(hex, 1939192221, -865986872, -1890217435) == null) {
            return new byte[0];
        }
        String clean = hex.trim();
        // The low bit of the trimmed length goes into this test, and its nonzero branch returns an
        // empty array, so a trailing half pair is not parsed.
        if (JniBridge.ji(clean.length() & 1, -1287818125, 570010032, -1570316109) != 0) {
            return new byte[0];
        }
        // Each byte consumes two characters, so the array is half the trimmed length.
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; !JniBridge.jge(i, bytes.length, 1822786236, 1927542171, 786713175); i++) {
            // parseInt throws NumberFormatException on a character outside the radix, and nothing
            // here catches it. The cast keeps the low eight bits, so a pair parsed as 255 is
            // stored as -1.
            bytes[i] = (byte) Integer.parseInt(clean.substring(JniBridge.h(i, 2), JniBridge.h(i, 2) + 2), ConstEncrypt.a(-1816556641, -1558464769));
        }
        return bytes;
    }

    /**
     * Prefers the precompiled script from ApiHelper.compileScript. If none passes the check, or
     * executing it throws, it evaluates the text from ApiHelper.getAppKey() through evaluateScript
     * instead.
     */
    public static void loadScript(QuickJSContext context) {
        // A native check picks the path; only 0 runs the normal code.
        int choice = JniBridge.x1(352318265);
        if (choice == 0) {
            byte[] script = ApiHelper.compileScript();
            if (JniBridge.jo(script, 1581092279, 699789356, 1193951467) != null) {
                try {
                    // Any Throwable from execute is swallowed, so the return is skipped and
                    // control falls through to text evaluation.
                    context.execute(script);
                    return;
                } catch (Throwable ignored) {
                }
            }
            evaluateScript(context, ApiHelper.getAppKey());
        } else if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    ErrorReporter.reportError();
                } else {
                    FallbackHandler.handleRetry();
                }
            } else {
                ErrorReporter.reportFailure();
            }
        } else {
            FallbackHandler.handle();
        }
    }

    /**
     * Calls evaluate only when script passes both the null comparison and the isEmpty test.
     * Nothing here catches an exception thrown by evaluate, so it reaches the caller.
     */
    public static void evaluateScript(QuickJSContext context, String script) {
        if (JniBridge.jo(script, 1504026840, 1225137706, 536970114) == null || JniBridge.ji(script.isEmpty() ? 1 : 0, 335348270, -640032658, -91824336) != 0) {
            return;
        }
        context.evaluate(script);
    }

    /**
     * Double-checked lazy initialisation. The unlocked check returns a cached value without
     * locking; the second check under the DeviceInfo2 class lock keeps threads that queued on the
     * lock from computing defaultUserAgent again.
     */
    public static String getUserAgent(Context context) {
        // A null context fails at once with NullPointerException carrying a message from
        // StringEncrypt.r.
        Objects.requireNonNull(context, StringEncrypt.r(new int[]{16625, 63931, 12857, 26074, 42143, 62580, 2655}, 566446732));
        if (JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, -2024610904, -945605710, 1884548458) == 0) {
            return userAgent;
        }
        // Only the application context is passed on, so the cached string is built without holding
        // a shorter-lived context.
        Context appContext = context.getApplicationContext();
        synchronized (DeviceInfo2.class) {
            if (JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, 1319867043, 302157810, 1812668449) != 0) {
                userAgent = defaultUserAgent(appContext);
                return userAgent;
            }
            return userAgent;
        }
    }

    /**
     * Prefers the WebView default user agent, catching any Throwable that call raises. Without a
     * usable value it falls back to a system property named by StringEncrypt.r, and to another
     * StringEncrypt.r value when System.getProperty returns null for an absent property.
     */
    public static String defaultUserAgent(Context context) {
        if (JniBridge.jo(context, -1767274360, 317761656, -1258611328) != null) {
            try {
                String ua = WebSettings.getDefaultUserAgent(context.getApplicationContext());
                if (JniBridge.ji(TextUtils.isEmpty(ua) ? 1 : 0, -2134320160, -1765649931, 648591205) == 0) {
                    return ua;
                }
            } catch (Throwable ignored) {
            }
        }
        String fallback = System.getProperty(StringEncrypt.r(new int[]{16634, 63904, 12835, 26078, 42196, 62573, 2636, 16913, 34977, 61405}, 566446732));
        return JniBridge.jo(fallback, 1638066310, -1048700423, -1870738417) == null ? StringEncrypt.r(new int[0], 566446732) : fallback;
    }

    // Returns the URL the request ended on, or null when it failed or did not move.
    public static String fetchOnce(HttpClient2 client, String url, HashMap<String, String> headers, boolean noCache) {
        // Any Exception from building, executing or closing is caught by the outer handler, which
        // returns null.
        try {
            HttpRequest.Builder request = new HttpRequest.Builder();
            request.url(url);
            // With noCache set, a HEAD request is sent, so no body is transferred; otherwise a GET
            // is sent with one extra header whose name and value come from StringEncrypt.r.
            if (JniBridge.ji(noCache ? 1 : 0, -1952400984, -1820909517, 678798571) != 0) {
                request.head();
            } else {
                request.get();
                request.header(StringEncrypt.r(new int[]{16576, 63925, 12857, 26057, 42143}, 566446732), StringEncrypt.r(new int[]{16624, 63917, 12835, 26059, 42121, 62513, 2587, 16985, 35071}, 566446732));
            }
            // The caller's headers are added after the built-in one; addHeaders only reads the
            // map.
            addHeaders(request, headers);
            HttpResponse response = new HttpCall(client, new HttpRequest(request)).execute();
            boolean successful;
            String redirected = null;
            try {
                // Only a successful response is inspected for its final URL, so an unsuccessful
                // status leaves redirected null.
                successful = JniBridge.ji(response.successful ? 1 : 0, 2036376333, 860997950, 2056476483) != 0;
                if (successful) {
                    String finalUrl = response.request.url.urlString;
                    // The final URL is read from the request attached to the response and compared
                    // by exact string equality, so any textual difference, even in letter case,
                    // counts as a move.
                    redirected = JniBridge.ji(finalUrl.equals(url) ? 1 : 0, 1148299947, 78157904, 1887113099) != 0 ? null : finalUrl;
                }
            } catch (Throwable responseThrowable) {
                if (JniBridge.jo(response, 393039259, 1113356906, 1704135297) != null) {
                    try {
                        response.close();
                    } catch (Throwable closeThrowable) {
                        responseThrowable.addSuppressed(closeThrowable);
                    }
                }
                throw responseThrowable;
            }
            // Each path closes the response when present; redirected is computed before closing,
            // so closing cannot change the result.
            if (!successful) {
                if (JniBridge.jo(response, -104038536, -827863771, 130649901) != null) {
                    response.close();
                    return null;
                }
                return null;
            }
            if (JniBridge.jo(response, 1502060592, 1029731546, 1413867930) != null) {
                response.close();
            }
            return redirected;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * key is the request URL, sign is parsed as a JSON header map, token is the POST body, and
     * timestamp picks POST when it matches the method name ignoring case. The returned flag is
     * true only when the output came from ResultCache.
     */
    public static LabeledFlag sendSignedRequest(HttpClient2 client, String key, String timestamp, String token, String sign, int timeoutMs, long cacheMillis, String cacheKey) {
        // A key that fails the null or empty test stops before any cache or network work, and the
        // flag is false.
        if (JniBridge.jo(key, -35587021, -70158136, 915650955) == null || JniBridge.ji(key.isEmpty() ? 1 : 0, -1686750759, 1362654183, -85166258) != 0) {
            return new LabeledFlag(StringEncrypt.r(new int[0], 566446732), false);
        }
        String resolvedSign;
        // A null sign is replaced before it feeds both the cache-key source and parseJsonMap, so
        // neither receives null.
        if (JniBridge.jo(sign, 1724720423, -203012291, -1517723798) == null) {
            resolvedSign = StringEncrypt.r(new int[0], 566446732);
        } else {
            resolvedSign = sign;
        }
        String finalCacheKey = null;
        // Caching is attempted only when cacheMillis exceeds a ConstEncrypt.b value; a similar
        // comparison gates the put near the end.
        if (cacheMillis > ConstEncrypt.b(-8201643603738059131L, -3090077724204293131L)) {
            String trimmedCacheKey;
            if (JniBridge.jo(cacheKey, -933173077, 1983416348, -1896194617) != null) {
                trimmedCacheKey = cacheKey.trim();
            } else {
                trimmedCacheKey = StringEncrypt.r(new int[0], 566446732);
            }
            // A non-blank cacheKey wins after trimming and ResultCache.normalizeKey; only a blank
            // or null one makes the key come from the request itself.
            if (JniBridge.ji(trimmedCacheKey.isEmpty() ? 1 : 0, 1202574221, 537462825, 1460070100) == 0) {
                finalCacheKey = ResultCache.normalizeKey(trimmedCacheKey);
            } else {
                // The derived key joins timestamp, key, token and resolvedSign with the same
                // StringEncrypt.r piece between each. A change in method, URL, body or header JSON
                // therefore changes the hashed source. A null timestamp is replaced by a
                // three-character StringEncrypt.r value first.
                String normalizedTimestamp;
                if (JniBridge.jo(timestamp, 1850563799, -302031714, -1290781383) == null) {
                    normalizedTimestamp = StringEncrypt.r(new int[]{16597, 63889, 12803}, 566446732);
                } else {
                    normalizedTimestamp = timestamp;
                }
                String normalizedToken;
                if (JniBridge.jo(token, 1561639443, 1760555099, 89749304) != null) {
                    normalizedToken = token;
                } else {
                    normalizedToken = StringEncrypt.r(new int[0], 566446732);
                }
                StringBuilder sourceKeyBuilder = new StringBuilder();
                sourceKeyBuilder.append(JniBridge.jo(normalizedTimestamp, 329923639, 1953073281, 1466010054) == null ? StringEncrypt.r(new int[0], 1475242736) : normalizedTimestamp);
                sourceKeyBuilder.append(StringEncrypt.r(new int[]{43709}, 1475242736));
                sourceKeyBuilder.append(JniBridge.jo(key, -532950091, -1554550826, 1942913299) == null ? StringEncrypt.r(new int[0], 1475242736) : key);
                sourceKeyBuilder.append(StringEncrypt.r(new int[]{43709}, 1475242736));
                sourceKeyBuilder.append(JniBridge.jo(normalizedToken, 169653696, -7758468, -986245684) == null ? StringEncrypt.r(new int[0], 1475242736) : normalizedToken);
                sourceKeyBuilder.append(StringEncrypt.r(new int[]{43709}, 1475242736));
                sourceKeyBuilder.append(JniBridge.jo(resolvedSign, -1632724546, 78937618, -1430725924) == null ? StringEncrypt.r(new int[0], 1475242736) : resolvedSign);
                String source = sourceKeyBuilder.toString();
                StringBuilder cacheKeyBuilder = new StringBuilder();
                cacheKeyBuilder.append(StringEncrypt.r(new int[]{43733, 5057}, 1475242736));
                String hash;
                try {
                    // Hashes the UTF-8 bytes of the source with a MessageDigest named by
                    // StringEncrypt.r. Each digest byte is written through a String.format
                    // pattern, and the result goes after a two-character prefix.
                    byte[] digest = MessageDigest.getInstance(StringEncrypt.r(new int[]{43758, 5043, 55353, 36780, 20199, 7702, 57394}, 1475242736)).digest(source.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hexBuilder = new StringBuilder(digest.length * 2);
                    for (int i = 0; !JniBridge.jge(i, digest.length, 138407771, 235828313, 915646066); i++) {
                        hexBuilder.append(String.format(StringEncrypt.r(new int[]{43672, 5067, 55370, 36857}, 1475242736), digest[i]));
                    }
                    hash = hexBuilder.toString();
                } catch (Exception hashFallback) {
                    hash = StringEncrypt.r(new int[]{43739, 5057}, 1475242736) + Objects.hash(source);
                }
                cacheKeyBuilder.append(hash);
                finalCacheKey = cacheKeyBuilder.toString();
            }
            // A cached payload returns at once with the flag true and skips the network entirely.
            if (JniBridge.jo(finalCacheKey, 1871350659, -2047419264, -622957965) != null) {
                String cachePayload = ResultCache.get(finalCacheKey);
                if (JniBridge.jo(cachePayload, 819445701, 1729189333, 1734661984) != null) {
                    return new LabeledFlag(cachePayload, true);
                }
            }
        }
        HttpClient2 requestClient;
        // A positive timeoutMs that differs from one ConstEncrypt.a value gets a derived client
        // with that timeout. Zero, negative or that value reuse the client as passed.
        if (timeoutMs > 0 && !JniBridge.jeq(timeoutMs, ConstEncrypt.a(904032527, 88107887), 2043768065, -279219324, -1507318795)) {
            HttpClient2.Builder clientBuilder = client.newBuilder();
            long timeout = timeoutMs;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.timeout(timeout, unit);
            clientBuilder.timeoutMillis = HttpClient2.Builder.checkDuration(timeout, unit);
            requestClient = new HttpClient2(clientBuilder);
        } else {
            requestClient = client;
        }
        // parseJsonMap never returns null and yields an empty map for bad JSON, so header parsing
        // cannot fail here.
        HashMap<String, String> headers = parseJsonMap(resolvedSign);
        String output;
        if (JniBridge.jo(key, 657022940, -1129244899, -1422232143) != null && JniBridge.ji(key.isEmpty() ? 1 : 0, -646601127, 268672062, -103545065) == 0) {
            try {
                if (JniBridge.jo(headers, -531808800, -668217702, 147115530) == null) {
                    headers = new HashMap<>();
                }
                // Two control entries are removed from the map by extractFlag before addHeaders
                // runs, so they steer encoding but are not sent as headers. The first selects
                // Base64 handling for both request and response bodies; the second selects the
                // JSON envelope in encodeBody.
                boolean isBinaryOutput = extractFlag(StringEncrypt.r(new int[]{16586, 63993, 12804, 26054, 42139, 62590, 2624, 16985, 34957, 61376, 10638, 25389, 54613, 38690}, 566446732), headers);
                boolean shouldInlineBody = extractFlag(StringEncrypt.r(new int[]{16586, 63993, 12804, 26054, 42139, 62590, 2624, 16985, 34946, 61388, 10644, 25389}, 566446732), headers);
                HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
                requestBuilder.url(key);
                addHeaders(requestBuilder, headers);
                // The method is switched to POST only when timestamp matches a StringEncrypt.r
                // value ignoring case; otherwise the builder keeps its default method and no body
                // is set.
                if (JniBridge.ji(StringEncrypt.r(new int[]{16578, 63899, 12804, 26106}, 566446732).equalsIgnoreCase(timestamp) ? 1 : 0, 706974063, 1682298296, 2126805415) != 0) {
                    RequestContent requestBody;
                    if (JniBridge.ji(isBinaryOutput ? 1 : 0, 1805166533, -163619050, -1392130653) != 0) {
                        // In binary mode the token is Base64-decoded with DEFAULT flags, which
                        // throws IllegalArgumentException on malformed input. The outer catch then
                        // replaces the output.
                        byte[] decodedBody = Base64.decode(JniBridge.jo(token, -1944365672, -1022504009, 2142550879) == null ? StringEncrypt.r(new int[0], 566446732) : token, 0);
                        MediaType mediaType = parseContentType(headers);
                        int length = decodedBody.length;
                        Util2.checkOffsetAndCount(decodedBody.length, 0L, length);
                        requestBody = RequestContent.create(decodedBody, mediaType);
                    } else if (JniBridge.jo(token, 1931623748, 1891669899, 859871167) != null && JniBridge.ji(token.isEmpty() ? 1 : 0, -1956588775, -828731631, 1968726392) == 0) {
                        MediaType mediaType = parseContentType(headers);
                        requestBody = RequestContent.create(token, mediaType);
                    } else {
                        // With no usable token, a text body from StringEncrypt.r is sent with a
                        // null media type.
                        String safeText = StringEncrypt.r(new int[0], 566446732);
                        requestBody = RequestContent.create(safeText, null);
                    }
                    requestBuilder.method("POST", requestBody);
                }
                HttpResponse response = new HttpCall(requestClient, new HttpRequest(requestBuilder)).execute();
                boolean hasBody;
                try {
                    // The whole body is read with bytes() and handed to encodeBody together with
                    // the status and headers, which only the envelope form uses.
                    ResponseBody responseBody = response.body;
                    hasBody = JniBridge.jo(responseBody, -604727261, -1130213163, 1475671430) != null;
                    if (!hasBody) {
                        output = StringEncrypt.r(new int[0], 566446732);
                    } else {
                        MediaType mediaType = responseBody.contentType();
                        byte[] body = responseBody.bytes();
                        output = encodeBody(response.status, response.headers, body, mediaType, isBinaryOutput, shouldInlineBody);
                    }
                } catch (Throwable responseThrowable) {
                    // Same close-then-rethrow pattern as in fetchOnce, keeping a close failure as
                    // suppressed.
                    if (JniBridge.jo(response, -566216836, 505720704, -255416948) != null) {
                        try {
                            response.close();
                        } catch (Throwable closeThrowable) {
                            responseThrowable.addSuppressed(closeThrowable);
                        }
                    }
                    throw responseThrowable;
                }
                // Both branches close the response once output is set; the split on hasBody does
                // not change what is closed.
                if (hasBody) {
                    if (JniBridge.jo(response, -1876789585, 9440832, -1609546337) != null) {
                        response.close();
                    }
                } else if (JniBridge.jo(response, 1938915173, -50084468, -1104115815) != null) {
                    response.close();
                }
            } catch (Exception ignored) {
                output = StringEncrypt.r(new int[0], 566446732);
            }
        } else {
            // This branch is reached only when the repeated key test fails; no request is sent.
            output = StringEncrypt.r(new int[0], 566446732);
        }
        // Only a non-empty output is stored, so the empty string left by a caught exception or a
        // missing body is never served as a hit.
        if (cacheMillis > ConstEncrypt.b(228978590339877941L, 6349302408979607877L) && JniBridge.jo(finalCacheKey, 696974217, -785212391, -937796896) != null && !TextUtils.isEmpty(output)) {
            ResultCache.put(cacheMillis, finalCacheKey, output);
        }
        // A result fetched from the network always carries false, even when it was just stored in
        // the cache.
        return new LabeledFlag(output, false);
    }

    /**
     * Copies each entry whose key and value both pass their jo comparison into the builder through
     * addHeader; the map itself is never changed. As in the other gated methods, only choice 0
     * copies anything.
     */
    public static void addHeaders(HttpRequest.Builder builder, Map<String, String> headers) {
        int choice = JniBridge.x(-126897028);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        ErrorReporter.reportError();
                        return;
                    }
                    FallbackHandler.handleRetry();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // A map that fails its jo comparison adds no headers and is not an error.
        if (JniBridge.jo(headers, -829321124, -731301855, 710579469) == null) {
            return;
        }
        Iterator<Map.Entry<String, String>> entries = headers.entrySet().iterator();
        while (JniBridge.ji(entries.hasNext() ? 1 : 0, 1889487089, 1529850115, 454220930) != 0) {
            Map.Entry<String, String> it = entries.next();
            if (JniBridge.jo(it.getKey(), 1859900545, -1204148045, -431767230) != null && JniBridge.jo(it.getValue(), -885307847, 404204002, -477179221) != null) {
                builder.addHeader(it.getKey(), it.getValue());
            }
        }
    }

    /**
     * Finds where url ends up. It probes with HEAD through fetchOnce first, tries GET if that
     * yields null, and returns a StringEncrypt.r value when both fail or neither moved.
     */
    public static String requestWithFallback(HttpClient2 client, String url, String headersJson, int timeoutMs) {
        String second;
        if (JniBridge.jo(url, -673547044, 2077902416, -1667102724) == null || JniBridge.ji(url.isEmpty() ? 1 : 0, -1802005936, 553343708, -2066811396) != 0) {
            return StringEncrypt.r(new int[0], 566446732);
        }
        HttpClient2 requestClient = client;
        // Same timeout rule as sendSignedRequest; both attempts below share the one derived
        // client.
        if (timeoutMs > 0 && !JniBridge.jeq(timeoutMs, ConstEncrypt.a(2040149704, 1228418216), -82871939, -1624293848, 1417837093)) {
            HttpClient2.Builder clientBuilder = client.newBuilder();
            long timeout = timeoutMs;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.timeout(timeout, unit);
            clientBuilder.timeoutMillis = HttpClient2.Builder.checkDuration(timeout, unit);
            requestClient = new HttpClient2(clientBuilder);
        }
        // The same header map serves both attempts, which is possible because fetchOnce only reads
        // it.
        HashMap<String, String> headers = parseJsonMap(headersJson);
        String first = fetchOnce(requestClient, url, headers, true);
        if (JniBridge.jo(first, 1127389038, 492308515, 1858642493) != null) {
            return first;
        }
        String second2 = fetchOnce(requestClient, url, headers, false);
        if (JniBridge.jo(second2, 1875706131, 949076590, 1744764429) != null) {
            second = second2;
        } else {
            second = StringEncrypt.r(new int[0], 566446732);
        }
        return second;
    }

    // Removes the matching key (case-insensitive) and reports whether its value was the "true" marker.
    public static boolean extractFlag(String key, Map<String, String> map) {
        // Stops at the first case-insensitive match. If a map holds both X-A and x-a, which one is
        // found depends on the map's keySet iteration order. key must not be null, since
        // equalsIgnoreCase is called on it.
        Iterator<String> it = map.keySet().iterator();
        String match = null;
        while (true) {
            if (JniBridge.ji(it.hasNext() ? 1 : 0, 1057192987, -1174321720, -1247804253) == 0) {
                break;
            }
            String current = it.next();
            if (JniBridge.ji(key.equalsIgnoreCase(current) ? 1 : 0, 1034587656, 2068012808, 1984687216) != 0) {
                match = current;
                break;
            }
        }
        if (JniBridge.jo(match, 1313065170, -500511184, -1664402542) == null) {
            return false;
        }
        // The matched entry is removed whatever its value, so a present key never reaches
        // addHeaders. For example, a value of "false" is removed and the method returns false.
        return StringEncrypt.r(new int[]{16547}, 566446732).equals(map.remove(match));
    }

    /**
     * Scans entries for a key equal to a StringEncrypt.r name ignoring case. It returns the first
     * such value whose MediaType.parse result passes the check; later matches are tried when an
     * earlier one does not. Otherwise, or for a map that fails its check, it returns
     * defaultMediaType.
     */
    public static MediaType parseContentType(Map<String, String> map) {
        int choice = JniBridge.x2(-1341386389);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    FallbackHandler.handleRetry();
                    return null;
                }
                ErrorReporter.reportFailure();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        if (JniBridge.jo(map, -219586994, -1843768736, 1347498334) == null) {
            return defaultMediaType;
        }
        Iterator<Map.Entry<String, String>> entries = map.entrySet().iterator();
        while (JniBridge.ji(entries.hasNext() ? 1 : 0, 943615198, -1019434824, -878642922) != 0) {
            Map.Entry<String, String> entry = entries.next();
            // With duplicate names that differ only in case, which one wins follows the map's
            // iteration order, so the choice is not fixed.
            if (JniBridge.ji(StringEncrypt.r(new int[]{16593, 63931, 12857, 26074, 42143, 62562, 2655, 16985, 34971, 61392, 10640, 25385}, 566446732).equalsIgnoreCase(entry.getKey()) ? 1 : 0, -1041471805, -289126951, 529145450) != 0 && JniBridge.jo(entry.getValue(), -871613020, -1429657056, 1449601780) != null) {
                String parsedType = entry.getValue();
                MediaType parsed = MediaType.parse(parsedType);
                if (JniBridge.jo(parsed, -1710096795, 1941242006, -653868157) != null) {
                    return parsed;
                }
            }
        }
        return defaultMediaType;
    }

    /**
     * Builds a flat map from a JSON object's top-level keys using optString, so numbers and nested
     * values become their string forms. For example, {"a":1,"b":{"c":true}} gives a = "1" and b =
     * "{"c":true}". Bad JSON throws in the constructor before any put, so the map comes back
     * empty, as it does for null or empty input.
     */
    public static HashMap<String, String> parseJsonMap(String json) {
        HashMap<String, String> out = new HashMap<>();
        if (JniBridge.jo(json, 1430930944, -1537240301, -1044912029) != null && JniBridge.ji(json.isEmpty() ? 1 : 0, 1165475208, 1120375931, 923931779) == 0) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (JniBridge.ji(keys.hasNext() ? 1 : 0, 2147182152, 1235992199, 116581823) != 0) {
                    String key = keys.next();
                    out.put(key, object.optString(key, StringEncrypt.r(new int[0], 566446732)));
                }
            } catch (Exception ignored) {
            }
        }
        return out;
    }

    /**
     * Chooses one encoding in priority order: the JSON envelope when toJson is set, then plain
     * Base64 when toBase64 is set, otherwise decoded text. The envelope holds the status code, the
     * headers and the Base64 body; that JSON is itself Base64-encoded and prefixed.
     */
    public static String encodeBody(int code, ResponseHeaders rawHeaders, byte[] body, MediaType contentType, boolean toBase64, boolean toJson) throws JSONException {
        if (JniBridge.ji(toJson ? 1 : 0, -179180698, -351495982, 788483780) != 0) {
            JSONObject root = new JSONObject();
            root.put(StringEncrypt.r(new int[]{16609, 63904, 12854, 26074, 42127, 62591}, 566446732), code);
            JSONObject headersJson = new JSONObject();
            // A TreeSet with CASE_INSENSITIVE_ORDER sorts the header names and merges spellings
            // that differ only in case, keeping the first one seen; values(key) is then asked with
            // that spelling.
            Set<String> sortedKeys = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
            int size = rawHeaders.size();
            for (int index = 0; index < size; index++) {
                sortedKeys.add(rawHeaders.name(index));
            }
            Set<String> set = Collections.unmodifiableSet(sortedKeys);
            Iterator<String> headerKeys = set.iterator();
            while (JniBridge.ji(headerKeys.hasNext() ? 1 : 0, -1726476534, -653536159, 1890706971) != 0) {
                String key = headerKeys.next();
                StringBuilder builder = new StringBuilder();
                List<String> values = rawHeaders.values(key);
                for (int i = 0; !JniBridge.jge(i, values.size(), -37986639, 789716851, -502498126); i++) {
                    if (i > 0) {
                        // A StringEncrypt.r piece is placed between values, so a header that
                        // appears several times becomes one joined string.
                        builder.append(StringEncrypt.r(new int[]{16574, 63988}, 566446732));
                    }
                    builder.append(values.get(i));
                }
                headersJson.put(key, builder.toString());
            }
            root.put(StringEncrypt.r(new int[]{16634, 63921, 12854, 26058, 42143, 62590, 2648}, 566446732), headersJson);
            // Flag 2 is Base64.NO_WRAP, so the encoded body contains no line breaks.
            root.put(StringEncrypt.r(new int[]{16624, 63931, 12851, 26071}, 566446732), Base64.encodeToString(body, 2));
            // The whole envelope is encoded again as UTF-8 bytes in NO_WRAP Base64, and a
            // StringEncrypt.r prefix marks it.
            return StringEncrypt.r(new int[]{16531, 63879, 12831, 26095, 42152, 62535, 2662, 16945, 34971, 61416, 10714}, 566446732) + Base64.encodeToString(root.toString().getBytes(StandardCharsets.UTF_8), 2);
        }
        if (JniBridge.ji(toBase64 ? 1 : 0, -3898556, 1507609081, -1766131763) != 0) {
            return Base64.encodeToString(body, 2);
        }
        Charset charset;
        // This gate comes after the two Base64 paths, so only text decoding depends on choice 0;
        // any other choice returns null.
        int choice = JniBridge.x2(136067514);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        ErrorReporter.reportError();
                    } else {
                        FallbackHandler.handleRetry();
                    }
                    return null;
                }
                ErrorReporter.reportFailure();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        if (JniBridge.jo(contentType, -1122033282, 2005404932, -97185526) == null) {
            charset = null;
        } else {
            charset = contentType.charset(null);
        }
        String decoded;
        // A declared charset is used directly, and new String(byte[], Charset) replaces
        // undecodable bytes instead of failing.
        if (JniBridge.jo(charset, -634409354, 1265298213, -1578665949) != null) {
            decoded = new String(body, charset);
        } else {
            try {
                // Without a charset, strict UTF-8 decoding is tried, and REPORT makes malformed or
                // unmappable input throw. For example, bytes {0xC3, 0x28} fail to decode and come
                // back as the Base64 text "wyg=".
                decoded = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(body)).toString();
            } catch (CharacterCodingException ignored) {
                decoded = Base64.encodeToString(body, 2);
            }
        }
        // A NUL character in the decoded text switches to a prefixed Base64 of the raw body. For
        // example, bytes {0x41, 0x00} decode as "A" plus NUL and take this path; the Base64
        // fallback above never contains NUL.
        if (decoded.indexOf(0) >= 0) {
            return StringEncrypt.r(new int[]{16531, 63879, 12831, 26095, 42152, 62535, 2665, 16957, 34945, 61331}, 566446732) + Base64.encodeToString(body, 2);
        }
        return decoded;
    }

    /**
     * Schedules an InitTask on TaskExecutor with the application context, unless app fails its
     * check or the isEmpty test on userAgent sends control to the early return. Other choices only
     * notify FallbackHandler or ErrorReporter.
     */
    public static void warmUp(YcApp app) {
        int choice = JniBridge.x1(-828135714);
        if (choice == 0) {
            if (JniBridge.jo(app, 1421758101, -219380601, -1762592926) == null || JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, 166604869, 1925594843, 1267348462) == 0) {
                return;
            }
            Context appContext = app.getApplicationContext();
            TaskExecutor.execute(new InitTask(appContext, 2));
        } else if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    ErrorReporter.reportError();
                } else {
                    FallbackHandler.handleRetry();
                }
            } else {
                ErrorReporter.reportFailure();
            }
        } else {
            FallbackHandler.handle();
        }
    }

    /**
     * Turns a Base64 string into readable text. Input that will not decode comes back unchanged,
     * or as a fixed StringEncrypt.r text when forceHex is set. forceHex gives a text with the
     * decoded byte count; a body whose first byte matches one of two ConstEncrypt.a values is
     * pretty-printed as JSON; anything else gives a different text with the byte count.
     */
    public static String toReadableText(String raw, boolean forceHex) {
        int value = JniBridge.x(78859930);
        if (value == 0) {
            byte[] bytes;
            try {
                String encoded;
                if (JniBridge.jo(raw, -183123315, 122699425, -1024999076) == null) {
                    encoded = StringEncrypt.r(new int[0], 566446732);
                } else {
                    encoded = raw;
                }
                // Base64.decode with DEFAULT flags throws IllegalArgumentException on bad
                // characters or padding; the catch turns that into a returned string rather than
                // an error.
                bytes = Base64.decode(encoded, 0);
            } catch (IllegalArgumentException invalidBase64) {
                if (JniBridge.ji(forceHex ? 1 : 0, -1593806428, -312842894, 2096638374) != 0) {
                    raw = StringEncrypt.r(new int[]{3614, 30223, 24673, 61017, 51384, 47967, 28619, 11937, 300, 38824}, 566446732);
                } else if (JniBridge.jo(raw, 1608921886, 1448731549, 958262771) == null) {
                    raw = StringEncrypt.r(new int[0], 566446732);
                }
                return raw;
            }
            if (JniBridge.ji(forceHex ? 1 : 0, 508264285, 403434415, 920824194) != 0) {
                StringBuilder builder = new StringBuilder()
                        .append(StringEncrypt.r(new int[]{3614, 30223, 24673, 61017, 51384, 47967, 2571}, 566446732))
                        .append(bytes.length);
                // The byte count is appended in decimal, so 3 decoded bytes put the digit 3 after
                // the prefix, before TextFormatter adds its final piece.
                return TextFormatter.appendAndBuild(new int[]{16562, 41603, 45269}, 566446732, builder);
            }
            // bytes.length > 0 guards the bytes[0] reads; an empty decode skips the JSON path and
            // falls through to the byte-count text.
            if (bytes.length > 0 && (JniBridge.jeq(bytes[0], ConstEncrypt.a(1069664339, 258209112), 651004342, 841067968, 609097990) || JniBridge.jeq(bytes[0], ConstEncrypt.a(539110576, 276828571), -1556834832, 439116753, -1984246959))) {
                // The bytes are always read as UTF-8 here, since no charset information travels
                // with the Base64 text.
                return prettyPrintJson(new String(bytes, StandardCharsets.UTF_8));
            }
            StringBuilder builder = new StringBuilder()
                    .append(StringEncrypt.r(new int[]{3614, 30223, 24673, 12643, 64110, 62508}, 566446732))
                    .append(bytes.length);
            return TextFormatter.appendAndBuild(new int[]{16562, 41603, 45269}, 566446732, builder);
        } else if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    ErrorReporter.reportError();
                } else {
                    FallbackHandler.handleRetry();
                }
            } else {
                ErrorReporter.reportFailure();
            }
        } else {
            FallbackHandler.handle();
        }
        return null;
    }

    /**
     * Reformats JSON text that passes a length test against a ConstEncrypt.a value and starts,
     * after trimming, with one of two StringEncrypt.r characters. Other input, a parse failure or
     * a failed length test returns rawJson unchanged. Null or empty input gives a short
     * StringEncrypt.r text.
     */
    public static String prettyPrintJson(String rawJson) {
        int choice = JniBridge.x2(159280318);
        String formatted = null;
        if (choice == 0) {
            if (JniBridge.jo(rawJson, -323640957, -1796672808, 1224699435) == null || JniBridge.ji(rawJson.isEmpty() ? 1 : 0, 1105822281, -926629707, -1181778036) != 0) {
                return StringEncrypt.r(new int[]{16570, 33710, 12926}, 566446732);
            }
            if (JniBridge.jle(rawJson.length(), ConstEncrypt.a(132803342, 927559422), -1667104120, 1694677651, -922581653)) {
                try {
                    String trimmed = rawJson.trim();
                    if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{16585}, 566446732)) ? 1 : 0, 1797417344, -659099978, -2093565370) != 0) {
                        // toString(2) indents each nested level by two spaces. For example,
                        // {"a":1} becomes an opening brace, a line holding two spaces and "a": 1,
                        // and a closing brace.
                        formatted = new JSONArray(trimmed).toString(2);
                    } else if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{16617}, 566446732)) ? 1 : 0, -1582213221, 1829224119, -65743780) != 0) {
                        formatted = new JSONObject(trimmed).toString(2);
                    }
                    // When neither prefix matches, formatted stays null and the original,
                    // untrimmed text is returned.
                    return formatted == null ? rawJson : formatted;
                } catch (Exception ignored) {
                    return rawJson;
                }
            }
            return rawJson;
        } else if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    ErrorReporter.reportError();
                } else {
                    FallbackHandler.handleRetry();
                }
            } else {
                ErrorReporter.reportFailure();
            }
        } else {
            FallbackHandler.handle();
        }
        return null;
    }

    /**
     * Parses json as an object and reports whether some top-level key equals key ignoring case
     * with a value equal to the same marker extractFlag compares against. Unlike extractFlag it
     * keeps scanning, so {"X":"no","x":marker} still gives true. A null key throws inside the try
     * and also gives false.
     */
    public static boolean hasTrueFlag(String json, String key) {
        int choice = JniBridge.x(-1073277898);
        if (choice == 0) {
            if (JniBridge.jo(json, 866094070, -1906233062, -1923315812) != null && JniBridge.ji(json.isEmpty() ? 1 : 0, 1552407601, 747894274, 1085675331) == 0) {
                try {
                    JSONObject object = new JSONObject(json);
                    Iterator<String> keys = object.keys();
                    while (JniBridge.ji(keys.hasNext() ? 1 : 0, -311300784, -691010031, 184800817) != 0) {
                        String candidate = keys.next();
                        // optString turns non-string values into text before the comparison, so a
                        // JSON boolean is compared by its string form.
                        if (JniBridge.ji(key.equalsIgnoreCase(candidate) ? 1 : 0, 175044309, 1437838502, 1870620419) != 0 && JniBridge.ji(StringEncrypt.r(new int[]{16547}, 566446732).equals(object.optString(candidate)) ? 1 : 0, -236832749, 101799465, -950971574) != 0) {
                            return true;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return false;
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    ErrorReporter.reportError();
                    return false;
                }
                FallbackHandler.handleRetry();
                return false;
            }
            ErrorReporter.reportFailure();
            return false;
        }
        FallbackHandler.handle();
        return false;
    }

    public static ScriptCallbackSet createCallbackSet(Handler handler, Consumer callback, BiConsumer progressCallback, Consumer successCallback, BiConsumer errorCallback) {
        // Only a null handler is rejected; the four callbacks are passed to ScriptCallbackSet as
        // given, nulls included.
        Objects.requireNonNull(handler, StringEncrypt.r(new int[]{16639, 63925, 12862, 26048, 42162, 62573, 2629, 16912, 34979, 61388, 10642}, 566446732));
        return new ScriptCallbackSet(handler, callback, progressCallback, successCallback, errorCallback);
    }

    /**
     * The analytics app key: the application meta-data UMENG_APPKEY, or null when it is missing or
     * cannot be read.
     */
    public static String getAppKey(Context context) {
        // Any exception, such as PackageManager.NameNotFoundException or a NullPointerException
        // from a null context, yields null.
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get("UMENG_APPKEY");
            // String.valueOf covers meta-data that Android stored as a number. For example, an
            // Integer 12345 becomes "12345", which is then trimmed.
            return value != null ? String.valueOf(value).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
