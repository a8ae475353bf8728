/*
 * Answers one question about an AdHolder's ad, chosen by mode. Mode 0 returns 2 for a present,
 * valid ad and 4 otherwise; any other mode returns the ad's request_id extra as a string.
 */
package android;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {

    public final int mode;

    public final AdHolder owner;

    public RequestIdCallable(AdHolder adHolder, int mode) {
        this.mode = mode;
        this.owner = adHolder;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        AdHolder adHolder = this.owner;
        switch (mode) {
            case 0:
                LADI ad = adHolder.ad;
                if (ad != null && ad.isValid()) {
                    return 2;
                }
                return 4;
            default:
                // Any throwable, such as from a null extra-info map, is swallowed, so the result
                // is null, just as for a missing ad or key.
                try {
                    LADI ad2 = adHolder.ad;
                    if (ad2 != null) {
                        Object obj2 = ad2.getExtraInfo().get("request_id");
                        if (obj2 != null) {
                            return obj2.toString();
                        }
                    }
                } catch (Throwable unused) {
                }
                return null;
        }
    }
}
