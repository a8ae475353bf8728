/*
 * Defines three gender constants, each with a fixed integer code (Unknown 0, Male 1, Female 2).
 * Each constant overrides toString to pass that code and its own label prefix to
 * TextFormatter.join.
 */
package android;

import java.util.Locale;

public enum Gender {
    Male(1) {
        @Override
        public final String toString() {
            Locale locale = Locale.US;
            return TextFormatter.join(value, "Male:");
        }
    },
    Female(2) {
        @Override
        public final String toString() {
            Locale locale = Locale.US;
            return TextFormatter.join(value, "Female:");
        }
    },
    Unknown(0) {
        @Override
        public final String toString() {
            Locale locale = Locale.US;
            return TextFormatter.join(value, "Unknown:");
        }
    };

    /**
     * Set once per constant by the constructor and read by each constant's toString override.
     */
    public final int value;

    Gender(int v) {
        value = v;
    }
}
