package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binds a vendor device id service, reads the id with a BinderReader off the main thread, reports
 * it to the consumer and unbinds. A service that cannot be bound, or a read that fails or gives an
 * empty id, reports onFailure.
 */
public final class OaidServiceBinder implements ServiceConnection {
    public final Context context;
    public final OaidConsumer consumer;
    public final BinderReader reader;

    private OaidServiceBinder(Context context, OaidConsumer consumer, BinderReader reader) {
        this.context = context;
        this.consumer = consumer;
        this.reader = reader;
    }

    public static void bind(Context context, Intent intent, OaidConsumer consumer, BinderReader reader) {
        OaidServiceBinder connection = new OaidServiceBinder(context, consumer, reader);
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
            consumer.onFailure();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Binder calls may block, so they do not run on the main thread that delivers this.
        new Thread(() -> {
            String oaid = null;
            try {
                oaid = reader.queryInterface(service);
            } catch (Exception e) {
                oaid = null;
            } finally {
                try {
                    context.unbindService(this);
                } catch (Exception ignored) {
                }
            }
            if (oaid == null || oaid.length() == 0) {
                consumer.onFailure();
            } else {
                consumer.onOaid(oaid);
            }
        }, "OaidServiceBinder").start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * One synchronous AIDL call that takes the interface token and the given string arguments and
     * returns a string.
     */
    public static String callString(IBinder binder, String descriptor, int code, String... args)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
