/*
 * Holds a holder type with a volatile enabled flag, an empty placeholder type, and a helper that
 * calls getApplicationContext on a non-null context and discards the result.
 */
package android;

import android.content.Context;

public final class ContextUtils2 {
    public static class StateFlag {
        public volatile boolean enabled;
    }

    public static class Placeholder {
    }

    public static void touchAppContext(Context context) {
        if (context != null) {
            context.getApplicationContext();
        }
    }
}
