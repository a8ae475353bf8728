package android;

import android.util.Log;

/**
 * Takes finished diagnostic text (for example the player's format report that
 * DispatchRunnable kind 27 hands over on the release executor) and writes it out under a tag.
 */
public final class TextSink {
    private static volatile TextSink instance;

    private TextSink() {
    }

    /** The one shared sink, created on first use. */
    public static TextSink getInstance() {
        if (instance == null) {
            synchronized (TextSink.class) {
                if (instance == null) {
                    instance = new TextSink();
                }
            }
        }
        return instance;
    }

    /** Writes text under tag; a null text writes nothing. */
    public void write(String text, String tag) {
        if (text == null) {
            return;
        }
        Log.i(tag, text);
    }
}
