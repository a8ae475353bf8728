/*
 * Holds an immutable key made of a kind code, a count, a UiCallback format and an int array, with
 * value equality and a labelled string form. Two regex patterns are compiled once, when the class
 * loads, from strings produced by StringEncrypt.r. Instances share no mutable state.
 */
package android;

import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

public final class CacheKey extends TextFormatter {
    /**
     * Both patterns are set only in the static block below, so they are ready before any instance
     * exists.
     */
    public static final Pattern firstPattern;
    public static final Pattern secondPattern;
    public final int kind;
    public final int count;
    public final UiCallback format;
    public final int[] dims;

    public CacheKey(int kind, int count, UiCallback format, int[] dims) {
        this.kind = kind;
        this.count = count;
        this.format = format;
        this.dims = dims;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey other = (CacheKey) obj;
            // format is compared with ==, and dims goes through the array's own equals, so both
            // must be the same objects for two keys to match.
            if (this.kind == other.kind && this.count == other.count && this.format == other.format && this.dims.equals(other.dims)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((kind*31+count)*31 + format.hashCode())*31 + dims.hashCode(). For
        // kind 2 and count 3 the start is (62+3)*31 = 2015. hashCode throws when format or dims is
        // null.
        int result = ((this.kind * 31) + this.count) * 31;
        result = (this.format.hashCode() + result) * 31;
        return this.dims.hashCode() + result;
    }

    @Override
    public final String toString() {
        Class<CacheKey> keyClass = CacheKey.class;
        String[] names;
        if ("du;mp;ir;mg".length() == 0) {
            names = new String[0];
        } else {
            // The split gives four names that pair by position with the four entries of values, so
            // both arrays must keep the same order and length.
            names = "du;mp;ir;mg".split(";");
        }
        Object[] values = new Object[]{Integer.valueOf(this.kind), Integer.valueOf(this.count), this.format, this.dims};
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendHeader(keyClass, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // No separator is written after the last pair, which gives du=1, mp=2, ir=…, mg=…].
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    static {
        firstPattern = Pattern.compile(StringEncrypt.r(new int[]{32766, 50899, 3405, 23200, 39824, 51985}, -1112982716));
        secondPattern = Pattern.compile(StringEncrypt.r(new int[]{32766, 50850, 3405, 23235, 39933, 51990, 13605, 32099, 47068, 53435, 5885, 23632, 59966, 43075, 31301, 9683, 61250, 42791}, -1112982716));
    }
}
