package android;

import android.widget.TextView;

import com.video.app.utils.StringEncrypt;

/**
 * Small StringBuilder helpers.
 */
public abstract class StringBuilders {

    /**
     * A new builder holding the decimal text of value, e.g. 30 gives "30".
     */
    public static StringBuilder ofInt(int value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    /** appendAndSetText under the names the download picker and the group screen call. */
    public static void applyText(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    public static void applyFormatted(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    /**
     * Appends the hidden text StringEncrypt.r(data, key) to builder and shows the whole builder in
     * textView.
     */
    public static void appendAndSetText(int[] data, int key, StringBuilder builder, TextView textView) {
        builder.append(StringEncrypt.r(data, key));
        textView.setText(builder.toString());
    }

    /**
     * Appends the hidden text StringEncrypt.r(data, key) and then the decimal text of value to
     * builder.
     */
    public static void append(int[] data, int key, StringBuilder builder, int value) {
        builder.append(StringEncrypt.r(data, key)).append(value);
    }

    /**
     * Shows the hidden text StringEncrypt.r(data, key) as a toast; duration is Toast.LENGTH_SHORT
     * (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(int[] data, int key, android.content.Context context, int duration) {
        ToastUtil.show(context, StringEncrypt.r(data, key), duration);
    }

    /** logFile under the name the download list (Activity_Download) calls. */
    public static void logWithArg(int[] data, int key, java.io.File file) {
        logFile(data, key, file);
    }

    /**
     * Logs the hidden message StringEncrypt.r(data, key) followed by the file's path (a folder that
     * could not be made, a file that could not be written or deleted).
     */
    public static void logFile(int[] data, int key, java.io.File file) {
        android.util.Log.w("StringBuilders", StringEncrypt.r(data, key) + (file == null ? null : file.getAbsolutePath()));
    }

    /**
     * Ad event trace: the hidden message StringEncrypt.r(data, key) followed by the ad info, logged
     * at debug level and returned.
     */
    public static String format(int[] data, int key, Object info) {
        String message = StringEncrypt.r(data, key) + info;
        if (android.util.Log.isLoggable("StringBuilders", android.util.Log.DEBUG)) {
            android.util.Log.d("StringBuilders", message);
        }
        return message;
    }

    // ---- added by helper-9: the other outlined builder steps ----

    /** Appends the hidden text StringEncrypt.r(data, key), then the decimal text of value. */
    private static StringBuilder hiddenInt(int[] data, int key, StringBuilder builder, int value) {
        builder.append(StringEncrypt.r(data, key));
        builder.append(value);
        return builder;
    }

    public static StringBuilder appendCount(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendDecoded(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendDecodedInt(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendInt(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendValue(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendWithInt(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendWithNumber(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    public static StringBuilder appendWithValue(int[] data, int key, StringBuilder builder, int value) {
        return hiddenInt(data, key, builder, value);
    }

    /** Same as appendAndSetText: the hidden text is appended and the whole builder shown. */
    public static void appendAndSet(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    public static void appendDecodedAndSet(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    public static void appendDecodedAndSetText(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    public static void appendEncryptedTo(int[] data, int key, StringBuilder builder, TextView textView) {
        appendAndSetText(data, key, builder, textView);
    }

    /** builder + prefix + name, e.g. a prefs key made of a fixed prefix and a url. */
    public static String buildKey(StringBuilder builder, String prefix, String name) {
        builder.append(prefix);
        builder.append(name);
        return builder.toString();
    }

    /** A new builder starting with text ("null" for null, as StringBuilder.append does). */
    public static StringBuilder builderOf(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder create(String text) {
        return builderOf(text);
    }

    public static StringBuilder from(String text) {
        return builderOf(text);
    }

    public static StringBuilder fromString(String text) {
        return builderOf(text);
    }

    public static StringBuilder of(String text) {
        return builderOf(text);
    }

    public static StringBuilder startWith(String text) {
        return builderOf(text);
    }

    /** A new builder starting with the decimal text of value (the same as ofInt). */
    public static StringBuilder create(int value) {
        return ofInt(value);
    }

    public static StringBuilder fromInt(int value) {
        return ofInt(value);
    }

    public static StringBuilder withCapacity(int value) {
        return ofInt(value);
    }

    /** A new builder holding the five parts in order, e.g. "Item(time=", time, ", channel=", ... */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void close(android.database.sqlite.SQLiteStatement statement) {
        statement.close();
    }

    /**
     * 1 when text is blank (empty or only whitespace), else 0, passed through the same JniBridge.ji
     * check as the callers' own tests (the keys are the caller's).
     */
    public static int isBlank(String text, int k1, int k2, int k3) {
        return com.video.app.utils.JniBridge.ji(text.trim().isEmpty() ? 1 : 0, k1, k2, k3);
    }

    public static int validate(String text, int k1, int k2, int k3) {
        return isBlank(text, k1, k2, k3);
    }

    public static int emptyState(String text, int k1, int k2, int k3) {
        return isBlank(text, k1, k2, k3);
    }

    /** 1 when text is null or has no characters, else 0 (through JniBridge.ji, as isBlank). */
    public static int isEmpty(String text, int k1, int k2, int k3) {
        return com.video.app.utils.JniBridge.ji(text == null || text.length() == 0 ? 1 : 0, k1, k2, k3);
    }

    /**
     * The position of a 1-based state number (1 ready, 2 not computed, 3 done, 4 computing) in that
     * order: state - 1.
     */
    public static int ordinal(int state) {
        return state - 1;
    }

    public static void logWithFile(int[] data, int key, java.io.File file) {
        logFile(data, key, file);
    }

    public static void showMessage(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    public static void toast(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }
}
