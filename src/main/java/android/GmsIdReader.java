/*
 * queryInterface hands the binder, DESCRIPTOR and TRANSACTION_getId to
 * OaidServiceBinder.callString and returns its string result, letting callers treat this the same
 * as any other BinderReader.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the advertising id from Google Play services.
 */
public final class GmsIdReader implements BinderReader {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    static final int TRANSACTION_getId = 1;

    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        return OaidServiceBinder.callString(binder, DESCRIPTOR, TRANSACTION_getId);
    }
}
