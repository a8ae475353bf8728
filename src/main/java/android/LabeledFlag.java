/*
 * Value object pairing a label with an enabled flag, with field-based equality, hashing and a
 * bracketed toString that names each field. The constructor stores a StringEncrypt.r value as the
 * label when JniBridge.jo returns null for the given string.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class LabeledFlag extends TextFormatter {
    public final String label;
    public final boolean enabled;

    public LabeledFlag(String str, boolean z) {
        this.label = JniBridge.jo(str, 1373845507, -658983907, -1174818450) == null ? StringEncrypt.r(new int[0], -355538496) : str;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only JniBridge.x result 0 compares the fields; every other result calls FallbackHandler
        // or ErrorReporter and returns false.
        switch (JniBridge.x(291391431)) {
            case 0:
                if (obj instanceof LabeledFlag) {
                    LabeledFlag l = (LabeledFlag) obj;
                    return this.enabled == l.enabled && Objects.equals(this.label, l.label);
                }
                return false;
            case 1:
                FallbackHandler.fallback();
                return false;
            case 2:
                ErrorReporter.fail();
                return false;
            case 3:
                FallbackHandler.abort();
                return false;
            default:
                ErrorReporter.report();
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example, enabled true with
        // label "a" (hash 97) gives 1231 * 31 + 97 = 38258.
        int iHashCode = Boolean.hashCode(this.enabled);
        int iHashCode2 = Objects.hashCode(this.label);
        return (iHashCode * 31) + iHashCode2;
    }

    @Override
    public final String toString() {
        // Results of JniBridge.x other than 0 return null instead of a string.
        switch (JniBridge.x(-1750231515)) {
            case 0:
                Boolean b = this.enabled;
                Object[] values = new Object[2];
                int i = 0;
                values[0] = this.label;
                values[1] = b;
                // 以分号分隔的字段名
                String[] names;
                // Splitting the literal "du;mp" on ';' gives ["du", "mp"], which pair by index
                // with values: the label first, then the enabled flag.
                if ("du;mp".length() == 0) {
                    names = new String[0];
                } else {
                    names = "du;mp".split(";");
                }
                Class<LabeledFlag> c = LabeledFlag.class;
                StringBuilder builder = new StringBuilder();
                ErrorLogger.appendClassName(c, builder, "[");
                // For label "x" and enabled false this appends du=x, mp=false after whatever
                // appendClassName wrote; no separator follows the last pair, and "]" closes the
                // text.
                for (; i < names.length; i++) {
                    builder.append(names[i]);
                    builder.append("=");
                    builder.append(values[i]);
                    if (i != names.length - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append("]").toString();
            case 1:
                FallbackHandler.fallback();
                return null;
            case 2:
                ErrorReporter.fail();
                return null;
            case 3:
                FallbackHandler.abort();
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
