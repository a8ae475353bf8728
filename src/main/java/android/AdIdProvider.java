/*
 * Reports whether an advertising ID is available for the stored context and fetches it
 * asynchronously. fetchOaid hands an IdRequestTask, which carries this provider and the callback,
 * to a new single-thread executor.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdIdProvider implements AdIdSource {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AdIdProvider(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void fetchOaid(OaidConsumer callback) {
        // With a null context nothing is scheduled, so this method never reaches the callback.
        if (context != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new IdRequestTask(1,this,callback));
            // shutdown still lets the queued task run, then lets the thread end.
            executor.shutdown();
        }
    }

    @Override
    public boolean isSupported() {
        if (context == null) return false;
        return AdvertisingIdClient.isAdvertisingIdAvailable(context);
    }
}
