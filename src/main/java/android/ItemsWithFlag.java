/*
 * Value object holding a list and a boolean flag, with equals, hashCode and toString over both
 * fields. The constructor keeps the given list or falls back to the shared empty list. equals
 * first runs a check, and any non-zero result calls a handler and returns false, even for the same
 * instance.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemsWithFlag extends TextFormatter {
    public final boolean checked;
    public final List items;

    public ItemsWithFlag(List list, boolean b) {
        // Collections.EMPTY_LIST is immutable, so in the fallback case items cannot be modified.
        this.items = JniBridge.jo(list, -2012713048, -1368563568, 382153288) != null ? list : Collections.EMPTY_LIST;
        this.checked = b;
    }

    @Override
    public final boolean equals(Object o) {
        int check = JniBridge.x(-1236048237);
        switch (check) {
            case 0:
                if (o instanceof ItemsWithFlag) {
                    ItemsWithFlag other = (ItemsWithFlag) o;
                    // Objects.equals compares the lists element by element through List.equals.
                    return this.checked == other.checked && Objects.equals(this.items, other.items);
                }
                return false;
            case 1:
                FallbackHandler.onCheckFailed();
                return false;
            case 2:
                ErrorReporter.reportCheckFailed();
                return false;
            case 3:
                FallbackHandler.onCheckMismatch();
                return false;
            default:
                ErrorReporter.reportUnknownCheck();
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and an empty list hashes to 1.
        // So checked=true with no items gives 1231*31 + 1 = 38162.
        int result = Boolean.hashCode(this.checked) * 31;
        return Objects.hashCode(this.items) + result;
    }

    @Override
    public final String toString() {
        int idx = 0;
        Object[] arr = new Object[]{this.items, this.checked};
        // names[i] labels arr[i], so the tag order must match the array order (items, then
        // checked). There must be no more tags than array entries.
        String tags = "du;mp";
        String[] names = tags.length() == 0 ? new String[0] : tags.split(";");
        StringBuilder sb = new StringBuilder();
        ErrorLogger.appendClassName(ItemsWithFlag.class, sb, "[");
        while (idx < names.length) {
            // For two items and checked=true, the loop writes "du=[a, b], mp=true" before the
            // closing bracket.
            sb.append(names[idx]).append("=").append(arr[idx]);
            if (idx != names.length - 1) {
                sb.append(", ");
            }
            idx++;
        }
        sb.append("]");
        return sb.toString();
    }
}
