/*
 * Gets the OAID string from the ZUI device id service by calling transaction 1 of its binder
 * interface through OaidServiceBinder.callString.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from Lenovo ZUI's device id service.
 */
public final class ZuiIdReader implements BinderReader {
    static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
    static final int TRANSACTION_getOAID = 1;

    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        return OaidServiceBinder.callString(binder, DESCRIPTOR, TRANSACTION_getOAID);
    }
}
