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

    /**
     * Logs the hidden message StringEncrypt.r(data, key) followed by the file's path (a folder that
     * could not be made, a file that could not be written or deleted).
     */
    public static void logFile(int[] data, int key, java.io.File file) {
        android.util.Log.w("StringBuilders", StringEncrypt.r(data, key) + (file == null ? null : file.getAbsolutePath()));
    }
}
