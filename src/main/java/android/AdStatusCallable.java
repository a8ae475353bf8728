/*
 * Reports one of two facts about the ad held by an AdHolder, chosen by the type passed to the
 * constructor. Type 0 yields a status code, and any other type yields the ad's request id or null.
 */
package android;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * Callable that reports either the ad's status code or its request id, chosen by type.
 */
public final class AdStatusCallable implements Callable{
    public final int type;
    public final AdHolder owner;

    public AdStatusCallable(AdHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final Object call() {
        switch (type) {
            case 0:
                // checkAdStatus
                LiteAbstractAD ad = owner.ad;
                // The code is 2 only when owner.ad is non-null and isValid() returns true. A null
                // or invalid ad gives 4.
                if (ad != null && ad.isValid()) return 2;
                return 4;
            default:
                // getRequestId
                try {
                    // Any Throwable here is swallowed and the call falls through to null. That
                    // includes getExtraInfo returning null, or toString failing.
                    LiteAbstractAD ad2 = owner.ad;
                    if (ad2 != null) {
                        Object id = ad2.getExtraInfo().get("request_id");
                        if (id != null) return id.toString();
                    }
                } catch (Throwable e) {}
                return null;
        }
    }
}
