package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the device id from a bound vendor id service.
 */
public interface BinderReader {
    String queryInterface(IBinder binder) throws RemoteException;
}
