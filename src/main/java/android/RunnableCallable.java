/*
 * Wraps one of five jobs as a Callable, chosen by kind and run against target. Kind 0 runs a
 * DispatchRunnable. Kinds 1 and 2 read the request_id extra from a splash or native ad holder.
 * Kind 3 asks the GDT ad manager to show its open-or-install dialog. Any other kind passes a map
 * to AdLoader.parseMap.
 */
package android;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int kind;

    public final Object target;

    // Kind 4: the map is handed to AdLoader.parseMap
    public RunnableCallable(AdLoader loader, Map target) {
        kind = 4;
        this.target = target;
    }

    public RunnableCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
        case 0:
            ((DispatchRunnable) target).run();
            return null;
        case 1:
            {
                SplashAdHolder holder = (SplashAdHolder) target;
                String requestId = null;
                // Any Throwable during the lookup is swallowed, so the result is either the
                // request_id text or null.
                try {
                    LADI adInfo = holder.splashAd;
                    if (adInfo != null) {
                        Object value = adInfo.getExtraInfo().get("request_id");
                        if (value != null) {
                            requestId = value.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
                return requestId;
            }
        case 2:
            {
                NativeAdHolder holder = (NativeAdHolder) target;
                String requestId = null;
                try {
                    LADI adInfo = holder.adView;
                    if (adInfo != null) {
                        Object value = adInfo.getExtraInfo().get("request_id");
                        if (value != null) {
                            requestId = value.toString();
                        }
                    }
                } catch (Throwable ignored) {
                }
                return requestId;
            }
        case 3:
            {
                AdLoader self = (AdLoader) target;
                // On failure the stack trace is printed and 0 is returned, boxed as an Integer.
                try {
                    return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new AdListener2(3, self));
                } catch (Throwable e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        default:
            // Also reached by any kind other than 0 to 3 given to the two-argument constructor,
            // which then needs a Map target.
            return AdLoader.parseMap((Map) target);
        }
    }
}
