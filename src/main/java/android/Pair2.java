/*
 * Pair of two nullable values in final fields, compared and hashed by value.
 */
package android;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // Parts are compared in order, so swapping them breaks equality unless both parts are
        // equal.
        if (!AdUtils.equalsNullable(this.first, pair.first)) {
            return false;
        }
        return AdUtils.equalsNullable(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null part hashes as 0 and the first part is weighted by 31. For example, part hashes 2
        // and 5 give 2*31+5 = 67, while the swapped pair gives 5*31+2 = 157.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (first, second), with null parts shown as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
