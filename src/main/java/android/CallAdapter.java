/*
 * Converts values to and from JSON for one TypeToken2. It uses a supplied Deserializer or lv0 when
 * present, and otherwise an xc2 delegate obtained from JsonParser2.mp with the stored factory. du
 * reads, fw writes, and mp returns the adapter to use. All three create the delegate on first need
 * and keep it in the delegate field, so later calls reuse it. The nullSafe flag makes a read of a
 * cv0 element return null and makes a write of a null value call pt on the writer.
 */
package android;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CallAdapter<T> extends TypeAdapterBase<T> {
    /**
     * Filled lazily by du, fw or mp. It is volatile, so a delegate stored by one thread is visible
     * to others.
     */
    public volatile xc2 delegate;
    public final Deserializer deserializer;
    public final TypeToken2 typeToken;
    public final lv0 typeAdapterFactory;
    public final JsonParser2 serializer;
    public final Factory factory;
    public final boolean nullSafe;

    public final class ResponseHandler implements JsonCallback, ValueCallback {
    }

    public CallAdapter(lv0 typeAdapterFactory, Deserializer deserializer, JsonParser2 jsonParser2, TypeToken2 typeToken2, Factory factory, boolean z) {
        this.typeAdapterFactory = typeAdapterFactory;
        this.deserializer = deserializer;
        this.serializer = jsonParser2;
        this.typeToken = typeToken2;
        this.factory = factory;
        this.nullSafe = z;
    }

    @Override
    public final Object du(JsonReaderInput jsonReaderInput) throws JsonParseError, MalformedURLException, UnknownHostException {
        Deserializer deserializer = this.deserializer;
        // With no deserializer, reading goes entirely through the delegate, and the nullSafe flag
        // is not consulted.
        if (deserializer == null) {
            xc2 typeAdapter = this.delegate;
            if (typeAdapter != null) {
                return typeAdapter.du(jsonReaderInput);
            }
            // Resolve the delegate adapter lazily and cache it
            TypeToken2 typeToken2 = this.typeToken;
            JsonParser2 jsonParser2 = this.serializer;
            Factory factory = this.factory;
            typeAdapter = jsonParser2.mp(factory, typeToken2);
            this.delegate = typeAdapter;
            return typeAdapter.du(jsonReaderInput);
        }
        // The whole input is parsed into a zu0 element first, so the nullSafe test below can
        // inspect it before deserializer.get is called.
        zu0 jsonElement = JsonParsers.qx(jsonReaderInput);
        if (this.nullSafe) {
            jsonElement.getClass();
            // With nullSafe set, a cv0 element yields null without calling the deserializer.
            if (jsonElement instanceof cv0) {
                return null;
            }
        }
        TypeToken2 typeToken22 = this.typeToken;
        Type type = typeToken22.du;
        return deserializer.get();
    }

    @Override
    public final void fw(JsonWriterOutput jsonWriterOutput, Object obj) throws IOException {
        lv0 typeAdapterFactory = this.typeAdapterFactory;
        if (typeAdapterFactory == null) {
            xc2 typeAdapter = this.delegate;
            if (typeAdapter != null) {
                typeAdapter.fw(jsonWriterOutput, obj);
                return;
            }
            TypeToken2 typeToken2 = this.typeToken;
            JsonParser2 jsonParser2 = this.serializer;
            Factory factory = this.factory;
            typeAdapter = jsonParser2.mp(factory, typeToken2);
            this.delegate = typeAdapter;
            typeAdapter.fw(jsonWriterOutput, obj);
            return;
        }
        // This is checked only when an lv0 is present; with no lv0, null values go straight to the
        // delegate's fw.
        if (this.nullSafe && obj == null) {
            jsonWriterOutput.pt();
            return;
        }
        TypeToken2 typeToken22 = this.typeToken;
        Type type = typeToken22.du;
        // The element from getValue is written out through av0.writeElement.
        zu0 jsonElement = typeAdapterFactory.getValue();
        av0.INSTANCE.getClass();
        av0.writeElement(jsonWriterOutput, jsonElement);
    }

    @Override
    public final xc2 mp() {
        // When an lv0 exists, this adapter handles writes itself, so it returns itself rather than
        // a delegate.
        if (this.typeAdapterFactory != null) {
            return this;
        }
        xc2 typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        TypeToken2 typeToken2 = this.typeToken;
        JsonParser2 jsonParser2 = this.serializer;
        Factory factory = this.factory;
        typeAdapter = jsonParser2.mp(factory, typeToken2);
        this.delegate = typeAdapter;
        return typeAdapter;
    }

    /**
     * qx never returns an adapter: getClass throws NullPointerException for a null token, and
     * otherwise throw null raises one.
     */
    public static final class NullFactory implements Factory {
        @Override
        public final xc2 qx(JsonParser2 jsonParser2, TypeToken2 typeToken2) {
            typeToken2.getClass();
            throw null;
        }
    }
}
