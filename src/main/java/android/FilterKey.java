/*
 * Makes a value key from a set of keys plus an optional ExtraInfo, compared and hashed on both
 * parts. EMPTY is built once, in the static initializer, from an empty KeysBuilder list with no
 * extra. Any two Sentinel instances compare equal.
 */
package android;

import java.util.ArrayList;
import java.util.Set;

public final class FilterKey {
    public static final FilterKey EMPTY;
    public final Set keys;
    public final ExtraInfo extra;

    public FilterKey(Set set, ExtraInfo extraInfo) {
        this.keys = set;
        this.extra = extraInfo;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FilterKey) {
            FilterKey other = (FilterKey) obj;
            // The key sets must be equal by Set.equals, which ignores order, and extra is compared
            // through ObjectChecks.equalsNullable.
            if (other.keys.equals(this.keys) && ObjectChecks.equalsNullable(other.extra, this.extra)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int extraHash;
        int hashCode = this.keys.hashCode();
        // The keys hash is offset by 1517 and multiplied by 41, and a null extra adds 0. A keys
        // hash of 0 with no extra gives 1517 * 41 = 62197.
        int i = (hashCode + 1517) * 41;
        ExtraInfo extraInfo = this.extra;
        if (extraInfo != null) {
            extraHash = extraInfo.hashCode();
        } else {
            extraHash = 0;
        }
        return i + extraHash;
    }

    public static final class KeysBuilder {
        public final ArrayList<Object> items = new ArrayList<>();
    }

    public static final class Sentinel {
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sentinel)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            throw null;
        }
    }

    public static final class EmptyMarker {
    }

    static {
        KeysBuilder builder = new KeysBuilder();
        // EMPTY wraps the set made from a builder whose list was never filled.
        EMPTY = new FilterKey(IntArrays.toSet(builder.items), null);
    }
}
