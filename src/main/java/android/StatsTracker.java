package android;

import android.util.Log;

/**
 * Trace points. A caller builds its hidden message with StringEncrypt just before calling track();
 * the message itself is not passed, so track() only notes that the point was reached.
 */
public abstract class StatsTracker {
    static final String TAG = "StatsTracker";

    public static void track() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "trace point");
        }
    }

    /**
     * Trace point of an ad or image event; the caller builds its hidden message just before.
     */
    public static void record() {
        track();
    }

    /**
     * Trace point of a failure; the caller reads the error's message just before.
     */
    public static void recordError() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "error trace point");
        }
    }

    /**
     * Trace point of the player's resume bookkeeping; the caller builds its hidden message just
     * before.
     */
    public static void flush() {
        track();
    }
}
