/*
 * TypeAdapter that resolves its real adapter from factory.getDelegate on first use and forwards
 * reads and writes to it. nullSafe makes read skip the JSON value and return null, and nullOnWrite
 * makes write emit a JSON null; neither path touches the delegate. The result is cached in a
 * volatile field, and two threads racing on first use may each call getDelegate, with the last
 * assignment kept.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

class DelegatingTypeAdapter extends TypeAdapter<Object> {
    public final JsonParser2 factory;
    public final boolean nullSafe;
    public final boolean nullOnWrite;
    public final TypeAdapterFactory typeInfo;
    public final TypeToken2 typeToken;
    public volatile TypeAdapter delegate;

    public DelegatingTypeAdapter(TypeAdapterFactory typeInfo, boolean nullSafe, boolean nullOnWrite, JsonParser2 factory, TypeToken2 typeToken) {
        this.typeInfo = typeInfo;
        this.nullSafe = nullSafe;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReaderInput reader) throws JsonParseError, MalformedURLException, UnknownHostException {
        if (nullSafe) {
            // Skipping leaves the reader positioned after the value, so the enclosing parse can
            // continue.
            reader.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            delegate = typeAdapter = factory.getDelegate(typeInfo, typeToken);
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonWriterOutput writer, Object value) throws IOException {
        if (nullOnWrite) {
            writer.nullValue();
            return;
        }
        // Reads the volatile field once into a local, so the null test and the call use the same
        // adapter.
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            delegate = typeAdapter = factory.getDelegate(typeInfo, typeToken);
        }
        typeAdapter.write(writer, value);
    }

    /**
     * The adapter this one hands its work to, resolved on first use.
     */
    public final TypeAdapter getDelegate() {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            delegate = typeAdapter = factory.getDelegate(typeInfo, typeToken);
        }
        return typeAdapter;
    }
}
