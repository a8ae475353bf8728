/*
 * Builds a request URL and sends it through HttpClient.request on the owner's dispatcher, with a
 * RequestCallback that reports back to callback. The URL is made from a base address, code, key
 * and an encrypted timestamp. Mode 0 uses UrlCenter.primaryApiUrl and runs only after JniBridge.x2
 * returns 0. Every other mode uses UrlCenter.secondaryApiUrl with no such gate. Both paths report
 * a rejected key or any thrown exception through RemoteDataLoader.notifyError with
 * PrefsNames.sdkVersionCode.
 */
package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

public final class ApiRequestTask implements Runnable {

    public final int mode;
    public final RemoteDataLoader owner;
    public final String key;
    public final MultiModeHandler callback;
    public final String code;

    public ApiRequestTask(RemoteDataLoader owner, String key, MultiModeHandler callback, String code, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    // Only a result of 0 lets the request proceed. The values 1, 2 and 3 each call
                    // a different ErrorReporter or FailureHandler routine, and any other value
                    // calls ErrorReporter.fail; in every such case nothing is sent.
                    int x2 = JniBridge.x2(-453412911);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    ErrorReporter.fail();
                                } else {
                                    FailureHandler.halt();
                                }
                            } else {
                                ErrorReporter.halt();
                            }
                        } else {
                            FailureHandler.fail();
                        }
                    } else {
                        try {
                            // Whether key is empty is passed into JniBridge.ji as 1 or 0, and a
                            // nonzero result reports an error instead of building a URL.
                            if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 101300115, -1538015431, -1829227046) != 0) {
                                RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode,
                                        StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
                            } else {
                                // The current time in milliseconds is integer-divided by a
                                // ConstEncrypt value, turned into a decimal string and encrypted,
                                // so calls within the same divisor-sized window share one
                                // plaintext.
                                String timestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                                        / ConstEncrypt.b(5218584121792527914L, 1395021502009426098L)));
                                // The pieces are joined in this order: base, separator, code,
                                // separator, key, separator, timestamp. Code and key are appended
                                // as given, with no encoding step here.
                                String fullUrl = UrlCenter.primaryApiUrl + StringEncrypt.r(new int[]{36005, 13736,
                                        65078, 43461, 26777, 14433, 50775, 36417}, -1460916099) + code
                                        + StringEncrypt.r(new int[]{36028, 13737, 65078, 43458, 26831}, -1460916099)
                                        + key + StringEncrypt.r(new int[]{36028, 13736, 65078, 43467, 26775, 14455,
                                        50775, 36381, 17578, 9169, 58837}, -1460916099) + timestamp;
                                //发起请求
                                HttpClient.request(owner.dispatcher, fullUrl,
                                        StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                                        null, null, new RequestCallback(owner, callback));
                            }
                        } catch (Exception e) {
                            // Errors from encryption, string building or HttpClient.request are
                            // caught, so run() never throws. The callback receives the exception
                            // message, which may be null.
                            RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode, e.getMessage());
                        }
                    }
                    return;
                }
            default:
                try {
                    if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 782376396, 1139518575, 1575718099) != 0) {
                        RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
                    } else {
                        // This uses the same timestamp scheme as mode 0, but the divisor comes
                        // from different ConstEncrypt arguments.
                        String timestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                                / ConstEncrypt.b(-65561558553756576L, -6618274766717893896L)));
                        // The separator before code differs from mode 0, while the separators
                        // before key and timestamp use the same arrays.
                        String fullUrl = UrlCenter.secondaryApiUrl + StringEncrypt.r(new int[]{36005, 13736, 65072,
                                43469, 26775, 14442, 50718}, -1460916099) + code
                                + StringEncrypt.r(new int[]{36028, 13737, 65078, 43458, 26831}, -1460916099) + key
                                + StringEncrypt.r(new int[]{36028, 13736, 65078, 43467, 26775, 14455, 50775, 36381,
                                17578, 9169, 58837}, -1460916099) + timestamp;

                        //发起请求
                        HttpClient.request(owner.dispatcher, fullUrl,
                                StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                                null, null, new RequestCallback(owner, callback));
                    }
                } catch (Exception e) {
                    RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode, e.getMessage());
                }
                return;
        }
    }
}
