package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from the Creator (com.android.creator) ids supplier.
 */
public final class CreatorIdReader implements BinderReader {
    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        return OaidServiceBinder.callString(binder, CreatorIdsSupplier.DESCRIPTOR,
                CreatorIdsSupplier.Stub.TRANSACTION_getOAID);
    }
}
