/*
 * Parses a content type such as "text/html; charset=utf-8" into a lowercased type and subtype plus
 * its charset parameter, keeping the text as given. get does the parsing and throws
 * IllegalArgumentException on bad text; parse wraps it and returns null instead, also for null
 * text. Equality, hash and string form all use the text as given, so "text/html" and "TEXT/HTML"
 * parse alike but are not equal.
 */
package android;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A content type such as "application/json; charset=utf-8".
 */
public final class MediaType {
    private static final Pattern TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    /**
     * Each match starts at a semicolon and the name=value part is optional, so a bare ";" matches
     * with group 1 null; group 2 holds a token value and group 3 a quoted one without its quotes.
     */
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    private MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** The media type, or null when the text is not one. */
    public static MediaType parse(String text) {
        try {
            return get(text);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The media type; text that is not one throws IllegalArgumentException. */
    public static MediaType get(String text) {
        Matcher typeSubtype = TYPE_SUBTYPE.matcher(text);
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        String charset = null;
        Matcher parameter = PARAMETER.matcher(text);
        // Each pass matches one parameter from s and moves s to its end; a match always consumes
        // at least the semicolon, so the loop advances, and leftover text not starting with one
        // throws, e.g. a trailing space.
        for (int s = typeSubtype.end(); s < text.length(); s = parameter.end()) {
            parameter.region(s, text.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(s) + "\" for: \"" + text + '"');
            }
            String name = parameter.group(1);
            if (name == null || !name.equalsIgnoreCase("charset")) {
                continue;
            }
            String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
            // A repeated charset must have the same value ignoring case: "utf-8" then "UTF-8"
            // keeps the later one, while "utf-8" then "latin1" throws.
            if (charset != null && !value.equalsIgnoreCase(charset)) {
                throw new IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + value + "\" for: \"" + text + '"');
            }
            charset = value;
        }
        return new MediaType(text, type, subtype, charset);
    }

    /** The charset named by the type, or defaultValue when none is named or it is unknown. */
    public Charset charset(Charset defaultValue) {
        try {
            // A malformed or unsupported name makes Charset.forName throw a subclass of
            // IllegalArgumentException, which also yields defaultValue.
            return charset != null ? Charset.forName(charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType && ((MediaType) o).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
