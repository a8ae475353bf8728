package android;

import android.content.Context;

/**
 * Reads a device id synchronously from one vendor source; null when there is none.
 */
public interface NameResolver {
    String resolveKey(Context context);
}
