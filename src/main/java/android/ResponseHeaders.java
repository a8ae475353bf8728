/*
 * Holds header lines as an immutable flat list of name and value pairs, built through the nested
 * Builder, which checks names, trims values and can replace or drop every line of a name. Reads
 * walk the pairs: get returns the last match, values returns all matches in order, names returns
 * the distinct names sorted case-insensitively, and toString writes one "name: value" line per
 * pair.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Header lines in order. Names compare case-insensitively.
 */
public final class ResponseHeaders {
    /**
     * Even positions hold names and the following odd position holds that name's value; size, name
     * and value all rely on this pairing.
     */
    public final List<String> namesAndValues;

    public ResponseHeaders(List<String> namesAndValues) {
        // The list is copied and then wrapped, so later add or removeAll calls on the Builder that
        // built it do not change this instance.
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    /** The last value of the header, or null. */
    public String get(String name) {
        // Walks the pairs from the end so the last line wins: for [A, 1, a, 2], get("A") returns
        // 2.
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                result.add(value(i));
            }
        }
        return result;
    }

    public Set<String> names() {
        // In this case-insensitive set, Accept and accept count once, keeping the spelling met
        // first, and iteration is alphabetical rather than in header order.
        Set<String> result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < size(); i++) {
            result.add(name(i));
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            result.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return result.toString();
    }

    /** Collects header lines; set() replaces every earlier line of that name. */
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public Builder add(String name, String value) {
            checkName(name);
            namesAndValues.add(name);
            // Values are stored trimmed; a null value throws NullPointerException here.
            namesAndValues.add(value.trim());
            return this;
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    // Removing at i twice drops the name and then its value, which has shifted
                    // into i. Then i -= 2 cancels the loop's step, so the pair that moved into i
                    // is checked next.
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public ResponseHeaders build() {
            return new ResponseHeaders(namesAndValues);
        }

        private static void checkName(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("name is empty");
            }
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // Rejects space, control characters and anything from DEL (127) up, so a name must
                // be printable ASCII without spaces.
                if (c <= ' ' || c >= 127) {
                    throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                }
            }
        }
    }
}
