package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short helpers for showing a toast from any thread.
 */
public abstract class ToastUtil {

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). Off the main thread the toast
     * is posted to the main looper. The application context is used so the toast outlives a
     * finishing activity.
     */
    public static void show(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, duration).show());
        }
    }

    /**
     * show(context, text, Toast.LENGTH_SHORT) with the application's context, for callers that
     * hold none.
     */
    public static void showMessage(String text) {
        show(com.video.app.YcApp.getAppContext(), text, Toast.LENGTH_SHORT);
    }

    // ---- added by helper-9 ----

    /** show(context, text, duration) for any text. */
    public static void showText(Context context, CharSequence text, int duration) {
        show(context, text == null ? null : text.toString(), duration);
    }

    public static void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }

    /** A short toast through the application's context. */
    public static void showText(String text) {
        showMessage(text);
    }

    public static void showGlobal(String text) {
        showMessage(text);
    }

    /** A short toast. */
    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }
}
