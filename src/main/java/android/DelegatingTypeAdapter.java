package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

class DelegatingTypeAdapter extends JsonValueAdapter<Object> {
    public final JsonParser2 factory;
    public final boolean nullSafe;
    public final boolean nullOnWrite;
    public final ConfigHolder typeInfo;
    public final TypeToken2 typeToken;
    public volatile JsonValueAdapter delegate;

    public DelegatingTypeAdapter(ConfigHolder typeInfo, boolean nullSafe, boolean nullOnWrite, JsonParser2 factory, TypeToken2 typeToken) {
        this.typeInfo = typeInfo;
        this.nullSafe = nullSafe;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReaderInput reader) throws JsonParseError, MalformedURLException, UnknownHostException {
        // When nullSafe is set, reading consumes the value and returns null without consulting the
        // delegate.
        if (nullSafe) {
            reader.skipValue();
            return null;
        }
        JsonValueAdapter typeAdapter = delegate;
        // The delegate is resolved on first use. Concurrent first calls may each resolve one, and
        // the volatile field keeps whichever write came last.
        if (typeAdapter == null) {
            delegate = typeAdapter = factory.getDelegate(typeInfo, typeToken);
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonWriterOutput writer, Object value) throws IOException {
        // When nullOnWrite is set, the value is ignored and JSON null is written.
        if (nullOnWrite) {
            writer.writeNull();
            return;
        }
        JsonValueAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            delegate = typeAdapter = factory.getDelegate(typeInfo, typeToken);
        }
        typeAdapter.write(writer, value);
    }
}
