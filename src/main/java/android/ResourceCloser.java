/*
 * Closeable whose closed flag makes close return at once on every call after the first.
 */
package android;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public boolean closed;

    @Override
    public void close() {
        if (closed) return;
        closed = true;

        ((Object) null).getClass();
        CloseSupport.release(null);
        throw null;
    }

    public interface Marker {}
}
