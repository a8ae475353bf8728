/*
 * Reads the OAID from the com.android.creator identifier service over a bound connection.
 * resolveKey reuses a supplier that the static connection already holds; otherwise it binds and
 * polls until onServiceConnected stores the supplier and sets bound. The static service and bound
 * fields are shared by every instance and written by the connection callbacks. Both the read path
 * and the wait path unbind afterwards, so the next call binds again.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class IdSupplierClient implements NameResolver {
    /**
     * Volatile, so the polling loop sees the supplier written by the connection callback.
     */
    public volatile static CreatorIdsSupplier service;
    public Context context;
    public String oaid;

    @Override
    public final String resolveKey(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            return null;
        }

        // Fast path. A supplier left from an earlier binding is read once and then unbound in
        // finally, whether the read succeeds or throws.
        if (bound && service != null) {
            try {
                oaid = service.getOaid();
                return oaid;
            } catch (Exception e) {
                return null;
            } finally {
                unbind(this.context);
            }
        }

        boolean bindResult = false;
        try {
            // getPackageInfo throws when the package is absent. That lands in the catch, and the
            // method returns null without binding.
            context.getPackageManager().getPackageInfo("com.android.creator", 0);
            Intent intent = new Intent("android.service.action.msa");
            intent.setPackage("com.android.creator");
            intent.setComponent(new ComponentName("com.android.creator", "com.android.creator.CreatorService"));
            bindResult = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bindResult = false;
        }

        if (!bindResult) {
            return null;
        }

        // Poll until the connection delivers the supplier or the wait runs out.
        oaid = null;
        long startTime = 0;
        long timeout = 5000;
        // startTime counts only slept milliseconds, not wall time. At most 50 sleeps of 100 ms
        // reach the 5000 limit, so a service that never connects costs at least about five
        // seconds.
        while (startTime < timeout) {
            if (bound && service != null) {
                try {
                    oaid = service.getOaid();
                    break;
                } catch (Exception e) {
                    oaid = null;
                    break;
                }
            }
            try {
                Thread.sleep(100L);
                startTime += 100L;
            } catch (InterruptedException e) {
                oaid = null;
                break;
            }
        }

        // With no connection, unbind would skip unbindService because bound is false. That is why
        // the pending bind request is withdrawn directly here.
        if (bound) {
            unbind(this.context);
        } else {
            try {
                this.context.unbindService(serviceConnection);
            } catch (Exception ignored) {
            }
            service = null;
        }
        return oaid;
    }

    /**
     * Static and shared by every instance. It sets bound to true only when a non-null supplier
     * results.
     */
    public static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            int typeCode = CreatorIdsSupplier.Stub.typeCode;
            CreatorIdsSupplier supplier;
            if (binder == null) {
                supplier = null;
            } else {
                // A binder from the same process returns its own interface object. Otherwise a
                // Stub.Proxy wraps the remote binder.
                IInterface iface = binder.queryLocalInterface("com.android.creator.IdsSupplier");
                if (iface != null && iface instanceof CreatorIdsSupplier) {
                    supplier = (CreatorIdsSupplier) iface;
                } else {
                    CreatorIdsSupplier.Stub.Proxy proxy = new CreatorIdsSupplier.Stub.Proxy();
                    supplier = proxy;
                    proxy.remote = binder;
                }
            }
            service = supplier;
            bound = service != null;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
            bound = false;
        }
    };

    /**
     * Does nothing unless bound is true. If unbindService throws, the exception is swallowed and
     * bound and service keep their old values.
     */
    public static void unbind(Context context) {
        try {
            if (bound) {
                context.unbindService(serviceConnection);
                bound = false;
                service = null;
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean bound = false;
}
