/*
 * Reads any JSON into plain Java values: ArrayList, OrderedJsonMap, String, numbers, Boolean and
 * null. It writes any object through the adapter looked up for the object's runtime class. Nested
 * arrays and objects are read with an explicit stack instead of recursion, so deep nesting does
 * not grow the call stack. Numbers are parsed by the NumberReader given to the constructor.
 */
package android;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
  public static final TypeAdapterFactory FACTORY = new ObjectAdapterFactory(NumberPolicy.DOUBLE);
  public final JsonParser2 gson;
  public final NumberReader objectDelegate;

  public ObjectTypeAdapter(JsonParser2 gson, NumberReader objectDelegate) {
    this.gson = gson;
    this.objectDelegate = objectDelegate;
  }

  @Override
  public final Object read(JsonReaderInput in) throws JsonParseError {
    Object current;
    JsonTokenType token = in.peek();
    // Token ordinal 0 opens a list and ordinal 2 opens a map. Any other token is a single value
    // and is returned straight away through readTerminal.
    switch (token.ordinal()) {
      case 0:
        in.beginArray();
        current = new ArrayList();
        break;
      case 2:
        in.beginObject();
        current = new OrderedJsonMap(true);
        break;
      default:
        current = null;
        break;
    }
    if (current == null) {
      return readTerminal(in, token);
    }
    // Holds the enclosing containers of current, the container being filled, with the innermost
    // one last.
    ArrayDeque<Object> stack = new ArrayDeque<>();
    while (true) {
      // At the end of a container, the matching close token is consumed. Then either the outermost
      // container is returned or its parent resumes.
      if (!in.hasNext()) {
        if (current instanceof List) {
          in.endArray();
        } else {
          in.endObject();
        }
        if (stack.isEmpty()) {
          return current;
        }
        current = stack.removeLast();
      } else {
        String name = null;
        // Object members arrive as a name and then a value, so the name must be read before the
        // value token is peeked.
        if (current instanceof Map) {
          name = in.nextName();
        }
        JsonTokenType token2 = in.peek();
        Object value = null;
        boolean isContainer = true;
        switch (token2.ordinal()) {
          case 0:
            in.beginArray();
            value = new ArrayList();
            break;
          case 2:
            in.beginObject();
            value = new OrderedJsonMap(true);
            break;
          default:
            isContainer = false;
            break;
        }
        if (value == null) {
          value = readTerminal(in, token2);
        }
        // A new container is added to its parent before it is filled, so the parent holds the same
        // reference that later receives the children.
        if (current instanceof List) {
          ((List) current).add(value);
        } else {
          ((Map) current).put(name, value);
        }
        // Reading descends into the new container and returns to the parent at the container's
        // end. Example: [1,{"a":2}] adds 1, pushes the list, fills the map, pops back to the list
        // and returns it.
        if (isContainer) {
          stack.addLast(current);
          current = value;
        }
      }
    }
  }

  @Override
  public final void write(JsonWriterOutput out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    Class cls = value.getClass();
    JsonParser2 gson = this.gson;
    // Serves only to throw NullPointerException if gson is null.
    gson.getClass();
    TypeAdapter typeAdapter = gson.getAdapter(new TypeToken2<>(cls));
    // If the runtime class resolves back to this adapter, an empty {} is written instead of
    // calling write again forever.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      out.beginObject();
      out.endObject();
      return;
    }
    typeAdapter.write(out, value);
  }

  public final Serializable readTerminal(JsonReaderInput in, JsonTokenType token) throws JsonParseError {
    // Ordinals 5 to 8 are string, number, boolean and null. Any other token is passed to
    // ErrorHandler.raise.
    switch (token.ordinal()) {
      case 5:
        return in.nextString();
      case 6:
        return this.objectDelegate.readNumber(in);
      case 7:
        return in.nextBoolean();
      case 8:
        in.nextNull();
        return null;
      default:
        ErrorHandler.raise(token, "Unexpected token: ");
        return null;
    }
  }
}
