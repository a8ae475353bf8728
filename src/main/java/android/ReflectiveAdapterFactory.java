/*
 * Builds JSON adapters for the app's model classes by reflection. create returns null for
 * interfaces, primitives, arrays, abstract classes and platform or library packages; for any other
 * class boundFields walks the class and its superclasses once and maps every JSON name to a
 * BoundField. ReflectiveAdapter then uses that map: read makes an instance and hands each member
 * to the field of that name, write emits each field under its main name. Field adapters are
 * fetched from the parser only when a field is first read or written.
 */
package android;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts plain classes field by field. Each non-static, non-transient field of the class and its
 * superclasses maps to the member named by its JsonKey annotation, or by its own name. Unknown
 * members are skipped; missing members leave the field's initial value.
 */
public final class ReflectiveAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
        Class<?> raw = type.rawType;
        if (!Object.class.isAssignableFrom(raw) || raw.isInterface() || raw.isPrimitive() || raw.isArray()
                || Modifier.isAbstract(raw.getModifiers())) {
            return null;
        }
        String className = raw.getName();
        // Platform and library classes are not taken apart field by field. The app's own models
        // live directly in package android (android.Name), the framework in its subpackages.
        boolean frameworkClass = className.startsWith("android.") && className.indexOf('.', "android.".length()) >= 0;
        // E.g. "android.RankResponse$RankItem" has no dot after index 8, so it is adapted;
        // "android.view.View" has one at 12, so it is left out.
        if (frameworkClass || className.startsWith("java.") || className.startsWith("javax.") || className.startsWith("androidx.")
                || className.startsWith("kotlin.") || className.startsWith("sun.")) {
            return null;
        }
        return new ReflectiveAdapter(gson, raw, boundFields(gson, type, raw));
    }

    /**
     * Subclass fields are visited before superclass ones, and the first entry to claim a name
     * keeps it; so a superclass field with a subclass field's name, or any field whose name an
     * earlier alternate already took, gets no entry and is neither read nor written.
     */
    private static Map<String, BoundField> boundFields(JsonParser2 gson, TypeToken2<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        Type declaredType = type.type;
        Class<?> current = raw;
        while (current != null && current != Object.class) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                } catch (RuntimeException e) {
                    // A field that cannot be made accessible is left out of the map.
                    continue;
                }
                // declaredType is moved up to each superclass's generic form at the end of the
                // loop, so each field's type is resolved in step with the class that declares it.
                Type fieldType = TypeToken2.resolve(declaredType, raw, field.getGenericType());
                JsonKey key = field.getAnnotation(JsonKey.class);
                String name = key != null ? key.value() : field.getName();
                BoundField bound = new BoundField(gson, field, name, new TypeToken2<>(fieldType));
                if (!result.containsKey(name)) {
                    result.put(name, bound);
                }
                if (key != null) {
                    // Alternate names only feed reading: readOnly copies are skipped when writing,
                    // so an object read under an alternate name is written back under its main
                    // name.
                    for (String alternate : key.alternate()) {
                        if (!result.containsKey(alternate)) {
                            result.put(alternate, bound.readOnly());
                        }
                    }
                }
            }
            declaredType = TypeToken2.resolve(declaredType, current, current.getGenericSuperclass());
            current = current.getSuperclass();
        }
        return result;
    }

    /**
     * Makes an instance without running a constructor when the class has no no-argument one, the
     * way Gson does (through Unsafe).
     */
    static Object newInstance(Class<?> raw) {
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                // Reached only when the class has no no-argument constructor, as
                // NoSuchMethodException is caught before its parent ReflectiveOperationException.
                // allocateInstance runs no constructor or field initializer, so every field starts
                // at zero, false or null.
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, raw);
            } catch (Exception e2) {
                throw new JsonIoError("Unable to create an instance of " + raw.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as a constructor that throws, become JsonIoError.
            throw new JsonIoError("Failed to invoke the constructor of " + raw.getName(), e);
        }
    }

    /** One field with its name and adapter. */
    static final class BoundField {
        final JsonParser2 gson;
        final Field field;
        final String name;
        final TypeToken2<?> fieldType;
        final boolean serialized;
        private TypeAdapter adapter;

        BoundField(JsonParser2 gson, Field field, String name, TypeToken2<?> fieldType) {
            this(gson, field, name, fieldType, true);
        }

        private BoundField(JsonParser2 gson, Field field, String name, TypeToken2<?> fieldType, boolean serialized) {
            this.gson = gson;
            this.field = field;
            this.name = name;
            this.fieldType = fieldType;
            this.serialized = serialized;
        }

        BoundField readOnly() {
            return new BoundField(gson, field, name, fieldType, false);
        }

        /**
         * Looked up on first use and then cached, so building a class's adapter does not itself
         * request adapters for its field types.
         */
        TypeAdapter adapter() {
            if (adapter == null) {
                adapter = gson.getAdapter(fieldType);
            }
            return adapter;
        }

        void read(JsonReaderInput in, Object target) throws java.net.MalformedURLException, java.net.UnknownHostException, JsonParseError {
            // The value is read before the null check so the reader always moves past it.
            Object value = adapter().read(in);
            // A JSON null leaves a primitive field at its default.
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new JsonIoError("Cannot set " + field, e);
            } catch (IllegalArgumentException e) {
                // A value the field cannot hold surfaces as a syntax error rather than an I/O
                // error.
                throw new JsonSyntaxError("Cannot set " + field + " to " + value, e);
            }
        }

        void write(JsonWriterOutput out, Object source) throws IOException {
            Object value;
            try {
                value = field.get(source);
            } catch (IllegalAccessException e) {
                throw new JsonIoError("Cannot read " + field, e);
            }
            // The check comes before out.name so a skipped field leaves no member name behind.
            if (value == source) {
                // A field pointing at its own object would recurse forever.
                return;
            }
            out.name(name);
            TypeAdapter writer = new RuntimeTypeAdapterWrapper(gson, adapter(), fieldType.type);
            writer.write(out, value);
        }
    }

    /**
     * The adapter of one class: a map from member name to bound field.
     */
    public static final class ReflectiveAdapter extends TypeAdapter<Object> {
        public final JsonParser2 gson;
        public final Class<?> rawType;
        public final Map<String, BoundField> boundFields;

        ReflectiveAdapter(JsonParser2 gson, Class<?> rawType, Map<String, BoundField> boundFields) {
            this.gson = gson;
            this.rawType = rawType;
            this.boundFields = boundFields;
        }

        @Override
        public Object read(JsonReaderInput in) throws JsonParseError, java.net.MalformedURLException, java.net.UnknownHostException {
            if (in.peek() == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            }
            // Any token other than null or an object fails here, naming the class and the reader's
            // path.
            if (in.peek() != JsonTokenType.BEGIN_OBJECT) {
                throw new JsonSyntaxError("Expected an object for " + rawType.getName() + " but was " + in.peek() + " at path " + in.getPath());
            }
            // The instance is made before the first member, so an empty object {} still yields an
            // instance with its starting values.
            Object instance = newInstance(rawType);
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Unknown names are skipped with their whole value; a name that appears twice is
                // set twice and the later value stays.
                BoundField field = boundFields.get(name);
                if (field == null) {
                    in.skipValue();
                } else {
                    field.read(in, instance);
                }
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriterOutput out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Iteration follows the map's insertion order, so output lists subclass fields before
            // superclass ones.
            for (BoundField field : boundFields.values()) {
                if (field.serialized) {
                    field.write(out, value);
                }
            }
            out.endObject();
        }
    }
}
