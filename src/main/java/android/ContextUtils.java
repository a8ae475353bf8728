package android;

import android.content.Context;

import com.video.app.YcApp;

/**
 * Process-wide application context for code that is handed no context (the analytics parts). The
 * first context passed in is kept as its application context.
 */
public final class ContextUtils {
    public static volatile Context appContext;

    private ContextUtils() {
    }

    /** Keeps and returns the application context of the given one; null only when both are null. */
    public static Context getAppContext(Context context) {
        if (appContext == null && context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        return appContext != null ? appContext : getContext();
    }

    /** The kept application context, else the running application's. */
    public static Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        return YcApp.instance;
    }

    /** Like getAppContext, but a null argument just returns the kept context. */
    public static Context getContext(Context context) {
        return context != null ? getAppContext(context) : getContext();
    }
}
