/*
 * Value object pairing a name with a list of items, with hashing and a labelled text form built
 * from both fields. Equality first checks a JniBridge result; only a result of 0 compares the
 * fields, and any other result calls a fallback or report routine and returns false.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Objects;

public final class NameAndItems extends TextFormatter {

    public final ArrayList items;

    public final String name;

    public NameAndItems(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.name = str;
    }

    public boolean equals(Object obj) {
        // Results 1, 2 and 3 and any other non-zero value each call a different FallbackHandler or
        // ErrorReporter method and return false, so even identical instances compare unequal on
        // those paths.
        switch (JniBridge.x1(-1695003172)) {
            case 0:
                if ((obj instanceof NameAndItems) && this.items.equals(((NameAndItems) obj).items)) {
                    Object obj2 = ((NameAndItems) obj).name;
                    String str = this.name;
                    // Objects.equals lets a null name match only another null name; items must be
                    // non-null, or the comparison above throws.
                    if (Objects.equals(str, obj2)) {
                        return true;
                    }
                }
                return false;
            case 1:
                FallbackHandler.fallbackFirst();
                return false;
            case 2:
                ErrorReporter.reportRetry();
                return false;
            case 3:
                FallbackHandler.fallbackLast();
                return false;
            default:
                ErrorReporter.reportDefault();
                return false;
        }
    }

    public int hashCode() {
        // Objects.hashCode gives 0 for a null name, so the hash is then just items' hash times 31.
        return Objects.hashCode(this.name) + (this.items.hashCode() * 31);
    }

    public String toString() {
        Object[] values = new Object[2];
        int i = 0;
        values[0] = this.items;
        values[1] = this.name;
        String[] names;
        // The labels du and mp pair with items and name in that order, e.g. du=[x, y], mp=n inside
        // the brackets.
        if ("du;mp".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp".split(";");
        }
        Class<NameAndItems> type = NameAndItems.class;
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendClassName(type, builder, "[");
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
