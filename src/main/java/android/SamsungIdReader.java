/*
 * Turns a binder from Samsung's device id service into its IBinderAdapter interface and returns
 * the id it reports, throwing KeyguardException when no interface is obtained.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from Samsung's device id service.
 */
public final class SamsungIdReader implements BinderReader {
    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        IBinderAdapter adapter = IBinderAdapter.Stub.asInterface(binder);
        if (adapter == null) {
            throw new KeyguardException("IDeviceIdService is null");
        }
        // A RemoteException from this call is not caught here and passes to the caller.
        return adapter.getId();
    }
}
