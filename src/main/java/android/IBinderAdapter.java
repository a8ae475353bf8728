/*
 * Binder client for the device id service named by DESCRIPTOR. Stub.asInterface returns the object
 * registered in this process under that descriptor, if there is one; otherwise it wraps the binder
 * in a Proxy, whose getId forwards transaction code 1 through OaidServiceBinder.callString.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Client side of Samsung's device id service (com.samsung.android.deviceidservice).
 */
public interface IBinderAdapter extends IInterface {
    String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    String getId() throws RemoteException;

    final class Stub {
        /**
         * The transaction code the proxy sends for getId.
         */
        static final int TRANSACTION_getOAID = 1;

        private Stub() {
        }

        /**
         * A local implementation when the binder has one, else a proxy; null for a null binder.
         */
        public static IBinderAdapter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The result is non-null only when the binder lives in this process and has an
            // interface attached under this descriptor.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBinderAdapter) {
                return (IBinderAdapter) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements IBinderAdapter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                // Binder failures reach the caller as RemoteException.
                return OaidServiceBinder.callString(remote, DESCRIPTOR, TRANSACTION_getOAID);
            }
        }
    }
}
