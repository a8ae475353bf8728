/*
 * Abstract JSON converter with read and write hooks and a nullSafe wrapper. The wrapper is an
 * inner class bound to its outer adapter. On read it consumes a JSON null and returns null; on
 * write it emits nullValue for a null object. Everything else is delegated to the outer adapter.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter<T> {

    public abstract Object read(JsonReaderInput jsonReaderInput) throws JsonParseError, MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriterOutput jsonWriterOutput, Object obj) throws IOException;

    public final TypeAdapter nullSafe() {
        // Returns this when it is already a null-safe wrapper, so repeated calls do not stack
        // wrappers; otherwise each call creates a new one.
        return this instanceof NullSafeAdapter ? this : new NullSafeAdapter();
    }

    public final class NullSafeAdapter extends TypeAdapter<T> {
        @Override
        public final Object read(JsonReaderInput jsonReaderInput) throws JsonParseError, MalformedURLException, UnknownHostException {
            // The null token is consumed with nextNull, or the reader would still be positioned on
            // it for the next read.
            if (jsonReaderInput.peek() == JsonTokenType.NULL) {
                jsonReaderInput.nextNull();
                return null;
            }
            return TypeAdapter.this.read(jsonReaderInput);
        }

        @Override
        public final void write(JsonWriterOutput jsonWriterOutput, Object obj) throws IOException {
            if (obj == null) {
                jsonWriterOutput.nullValue();
            } else {
                TypeAdapter.this.write(jsonWriterOutput, obj);
            }
        }

        @Override
        public final String toString() {
            return "NullSafeTypeAdapter[" + TypeAdapter.this + "]";
        }
    }
}
