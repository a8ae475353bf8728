/*
 * Wraps a ChunkSource and forwards open, readChunk and close to a delegate that is fixed when the
 * wrapper is built. Subclasses may override readChunk and close but not open or toString.
 */
package android;

public abstract class ForwardingSource implements ChunkSource {
    public final ChunkSource delegate;

    public ForwardingSource(ChunkSource delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        // A null delegate is rejected here, so no forwarding method needs its own delegate check.
        throw new NullPointerException();
    }

    @Override
    public final Timeout open() {
        return this.delegate.open();
    }

    @Override
    public long readChunk(long byteCount, Buffer2 sink) {
        // A null sink fails with NullPointerException before the delegate is reached.
        if (sink != null) {
            return this.delegate.readChunk(byteCount, sink);
        }
        throw new NullPointerException();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // Any Throwable from the delegate, checked ones included, reaches the caller unchanged
            // even though close declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // For a subclass named Foo, this gives "Foo(" followed by the delegate's toString and ")".
        StringBuilder append = new StringBuilder().append(getClass().getSimpleName()).append("(");
        return append.append(delegate).append(")").toString();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
