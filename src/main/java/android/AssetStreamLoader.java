/*
 * Loads an asset as a raw InputStream: openAsset opens the path through the AssetManager, release
 * closes the stream, and getResourceType reports InputStream to the base AssetDataLoader.
 */
package android;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetDataLoader<InputStream> {
    @Override
    public final Class getResourceType() {
        return InputStream.class;
    }

    @Override
    public final void release(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object openAsset(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    public AssetStreamLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }
}
