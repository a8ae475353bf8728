/*
 * Starts the ATSDK ad SDK after a native status code and a chain of JniBridge checks on the
 * initialized flag, the context and the app id and key read from AppIds. Only when every check
 * passes does it set initialized and then configure, init and start the SDK, in that order.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.video.app.utils.JniBridge;

public abstract class AdSdkInitializer {
    /**
     * Static, so it is shared across calls. It is set just before the SDK calls and is passed into
     * the first JniBridge check of every later call.
     */
    public static boolean initialized = false;

    public static void initAdSdk(Context context) {
        // The native check decides whether initialisation proceeds.
        int state = JniBridge.x2(-1361662618);
        // Only status 0 goes on. Statuses 1 and 3 go to NativeCheckHandlers, while 2 and any other
        // value go to NativeCheckTraps, and each of those paths returns without touching the SDK.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        NativeCheckTraps.onUnexpectedState();
                        return;
                    }
                    NativeCheckHandlers.onStateThree();
                    return;
                }
                NativeCheckTraps.onStateTwo();
                return;
            }
            NativeCheckHandlers.onStateOne();
            return;
        }
        if (JniBridge.ji(initialized ? 1 : 0, 1742905600, -1325248696, -431828168) == 0
                && JniBridge.jo(context, 1343651117, 1560502101, 1035411208) != null) {
            String appId = AppIds.takuAppId;
            if (JniBridge.ji(TextUtils.isEmpty(appId) ? 1 : 0, 1522350554, 2029830434, 316917128) == 0) {
                String appKey = AppIds.takuAppKey;
                if (JniBridge.ji(TextUtils.isEmpty(appKey) ? 1 : 0, -593724953, 1824194411, -2138784772) == 0) {
                    // Set before any ATSDK call, so the flag stays true even if one of those calls
                    // throws.
                    initialized = true;
                    ATSDK.setNetworkLogDebug(PrefsNames.enabled);
                    ATSDK.integrationChecking(context.getApplicationContext());
                    ATSDK.setPersonalizedAdStatus(1);
                    ATSDK.init(context, appId, appKey);
                    ATSDK.start();
                }
            }
        }
    }
}
