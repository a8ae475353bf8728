/*
 * Immutable pair of an int id and a String name with value-based equality: instances with the same
 * id and equal names, both null included, are equal and hash alike. getName returns the name only
 * after a JniBridge state check, and toString builds a labelled field listing.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class IntKeyPair extends TextFormatter {
    public final int id;
    public final String name;

    public IntKeyPair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair) obj;
            if (id == other.id && Objects.equals(name, other.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id is multiplied by 31 before the name's hash is added; for id 2 and a null name
        // this gives 62 + 0 = 62.
        int base = id * 31;
        return Objects.hashCode(name) + base;
    }

    public final String getName() {
        // Whenever the state is not 0, the matching handler runs and null is returned instead of
        // the name.
        int state = JniBridge.x2(648585414);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckFailure.handleDefault();
                    } else {
                        CheckAbort.handleCaseThree();
                    }
                } else {
                    CheckFailure.handleCaseTwo();
                }
            } else {
                CheckAbort.handleCaseOne();
            }
            return null;
        }
        return name;
    }

    @Override
    public final String toString() {
        Integer boxedId = id;
        Object[] values = new Object[2];
        int i = 0;
        values[0] = boxedId;
        values[1] = name;
        String[] names;
        // Splitting the literal at the semicolon gives two labels, paired by index with values;
        // for id 2 and name "a" the loop appends "du=2, mp=a" and then "]".
        if ("du;mp".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp".split(";");
        }
        Class<IntKeyPair> type = IntKeyPair.class;
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendTypeName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
