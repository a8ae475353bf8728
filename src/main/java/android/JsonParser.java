/*
 * Parses a JSON string into a JsonElement tree. parse wraps the string in a reader and delegates
 * to parseReader, then rejects trailing tokens and maps parse, I/O and number-format failures to
 * the library's own error types. parseReader loosens LEGACY_STRICT to LENIENT only for the tree
 * read and restores the caller's strictness afterwards.
 */
package android;

import java.io.IOException;
import java.io.StringReader;

public final class JsonParser {
    public static JsonElement parse(String json) {
        StringReader reader = new StringReader(json);
        try {
            JsonReaderInput jsonReaderInput = new JsonReaderInput(reader);
            JsonElement jsonElement = parseReader(jsonReaderInput);
            // Throws NullPointerException if parseReader returned null.
            jsonElement.getClass();
            // Content after the parsed value is rejected.
            if (jsonReaderInput.peekToken() != JsonTokenType.END_DOCUMENT) {
                throw new JsonSyntaxError("Did not consume the entire document.");
            }
            return jsonElement;
        } catch (JsonParseError e) {
            throw new JsonSyntaxError(e);
        } catch (IOException e2) {
            throw new JsonIoError(e2);
        } catch (NumberFormatException e3) {
            throw new JsonSyntaxError(e3);
        }
    }

    public static JsonElement parseReader(JsonReaderInput json) {
        ParseStrictness strictness = json.strictness;
        ParseStrictness legacyStrict = ParseStrictness.LEGACY_STRICT;
        // Any strictness other than LEGACY_STRICT is left as it is.
        if (strictness == legacyStrict) {
            json.strictness = ParseStrictness.LENIENT;
        }
        try {
            return JsonTreeReader.read(json);
        } catch (StackOverflowError e) {
            throw new ParseException("Failed parsing JSON source: " + json + " to Json", e);
        } catch (OutOfMemoryError e2) {
            throw new ParseException("Failed parsing JSON source: " + json + " to Json", e2);
        } finally {
            // Runs even when reading throws, so the reader always goes back to the caller's
            // setting.
            json.setStrictness(strictness);
        }
    }
}
