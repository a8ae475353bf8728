package android;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from Coolpad's device id service; the service wants the caller's package name.
 */
public final class CoolpadIdReader implements BinderReader {
    public final VendorOaidSource source;

    public CoolpadIdReader(VendorOaidSource source) {
        this.source = source;
    }

    @Override
    public String queryInterface(IBinder binder) throws RemoteException {
        IDeviceIdManager manager = IDeviceIdManager.Stub.asInterface(binder);
        if (manager == null) {
            throw new KeyguardException("IDeviceIdManager is null");
        }
        return manager.getAppIdentifier(source.appContext.getPackageName());
    }
}
