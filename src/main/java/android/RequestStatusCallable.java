/*
 * Queries the ad data held by a NativeAdHolder2, with the question chosen by mode. Mode 0 returns
 * the "request_id" extra as a string, or null. Any other mode returns 2 when the ad exists and
 * reports itself valid, and 4 otherwise.
 */
package android;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestStatusCallable implements Callable {
    public final int mode;
    public final NativeAdHolder2 source;

    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                // Any exception while reading the extras, including a null extras map, is
                // swallowed, so the call yields null instead of failing.
                try {
                    LADI ad = this.source.adData;
                    if (ad != null) {
                        Object requestId = ad.getExtraInfo().get("request_id");
                        if (requestId != null) {
                            return requestId.toString();
                        }
                    }
                } catch (Throwable e) {
                }
                return null;

            default:
                LADI ad = this.source.adData;
                // A missing ad and an invalid ad give the same result, 4; the int is returned
                // boxed as an Integer.
                return ad != null && ad.isValid() ? 2 : 4;
        }
    }

    public RequestStatusCallable(NativeAdHolder2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

}
