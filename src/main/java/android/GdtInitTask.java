/*
 * Wraps a call to GdtAdapter.initAdapter with a context and two configuration objects in a
 * Runnable, so the call can be queued or posted and run later on any thread.
 */
package android;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

// Runs the GDT adapter initialization with the captured arguments.
public final class GdtInitTask implements Runnable {
    public final GdtAdapter owner;
    public final Context context;
    public final GdtAdapterConfiguration adapterConfig;
    public final MediationInitConfig initConfig;

    public GdtInitTask(GdtAdapter owner, Context context, GdtAdapterConfiguration adapterConfig, MediationInitConfig initConfig) {
        this.owner = owner;
        this.context = context;
        this.adapterConfig = adapterConfig;
        this.initConfig = initConfig;
    }

    @Override
    public void run() {
        GdtAdapter.initAdapter(this.context, this.adapterConfig, this.initConfig);
    }
}
