/*
 * Ties a NetworkMonitor.Listener to a lifecycle through the shared NetworkStateReceiver for the
 * application context. onStart adds the listener and asks the receiver to register if needed.
 * onStop removes the listener and unregisters the network callback once none remain. Both lock the
 * receiver, so the listener set and the registered flag change together.
 */
package android;

import android.content.Context;
import android.net.ConnectivityManager;

final class ConnectivityLifecycleListener implements NetworkMonitor {
    public final Context appContext;
    public final NetworkMonitor.Listener listener;

    public ConnectivityLifecycleListener(Context context, NetworkMonitor.Listener listener) {
        // Keeping the application context means the same shared receiver is looked up each time,
        // and the given context itself is not held.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onStart() {
        NetworkStateReceiver receiver = NetworkStateReceiver.get(this.appContext);
        NetworkMonitor.Listener listener = this.listener;
        synchronized (receiver) {
            receiver.listeners.add(listener);
            receiver.registerIfNeeded();
        }
    }

    @Override
    public void onStop() {
        NetworkStateReceiver receiver = NetworkStateReceiver.get(this.appContext);
        NetworkMonitor.Listener listener = this.listener;
        synchronized (receiver) {
            receiver.listeners.remove(listener);
            // Unregister the network callback once the last listener is gone
            if (receiver.registered && receiver.listeners.isEmpty()) {
                NetworkStateReceiver.CallbackRegistration registration = receiver.callbackRegistration;
                ((ConnectivityManager) registration.connectivityManager.get())
                        .unregisterNetworkCallback(registration.networkCallback);
                receiver.registered = false;
            }
        }
    }

    /**
     * Nothing is released here; detaching happens in onStop.
     */
    @Override
    public void onDestroy() {
    }
}
