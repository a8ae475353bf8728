/*
 * Pairs a key list and a value list as one value object, with equality, hashing and a bracketed
 * text form all built from both lists.
 */
package android;

import java.util.ArrayList;

public final class ListPair extends TextFormatter {

    public final ArrayList keys;

    public final ArrayList values;

    public ListPair(ArrayList arrayList, ArrayList arrayList2) {
        this.keys = arrayList;
        this.values = arrayList2;
    }

    public boolean equals(Object obj) {
        if ((obj instanceof ListPair) && this.keys.equals(((ListPair) obj).keys) && this.values.equals(((ListPair) obj).values)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines as keys times 31 plus values, so equal pairs (same lists in the same order)
        // hash alike.
        return this.values.hashCode() + (this.keys.hashCode() * 31);
    }

    public String toString() {
        Object[] fieldValues = new Object[2];
        int i = 0;
        fieldValues[0] = this.keys;
        fieldValues[1] = this.values;
        String[] names;
        // The literal is never empty, so names is always the two labels du and mp, matched by
        // index to keys and values.
        if ("du;mp".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp".split(";");
        }
        Class<ListPair> type = ListPair.class;
        StringBuilder builder = new StringBuilder();
        // appendClassName receives the class, the builder and the opening bracket before any field
        // is written.
        ErrorLogger.appendClassName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(fieldValues[i]);
            // The separator goes only between entries, so the closing bracket follows the last
            // value directly, e.g. du=[a], mp=[1]].
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
