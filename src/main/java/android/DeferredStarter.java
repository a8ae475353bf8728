/*
 * Fetches the device id through DeviceIdHelper unless its loaded flag is already set.
 */
package android;

public final class DeferredStarter implements Runnable {
    @Override
    public final void run() {
        if (!DeviceIdHelper.loaded) {
            DeviceIdHelper.getDeviceId(null);
        }
    }
}
