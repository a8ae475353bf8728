package android;

import android.util.Log;

import com.video.app.utils.StringEncrypt;

/**
 * Writes caught failures to the Android log under the tag "YcApp". The message is the caller's
 * hidden text (StringEncrypt.r(data, key)); the throwable's stack trace follows it.
 */
public final class ErrorLogger {

    static final String TAG = "YcApp";

    private ErrorLogger() {
    }

    public static void logError(int[] data, int key, Throwable error) {
        Log.w(TAG, StringEncrypt.r(data, key), error);
    }

    public static void log(int[] data, int key, Throwable error) {
        Log.w(TAG, StringEncrypt.r(data, key), error);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /**
     * The text without its last count characters (added by helper-6 for Activity_AboutUs, which
     * strips trailing slashes one at a time). flags is unused; a count past the length gives "".
     */
    public static String removeTrailing(int count, int flags, String text) {
        return text.substring(0, Math.max(0, text.length() - count));
    }

    // ---- added by helper-9 ----

    /** Appends the simple class name and then suffix: the "Name[" that starts a record's toString. */
    public static StringBuilder appendTypeName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getSimpleName());
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder appendClassHeader(Class<?> type, StringBuilder builder, String suffix) {
        return appendTypeName(type, builder, suffix);
    }

    public static StringBuilder appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        return appendTypeName(type, builder, suffix);
    }

    public static StringBuilder appendClassPrefix(Class<?> type, StringBuilder builder, String suffix) {
        return appendTypeName(type, builder, suffix);
    }

    public static StringBuilder appendHeader(Class<?> type, StringBuilder builder, String suffix) {
        return appendTypeName(type, builder, suffix);
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** Appends value to builder (k1 and k2 are the caller's check keys and change nothing). */
    public static StringBuilder appendValue(int k1, int k2, String value, StringBuilder builder) {
        builder.append(value);
        return builder;
    }

    public static StringBuilder appendString(int k1, int k2, String value, StringBuilder builder) {
        return appendValue(k1, k2, value, builder);
    }

    /** "NavItem(id=" a ", icon=" b ", title=" as one text. */
    public static String build(int a, int b, String first, String second, String third) {
        return buildWithTwoInts(a, b, first, second, third).toString();
    }

    /** A new builder: first, a, second, b, third. */
    public static StringBuilder buildWithTwoInts(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }

    public static StringBuilder buildMessage(int a, int b, String first, String second, String third) {
        return buildWithTwoInts(a, b, first, second, third);
    }

    /** A queue that cannot take another task refuses it. */
    public static void fail(String message) {
        throw new java.util.concurrent.RejectedExecutionException(message);
    }

    /** (a - b) * fraction + base: with base b this moves from b towards a as fraction goes 0..1. */
    public static float interpolate(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }

    public static float lerp(float a, float b, float fraction, float base) {
        return interpolate(a, b, fraction, base);
    }

    public static void logEncrypted(int[] data, int key, Throwable error) {
        log(data, key, error);
    }

    public static void logException(int[] data, int key, Throwable error) {
        log(data, key, error);
    }

    public static void report(int[] data, int key, Throwable error) {
        log(data, key, error);
    }

    /** Shows the hidden text StringEncrypt.r(data, key) as a toast (duration 0 short, 1 long). */
    public static void showToast(int[] data, int key, android.content.Context context, int duration) {
        ToastUtil.show(context, StringEncrypt.r(data, key), duration);
    }

    public static void showError(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    public static void showMessage(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    public static void toast(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    public static void report(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    public static void logEvent(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }

    /** Stores value under the hidden key StringEncrypt.r(data, key) and applies the edit. */
    public static void putBoolean(int[] data, int key, android.content.SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringEncrypt.r(data, key), value).apply();
    }

    public static void putEncryptedBoolean(int[] data, int key, android.content.SharedPreferences.Editor editor, boolean value) {
        putBoolean(data, key, editor, value);
    }

    public static void putFlag(int[] data, int key, android.content.SharedPreferences.Editor editor, boolean value) {
        putBoolean(data, key, editor, value);
    }

    public static void release(android.media.MediaMetadataRetriever retriever) throws java.io.IOException {
        retriever.release();
    }

    public static void log(int[] data, int key, android.content.Context context, int duration) {
        showToast(data, key, context, duration);
    }
}
