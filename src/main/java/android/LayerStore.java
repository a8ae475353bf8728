package android;

import android.content.Context;

import androidx.media3.datasource.DataSource;

/**
 * The HLS playlist layer of PlayerController's data sources (ActionDispatcher kind 26 hands it the
 * manifest requests): each playlist is read through a CachingDataSource over the resolving
 * factory, which drops the segments matching the ad markers of snapshot and keeps the result in
 * the process-wide playlist cache. Media segments go straight to the resolving factory.
 */
public final class LayerStore {
    public final Context context;
    public final DataSource.Factory upstreamFactory;
    public final TextListHolder snapshot;
    /**
     * Whether the removed-segment report is wanted (PlayerController passes none for a disabled
     * snapshot). The report's listener class is not in the tree, so CachingDataSource gets none.
     */
    public final boolean reportRemoved;

    public LayerStore(Context context, DataSource.Factory upstreamFactory, TextListHolder snapshot, boolean reportRemoved) {
        this.context = context;
        this.upstreamFactory = upstreamFactory;
        this.snapshot = snapshot;
        this.reportRemoved = reportRemoved;
    }

    public final DataSource createDataSource() {
        return new CachingDataSource(context, upstreamFactory.createDataSource(), snapshot, null, null);
    }
}
