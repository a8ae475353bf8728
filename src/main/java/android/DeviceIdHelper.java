package android;

import android.content.Context;
import android.os.Build;

import com.video.app.YcApp;

import java.util.Locale;

/**
 * The device id (OAID), read once after the user's consent (DeferredStarter, which
 * YcApp.applyPendingPolicy starts). The maker picks the source: a reader that answers at once
 * (NameResolver: Samsung, Nubia, vivo, Freeme) or a service that answers later (AdIdSource: Honor,
 * Xiaomi, Coosea and the VendorOaidSource backends); any other maker tries the MSA service, then
 * Google's. Without its maker's service a device gives no id.
 */
final class DeviceIdHelper {
    /** The read was started. */
    static volatile boolean loaded;
    /** The id read, null while none was read. */
    static volatile String oaid;

    /** Starts the read with context, or the application's when null; returns the id read so far. */
    static String getDeviceId(Context context) {
        Context ctx = context != null ? context : YcApp.getAppContext();
        loaded = true;
        if (ctx == null) {
            return null;
        }
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        NameResolver reader = readerFor(maker);
        if (reader != null) {
            oaid = reader.resolveKey(ctx);
            return oaid;
        }
        AdIdSource source = sourceFor(ctx, maker);
        if (source.isSupported()) {
            source.fetchOaid(id -> oaid = id);
        }
        return oaid;
    }

    static NameResolver readerFor(String maker) {
        switch (maker) {
            case "samsung":
                return new SamsungDeviceIdProvider();
            case "nubia":
                return new NubiaOaidReader();
            case "vivo":
                return new OaidIdProvider();
            case "zte":
            case "freeme":
            case "ssui":
                return new IdSupplierClient();
            default:
                return null;
        }
    }

    static AdIdSource sourceFor(Context context, String maker) {
        switch (maker) {
            case "honor":
                return new AdIdProvider(context);
            case "xiaomi":
            case "redmi":
            case "blackshark":
                return new MultiModeHandler(context);
            case "coosea":
                return new NetworkListener(context);
            case "asus":
                return new VendorOaidSource(context, 0);
            case "coolpad":
                return new VendorOaidSource(context, 1);
            case "lenovo":
            case "motorola":
                return new VendorOaidSource(context, 5);
            case "meizu":
                return new VendorOaidSource(context, 6);
            default:
                VendorOaidSource msa = new VendorOaidSource(context, 7);
                return msa.isSupported() ? msa : new VendorOaidSource(context, 4);
        }
    }
}
