/*
 * OutputStream that stores nothing: array writes only check their arguments, single-byte writes do
 * nothing, and toString returns a fixed description.
 */
package android;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream
extends OutputStream {
    @Override
    public final void write(byte[] bytes) {
        Objects.requireNonNull(bytes);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        Objects.requireNonNull(bytes);
        // Only off and off + len are checked against the array length; no byte is read.
        MiscUtils.checkIndexRange(off, off + len, bytes.length);
    }

    @Override
    public final void write(int b) {
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
