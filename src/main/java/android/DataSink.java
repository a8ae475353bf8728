/*
 * Sink that writes buffers at absolute offsets, with close and flush redeclared without checked
 * exceptions.
 */
package android;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    void writeAt(long offset, Buffer2 data);

    Timeout getOutput();

    @Override
    void close();

    @Override
    void flush();
}
