package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from the MSA (mdid) id service.
 */
public final class MsaIdReader implements BinderReader {
    static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
    static final int TRANSACTION_getOAID = 3;

    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        return OaidServiceBinder.callString(binder, DESCRIPTOR, TRANSACTION_getOAID);
    }
}
