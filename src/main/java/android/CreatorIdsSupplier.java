package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Client side of the Creator ids supplier service (com.android.creator.IdsSupplier).
 */
public interface CreatorIdsSupplier extends IInterface {
    String DESCRIPTOR = "com.android.creator.IdsSupplier";

    String getOaid() throws RemoteException;

    final class Stub {
        /** Transaction code of getOAID. */
        public static final int TRANSACTION_getOAID = 3;
        /** The interface's first transaction code. */
        public static final int typeCode = IBinder.FIRST_CALL_TRANSACTION;

        private Stub() {
        }

        /**
         * Calls the remote supplier over its binder.
         */
        public static final class Proxy implements CreatorIdsSupplier {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                return OaidServiceBinder.callString(remote, DESCRIPTOR, TRANSACTION_getOAID);
            }
        }
    }
}
