package android;

import kotlin.jvm.functions.Function1;

/**
 * Joins items into one string, as Kotlin's joinToString: prefix, the items separated by
 * separator (each through transform when one is given), postfix. Null prefix, postfix or
 * separator count as empty. defaultsMask is the default-argument mask of the Kotlin call shape;
 * the null arguments already stand for the defaults, so it changes nothing here.
 */
public final class ListJoiner {

    private ListJoiner() {
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first && separator != null) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }
}
