/*
 * A static table of long bounds, built once, with lookups over it. findIndex maps a value to the
 * last bound it reaches, indexLabel and labelOf turn that index into a text label, and
 * progressWithin gives a scaled position between the bound found and the next one. Every bound and
 * limit comes from ConstEncrypt, so the brackets cannot be read here.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class RangeTable {
    public static final long[] bounds;
    public static final int lastIndex;

    static {
        // The array length comes from ConstEncrypt.a. The last three slots are written at computed
        // indexes, and lastIndex follows from the final length.
        final long[] array = new long[ConstEncrypt.a(1297841170, 2113487211)];
        array[0] = ConstEncrypt.b(-7992777433686129789L, -3881032556958482701L);
        array[1] = ConstEncrypt.b(3157691661729059639L, 8134171492745330631L);
        array[2] = ConstEncrypt.b(6008857660115870694L, 600102462358465046L);
        array[3] = ConstEncrypt.b(7497149845054964355L, 3691548965889328499L);
        array[4] = ConstEncrypt.b(-8187111403910587616L, -3075475069180452656L);
        array[5] = ConstEncrypt.b(-8921770778685601539L, -2368965382808946547L);
        array[ConstEncrypt.a(-334125612, -591947614)] = ConstEncrypt.b(-8059495357147632180L, -3812625175902221636L);
        array[ConstEncrypt.a(-933506272, -117838249)] = ConstEncrypt.b(-6894550654232455144L, -332812809774198424L);
        array[ConstEncrypt.a(1295442850, 2106908378)] = ConstEncrypt.b(-132819468865244414L, -6550451213939661198L);
        bounds = array;
        lastIndex = bounds.length - 1;
    }

    public static final int findIndex(final long value) {
        // The input is first raised to a floor from ConstEncrypt.b.
        long clamped = Math.max(ConstEncrypt.b(5979492465690417279L, 705748483607897359L), value);
        int i = 0;

        // The scan starts at 1, so bounds[0] is never compared and 0 is returned when no later
        // bound is reached. For example, with bounds 0, 10, 20 and value 15, index 1 matches and
        // index 2 does not, which gives 1.
        for (int index = 1; !JniBridge.jgt(index, lastIndex, 334588261, -1661321186, -1079438325); index++) {
            if (clamped >= bounds[index]) {
                i = index;
            }
        }
        return i;
    }

    public static final String indexLabel(int index) {
        if (index < 0) {
            index = 0;
        }
        final int lastIndex = RangeTable.lastIndex;
        // The index is clamped into 0..lastIndex, so -3 becomes 0 and a value past the end becomes
        // lastIndex.
        if (!JniBridge.jle(index, lastIndex, -949909295, -158690300, 21569957)) {
            index = lastIndex;
        }
        // The label is a prefix from StringEncrypt.r followed by the index in decimal.
        return StringEncrypt.r(new int[]{35793}, 2133776518) + index;
    }

    public static final String labelOf(final long value) {
        return indexLabel(findIndex(Math.max(ConstEncrypt.b(-7360536103213726860L, -4401668992769442300L), value)));
    }

    public static final int progressWithin(final long value) {
        final long clamped = Math.max(ConstEncrypt.b(-8032294545191369979L, -3767348374006808971L), value);
        final int index = findIndex(clamped);
        // At the top index there is no next bound, so a fixed constant is returned instead.
        if (!JniBridge.jlt(index, RangeTable.lastIndex, 1656252446, -1816170312, -1046141482)) {
            return ConstEncrypt.a(2000208870, 1201340146);
        }
        final long[] bounds = RangeTable.bounds;
        final long lower = bounds[index];
        final long upper = bounds[JniBridge.f(index, 1)];
        // Returning 0 when upper <= lower avoids dividing by zero or a negative span.
        if (upper <= lower) {
            return 0;
        }
        // With lower 10, upper 20, value 15 and a multiplier M, this gives M*5/10, capped by the
        // first constant. Multiplying before dividing keeps the integer precision.
        return (int) Math.min(ConstEncrypt.b(1357347289757778136L, 5325077874694700492L),
                ConstEncrypt.b(4964247302033249845L, 2293654547651898145L) * (clamped - lower) / (upper - lower));
    }
}
