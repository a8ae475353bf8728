/*
 * Reads the device OAID from a source chosen by vendorId, and separately builds the view for a
 * custom-rendered native ad. fetchOaid either hands the callback, an intent and a matching reader
 * to OaidServiceBinder, or queries a content provider itself and reports through onOaid or
 * onFailure. isSupported gives the availability test for the same vendorId. Ids 0, 1, 3, 4, 5, 7
 * and 10 go through OaidServiceBinder and 6 and 9 query providers, while 2, 8 and any other id
 * fall to the default IdProvider query. getMediationViewFromNativeAd inflates and prepares the ad
 * layout only after a native status check.
 */
package android;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class VendorOaidSource implements AdIdSource, ATNativeAdCustomRender {
    /**
     * Picks the branch in both fetchOaid and isSupported. The no-argument constructor sets 2,
     * which both methods send to their default branch.
     */
    public final int vendorId;
    /**
     * Stays null after the no-argument constructor.
     */
    public Context appContext;

    /**
     * Stores the context exactly as passed, without switching to the application context.
     */
    public VendorOaidSource(Context context, int vendorId, boolean keepContext) {
        this.vendorId = vendorId;
        this.appContext = context;
    }

    /**
     * Vendor 8 always takes the application context. For other vendors an Application is kept as
     * is and any other context is replaced by its application context, so no Activity is held.
     */
    public VendorOaidSource(Context context, int vendorId) {
        this.vendorId = vendorId;
        switch (vendorId) {
            case 8:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context instanceof Application ? context : context.getApplicationContext();
                return;
        }
    }

    // Reads one of the vivo identifiers; the type selects the provider path.
    public String queryIdentifier(int type, String param) {
        Uri uri = null;
        // Types 1, 2 and 4 append param to the path; for example, type 1 with param "x" queries
        // .../VAID_x. A type outside 0 to 5 leaves uri null and returns null.
        switch (type) {
            case 0: uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"); break;
            case 1: uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + param); break;
            case 2: uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + param); break;
            case 3: uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID"); break;
            case 4: uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + param); break;
            case 5: uri = Uri.parse("content://com.vivo.abe.exidentifier/guid"); break;
        }
        if (uri == null) return null;

        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read. A null cursor, an empty cursor or an exception during
            // the query all give null, and finally closes the cursor on every path.
            return cursor != null && cursor.moveToNext() ? cursor.getString(cursor.getColumnIndex("value")) : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public View getMediationViewFromNativeAd(ATNativeAdInfo nativeInfo, ATAdInfo adInfo) {
        // The native check decides whether rendering proceeds.
        int state = JniBridge.x1(-1752506224);
        // Only status 0 renders. Every other status runs its handler and returns null with nothing
        // inflated.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        NativeCheckTraps.onUnexpectedState();
                        return null;
                    }
                    NativeCheckHandlers.onStateThree();
                    return null;
                }
                NativeCheckTraps.onStateTwo();
                return null;
            }
            NativeCheckHandlers.onStateOne();
            return null;
        }
        Context ctx = appContext;
        // A null result from either check returns null before anything is inflated.
        if (JniBridge.jo(nativeInfo, 1819422824, 1551445542, 11084606) == null
                || JniBridge.jo(adInfo, 44550628, -350725921, -652366773) == null) {
            return null;
        }

        // Inflated with no parent and attachToRoot set to false, so the root layout params from
        // the XML are dropped.
        View view = LayoutInflater.from(ctx).inflate(ResIds.LayoutIds.native_ad_render, null, false);
        if (JniBridge.ji(0, 103625350, -1526818542, -1838049564) != 0) {
            view.setBackgroundColor(ConstEncrypt.a(97219332, -891173124));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = ConstEncrypt.a(359601329, 634202576);
            view.setLayoutParams(params);
        }

        // Must follow inflation, since the factory is given the inflated view.
        nativeInfo.prepare(NativePrepareFactory.create(ctx, nativeInfo, view));
        StringEncrypt.r(new int[]{55695, 24812, 43864, 64669, 15827, 27938, 37652, 56141, 4562, 30353, 45288, 64105,
                19467, 3682, 56366, 33717}, 669530267);
        adInfo.getAdSourceAdType();
        StringEncrypt.r(new int[]{55790, 24777, 43887, 64673, 15817, 27941, 37637, 56139, 4598, 30390, 45257, 64099,
                19471, 3688, 56441, 33744, 18700, 274, 34763, 17175}, 669530267);
        adInfo.getAdSourceCustomExt();

        return view;
    }

    @Override
    public void fetchOaid(OaidConsumer callback) {
        // Every branch that reads appContext returns without calling the callback when it is null,
        // so the caller gets neither onOaid nor onFailure.
        switch (vendorId) {
            case 0: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
                intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                // Branches like this one pass the callback on to OaidServiceBinder with a
                // vendor-specific intent and reader and report nothing themselves.
                OaidServiceBinder.bind(ctx, intent, callback, new AsusIdReader());
                break;
            }
            case 1: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(
                        "com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
                OaidServiceBinder.bind(ctx, intent, callback, new CoolpadIdReader(this));
                break;
            }
            case 3: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent("android.service.action.msa");
                intent.setPackage("com.android.creator");
                OaidServiceBinder.bind(ctx, intent, callback, new CreatorIdReader());
                break;
            }
            case 4: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                OaidServiceBinder.bind(ctx, intent, callback, new GmsIdReader());
                break;
            }
            case 5: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent();
                intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                OaidServiceBinder.bind(ctx, intent, callback, new ZuiIdReader());
                break;
            }
            case 6: {
                Context ctx = appContext;
                if (ctx == null) return;
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                try {
                    // "oaid" goes in as a selection argument, with no selection string.
                    Cursor cursor = ctx.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
                    try {
                        // requireNonNull turns a null cursor into an exception. An empty cursor
                        // fails in getString, and an empty value throws explicitly, so each of
                        // these ends in onFailure.
                        Objects.requireNonNull(cursor).moveToFirst();
                        String oaid = cursor.getString(cursor.getColumnIndex("value"));
                        if (oaid == null || oaid.length() == 0) {
                            throw new KeyguardException("OAID query failed");
                        }
                        callback.onOaid(oaid);
                    } catch (Throwable cursorThrowable) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeThrowable) {
                                cursorThrowable.addSuppressed(closeThrowable);
                            }
                        }
                        throw cursorThrowable;
                    }
                    // Reached only after onOaid returns normally. If onOaid throws, the catch
                    // closes the cursor and onFailure runs as well.
                    cursor.close();
                } catch (Exception e) {
                    callback.onFailure();
                }
                break;
            }
            case 7: {
                Context ctx = appContext;
                if (ctx == null) return;
                try {
                    // Starting the service is best effort: any failure is ignored and binding is
                    // still attempted. From API 26 the start goes through startForegroundService.
                    Intent startIntent = new Intent("com.bun.msa.action.start.service");
                    startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                    startIntent.putExtra("com.bun.msa.param.pkgname", ctx.getPackageName());
                    if (Build.VERSION.SDK_INT < 26) ctx.startService(startIntent);
                    else ContextCompat.startForegroundService(ctx, startIntent);
                } catch (Exception ignored) {
                }
                Intent intent = new Intent("com.bun.msa.action.bindto.service");
                intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                intent.putExtra("com.bun.msa.param.pkgname", ctx.getPackageName());
                OaidServiceBinder.bind(ctx, intent, callback, new MsaIdReader());
                break;
            }
            case 9: {
                Context ctx = appContext;
                if (ctx == null) return;
                // Below API 29 the branch reports onFailure and queries nothing.
                if (!isSupported()) {
                    new KeyguardException("Only supports Android 10.0 and above for Nubia");
                    callback.onFailure();
                    return;
                }
                try {
                    Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                    ContentProviderClient client = ctx.getContentResolver()
                            .acquireContentProviderClient(uri);
                    if (client == null) {
                        throw new KeyguardException("OAID query failed: provider is null");
                    }
                    BaseBundle bundle;
                    try {
                        // The client is closed in finally right after the call, before the bundle
                        // is inspected.
                        bundle = client.call("getOAID", null, null);
                    } finally {
                        client.close();
                    }
                    if (bundle == null) {
                        throw new KeyguardException("OAID query failed: bundle is null");
                    }
                    // Only code 0 yields an id. A missing code reads as -1, and any non-zero code
                    // leaves oaid null, which throws with the bundle's message and ends in
                    // onFailure.
                    String oaid = bundle.getInt("code", -1) == 0 ? bundle.getString("id") : null;
                    if (oaid == null || oaid.length() == 0) {
                        throw new KeyguardException("OAID query failed: " + bundle.getString("message"));
                    }
                    callback.onOaid(oaid);
                } catch (Exception e) {
                    callback.onFailure();
                }
                break;
            }
            case 10: {
                Context ctx = appContext;
                if (ctx == null) return;
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService");
                OaidServiceBinder.bind(ctx, intent, callback, new SamsungIdReader());
                break;
            }
            default: {
                Context ctx = appContext;
                if (ctx == null) return;
                // Covers 2, 8 and every other id, with the same cursor handling as case 6.
                Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                try {
                    Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
                    try {
                        Objects.requireNonNull(cursor).moveToFirst();
                        String oaid = cursor.getString(cursor.getColumnIndex("value"));
                        if (oaid == null || oaid.length() == 0) {
                            throw new KeyguardException("OAID query failed");
                        }
                        callback.onOaid(oaid);
                    } catch (Throwable cursorThrowable) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeThrowable) {
                                cursorThrowable.addSuppressed(closeThrowable);
                            }
                        }
                        throw cursorThrowable;
                    }
                    cursor.close();
                } catch (Exception e) {
                    callback.onFailure();
                }
                break;
            }
        }
    }

    @Override
    public boolean isSupported() {
        // Each package-based branch returns false on a null appContext. It also returns false when
        // getPackageInfo throws for a missing package.
        switch (vendorId) {
            case 0: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 1: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 3: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.android.creator", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 4: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.google.android.gms", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 5: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 6: {
                if (appContext == null) return false;
                try {
                    // Detects support through a content provider authority instead of an installed
                    // package.
                    return appContext.getPackageManager().resolveContentProvider(
                            "com.meizu.flyme.openidsdk", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 7: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo("com.mdid.msa", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            case 9:
                // Checks only the API level, the same test case 9 of fetchOaid makes first.
                return Build.VERSION.SDK_INT >= 29;
            case 10: {
                if (appContext == null) return false;
                try {
                    return appContext.getPackageManager().getPackageInfo(
                            "com.samsung.android.deviceidservice", 0) != null;
                } catch (Exception ignored) {
                    return false;
                }
            }
            default:
                // Needs API 28 or higher plus either system property equal to "1". Both default to
                // "0", so a device that sets neither reports false.
                return Build.VERSION.SDK_INT >= 28 &&
                        (AppUtils.getSystemProperty("persist.sys.identifierid.supported", "0").equals("1") ||
                         AppUtils.getSystemProperty("persist.sys.identifierid", "0").equals("1"));
        }
    }

    /**
     * Leaves appContext null. fetchOaid then returns without calling the callback, while
     * isSupported still answers from the API level and system properties.
     */
    public VendorOaidSource() {
        this.vendorId = 2;
    }
}
