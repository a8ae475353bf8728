/*
 * Opens a read-only AssetFileDescriptor for a content Uri through the resolver held by the base
 * class, reports AssetFileDescriptor as its resource type and closes the descriptors it is handed.
 * A media Uri goes through MediaStoreAccess only when the fast path is on, the device runs Android
 * R or later and the extension version is at least 17; every other Uri uses
 * openAssetFileDescriptor in mode r.
 */
package android;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A {@link UriResourceFetcher} that opens {@link AssetFileDescriptor}s for a {@link Uri}.
 */
public final class AssetFileDescriptorLoader extends UriResourceFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean shouldUseFastPath) {
        super(contentResolver, uri, shouldUseFastPath);
    }

    @Override
    public final Class getResourceType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object openDescriptor(ContentResolver resolver, Uri uri)
            throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        // The resolver given at construction is used, not the argument
        if (shouldUseFastPath && UriChecks.isMediaUri(uri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && ExtensionVersion.current() >= 17) {
            assetFileDescriptor = MediaStoreAccess.openAssetFileDescriptor(this.contentResolver, uri);
        } else {
            assetFileDescriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
        }
        // A null from either branch becomes a FileNotFoundException naming the Uri, so callers
        // never receive null.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException(StringHelper.withPrefix(uri, "FileDescriptor is null for: "));
        }
        return assetFileDescriptor;
    }

    @Override
    public final void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }
}
