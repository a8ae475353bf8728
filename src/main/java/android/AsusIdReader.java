/*
 * Sends one binder call, code TRANSACTION_getOAID under DESCRIPTOR, through
 * OaidServiceBinder.callString and returns its string; any RemoteException reaches the caller
 * uncaught.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from ASUS's SupplementaryDID service.
 */
public final class AsusIdReader implements BinderReader {
    static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
    static final int TRANSACTION_getOAID = 3;

    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        return OaidServiceBinder.callString(binder, DESCRIPTOR, TRANSACTION_getOAID);
    }
}
