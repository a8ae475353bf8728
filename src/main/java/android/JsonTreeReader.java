/*
 * Builds a JsonElement tree from a JsonReaderInput without recursion. readTree opens the top
 * container, then loops adding each member or element to the current container. When a nested
 * container is opened it is pushed onto an ArrayDeque, and popped after its end token is consumed.
 * A top-level scalar is read directly, without the loop. write walks a tree recursively and emits
 * each node to a JsonWriterOutput.
 */
package android;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Map;

/**
 * Reads a whole JSON value into a JsonElement tree and writes a tree back out. An explicit stack
 * replaces recursion, so deep nesting cannot overflow the call stack.
 */
public final class JsonTreeReader {
    private JsonTreeReader() {
    }

    /**
     * Malformed input is reported as the unchecked JsonSyntaxError.
     */
    public static JsonElement read(JsonReaderInput in) {
        // Only JsonParseError is wrapped; the IllegalStateException from readTerminal passes
        // through unchanged.
        try {
            return readTree(in);
        } catch (JsonParseError e) {
            throw new JsonSyntaxError(e);
        }
    }

    public static JsonElement readTree(JsonReaderInput in) throws JsonParseError {
        JsonTokenType token = in.peek();
        JsonElement current = open(in, token);
        // open returns null for any token that is not an array or object, having consumed nothing.
        if (current == null) {
            return readTerminal(in, token);
        }
        ArrayDeque<JsonElement> stack = new ArrayDeque<>();
        while (true) {
            while (in.hasNext()) {
                String name = null;
                // Each value inside an object is preceded by its name. Array elements have none,
                // so name stays null.
                if (current instanceof JsonObject) {
                    name = in.nextName();
                }
                JsonTokenType next = in.peek();
                JsonElement value = open(in, next);
                // A nested container is added to its parent while still empty, then becomes
                // current, so the inner loop fills it next.
                boolean isContainer = value != null;
                if (value == null) {
                    value = readTerminal(in, next);
                }
                if (current instanceof ValueGroup) {
                    ((ValueGroup) current).items.add(value);
                } else {
                    ((JsonObject) current).add(name, value);
                }
                if (isContainer) {
                    stack.addLast(current);
                    current = value;
                }
            }
            // The inner loop stops at an end token, which is consumed to match the current
            // container's kind. For [1,[2]], the inner array ends first, then the outer one is
            // popped from the stack and ends.
            if (current instanceof ValueGroup) {
                in.endArray();
            } else {
                in.endObject();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    private static JsonElement open(JsonReaderInput in, JsonTokenType token) throws JsonParseError {
        switch (token) {
            case BEGIN_ARRAY:
                in.beginArray();
                return new ValueGroup();
            case BEGIN_OBJECT:
                in.beginObject();
                return new JsonObject();
            default:
                return null;
        }
    }

    private static JsonElement readTerminal(JsonReaderInput in, JsonTokenType token) throws JsonParseError {
        switch (token) {
            case STRING:
                return new JsonPrimitive(in.nextString());
            case NUMBER:
                // LazyNumber keeps the number's source text, so "1.10" stays as written rather
                // than becoming a parsed double.
                return new JsonPrimitive(new JsonPrimitive.LazyNumber(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(in.nextBoolean());
            case NULL:
                in.nextNull();
                return JsonNull.INSTANCE;
            default:
                // Reached for tokens that are not values, such as END_DOCUMENT when readTree is
                // called again after the last top-level value.
                throw new IllegalStateException("Unexpected token: " + token + " at path " + in.getPath());
        }
    }

    public static void write(JsonWriterOutput out, JsonElement value) throws IOException {
        // Both a Java null and JsonNull are written as JSON null.
        if (value == null || value instanceof JsonNull) {
            out.nullValue();
        } else if (value instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) value;
            if (primitive.isNumber()) {
                // The held Number is passed on unchanged, including a LazyNumber.
                out.value((Number) primitive.value);
            } else if (primitive.isBoolean()) {
                out.value(primitive.booleanValue());
            } else {
                out.value(primitive.stringValue());
            }
        } else if (value instanceof ValueGroup) {
            out.beginArray();
            for (Object element : ((ValueGroup) value).items) {
                write(out, (JsonElement) element);
            }
            out.endArray();
        } else if (value instanceof JsonObject) {
            out.beginObject();
            // Members are written in the iteration order of the members map.
            for (Map.Entry<String, JsonElement> member : ((JsonObject) value).members.entrySet()) {
                out.name(member.getKey());
                write(out, member.getValue());
            }
            out.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
