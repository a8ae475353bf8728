/*
 * Self-rescheduling runnable. Each run checks the owner's current cast device through JniBridge.jo
 * and, on a non-null result, posts a BackgroundTask with that device and the force flag to the
 * owner's worker. It then reposts itself on the owner's uiHandler, with the delay taken from
 * ConstEncrypt.b.
 */
package android;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Periodic task that posts a background job for the current cast device and reschedules itself.
 */
public final class DeviceRefreshTask implements Runnable {
    public final boolean force;
    public final CastController owner;

    public DeviceRefreshTask(CastController owner, boolean force) {
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CastController overlay = owner;
        boolean force = this.force;
        // The device is read once into a local, so the check and the posted task use the same
        // instance even if castDevice changes in between.
        DLNADevice device = overlay.castDevice;
        if (JniBridge.jo(device, -927918022, 1467569755, -1351978223) != null) {
            overlay.postToWorker(new BackgroundTask(0, overlay, device, force));
        }
        // Reposting happens whether or not a task was posted, so the cycle keeps running while no
        // device is set.
        overlay.uiHandler.postDelayed(this, ConstEncrypt.b(-2689529113967791649L, -9107156185584055211L));
    }
}
