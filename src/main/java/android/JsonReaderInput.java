/*
 * Scans characters from a 1024-char buffer refilled from the Reader, and keeps a stack of scope
 * codes whose top says where the reader stands. The scope is an empty or nonempty array, an object
 * awaiting a name or a value, or the top-level document. peek() calls doPeek once per token;
 * doPeek consumes the separator the scope requires, advances the scope, classifies the next token
 * and keeps its text in peekedText. The consuming methods clear peeked and update pathNames and
 * pathIndices, which getPath and every error message read. close sets the bottom scope to CLOSED,
 * so any later peek throws.
 */
package android;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

/**
 * Reads a JSON text token by token. peek() tells the kind of the next token; the begin, end and
 * next methods consume it. Names and values are checked against the enclosing array or object, so
 * a misplaced token raises JsonParseError with the reader's path. In LENIENT strictness the
 * relaxed forms listed in ParseStrictness are accepted too.
 */
public class JsonReaderInput implements Closeable {
    /**
     * DANGLING_NAME means a name was read and its colon and value come next. The EMPTY scopes mean
     * no comma precedes the next element.
     */
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;
    private static final int CLOSED = 8;

    public final Reader in;
    /**
     * Only LENIENT relaxes parsing here; any other value makes checkLenient throw.
     */
    public ParseStrictness strictness = ParseStrictness.LEGACY_STRICT;

    /**
     * pos is the next char to read and limit the end of the valid chars. lineStart is the buffer
     * offset where the current line begins; it may go negative after fill shifts the buffer, which
     * keeps the column, pos - lineStart + 1, correct.
     */
    private final char[] buffer = new char[1024];
    private int pos;
    private int limit;
    private int lineNumber;
    private int lineStart;

    /** The token found by the last peek and not consumed yet, or null. */
    private JsonTokenType peeked;
    /** The text of a peeked name, string, number or boolean literal. */
    private String peekedText;

    /**
     * Each nesting depth owns one slot in stack, pathNames and pathIndices, and push grows all
     * three together. Slot 0 is the document itself.
     */
    private int[] stack = new int[32];
    private int stackSize;
    private String[] pathNames = new String[32];
    private int[] pathIndices = new int[32];

    public JsonReaderInput(Reader in) {
        if (in == null) {
            throw new NullPointerException("in == null");
        }
        this.in = in;
        // The document scope in slot 0 is never popped by endArray or endObject, so stackSize - 1
        // is always a valid slot for them.
        stack[stackSize++] = EMPTY_DOCUMENT;
    }

    public final void setStrictness(ParseStrictness strictness) {
        if (strictness == null) {
            throw new NullPointerException("strictness == null");
        }
        this.strictness = strictness;
    }

    public final void setLenient(boolean lenient) {
        setStrictness(lenient ? ParseStrictness.LENIENT : ParseStrictness.LEGACY_STRICT);
    }

    public final boolean isLenient() {
        return strictness == ParseStrictness.LENIENT;
    }

    public void beginArray() throws JsonParseError {
        expect(JsonTokenType.BEGIN_ARRAY);
        push(EMPTY_ARRAY);
        // Counts the elements of this array consumed so far, so getPath shows the index of the
        // element being read.
        pathIndices[stackSize - 1] = 0;
    }

    public void endArray() throws JsonParseError {
        expect(JsonTokenType.END_ARRAY);
        stackSize--;
        // The finished array counts as one consumed value of the enclosing scope.
        pathIndices[stackSize - 1]++;
    }

    public void beginObject() throws JsonParseError {
        expect(JsonTokenType.BEGIN_OBJECT);
        push(EMPTY_OBJECT);
    }

    public void endObject() throws JsonParseError {
        expect(JsonTokenType.END_OBJECT);
        stackSize--;
        // Clears this depth's name so a later container at the same depth does not show a stale
        // name in getPath.
        pathNames[stackSize] = null;
        pathIndices[stackSize - 1]++;
    }

    /** True while the current array or object has another element. */
    public boolean hasNext() throws JsonParseError {
        JsonTokenType token = peek();
        // END_DOCUMENT also stops a loop, so iterating top-level values in LENIENT ends at the end
        // of input.
        return token != JsonTokenType.END_OBJECT && token != JsonTokenType.END_ARRAY && token != JsonTokenType.END_DOCUMENT;
    }

    /** The same as peek(). */
    public final JsonTokenType peekToken() throws JsonParseError {
        return peek();
    }

    public JsonTokenType peek() throws JsonParseError {
        if (peeked == null) {
            peeked = doPeek();
        }
        return peeked;
    }

    public String nextName() throws JsonParseError {
        expect(JsonTokenType.NAME);
        String name = peekedText;
        // Recorded for getPath. The index is not advanced for a name; the value after it advances
        // it.
        pathNames[stackSize - 1] = name;
        return name;
    }

    /** A string value; a number or boolean is returned as its text. */
    public String nextString() throws JsonParseError {
        JsonTokenType token = peek();
        if (token != JsonTokenType.STRING && token != JsonTokenType.NUMBER) {
            throw syntaxError("Expected a string but was " + token);
        }
        // Clearing peeked makes the next peek scan on, while peekedText still holds this token's
        // text to return.
        peeked = null;
        pathIndices[stackSize - 1]++;
        return peekedText;
    }

    public boolean nextBoolean() throws JsonParseError {
        expect(JsonTokenType.BOOLEAN);
        pathIndices[stackSize - 1]++;
        // In LENIENT, doPeek has already lowercased a mixed-case literal, so "TRUE" also reads as
        // true.
        return "true".equals(peekedText);
    }

    public void nextNull() throws JsonParseError {
        expect(JsonTokenType.NULL);
        pathIndices[stackSize - 1]++;
    }

    public double nextDouble() throws JsonParseError {
        String text = numberText("double");
        try {
            double result = Double.parseDouble(text);
            // Double.parseDouble accepts "NaN" and "Infinity", and a quoted string reaches here as
            // a STRING token in any strictness. So this check is what rejects them, along with
            // overflow such as "1e400", which parses to infinity.
            if (strictness != ParseStrictness.LENIENT && (Double.isNaN(result) || Double.isInfinite(result))) {
                throw syntaxError("JSON forbids NaN and infinities: " + result);
            }
            return result;
        } catch (NumberFormatException e) {
            throw syntaxError("Expected a double but was " + text);
        }
    }

    public long nextLong() throws JsonParseError {
        String text = numberText("long");
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                // Text such as "1e3" fails Long.parseLong but is accepted when its double value is
                // whole: 1e3 gives 1000. "1.5" casts to 1, which differs from 1.5, so it is
                // rejected.
                double asDouble = Double.parseDouble(text);
                long result = (long) asDouble;
                if (result != asDouble) {
                    throw syntaxError("Expected a long but was " + text);
                }
                return result;
            } catch (NumberFormatException e2) {
                throw syntaxError("Expected a long but was " + text);
            }
        }
    }

    public int nextInt() throws JsonParseError {
        String text = numberText("int");
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                double asDouble = Double.parseDouble(text);
                // The cast saturates, so "3e9" becomes 2147483647, which differs from 3e9.
                // Out-of-range values are therefore rejected as well as fractions.
                int result = (int) asDouble;
                if (result != asDouble) {
                    throw syntaxError("Expected an int but was " + text);
                }
                return result;
            } catch (NumberFormatException e2) {
                throw syntaxError("Expected an int but was " + text);
            }
        }
    }

    /** Skips the next value, with everything nested in it, or the next name. */
    public void skipValue() throws JsonParseError {
        // depth counts the containers this call has opened. A scalar takes one pass; a container
        // loops until its own end token is consumed.
        int depth = 0;
        do {
            JsonTokenType token = peek();
            switch (token) {
                case BEGIN_ARRAY:
                    beginArray();
                    depth++;
                    break;
                case BEGIN_OBJECT:
                    beginObject();
                    depth++;
                    break;
                case END_ARRAY:
                    // At depth 0 the end token belongs to the caller's container and is left
                    // unconsumed.
                    if (depth == 0) {
                        return;
                    }
                    endArray();
                    depth--;
                    break;
                case END_OBJECT:
                    if (depth == 0) {
                        return;
                    }
                    endObject();
                    depth--;
                    break;
                case NAME:
                    nextName();
                    if (depth == 0) {
                        // A skipped name leaves its value to be skipped by the next call.
                        pathNames[stackSize - 1] = "<skipped>";
                        return;
                    }
                    break;
                case END_DOCUMENT:
                    return;
                default:
                    // A scalar is consumed by dropping the peeked token and counting the element,
                    // without converting its text.
                    peeked = null;
                    pathIndices[stackSize - 1]++;
                    break;
            }
        } while (depth > 0);
    }

    /** The JSONPath of the current position, like $.data[2].name */
    public String getPath() {
        StringBuilder result = new StringBuilder("$");
        // Arrays add [index], and objects add .name, or a bare dot before any name is read. For
        // example, stack document, object, array with name "data" and index 2 gives $.data[2].
        for (int i = 1; i < stackSize; i++) {
            int scope = stack[i];
            if (scope == EMPTY_ARRAY || scope == NONEMPTY_ARRAY) {
                result.append('[').append(pathIndices[i]).append(']');
            } else if (scope == EMPTY_OBJECT || scope == DANGLING_NAME || scope == NONEMPTY_OBJECT) {
                result.append('.');
                if (pathNames[i] != null) {
                    result.append(pathNames[i]);
                }
            }
        }
        return result.toString();
    }

    @Override
    public void close() throws IOException {
        peeked = null;
        // The stack collapses to a single CLOSED scope. peeked was cleared first, so the next peek
        // reaches doPeek and throws IllegalStateException.
        stack[0] = CLOSED;
        stackSize = 1;
        in.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at line " + (lineNumber + 1) + " column " + (pos - lineStart + 1) + " path " + getPath();
    }

    // ---- internals ----

    private void expect(JsonTokenType expected) throws JsonParseError {
        JsonTokenType token = peek();
        if (token != expected) {
            throw syntaxError("Expected " + expected + " but was " + token);
        }
        // The token is consumed only on a match. On a mismatch peeked stays set, so the caller can
        // still read it another way.
        peeked = null;
    }

    private String numberText(String kind) throws JsonParseError {
        JsonTokenType token = peek();
        if (token != JsonTokenType.NUMBER && token != JsonTokenType.STRING) {
            throw syntaxError("Expected " + kind + " but was " + token);
        }
        peeked = null;
        pathIndices[stackSize - 1]++;
        // Trimmed so a quoted " 12 " still parses as a number.
        return peekedText.trim();
    }

    private void push(int scope) {
        if (stackSize == stack.length) {
            // The stack doubles, for example from 32 to 64 slots on the 33rd push, keeping the
            // three arrays the same length.
            int newLength = stackSize * 2;
            stack = Arrays.copyOf(stack, newLength);
            pathIndices = Arrays.copyOf(pathIndices, newLength);
            pathNames = Arrays.copyOf(pathNames, newLength);
        }
        stack[stackSize++] = scope;
    }

    private JsonTokenType doPeek() throws JsonParseError {
        // Each branch first consumes what the current scope requires before a value, such as a
        // comma or colon, and moves the scope on. The shared code after the chain then reads the
        // value itself.
        int top = stack[stackSize - 1];
        if (top == EMPTY_ARRAY) {
            // Marked nonempty before looking, so every later element needs a comma first.
            stack[stackSize - 1] = NONEMPTY_ARRAY;
            int c = nextNonWhitespace(true);
            if (c == ']') {
                return JsonTokenType.END_ARRAY;
            }
            // Unreads the character so the value scan below sees it again.
            pos--;
        } else if (top == NONEMPTY_ARRAY) {
            int c = nextNonWhitespace(true);
            if (c == ']') {
                return JsonTokenType.END_ARRAY;
            } else if (c == ';') {
                checkLenient();
            } else if (c != ',') {
                throw syntaxError("Unterminated array");
            }
        } else if (top == EMPTY_OBJECT || top == NONEMPTY_OBJECT) {
            // Set before the name is read, so the following doPeek expects the colon.
            stack[stackSize - 1] = DANGLING_NAME;
            if (top == NONEMPTY_OBJECT) {
                int c = nextNonWhitespace(true);
                if (c == '}') {
                    return JsonTokenType.END_OBJECT;
                } else if (c == ';') {
                    checkLenient();
                } else if (c != ',') {
                    throw syntaxError("Unterminated object");
                }
            }
            int c = nextNonWhitespace(true);
            if (c == '"') {
                peekedText = readQuoted('"');
            } else if (c == '\'') {
                checkLenient();
                peekedText = readQuoted('\'');
            } else if (c == '}') {
                // A brace right after a comma is a trailing comma, which throws in every
                // strictness.
                if (top == NONEMPTY_OBJECT) {
                    throw syntaxError("Expected name");
                }
                return JsonTokenType.END_OBJECT;
            } else {
                // Unquoted names are LENIENT-only and end at the first delimiter readUnquoted
                // stops on.
                checkLenient();
                pos--;
                peekedText = readUnquoted();
                if (peekedText.isEmpty()) {
                    throw syntaxError("Expected name");
                }
            }
            return JsonTokenType.NAME;
        } else if (top == DANGLING_NAME) {
            stack[stackSize - 1] = NONEMPTY_OBJECT;
            int c = nextNonWhitespace(true);
            // In LENIENT, "=" and "=>" stand for the colon. fill(1) makes sure a next char exists
            // before it is tested for '>'.
            if (c == '=') {
                checkLenient();
                if (fill(1) && buffer[pos] == '>') {
                    pos++;
                }
            } else if (c != ':') {
                throw syntaxError("Expected ':'");
            }
        } else if (top == EMPTY_DOCUMENT) {
            // The first top-level value needs no separator.
            stack[stackSize - 1] = NONEMPTY_DOCUMENT;
        } else if (top == NONEMPTY_DOCUMENT) {
            int c = nextNonWhitespace(false);
            if (c == -1) {
                return JsonTokenType.END_DOCUMENT;
            }
            // A second top-level value is accepted only in LENIENT.
            checkLenient();
            pos--;
        } else if (top == CLOSED) {
            throw new IllegalStateException("JsonReader is closed");
        }

        int c = nextNonWhitespace(true);
        switch (c) {
            case ']':
                if (top == NONEMPTY_ARRAY) {
                    // Only accepted in lenient mode after ",]"; reads as a null element.
                    checkLenient();
                    pos--;
                    return JsonTokenType.NULL;
                }
                throw syntaxError("Unexpected value");
            case ',':
            case ';':
                // An empty slot, as in [1,,2], reads as null. pos-- leaves the comma for the next
                // doPeek, which consumes it as the separator before 2.
                if (top == EMPTY_ARRAY || top == NONEMPTY_ARRAY) {
                    checkLenient();
                    pos--;
                    return JsonTokenType.NULL;
                }
                throw syntaxError("Unexpected value");
            case '\'':
                checkLenient();
                peekedText = readQuoted('\'');
                return JsonTokenType.STRING;
            case '"':
                peekedText = readQuoted('"');
                return JsonTokenType.STRING;
            case '[':
                return JsonTokenType.BEGIN_ARRAY;
            case '{':
                return JsonTokenType.BEGIN_OBJECT;
            default:
                pos--;
        }
        // Anything else is read as a bare word and classified in turn: as the exact literals, as a
        // JSON number, as a lenient form, and otherwise as an unquoted string, which only LENIENT
        // allows.
        String literal = readUnquoted();
        if (literal.isEmpty()) {
            throw syntaxError("Expected value");
        }
        peekedText = literal;
        if (literal.equals("true") || literal.equals("false")) {
            return JsonTokenType.BOOLEAN;
        }
        if (literal.equals("null")) {
            return JsonTokenType.NULL;
        }
        if (isNumber(literal)) {
            return JsonTokenType.NUMBER;
        }
        if (strictness == ParseStrictness.LENIENT) {
            if (literal.equalsIgnoreCase("true") || literal.equalsIgnoreCase("false")) {
                peekedText = literal.toLowerCase(java.util.Locale.ROOT);
                return JsonTokenType.BOOLEAN;
            }
            if (literal.equalsIgnoreCase("null")) {
                return JsonTokenType.NULL;
            }
            // Only these exact spellings become NUMBER. Other words such as "nan" fall through to
            // STRING.
            if (literal.equals("NaN") || literal.equals("Infinity") || literal.equals("-Infinity")) {
                return JsonTokenType.NUMBER;
            }
        }
        checkLenient();
        return JsonTokenType.STRING;
    }

    private static boolean isNumber(String s) {
        // Follows the JSON number grammar except that leading zeros pass. "-0.5e+3" and "007"
        // count as numbers, while "1.", ".5", "1e" and "+1" do not.
        int i = 0;
        int n = s.length();
        if (i < n && s.charAt(i) == '-') {
            i++;
        }
        int digits = 0;
        while (i < n && Character.isDigit(s.charAt(i))) {
            i++;
            digits++;
        }
        if (digits == 0) {
            return false;
        }
        if (i < n && s.charAt(i) == '.') {
            i++;
            int fraction = 0;
            while (i < n && Character.isDigit(s.charAt(i))) {
                i++;
                fraction++;
            }
            if (fraction == 0) {
                return false;
            }
        }
        if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            i++;
            if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
                i++;
            }
            int exponent = 0;
            while (i < n && Character.isDigit(s.charAt(i))) {
                i++;
                exponent++;
            }
            if (exponent == 0) {
                return false;
            }
        }
        // Any trailing character makes the word a non-number, so "12px" goes on to be read as a
        // lenient string.
        return i == n;
    }

    private void checkLenient() throws JsonParseError {
        if (strictness != ParseStrictness.LENIENT) {
            throw syntaxError("Use JsonReader.setStrictness(ParseStrictness.LENIENT) to accept malformed JSON");
        }
    }

    private JsonParseError syntaxError(String message) {
        return new JsonParseError(message + " at line " + (lineNumber + 1) + " column " + (pos - lineStart + 1) + " path " + getPath());
    }

    /** Makes at least minimum chars available from pos; false at the end of the input. */
    private boolean fill(int minimum) throws JsonParseError {
        if (limit - pos >= minimum) {
            return true;
        }
        // Unconsumed chars are moved to the front of the buffer, and lineStart shifts by the same
        // amount as pos, so columns stay right.
        lineStart -= pos;
        if (limit != pos) {
            limit -= pos;
            System.arraycopy(buffer, pos, buffer, 0, limit);
        } else {
            limit = 0;
        }
        pos = 0;
        try {
            int total;
            // Callers ask for at most four chars, well within the buffer. A read that returns 0
            // simply loops again.
            while ((total = in.read(buffer, limit, buffer.length - limit)) != -1) {
                limit += total;
                if (limit >= minimum) {
                    return true;
                }
            }
        } catch (IOException e) {
            // An I/O failure surfaces as JsonParseError, with the IOException kept as its cause.
            throw new JsonParseError("Reading the JSON input failed", e);
        }
        return false;
    }

    private int nextNonWhitespace(boolean throwOnEof) throws JsonParseError {
        while (true) {
            if (pos == limit && !fill(1)) {
                if (throwOnEof) {
                    throw new JsonParseError("End of input at line " + (lineNumber + 1) + " column " + (pos - lineStart + 1) + " path " + getPath());
                }
                return -1;
            }
            // A newline advances the line count and resets the column base to the char after it.
            char c = buffer[pos++];
            if (c == '\n') {
                lineNumber++;
                lineStart = pos;
                continue;
            }
            // U+FEFF is skipped like whitespace at any position, not only at the start.
            if (c == ' ' || c == '\r' || c == '\t' || c == '\uFEFF') {
                continue;
            }
            if (c == '/') {
                // A lone '/' at the end of input is returned as an ordinary char.
                if (!fill(1)) {
                    return c;
                }
                char next = buffer[pos];
                if (next == '*') {
                    checkLenient();
                    pos++;
                    skipTo("*/");
                    continue;
                } else if (next == '/') {
                    checkLenient();
                    pos++;
                    skipTo("\n");
                    continue;
                }
                return c;
            }
            if (c == '#') {
                checkLenient();
                skipTo("\n");
                continue;
            }
            return c;
        }
    }

    /**
     * Steps one char at a time until end is next, counting every newline passed, then consumes end
     * too. A line comment may run to the end of input, but an unclosed block comment is an error.
     */
    private void skipTo(String end) throws JsonParseError {
        outer:
        while (fill(end.length())) {
            for (int i = 0; i < end.length(); i++) {
                if (buffer[pos + i] != end.charAt(i)) {
                    if (buffer[pos] == '\n') {
                        lineNumber++;
                        lineStart = pos + 1;
                    }
                    pos++;
                    continue outer;
                }
            }
            pos += end.length();
            if (end.equals("\n")) {
                lineNumber++;
                lineStart = pos;
            }
            return;
        }
        if (!end.equals("\n")) {
            throw syntaxError("Unterminated comment");
        }
        pos = limit;
    }

    private String readQuoted(char quote) throws JsonParseError {
        StringBuilder builder = new StringBuilder();
        while (true) {
            if (pos == limit && !fill(1)) {
                throw syntaxError("Unterminated string");
            }
            char c = buffer[pos++];
            // Only the opening quote ends the string, so a single-quoted string may hold raw
            // double quotes and the reverse.
            if (c == quote) {
                return builder.toString();
            } else if (c == '\\') {
                builder.append(readEscape());
            } else {
                // Raw newlines inside a string are kept and counted for error positions.
                if (c == '\n') {
                    lineNumber++;
                    lineStart = pos;
                }
                builder.append(c);
            }
        }
    }

    private char readEscape() throws JsonParseError {
        if (pos == limit && !fill(1)) {
            throw syntaxError("Unterminated escape sequence");
        }
        char escaped = buffer[pos++];
        switch (escaped) {
            case 'u':
                // Exactly four hex digits must be buffered; fewer remaining in the input is an
                // unterminated escape.
                if (!fill(4)) {
                    throw syntaxError("Unterminated escape sequence");
                }
                int result = 0;
                for (int i = pos; i < pos + 4; i++) {
                    int digit = Character.digit(buffer[i], 16);
                    if (digit < 0) {
                        throw syntaxError("Malformed Unicode escape \\u" + new String(buffer, pos, 4));
                    }
                    // Each hex digit shifts the result left by four bits. Digits 0, 0, 4, 1 give
                    // 0x41, which is 65.
                    result = (result << 4) + digit;
                }
                pos += 4;
                return (char) result;
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            // A backslash before a newline keeps the newline in the string and counts the line.
            case '\n':
                lineNumber++;
                lineStart = pos;
                return escaped;
            // The escaped single quote is accepted in every strictness.
            case '\'':
            case '"':
            case '\\':
            case '/':
                return escaped;
            default:
                throw syntaxError("Invalid escape sequence");
        }
    }

    /**
     * Reads a bare word and leaves its terminator unread; end of input also ends the word. The
     * first group of chars ends the word only after checkLenient allows them, so meeting one in
     * strict mode throws.
     */
    private String readUnquoted() throws JsonParseError {
        StringBuilder builder = new StringBuilder();
        while (true) {
            if (pos == limit && !fill(1)) {
                return builder.toString();
            }
            char c = buffer[pos];
            switch (c) {
                case '/':
                case '\\':
                case ';':
                case '#':
                case '=':
                    checkLenient();
                    return builder.toString();
                case '{':
                case '}':
                case '[':
                case ']':
                case ':':
                case ',':
                case ' ':
                case '\t':
                case '\f':
                case '\r':
                case '\n':
                    return builder.toString();
                default:
                    builder.append(c);
                    pos++;
            }
        }
    }
}
