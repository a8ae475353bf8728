/*
 * Returns whatever IBinder is stored in the public binder field, which is null until one is
 * assigned.
 */
package android;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
