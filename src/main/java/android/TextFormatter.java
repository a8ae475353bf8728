/*
 * Finishes messages that are built piece by piece. Most methods append the text that
 * StringEncrypt.r(data, key) yields to a caller's StringBuilder, sometimes followed by a value,
 * and return builder.toString(). Apart from the first three, every array-taking method hands off
 * to one of two private steps: hiddenEnd appends the text only, and hiddenThen appends the text
 * and then the value. The many public names therefore lead to just these two behaviours. The
 * methods that take only numbers and labels skip the builder and use plain string concatenation.
 * The builder passed in is changed in place and keeps what was appended, so reusing it for a
 * second message repeats the earlier content.
 */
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
        // The builder is mutated, not copied, so calling again with the same builder returns the
        // earlier text as well.
        builder.append(StringEncrypt.r(data, key));
        // toString returns a snapshot, and later appends to builder do not change the string
        // already returned.
        return builder.toString();
    }

    /**
     * Appends the hidden text and then value (a null value appends "null", as StringBuilder does).
     */
    public static String appendDecoded(int[] data, int key, StringBuilder builder, String value) {
        // The order is fixed: the decoded text goes first and value second. Swapping these two
        // lines would change every message built through this overload.
        builder.append(StringEncrypt.r(data, key));
        builder.append(value);
        return builder.toString();
    }

    /**
     * Same as appendDecoded(data, key, builder, value): the hidden text, then value.
     */
    public static String buildMessage(int[] data, int key, StringBuilder builder, String value) {
        // A second name for the same call: it returns exactly what appendDecoded returns and
        // changes builder the same way.
        return appendDecoded(data, key, builder, value);
    }

    // ---- added by helper-9: the other outlined builder steps. Each appends the hidden text
    // StringEncrypt.r(data, key) (then the value, if one is given) and returns the whole text. ----

    private static String hiddenThen(int[] data, int key, StringBuilder builder, String value) {
        // Shared body of the four-argument array methods below. A null value appends "null",
        // because StringBuilder.append(String) does that.
        builder.append(StringEncrypt.r(data, key));
        builder.append(value);
        return builder.toString();
    }

    /**
     * Shared body of the three-argument array methods below. For example, a builder holding "123"
     * gives "123" followed by the decoded text.
     */
    private static String hiddenEnd(int[] data, int key, StringBuilder builder) {
        builder.append(StringEncrypt.r(data, key));
        return builder.toString();
    }

    /**
     * Delegates straight to hiddenThen. Only the name differs from its neighbours, so any two of
     * these with the same parameters give the same output and the same change to builder.
     */
    public static String append(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    /**
     * The overloads pair by argument count: the three-argument form ends with the decoded text,
     * and the four-argument form adds value after it.
     */
    public static String appendAndBuild(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendAndBuild(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendDecrypted(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendDecrypted(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendEncoded(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendEncrypted(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendEncrypted(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendEncryptedAndBuild(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendPair(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendParam(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendParamAndBuild(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendPrefixed(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendPrefixedAndBuild(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendWith(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendWithSeparator(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendWithText(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendWithTextAndBuild(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String build(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String buildDecoded(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String buildDecoded(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String buildText(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String buildWith(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String concat(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String concatDecrypted(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String decodeInto(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String decodeToString(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String decryptAndAppend(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String finish(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String finishDecrypted(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String finishEncoded(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String finishWith(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String format(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String format(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String formatDecrypted(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String formatLog(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String joinDecrypted(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String toText(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    // ---- plain messages: the label, then the number, e.g. format(-1, "0 > ") gives "0 > -1" ----

    public static String format(int value, String label) {
        // Plain concatenation with no builder. A null label yields "null" and then the number, and
        // a negative value keeps its minus sign.
        return label + value;
    }

    public static String concat(int value, String label) {
        return label + value;
    }

    public static String formatCount(int value, String label) {
        return label + value;
    }

    public static String formatError(int value, String label) {
        return label + value;
    }

    public static String formatValue(int value, String label) {
        return label + value;
    }

    public static String join(int value, String label) {
        return label + value;
    }

    public static String joinInt(int value, String label) {
        return label + value;
    }

    public static String labelValue(int value, String label) {
        return label + value;
    }

    /**
     * Works like the int forms but takes a long, so values past Integer.MAX_VALUE print whole. For
     * example, formatTime(5000000000L, "t=") gives "t=5000000000".
     */
    public static String formatTime(long value, String label) {
        return label + value;
    }

    /** first label, first value, second label, second value: "decode: pos=3, total=9". */
    public static String labelPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String formatIndexMessage(int first, int second, String firstLabel, String secondLabel) {
        // Uses the same order as labelPair: formatIndexMessage(5, 4, "index ", " >= size ") gives
        // "index 5 >= size 4".
        return firstLabel + first + secondLabel + second;
    }

    public static String formatLengthError(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** "Image too small: " 20 "x" 10 gives "Image too small: 20x10". */
    public static String formatSize(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    // ---- the same steps under the names the former StringBuilderUtils callers use ----

    public static String appendChunk(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendChunks(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendLabel(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendToString(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String appendDecodedAndBuild(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    /**
     * This concat differs from concat(int, String) only in its parameter types. Java picks the
     * overload from the argument types, so passing an int[], an int and a builder reaches
     * hiddenEnd here.
     */
    public static String concat(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String appendDecodedAndBuild(int[] data, int key, StringBuilder builder, String value) {
        return hiddenThen(data, key, builder, value);
    }

    public static String finishString(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String buildWithDecoded(int[] data, int key, StringBuilder builder) {
        return hiddenEnd(data, key, builder);
    }

    public static String concatNumber(int value, String label) {
        return label + value;
    }

    /** prefix, value, suffix: enclose(0, "x (", ") must be > 0") gives "x (0) must be > 0". */
    public static String enclose(int value, String prefix, String suffix) {
        // value sits between the two labels, and a null suffix appends "null" at the end.
        return prefix + value + suffix;
    }
}
