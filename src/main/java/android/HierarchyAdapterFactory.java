/*
 * Type adapter factory that matches every requested type assignable to the stored class,
 * subclasses included. For a match it returns a HierarchyTypeAdapter bound to this factory and to
 * the exact requested raw type; for any other type it returns null.
 */
package android;

class HierarchyAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class typeHierarchy;

    public HierarchyAdapterFactory(Class cls, TypeAdapter adapter) {
        this.typeHierarchy = cls;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(JsonParser2 jsonParser, TypeToken2 typeToken2) {
        Class rawType = typeToken2.rawType;
        if (this.typeHierarchy.isAssignableFrom(rawType)) {
            return new HierarchyTypeAdapter(this, rawType);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + this.typeHierarchy.getName() + ",adapter=" + this.adapter + "]";
    }
}
