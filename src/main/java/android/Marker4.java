package android;

import android.content.Context;

/**
 * A small named value used in three ways, told apart by kind:
 * <ul>
 * <li>kind 4: a unique marker object (RESUME_TOKEN, CLOSED, NO_OWNER, ...). Markers are compared by
 * identity; toString gives the name in angle brackets, e.g. "&lt;CLOSED&gt;".</li>
 * <li>kind 3: a multi-character separator used to join or split text (ImmutableMapBuilder.ofString,
 * CallbackAdapter3.appendQuery).</li>
 * <li>no-argument: a holder and lock for a value filled in later (PrefsProvider.sharedLock).</li>
 * </ul>
 */
public final class Marker4 {
    /** The marker's name (kind 4) or the separator text (kind 3). */
    public final String name;
    /** The separator text for kind 3 (the same string as name). */
    public final String separator;
    public final int kind;
    /** The held value of a no-argument holder; null until set. */
    public volatile String value;

    public Marker4() {
        this(null, 0);
    }

    public Marker4(String name, int kind) {
        this.name = name;
        this.separator = name;
        this.kind = kind;
    }

    /**
     * The text of a part when joined: a CharSequence as it is, anything else through toString
     * (null gives "null").
     */
    public static CharSequence toText(Object part) {
        if (part instanceof CharSequence) {
            return (CharSequence) part;
        }
        return String.valueOf(part);
    }

    /**
     * Hands the request to the background executor: a Runnable request runs there (it fills the
     * value the caller waits for). context is kept by the request itself.
     */
    public static void dispatch(Context context, Object request) {
        if (request instanceof Runnable) {
            TaskExecutor.execute((Runnable) request);
        }
    }

    @Override
    public String toString() {
        if (kind == 4) {
            return "<" + name + ">";
        }
        if (kind == 3) {
            return name;
        }
        return String.valueOf(value);
    }
}
