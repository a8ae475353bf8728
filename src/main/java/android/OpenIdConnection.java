/*
 * Service connection that hands the bound service's interface to a waiting DownloadTask. On
 * connect, it stores an OpenIdInterface in the task's callback field and wakes a thread waiting on
 * the task's lock. On disconnect, it clears that field.
 */
package android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdConnection implements ServiceConnection {
    public final DownloadTask callback;

    public OpenIdConnection(DownloadTask downloadTask) {
        this.callback = downloadTask;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DownloadTask downloadTask = this.callback;
        int code = OpenIdStub.code;
        OpenIdInterface openId;
        if (iBinder == null) {
            openId = null;
        } else {
            // A same-process binder implementing OpenIdInterface is used directly; otherwise the
            // raw binder is wrapped in a BinderHolder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                BinderHolder holder = new BinderHolder();
                holder.binder = iBinder;
                openId = holder;
            } else {
                openId = (OpenIdInterface) queryLocalInterface;
            }
        }
        // The result is stored before notify so the woken thread sees it; a null binder stores
        // null and still wakes the waiter.
        downloadTask.callback = openId;
        // notify() needs the monitor held, and it wakes a single thread waiting on the lock.
        synchronized (this.callback.lock) {
            this.callback.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.callback.callback = null;
    }
}
