/*
 * Plain stand-in for com.hihonor.ads.identifier.AdvertisingIdClient of the Honor advertising-id
 * SDK, which is not served. Only the members the app calls are here. Like the real client it asks
 * the Honor id service on the device; without that service there is no id.
 */
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.IOException;

public class AdvertisingIdClient {
    /** Package and action of the Honor OAID service. */
    static final String SERVICE_PACKAGE = "com.hihonor.id";
    static final String SERVICE_ACTION = "com.hihonor.id.HnOaIdService";

    /**
     * True when the Honor id service is installed on the device.
     */
    public static boolean isAdvertisingIdAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
            return pm != null && !pm.queryIntentServices(intent, 0).isEmpty();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The advertising id. The stand-in cannot bind the vendor service, so this always fails the way
     * the real client does on a device without it.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising id service not available");
    }

    /**
     * An advertising id.
     */
    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
