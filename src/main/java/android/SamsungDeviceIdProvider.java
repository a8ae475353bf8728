/*
 * Fetches a device id from a Samsung system service. It binds to the service, waits up to five
 * seconds for the binder that the connection callback puts on a queue, and calls getId on the
 * interface built from that binder. resolveKey returns null on a failed bind or any exception, and
 * it unbinds in every case. onServiceConnected is delivered on the main thread, so resolveKey must
 * run on another thread or the wait can only time out.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungDeviceIdProvider implements NameResolver {
    @Override
    public final String resolveKey(Context context) {
        // A fresh connection per call keeps the bound flag and the binder queue private to this
        // lookup.
        DeviceIdConnection connection = new DeviceIdConnection();
        Intent intent = new Intent();

        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");

        // Flag 1 is Context.BIND_AUTO_CREATE. A failed bind is unbound as well, below.
        if (context.bindService(intent,  connection, 1)) {
            try {
                IBinder service;
                // Block up to 5 seconds waiting for the interface, ONCE
                if (!connection.bound) {
                    connection.bound = true;
                    service = (IBinder) connection.binderQueue.poll(5, TimeUnit.SECONDS);
                } else {
                    FallbackHandler.warn();
                    service = null;
                }
                return IBinderAdapter.Stub.asInterface(service).getId();
            } catch (Exception ex) {
                return null;
            } finally {
                // Runs after the return value is computed, so the service is unbound on success
                // and on failure alike.
                context.unbindService(connection);
            }
        }
        try {
            // Android expects unbindService even when bindService returned false; exceptions from
            // this call are ignored.
            context.unbindService(connection);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static final class DeviceIdConnection implements ServiceConnection {
        /**
         * Hands the binder from the callback thread to the thread waiting in resolveKey; because
         * the queue is unbounded, put does not block.
         */
        public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<IBinder>();
        public boolean bound = false;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ex) {}
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
