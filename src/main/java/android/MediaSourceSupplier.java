/*
 * Supplies an object built by DefaultMediaSourceFactory.qx from the stored class and data source
 * factory. Every type value, including unknown ones, takes the same call, so the result does not
 * depend on type.
 */
package android;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class MediaSourceSupplier implements InstanceSupplier {
    public final int type;
    public final Class sourceClass;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceSupplier(Class sourceClass, DataSource.Factory dataSourceFactory, int i) {
        this.type = i;
        this.sourceClass = sourceClass;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return DefaultMediaSourceFactory.qx(this.sourceClass, this.dataSourceFactory);
            case 1:
                return DefaultMediaSourceFactory.qx(this.sourceClass, this.dataSourceFactory);
            default:
                return DefaultMediaSourceFactory.qx(this.sourceClass, this.dataSourceFactory);
        }
    }
}
