package android;

import com.video.app.utils.StringEncrypt;

/**
 * Helpers that finish a StringBuilder with a hidden text (StringEncrypt.r(data, key)) and return
 * the whole string.
 */
public abstract class TextFormatter {

    /**
     * Appends the hidden text to builder, e.g. a builder holding "123" and a unit text give
     * "123" followed by the unit.
     */
    public static String appendDecoded(int[] data, int key, StringBuilder builder) {
        builder.append(StringEncrypt.r(data, key));
        return builder.toString();
    }

    /**
     * Appends the hidden text and then value (a null value appends "null", as StringBuilder does).
     */
    public static String appendDecoded(int[] data, int key, StringBuilder builder, String value) {
        builder.append(StringEncrypt.r(data, key));
        builder.append(value);
        return builder.toString();
    }

    /**
     * Same as appendDecoded(data, key, builder, value): the hidden text, then value.
     */
    public static String buildMessage(int[] data, int key, StringBuilder builder, String value) {
        return appendDecoded(data, key, builder, value);
    }
}
