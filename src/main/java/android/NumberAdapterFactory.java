package android;

/**
 * Hands out one NumberTypeAdapter for the declared type Number.
 */
public final class NumberAdapterFactory implements TypeAdapterFactory {
    public final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
        return type.rawType == Number.class ? adapter : null;
    }
}
