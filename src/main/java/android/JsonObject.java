package android;

import java.util.Map;

/**
 * A JSON object: its members in the order they were read or added.
 */
public final class JsonObject extends JsonElement {
    public final OrderedJsonMap<String, JsonElement> members = new OrderedJsonMap<>(false);

    public void add(String name, JsonElement value) {
        members.put(name, value == null ? JsonNull.INSTANCE : value);
    }

    public void addProperty(String name, String value) {
        add(name, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String name, Number value) {
        add(name, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String name, Boolean value) {
        add(name, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    /** The member of that name, or null when there is none. */
    public JsonElement get(String name) {
        return members.get(name);
    }

    public boolean has(String name) {
        return members.containsKey(name);
    }

    /** The member of that name as an object; a member of another kind throws ClassCastException. */
    public JsonObject getObject(String name) {
        return (JsonObject) members.get(name);
    }

    public ValueGroup getArray(String name) {
        return (ValueGroup) members.get(name);
    }

    public java.util.Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
