/*
 * Supplies the system ConnectivityManager through the ServiceProviders.Provider interface, looking
 * it up from the stored context on every get call.
 */
package android;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 连接提供商
 */
class ConnectivityProvider implements ServiceProviders.Provider<ConnectivityManager> {
    public final Context context;

    public ConnectivityProvider(Context context) {
        this.context = context;
    }

    @Override
    public final ConnectivityManager get() {
        // The cast accepts a null lookup result unchanged.
        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (ConnectivityManager) connectivityService;
    }
}
