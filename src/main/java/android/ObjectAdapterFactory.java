/*
 * Supplies an ObjectTypeAdapter, built from the parser and the stored NumberReader, only when the
 * requested raw type is exactly Object. Every other type, subclasses of Object included, gets
 * null.
 */
package android;

class ObjectAdapterFactory implements TypeAdapterFactory {
    public final NumberReader factory;

    public ObjectAdapterFactory(NumberReader numberReader) {
        this.factory = numberReader;
    }

    @Override
    public final TypeAdapter create(JsonParser2 jsonParser, TypeToken2 typeToken2) {
        if (typeToken2.rawType == Object.class) {
            return new ObjectTypeAdapter(jsonParser, this.factory);
        }
        return null;
    }
}
