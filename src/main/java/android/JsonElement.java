/*
 * Models a JSON tree node. The as-methods cast to the requested node kind, or throw
 * IllegalStateException quoting the node's JSON text. The scalar accessors throw
 * UnsupportedOperationException with the class's simple name unless a subclass overrides them.
 * toString renders the tree through JsonTreeReader.write.
 */
package android;

/**
 * A node of a JSON tree: JsonObject, ValueGroup (array), JsonPrimitive or JsonNull. The scalar
 * accessors work on a primitive, and on an array of exactly one element; elsewhere they throw.
 */
public abstract class JsonElement {

    public final JsonObject asObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public final ValueGroup asGroup() {
        if (this instanceof ValueGroup) {
            return (ValueGroup) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final JsonPrimitive asValueNode() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public String stringValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int intValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long longValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public float floatValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double doubleValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean booleanValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * The compact JSON text of this tree.
     */
    @Override
    public String toString() {
        try {
            java.io.StringWriter stringWriter = new java.io.StringWriter();
            JsonWriterOutput jsonWriter = new JsonWriterOutput(stringWriter);
            // Nulls are kept so that JsonNull members appear in the text.
            // JsonParser2.fromJson(JsonElement, ...) parses this text again, so a dropped member
            // would change what it reads.
            jsonWriter.serializeNulls = true;
            JsonTreeReader.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (java.io.IOException e) {
            // A StringWriter raises no I/O errors itself, so an IOException here is treated as a
            // broken invariant rather than as a recoverable failure.
            throw new AssertionError(e);
        }
    }
}
