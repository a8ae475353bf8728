/*
 * Converts between JSON text and Java objects of a given type by choosing a TypeAdapter for each
 * type. getAdapter asks the factories in list order, takes the first non-null adapter and caches
 * it per TypeToken2. The array, collection and map factories call getAdapter again for their
 * element types. A thread-local map of FutureTypeAdapter placeholders stops that recursion when a
 * type leads back to itself. Reading funnels into fromJson(JsonReaderInput, ...), which switches
 * the reader to lenient and wraps failures in JsonSyntaxError. Writing funnels into toJson(Object,
 * Type), which copies serializeNulls onto each new writer.
 */
package android;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's JSON converter: turns JSON text into objects of a given type and objects into JSON
 * text. Adapters come from an ordered list of factories (tree nodes, Object, strings and numbers,
 * enums, arrays, collections, maps, then any plain class field by field) and are cached per type.
 * Objects are written without their null members.
 */
public class JsonParser2 {
    /**
     * The list is fixed at construction and cannot be modified. Its order decides precedence,
     * because getAdapter and getDelegate both stop at the first factory whose create returns
     * non-null.
     */
    public final List<TypeAdapterFactory> factories;
    /** Whether null members are written (as null) or left out. */
    public boolean serializeNulls = false;

    /**
     * Holds only finished adapters and is shared by all threads. When two threads miss the cache
     * for one type at the same time, each builds its own adapter, and the later put replaces the
     * earlier one.
     */
    private final ConcurrentHashMap<TypeToken2<?>, TypeAdapter> typeTokenCache = new ConcurrentHashMap<>();
    /** Adapters being made on this thread, so a type that refers to itself gets a forward reference. */
    private final ThreadLocal<Map<TypeToken2<?>, FutureTypeAdapter>> calls = new ThreadLocal<>();

    public JsonParser2() {
        List<TypeAdapterFactory> list = new ArrayList<>();
        // Placed first so that any JsonElement subtype is read and written as a tree before a
        // later factory, such as the reflective one, can claim it.
        list.add(new JsonElementAdapterFactory());
        list.add(ObjectTypeAdapter.FACTORY);
        list.add(new ScalarAdapterFactory());
        list.add(NumberTypeAdapter.FACTORY);
        list.add(new EnumAdapterFactory());
        list.add(new ArrayAdapterFactory());
        list.add(new CollectionAdapterFactory());
        list.add(new MapAdapterFactory());
        list.add(new ReflectiveAdapterFactory());
        // Its create returns an adapter for every type, so it must stay last: a factory placed
        // after it would never be asked.
        list.add(new UnsupportedTypeAdapterFactory());
        this.factories = Collections.unmodifiableList(list);
    }

    // ---- reading ----

    public <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(json, new TypeToken2<>(classOfT));
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return fromJson(json, new TypeToken2<T>(typeOfT));
    }

    /**
     * Null or empty text gives null. Text left over after the value is refused.
     */
    public <T> T fromJson(String json, TypeToken2<T> typeOfT) {
        // Only a null string returns null here. Empty text goes on to the reader overload, which
        // returns null when its very first peek fails with an End of input error.
        if (json == null) {
            return null;
        }
        return fromJson(new StringReader(json), typeOfT);
    }

    public <T> T fromJson(Reader json, TypeToken2<T> typeOfT) {
        JsonReaderInput reader = new JsonReaderInput(json);
        T object = fromJson(reader, typeOfT);
        try {
            // Trailing text is checked only after a non-null result. For "1 2" read as Integer,
            // the adapter returns 1, peek then finds the 2 instead of END_DOCUMENT, and the call
            // throws.
            if (object != null && reader.peek() != JsonTokenType.END_DOCUMENT) {
                throw new JsonSyntaxError("JSON document was not fully consumed.");
            }
        } catch (JsonParseError e) {
            // peek can itself fail on malformed trailing text; that failure is reported as the
            // same unchecked JsonSyntaxError.
            throw new JsonSyntaxError(e);
        }
        return object;
    }

    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        // Goes through text rather than walking the tree. The tree is printed with nulls kept,
        // then parsed again as a fresh document.
        return fromJson(json.toString(), classOfT);
    }

    /**
     * Reads one value from the reader, leniently (the reader's own setting is restored after).
     * An empty document gives null.
     */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(JsonReaderInput reader, TypeToken2<T> typeOfT) {
        // Saved before the try so that the finally block can restore the caller's strictness even
        // when reading throws.
        ParseStrictness oldStrictness = reader.strictness;
        reader.setStrictness(ParseStrictness.LENIENT);
        // isEmpty turns false only after the first peek succeeds. So an End of input error becomes
        // null only when the document holds no value at all, while a truncated value such as "[1,"
        // still throws.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return (T) getAdapter(typeOfT).read(reader);
        } catch (JsonParseError e) {
            if (isEmpty && e.getMessage() != null && e.getMessage().startsWith("End of input")) {
                return null;
            }
            throw new JsonSyntaxError(e);
        } catch (IOException e) {
            throw new JsonSyntaxError(e);
        } catch (IllegalStateException e) {
            // IllegalStateException, such as the one FutureTypeAdapter throws, also leaves this
            // method as JsonSyntaxError, so callers handle a single exception type.
            throw new JsonSyntaxError(e);
        } finally {
            reader.setStrictness(oldStrictness);
        }
    }

    // ---- writing ----

    public String toJson(Object src) {
        // Null has no runtime class to look up an adapter for, so it is written as the literal
        // text null.
        if (src == null) {
            return "null";
        }
        // Uses the runtime class, so type arguments of a generic src are not available. Call the
        // two-argument overload with a full Type to keep them.
        return toJson(src, src.getClass());
    }

    public String toJson(Object src, Type typeOfSrc) {
        StringWriter writer = new StringWriter();
        JsonWriterOutput out = new JsonWriterOutput(writer);
        // The writer decides whether null members are emitted. The flag is copied onto each new
        // writer, so changing it later affects only later calls.
        out.serializeNulls = serializeNulls;
        try {
            if (src == null) {
                out.nullValue();
            } else {
                getAdapter(new TypeToken2<>(typeOfSrc)).write(out, src);
            }
        } catch (IOException e) {
            // toJson declares no checked exception and still compiles, so JsonIoError must be
            // unchecked; write failures reach the caller that way.
            throw new JsonIoError(e);
        }
        return writer.toString();
    }

    public JsonElement toJsonTree(Object src) {
        // Round-trips through text: the object is written with this parser's null setting, then
        // parsed into a tree. With serializeNulls false, null fields are missing from the tree.
        return JsonParser.parse(toJson(src));
    }

    // ---- adapters ----

    public <T> TypeAdapter<T> getAdapter(Class<T> type) {
        return getAdapter(new TypeToken2<>(type));
    }

    /**
     * The adapter for the type, from the first factory that supports it.
     */
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken2<T> type) {
        // The fast path reads only the shared cache, without touching the thread-local map.
        TypeAdapter cached = typeTokenCache.get(type);
        if (cached != null) {
            return cached;
        }
        // The outermost getAdapter call on a thread creates the map and takes responsibility for
        // removing it. Nested calls made from inside factories share that map, and the ThreadLocal
        // is cleared once the outermost call returns.
        Map<TypeToken2<?>, FutureTypeAdapter> threadCalls = calls.get();
        boolean requiresThreadLocalCleanup = false;
        if (threadCalls == null) {
            threadCalls = new HashMap<>();
            calls.set(threadCalls);
            requiresThreadLocalCleanup = true;
        }
        // Suppose a factory for type A asks for B, and B's factory asks for A again. The second
        // request for A gets this placeholder instead of recursing without end.
        FutureTypeAdapter ongoingCall = threadCalls.get(type);
        if (ongoingCall != null) {
            return (TypeAdapter<T>) (TypeAdapter) ongoingCall;
        }
        try {
            FutureTypeAdapter call = new FutureTypeAdapter();
            // Registered before any factory runs, so that lookups made recursively from inside
            // create can find it.
            threadCalls.put(type, call);
            for (TypeAdapterFactory factory : factories) {
                TypeAdapter candidate = factory.create(this, type);
                if (candidate != null) {
                    // Points the placeholder at the real adapter. Placeholders handed out during
                    // creation work only after this step, which is why they throw if used sooner.
                    call.delegate = candidate;
                    // Only the real adapter is cached; the placeholder never is.
                    typeTokenCache.put(type, candidate);
                    return candidate;
                }
            }
            throw new IllegalArgumentException("JsonParser2 cannot handle " + type);
        } finally {
            // Runs on success and on exceptions alike, so a failing factory leaves no stale
            // placeholder for later calls on this thread.
            threadCalls.remove(type);
            if (requiresThreadLocalCleanup) {
                calls.remove();
            }
        }
    }

    /**
     * The adapter the factories after skipPast would give, so a factory can wrap the adapter it
     * stands in front of. When skipPast is not one of this parser's factories, the first one that
     * supports the type is used.
     */
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getDelegate(TypeAdapterFactory skipPast, TypeToken2<T> type) {
        // When skipPast is not in the list, the flag starts true and the search begins at the
        // first factory. When skipPast sits at index 3, indexes 0 to 3 are passed over and the
        // search starts at index 4.
        boolean skipPastFound = !factories.contains(skipPast);
        for (TypeAdapterFactory factory : factories) {
            if (!skipPastFound) {
                if (factory == skipPast) {
                    skipPastFound = true;
                }
                continue;
            }
            // Results here are neither cached nor registered as in-progress calls, so every call
            // runs the factories again.
            TypeAdapter candidate = factory.create(this, type);
            if (candidate != null) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("JsonParser2 cannot serialize " + type);
    }

    @Override
    public String toString() {
        return "JsonParser2{serializeNulls:" + serializeNulls + ",factories:" + factories + "}";
    }

    /** Stands in for an adapter that is still being made (a type that contains itself). */
    static final class FutureTypeAdapter extends TypeAdapter<Object> {
        /**
         * Null until getAdapter sets it to the finished adapter for this type.
         */
        TypeAdapter delegate;

        @Override
        public Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
            if (delegate == null) {
                throw new IllegalStateException("Adapter used before it was made");
            }
            return delegate.read(in);
        }

        @Override
        public void write(JsonWriterOutput out, Object value) throws IOException {
            if (delegate == null) {
                throw new IllegalStateException("Adapter used before it was made");
            }
            delegate.write(out, value);
        }
    }

    // ---- built-in factories ----

    /**
     * The last resort, for interfaces, abstract classes and platform classes no other factory
     * takes: a model with such a field still converts while the field is absent or null; a value
     * present in the JSON is refused with JsonSyntaxError, and writing gives null.
     */
    static final class UnsupportedTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            final TypeToken2 unsupported = type;
            return new TypeAdapter<Object>() {
                @Override
                public Object read(JsonReaderInput in) throws JsonParseError {
                    // Null is the only value accepted. A model holding such a field can therefore
                    // read JSON in which that member is absent or null.
                    if (in.peek() == JsonTokenType.NULL) {
                        in.nextNull();
                        return null;
                    }
                    throw new JsonSyntaxError("JsonParser2 cannot read a value of " + unsupported + "; at path " + in.getPath());
                }

                @Override
                public void write(JsonWriterOutput out, Object value) throws IOException {
                    // Writes null whatever the value is, so a non-null field of such a type never
                    // reaches the output as data.
                    out.nullValue();
                }
            };
        }
    }

    /** JsonElement, JsonObject, ValueGroup, JsonPrimitive and JsonNull as trees. */
    static final class JsonElementAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            // Accepts JsonElement and all of its subclasses. The requested class is kept in raw so
            // that the kind of node actually read can be checked against it.
            if (!JsonElement.class.isAssignableFrom(type.rawType)) {
                return null;
            }
            final Class<?> raw = type.rawType;
            return new TypeAdapter<JsonElement>() {
                @Override
                public Object read(JsonReaderInput in) throws JsonParseError {
                    JsonElement element = JsonTreeReader.readTree(in);
                    // For a field typed JsonObject, input [1] is read as a ValueGroup and refused
                    // here; a field typed JsonElement accepts any node.
                    if (!raw.isInstance(element)) {
                        throw new JsonSyntaxError("Expected a " + raw.getSimpleName() + " but was " + element.getClass().getSimpleName() + "; at path " + in.getPath());
                    }
                    return element;
                }

                @Override
                public void write(JsonWriterOutput out, Object value) throws IOException {
                    JsonTreeReader.write(out, (JsonElement) value);
                }
            };
        }
    }

    /** Strings, booleans, characters and the number types of java.lang and java.math. */
    static final class ScalarAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            Class<?> raw = type.rawType;
            // Each branch matches both the primitive class and its wrapper, because int.class and
            // Integer.class are different Class objects.
            if (raw == String.class || raw == CharSequence.class) {
                return new ScalarAdapter(ScalarAdapter.STRING);
            } else if (raw == boolean.class || raw == Boolean.class) {
                return new ScalarAdapter(ScalarAdapter.BOOLEAN);
            } else if (raw == int.class || raw == Integer.class) {
                return new ScalarAdapter(ScalarAdapter.INT);
            } else if (raw == long.class || raw == Long.class) {
                return new ScalarAdapter(ScalarAdapter.LONG);
            } else if (raw == double.class || raw == Double.class) {
                return new ScalarAdapter(ScalarAdapter.DOUBLE);
            } else if (raw == float.class || raw == Float.class) {
                return new ScalarAdapter(ScalarAdapter.FLOAT);
            } else if (raw == short.class || raw == Short.class) {
                return new ScalarAdapter(ScalarAdapter.SHORT);
            } else if (raw == byte.class || raw == Byte.class) {
                return new ScalarAdapter(ScalarAdapter.BYTE);
            } else if (raw == char.class || raw == Character.class) {
                return new ScalarAdapter(ScalarAdapter.CHAR);
            } else if (raw == BigDecimal.class) {
                return new ScalarAdapter(ScalarAdapter.BIG_DECIMAL);
            } else if (raw == BigInteger.class) {
                return new ScalarAdapter(ScalarAdapter.BIG_INTEGER);
            } else if (raw == StringBuilder.class) {
                return new ScalarAdapter(ScalarAdapter.STRING_BUILDER);
            } else if (raw == java.util.concurrent.atomic.AtomicLong.class) {
                return new AtomicLongTypeAdapter(new ScalarAdapter(ScalarAdapter.LONG)).nullSafe();
            }
            // Returning null tells getAdapter to move on to the next factory.
            return null;
        }
    }

    /**
     * One adapter class serves every scalar kind. kind picks the conversion in read, while write
     * looks only at the runtime value.
     */
    static final class ScalarAdapter extends TypeAdapter<Object> {
        static final int STRING = 0;
        static final int BOOLEAN = 1;
        static final int INT = 2;
        static final int LONG = 3;
        static final int DOUBLE = 4;
        static final int FLOAT = 5;
        static final int SHORT = 6;
        static final int BYTE = 7;
        static final int CHAR = 8;
        static final int BIG_DECIMAL = 9;
        static final int BIG_INTEGER = 10;
        static final int STRING_BUILDER = 11;

        /**
         * One of the constants above, fixed for each instance. A value matching no case falls to
         * default and reads as a StringBuilder.
         */
        final int kind;

        ScalarAdapter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object read(JsonReaderInput in) throws JsonParseError {
            JsonTokenType token = in.peek();
            if (token == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            }
            // Objects and arrays are refused before any token is consumed.
            if (token == JsonTokenType.BEGIN_OBJECT || token == JsonTokenType.BEGIN_ARRAY) {
                throw new JsonSyntaxError("Expected a value but was " + token + "; at path " + in.getPath());
            }
            // A boolean token becomes "true" or "false", and other scalars are taken with
            // nextString. Every kind below therefore converts from a single string; for example, a
            // boolean read into a String field gives "true".
            String text = token == JsonTokenType.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
            try {
                switch (kind) {
                    case STRING:
                        return text;
                    case BOOLEAN:
                        // parseBoolean gives true only for the text true in any letter case. Any
                        // other text, such as 1 or yes, gives false rather than an error.
                        return Boolean.parseBoolean(text);
                    case INT:
                        // parseLong has already checked the int range, so the cast cannot wrap:
                        // 2147483648 throws instead of turning negative.
                        return (int) parseLong(text, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    case LONG:
                        return parseLong(text, Long.MIN_VALUE, Long.MAX_VALUE);
                    case DOUBLE:
                        return Double.parseDouble(text);
                    case FLOAT:
                        return Float.parseFloat(text);
                    case SHORT:
                        return (short) parseLong(text, Short.MIN_VALUE, Short.MAX_VALUE);
                    case BYTE:
                        // Accepts -128 through 255. Values above 127 wrap on the cast, so 200
                        // gives -56, its unsigned bit pattern.
                        return (byte) parseLong(text, Byte.MIN_VALUE, 255);
                    case CHAR:
                        // Only one-character text is a char; empty text or "ab" throws.
                        if (text.length() != 1) {
                            throw new JsonSyntaxError("Expecting character, got: " + text + "; at path " + in.getPath());
                        }
                        return text.charAt(0);
                    case BIG_DECIMAL:
                        return new BigDecimal(text);
                    case BIG_INTEGER:
                        return new BigInteger(text);
                    default:
                        return new StringBuilder(text);
                }
            } catch (NumberFormatException e) {
                // A NumberFormatException from any kind, BigDecimal and BigInteger included,
                // becomes a JsonSyntaxError naming the text and the path.
                throw new JsonSyntaxError("Cannot read '" + text + "' as a number; at path " + in.getPath(), e);
            }
        }

        /**
         * An exact long is tried first. On failure the text is parsed as a double and kept only if
         * the cast back is exact, so 5.0 and 1e3 give 5 and 1000, while 2.5 throws. 1e30 casts to
         * Long.MAX_VALUE, which differs from the double, so it throws too, and text that is not a
         * number fails in Double.parseDouble.
         */
        private static long parseLong(String text, long min, long max) {
            long value;
            try {
                value = Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                double asDouble = Double.parseDouble(text.trim());
                value = (long) asDouble;
                if (value != asDouble) {
                    throw new NumberFormatException(text);
                }
            }
            // The range is checked on the long, so the callers' narrowing casts cannot overflow.
            if (value < min || value > max) {
                throw new NumberFormatException(text + " is out of range");
            }
            return value;
        }

        @Override
        public void write(JsonWriterOutput out, Object value) throws IOException {
            // Booleans and numbers keep their JSON kinds. Characters, strings, StringBuilders and
            // anything else are written as toString text, so the char x becomes the string "x".
            if (value == null) {
                out.nullValue();
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else if (value instanceof Number) {
                out.value((Number) value);
            } else {
                out.value(value.toString());
            }
        }
    }

    /** Enum constants by their JsonKey name, or by name(). */
    static final class EnumAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            Class<?> raw = type.rawType;
            // Enum.class itself is skipped because it declares no constants.
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            // A constant that has a body is an anonymous subclass, for which isEnum is false. Its
            // superclass is the enum that declares the constant fields.
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();
            }
            final Map<String, Object> byName = new HashMap<>();
            final Map<Object, String> toName = new HashMap<>();
            // Reading accepts the JsonKey value and every alternate name. Writing uses only the
            // JsonKey value, or name() when a constant has no JsonKey.
            for (Field field : raw.getDeclaredFields()) {
                if (!field.isEnumConstant()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Enum constant = (Enum) field.get(null);
                    String name = constant.name();
                    JsonKey key = field.getAnnotation(JsonKey.class);
                    if (key != null) {
                        name = key.value();
                        for (String alternate : key.alternate()) {
                            byName.put(alternate, constant);
                        }
                    }
                    byName.put(name, constant);
                    toName.put(constant, name);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            return new TypeAdapter<Object>() {
                @Override
                public Object read(JsonReaderInput in) throws JsonParseError {
                    if (in.peek() == JsonTokenType.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Text that matches no constant gives null rather than an error.
                    return byName.get(in.nextString());
                }

                @Override
                public void write(JsonWriterOutput out, Object value) throws IOException {
                    out.value(value == null ? null : toName.get(value));
                }
            };
        }
    }

    /** Java arrays, of any component type. */
    static final class ArrayAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            Type arrayType = type.type;
            Class<?> raw = type.rawType;
            if (!raw.isArray()) {
                return null;
            }
            // A generic array such as List<String>[] carries its component as a GenericArrayType;
            // a plain array's component comes from the Class.
            Type componentType = arrayType instanceof java.lang.reflect.GenericArrayType
                    ? ((java.lang.reflect.GenericArrayType) arrayType).getGenericComponentType() : raw.getComponentType();
            final Class<?> componentRaw = TypeToken2.getRawType(componentType);
            // Fetched once when the adapter is made; this call can itself recurse through
            // getAdapter.
            final TypeAdapter componentAdapter = gson.getAdapter(new TypeToken2<>(componentType));
            final JsonParser2 parser = gson;
            final Type finalComponentType = componentType;
            return new TypeAdapter<Object>() {
                @Override
                public Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
                    if (in.peek() == JsonTokenType.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Elements are gathered in a list first, because the array length is unknown
                    // until endArray.
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(componentAdapter.read(in));
                    }
                    in.endArray();
                    Object array = Array.newInstance(componentRaw, list.size());
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        // A null cannot be stored in a primitive array, so that slot keeps its
                        // default: [1,null,3] read as int[] gives {1,0,3}.
                        if (element == null && componentRaw.isPrimitive()) {
                            continue;
                        }
                        Array.set(array, i, element);
                    }
                    return array;
                }

                @Override
                public void write(JsonWriterOutput out, Object array) throws IOException {
                    if (array == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginArray();
                    // Each element goes through a RuntimeTypeAdapterWrapper built from this
                    // parser, the component adapter and the declared component type. A new wrapper
                    // is made on every write.
                    TypeAdapter writer = new RuntimeTypeAdapterWrapper(parser, componentAdapter, finalComponentType);
                    for (int i = 0, length = Array.getLength(array); i < length; i++) {
                        writer.write(out, Array.get(array, i));
                    }
                    out.endArray();
                }
            };
        }
    }

    /** Lists, sets, queues and other collections. */
    static final class CollectionAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            final Class<?> raw = type.rawType;
            if (!Collection.class.isAssignableFrom(raw)) {
                return null;
            }
            final Type elementType = TypeToken2.collectionElementType(type.type, raw);
            final TypeAdapter elementAdapter = gson.getAdapter(new TypeToken2<>(elementType));
            final JsonParser2 parser = gson;
            return new TypeAdapter<Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
                    if (in.peek() == JsonTokenType.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // A fresh collection is made on every read, of a class chosen by newCollection
                    // from the declared type.
                    Collection<Object> collection = newCollection(raw, elementType);
                    in.beginArray();
                    while (in.hasNext()) {
                        collection.add(elementAdapter.read(in));
                    }
                    in.endArray();
                    return collection;
                }

                @Override
                public void write(JsonWriterOutput out, Object value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginArray();
                    TypeAdapter writer = new RuntimeTypeAdapterWrapper(parser, elementAdapter, elementType);
                    for (Object element : (Collection<?>) value) {
                        writer.write(out, element);
                    }
                    out.endArray();
                }
            };
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        static Collection<Object> newCollection(Class<?> raw, Type elementType) {
            // A concrete class with a no-argument constructor, even a private one, is built
            // directly, so an ArrayList field stays an ArrayList and a LinkedList stays a
            // LinkedList.
            if (!raw.isInterface() && !java.lang.reflect.Modifier.isAbstract(raw.getModifiers())) {
                try {
                    java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return (Collection<Object>) constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    // Falls back to a standard collection of the same kind below.
                }
            }
            // Interfaces, abstract classes and classes without a usable no-argument constructor
            // end up here; EnumSet is abstract, so it always does and needs the element class. The
            // checks run from the narrowest kind to the broadest, so SortedSet comes before Set.
            // List, Collection and anything else unmatched become an ArrayList.
            if (EnumSet.class.isAssignableFrom(raw)) {
                Class elementClass = TypeToken2.getRawType(elementType);
                return (Collection<Object>) EnumSet.noneOf(elementClass);
            } else if (SortedSet.class.isAssignableFrom(raw)) {
                return new TreeSet<>();
            } else if (Set.class.isAssignableFrom(raw)) {
                return new LinkedHashSet<>();
            } else if (Queue.class.isAssignableFrom(raw)) {
                return new ArrayDeque<>();
            }
            return new ArrayList<>();
        }
    }

    /** Maps written as JSON objects; keys are converted from and to member names. */
    static final class MapAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(JsonParser2 gson, TypeToken2 type) {
            final Class<?> raw = type.rawType;
            if (!Map.class.isAssignableFrom(raw)) {
                return null;
            }
            Type[] keyAndValue = TypeToken2.mapKeyAndValueTypes(type.type, raw);
            final Type keyType = keyAndValue[0];
            final Type valueType = keyAndValue[1];
            final TypeAdapter keyAdapter = gson.getAdapter(new TypeToken2<>(keyType));
            final TypeAdapter valueAdapter = gson.getAdapter(new TypeToken2<>(valueType));
            final JsonParser2 parser = gson;
            return new TypeAdapter<Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
                    if (in.peek() == JsonTokenType.NULL) {
                        in.nextNull();
                        return null;
                    }
                    Map<Object, Object> map = newMap(raw);
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // String and Object keys use the member name as it stands. Any other key
                        // type parses the name again through its own adapter: member "7" for
                        // Map<Integer, V> gives the key 7.
                        Object key = keyType == String.class || keyType == Object.class ? name : readKey(name);
                        Object value = valueAdapter.read(in);
                        // put returns the previous value, so {"a":1,"a":2} throws. With Integer
                        // keys, "1" and "01" both become 1 and count as duplicates as well.
                        if (map.put(key, value) != null) {
                            throw new JsonSyntaxError("duplicate key: " + key);
                        }
                    }
                    in.endObject();
                    return map;
                }

                private Object readKey(String name) throws JsonParseError, MalformedURLException, UnknownHostException {
                    // The name is quoted and read as a one-string document in lenient mode, so the
                    // key adapter sees a string token just as it would for a value.
                    JsonReaderInput keyReader = new JsonReaderInput(new StringReader(quote(name)));
                    keyReader.setStrictness(ParseStrictness.LENIENT);
                    return keyAdapter.read(keyReader);
                }

                @Override
                public void write(JsonWriterOutput out, Object value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginObject();
                    TypeAdapter writer = new RuntimeTypeAdapterWrapper(parser, valueAdapter, valueType);
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        Object key = entry.getKey();
                        // Enum keys are written through toJson so that their JsonKey name is used,
                        // with every double-quote character removed from that text. Other keys use
                        // String.valueOf, so a null key becomes the member name null.
                        out.name(key instanceof Enum ? String.valueOf(parser.toJson(key)).replace("\"", "") : String.valueOf(key));
                        writer.write(out, entry.getValue());
                    }
                    out.endObject();
                }
            };
        }

        /**
         * Escapes only quotes and backslashes, enough for the name to read back as a single string
         * token: a"b becomes "a\"b".
         */
        private static String quote(String name) {
            StringBuilder builder = new StringBuilder("\"");
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (c == '"' || c == '\\') {
                    builder.append('\\');
                }
                builder.append(c);
            }
            return builder.append('"').toString();
        }

        @SuppressWarnings("unchecked")
        static Map<Object, Object> newMap(Class<?> raw) {
            if (!raw.isInterface() && !java.lang.reflect.Modifier.isAbstract(raw.getModifiers())) {
                try {
                    java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return (Map<Object, Object>) constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    // Falls back to a standard map of the same kind below.
                }
            }
            // Interfaces and abstract types fall back here. SortedMap gets a TreeMap,
            // ConcurrentMap gets a ConcurrentHashMap, and any other map gets a LinkedHashMap,
            // which keeps the members in the order they were read.
            if (SortedMap.class.isAssignableFrom(raw)) {
                return new TreeMap<>();
            } else if (java.util.concurrent.ConcurrentMap.class.isAssignableFrom(raw)) {
                return new ConcurrentHashMap<>();
            }
            return new LinkedHashMap<>();
        }
    }
}
