/*
 * Sends one submission over HTTP. It collects the host URL, user id, type, source and extra value
 * with an encrypted time value into a map, turns the map into JSON and posts it through the
 * session's dispatcher to UrlCenter.ve. The reply goes to a ResponseCallback built from the
 * session, the caller's callback and 15. Only a JniBridge.x result of 0 sends anything; other
 * results go to FallbackHandler or ErrorReporter, and run never invokes the callback itself on
 * those paths.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.HashMap;

public final class SubmitTask implements Runnable {
    /**
     * Supplies the dispatcher that carries the request and is passed on to the ResponseCallback.
     */
    public final RemoteDataLoader session;
    public final String userId;
    public final int type;
    public final String source;
    public final String extra;
    public final ResultCallback2 callback;

    public SubmitTask(RemoteDataLoader session, String userId, int type, String source, String extra, ResultCallback2 callback) {
        this.session = session;
        this.userId = userId;
        this.type = type;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (JniBridge.x(267413848)) {
            case 0:
                // The current time in milliseconds is divided, with long division, by a
                // ConstEncrypt value and joined with a StringEncrypt string. That text is
                // encrypted by AesNative before it goes into the payload.
                String b = AesNative.encrypt(System.currentTimeMillis()
                        / ConstEncrypt.b(-1327044787021130513L, -5285715258719049097L)
                        + StringEncrypt.r(new int[0], -1460916099));
                // Keys are produced at runtime by StringEncrypt.r with one shared key; the type is
                // boxed to Integer, and HashMap accepts a null userId, source or extra as an
                // entry.
                HashMap<String, Object> payload = new HashMap<>();
                payload.put(StringEncrypt.r(new int[]{36079, 13749, 65083}, -1460916099), PrefsNames.hostUrl);
                payload.put(StringEncrypt.r(new int[]{36076, 13749, 65083, 43459, 26781}, -1460916099), this.userId);
                payload.put(StringEncrypt.r(new int[]{36095, 13740, 65078, 43477, 26781, 14432, 50758, 36367}, -1460916099), this.type);
                payload.put(StringEncrypt.r(new int[]{36078, 13753, 65063, 43474}, -1460916099), this.source);
                payload.put(StringEncrypt.r(new int[]{36076, 13749, 65083, 43459, 26781, 14448, 50762, 36369, 17570}, -1460916099), this.extra);
                payload.put(StringEncrypt.r(new int[]{36078, 13749, 65074, 43459, 26753, 14448, 50754, 36369, 17591}, -1460916099), b);
                String mediaTypeStr = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
                // The parsed media type is paired with the JSON text by RequestContent.create to
                // form the request body.
                MediaType mediaType = MediaType.parse(mediaTypeStr);
                JsonParser2 gsonInstance = RemoteDataLoader.jsonCodec;
                String json = gsonInstance.toJson(payload);
                RequestContent requestBody = RequestContent.create(json, mediaType);
                final RemoteDataLoader session = this.session;
                // Arguments are the dispatcher, the endpoint, a fixed string from StringEncrypt,
                // the body, null and the response callback.
                HttpClient.request(
                    session.dispatcher,
                    UrlCenter.ve,
                    StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                    requestBody,
                    null,
                    new ResponseCallback(session, this.callback, 15)
                );
                return;
            case 1:
                FallbackHandler.fallbackOnce();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackDefault();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
    }
}
