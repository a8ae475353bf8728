/*
 * Wraps a TypeAdapter: read goes straight to the delegate, while write may switch to an adapter
 * for the value's runtime class. The switch needs a non-null value and a declared type that is a
 * Class or a TypeVariable. In that case the gson object supplies an adapter for value.getClass().
 * A reflective adapter obtained this way is kept only when the delegate, once unwrapped, is
 * reflective too; otherwise the delegate is used.
 */
package android;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class RuntimeTypeAdapterWrapper<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final JsonParser2 gson;
    public final Type type;

    public RuntimeTypeAdapterWrapper(JsonParser2 gson2, TypeAdapter<T> typeAdapter, Type type2) {
        this.gson = gson2;
        this.delegate = typeAdapter;
        this.type = type2;
    }

    @Override // android.TypeAdapter
    public final T read(JsonReaderInput jsonReaderInput) throws JsonParseError, MalformedURLException, UnknownHostException {
        return (T) this.delegate.read(jsonReaderInput);
    }

    @Override // android.TypeAdapter
    public final void write(JsonWriterOutput jsonWriterOutput, Object value) throws IOException {
        T t = (T) value;
        TypeAdapter<T> typeAdapter;
        Type type2 = this.type;
        // Parameterized declared types and null values keep the declared type. For example, a
        // declared Object.class with a String value switches to String's adapter.
        Type type3 = (t == null || (!(type2 instanceof Class) && !(type2 instanceof TypeVariable))) ? type2 : t.getClass();
        TypeAdapter<T> typeAdapter2 = this.delegate;
        if (type3 != type2) {
            typeAdapter = this.gson.getAdapter(new TypeToken2(type3));
            if (typeAdapter instanceof ReflectiveAdapterFactory.ReflectiveAdapter) {
                // Unwrap delegating adapters; a non-reflective delegate wins over the runtime type's reflective adapter
                TypeAdapter unwrapped;
                TypeAdapter next;
                for (unwrapped = typeAdapter2; unwrapped instanceof DelegatingTypeAdapter; unwrapped = next) {
                    next = ((DelegatingTypeAdapter) unwrapped).getDelegate();
                    // Stops when a delegating adapter returns itself, which would otherwise loop
                    // forever.
                    if (next == unwrapped) {
                        break;
                    }
                }
                if (!(unwrapped instanceof ReflectiveAdapterFactory.ReflectiveAdapter)) {
                    typeAdapter = typeAdapter2;
                }
            }
        } else {
            // Same type as declared: the delegate writes the value, nulls included.
            typeAdapter = typeAdapter2;
        }
        typeAdapter.write(jsonWriterOutput, t);
    }
}
