/*
 * Serializes JSON to the wrapped Writer one token at a time, keeping an int stack of scope states
 * whose top is the innermost open array, object or the document itself. Each value method first
 * calls writeDeferredName, which writes any pending name with its leading comma, and then
 * beforeValue, which writes the comma or colon the current scope needs and advances its state.
 * beginArray and beginObject do the same before pushing a new scope, and endArray and endObject
 * pop it. close checks that exactly one complete top-level value was written.
 */
package android;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Writes a JSON text token by token, compact (no indentation). A name is held back until its value
 * comes; when serializeNulls is false a null value drops its name too, so the member is left out.
 */
public class JsonWriterOutput implements Closeable, Flushable {
    /**
     * Scope states held in stack. DANGLING_NAME means a name has been written but not its colon;
     * beforeValue writes the ':' and turns the scope into NONEMPTY_OBJECT.
     */
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;

    public final Writer out;
    /** Whether object members whose value is null are written (as null) or left out. */
    public boolean serializeNulls = true;
    /** Escapes <, >, &, = and ' as \\u sequences, so the text is safe inside HTML. */
    public boolean htmlSafe = false;

    /**
     * Grows by doubling in push. A stackSize of 0 means closed, and peekScope then fails every
     * later call.
     */
    private int[] stack = new int[32];
    private int stackSize;
    private String deferredName;

    public JsonWriterOutput(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        // The document scope sits at the bottom, so beforeValue can allow only one top-level
        // value.
        stack[stackSize++] = EMPTY_DOCUMENT;
    }

    public JsonWriterOutput beginArray() throws IOException {
        writeDeferredName();
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriterOutput endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriterOutput beginObject() throws IOException {
        writeDeferredName();
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriterOutput endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public JsonWriterOutput name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Already wrote a name, expecting a value.");
        }
        int top = peekScope();
        if (top != EMPTY_OBJECT && top != NONEMPTY_OBJECT) {
            throw new IllegalStateException("Please begin an object before writing a name.");
        }
        // The name is only stored here. writeDeferredName writes it once the value arrives, which
        // lets nullValue still drop it.
        deferredName = name;
        return this;
    }

    public JsonWriterOutput value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriterOutput value(boolean value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriterOutput value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        return value(value.booleanValue());
    }

    public JsonWriterOutput value(long value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(Long.toString(value));
        return this;
    }

    public JsonWriterOutput value(double value) throws IOException {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writeDeferredName();
        beforeValue();
        // Double.toString gives JSON-compatible text for finite values, e.g. 0.5 gives "0.5" and
        // 1e10 gives "1.0E10".
        out.write(Double.toString(value));
        return this;
    }

    public JsonWriterOutput value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        // Any Number is checked through its text, so a Float or Double NaN or infinity is rejected
        // like the double overload.
        String text = value.toString();
        if (text.equals("NaN") || text.equals("Infinity") || text.equals("-Infinity")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + text);
        }
        writeDeferredName();
        beforeValue();
        out.write(text);
        return this;
    }

    /** Writes JSON text that is already encoded, as one value. */
    public JsonWriterOutput jsonValue(String json) throws IOException {
        if (json == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        // The text is written unchanged and only the scope state advances, so whether it is
        // well-formed JSON depends on the caller.
        out.write(json);
        return this;
    }

    public JsonWriterOutput nullValue() throws IOException {
        // With serializeNulls false, name("a").nullValue() in a fresh object writes nothing and
        // leaves it EMPTY_OBJECT, so the next member gets no leading comma.
        if (deferredName != null) {
            if (serializeNulls) {
                writeDeferredName();
            } else {
                // The member is left out: its name is dropped with the null value.
                deferredName = null;
                return this;
            }
        }
        beforeValue();
        out.write("null");
        return this;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
        // The writer is closed before the check, so an incomplete document still releases it. A
        // finished document leaves exactly one entry, NONEMPTY_DOCUMENT.
        if (stackSize > 1 || (stackSize == 1 && stack[0] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        stackSize = 0;
    }

    // ---- internals ----

    private JsonWriterOutput open(int empty, char openBracket) throws IOException {
        // beforeValue runs before push so that the separator or colon is written for the parent
        // scope, not the new one.
        beforeValue();
        push(empty);
        out.write(openBracket);
        return this;
    }

    private JsonWriterOutput close(int empty, int nonempty, char closeBracket) throws IOException {
        int context = peekScope();
        // Both the empty and non-empty states are accepted, so "[]" and "{}" close normally. A
        // mismatched bracket or leftover name fails instead.
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        // Popping exposes the parent scope, which open's earlier beforeValue already marked as
        // non-empty.
        stackSize--;
        out.write(closeBracket);
        return this;
    }

    private void push(int scope) {
        if (stackSize == stack.length) {
            stack = Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = scope;
    }

    private int peekScope() {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return stack[stackSize - 1];
    }

    private void writeDeferredName() throws IOException {
        if (deferredName != null) {
            int context = peekScope();
            // A comma goes before a name only once the object has a member; an EMPTY_OBJECT gets
            // none.
            if (context == NONEMPTY_OBJECT) {
                out.write(',');
            } else if (context != EMPTY_OBJECT) {
                throw new IllegalStateException("Nesting problem.");
            }
            stack[stackSize - 1] = DANGLING_NAME;
            string(deferredName);
            deferredName = null;
        }
    }

    private void beforeValue() throws IOException {
        switch (peekScope()) {
            case NONEMPTY_DOCUMENT:
                // A second top-level value is rejected; a value at the top of the document only
                // flips EMPTY_DOCUMENT.
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                out.write(',');
                break;
            case DANGLING_NAME:
                out.write(':');
                stack[stackSize - 1] = NONEMPTY_OBJECT;
                break;
            // Reached for EMPTY_OBJECT and NONEMPTY_OBJECT, meaning a value was written inside an
            // object without a name.
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    /**
     * Unescaped runs are written in one call each. For "a\nb" the steps are: write "a", then
     * "\\n", then the tail "b" after the loop, all inside quotes.
     */
    private void string(String value) throws IOException {
        out.write('"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c < 0x20) {
                switch (c) {
                    case '\n':
                        replacement = "\\n";
                        break;
                    case '\r':
                        replacement = "\\r";
                        break;
                    case '\t':
                        replacement = "\\t";
                        break;
                    case '\b':
                        replacement = "\\b";
                        break;
                    case '\f':
                        replacement = "\\f";
                        break;
                    default:
                        replacement = String.format("\\u%04x", (int) c);
                        break;
                }
            } else if (c == '"') {
                replacement = "\\\"";
            } else if (c == '\\') {
                replacement = "\\\\";
            } else if (c == '\u2028') {
                // U+2028 and U+2029 are legal inside JSON strings but end a line in JavaScript
                // source, so they are always escaped.
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else if (htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\'')) {
                replacement = String.format("\\u%04x", (int) c);
            } else {
                continue;
            }
            if (last < i) {
                out.write(value, last, i - last);
            }
            out.write(replacement);
            last = i + 1;
        }
        // Writes the tail after the last escaped character, or the whole string when nothing
        // needed escaping.
        if (last < length) {
            out.write(value, last, length - last);
        }
        out.write('"');
    }
}
