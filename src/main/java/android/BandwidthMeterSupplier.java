/*
 * A ValueProvider that holds a BandwidthMeter and an int index, and returns the meter from get.
 */
package android;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthMeterSupplier implements ValueProvider  {
    /**
     * Both fields are fixed at construction, and get returns only meter.
     */
    public final BandwidthMeter meter; public final int index;

    public BandwidthMeterSupplier(BandwidthMeter meter, int index) {
        this.index = index; this.meter = meter;
    }

    @Override
    public final Object get() {
        int index = this.index;
        return meter;
    }
}
