/*
 * Wraps one LoadControl as a ValueSupplier, so get returns that same instance on every call; the
 * stored index does not change the result.
 */
package android;

import androidx.media3.exoplayer.LoadControl;

public final class LoadControlSupplier implements ValueSupplier {
    public final int index;
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl, int i) {
        this.index = i;
        this.loadControl = loadControl;
    }

    @Override // android.ValueSupplier
    public final Object get() {
        int i = this.index;
        return this.loadControl;
    }
}
