package android;

/**
 * Lenient reads of one member of a JsonObject. A missing object, a missing member, a JSON null or
 * a value that cannot be converted gives the neutral value: 0, 0L, false, or null for text.
 */
public final class JsonValues {

    private JsonValues() {
    }

    /** The member's value, or null when obj is null, the member is absent or it is JSON null. */
    private static JsonElement member(JsonObject obj, String key) {
        if (obj == null || key == null || !obj.has(key)) {
            return null;
        }
        JsonElement element = obj.get(key);
        return element instanceof JsonNull ? null : element;
    }

    public static int getInt(JsonObject obj, String key) {
        JsonElement element = member(obj, key);
        try {
            return element == null ? 0 : element.intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long getLong(JsonObject obj, String key) {
        JsonElement element = member(obj, key);
        try {
            return element == null ? 0L : element.longValue();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public static boolean getBoolean(JsonObject obj, String key) {
        JsonElement element = member(obj, key);
        try {
            return element != null && element.booleanValue();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The text of a primitive member; an object or array member gives its JSON text. */
    public static String getString(JsonObject obj, String key) {
        JsonElement element = member(obj, key);
        if (element == null) {
            return null;
        }
        try {
            return element instanceof JsonPrimitive ? element.stringValue() : element.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
