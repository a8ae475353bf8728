/*
 * Reader with a no-op close whose read never returns a count: each call wraps the given array
 * range in a CharBuffer and then ends by throwing.
 */
package android;

import java.io.Reader;
import java.nio.CharBuffer;

/**
 * A reader whose reads always fail.
 */
public class EmptyCharReader extends Reader {

    @Override
    public final int read(char[] cbuf, int off, int len) {
        Guards.checkNotNull(null);
        CharBuffer target = CharBuffer.wrap(cbuf, off, len);
        if (target.position() != 0) {
            target = target.slice();
        }
        throw null;
    }

    @Override
    public final void close() {}
}
