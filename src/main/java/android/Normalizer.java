package android;

import java.util.Locale;

/**
 * Normalizes the short names read from a profile: surrounding whitespace removed and lower case,
 * so the same name written differently compares equal. Null and blank give null.
 */
public final class Normalizer {
    public static final Normalizer INSTANCE = new Normalizer();

    private Normalizer() {
    }

    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed.toLowerCase(Locale.ROOT);
    }
}
