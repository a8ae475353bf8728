package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * The adapter HierarchyAdapterFactory hands out for one requested type: it writes through the
 * factory's adapter, and refuses a value read that is not of the requested type.
 */
final class HierarchyTypeAdapter extends TypeAdapter<Object> {
    public final HierarchyAdapterFactory factory;
    public final Class requestedType;

    public HierarchyTypeAdapter(HierarchyAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public final Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
        Object result = factory.adapter.read(in);
        if (result != null && !requestedType.isInstance(result)) {
            throw new JsonSyntaxError("Expected a " + requestedType.getName() + " but was " + result.getClass().getName() + "; at path " + in.getPath());
        }
        return result;
    }

    @Override
    public final void write(JsonWriterOutput out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }
}
