/*
 * Value object holding a label, an enabled flag and a level, with equality, hashing and a
 * bracketed text form over all three fields. isEnabled puts a JniBridge status check in front of
 * reading the flag.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class ToggleKey extends TextFormatter {
    public final String label;
    public final int level;
    public final boolean enabled;

    public ToggleKey(String str, boolean z, int i) {
        this.label = str;
        this.enabled = z;
        this.level = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Keys are equal only when all three fields match. Labels are compared with
        // Objects.equals, so two null labels count as equal.
        if (obj instanceof ToggleKey) {
            ToggleKey other = (ToggleKey) obj;
            if (this.enabled == other.enabled && this.level == other.level && Objects.equals(this.label, other.label)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are mixed with factor 31, and int overflow wraps. A null label, enabled true
        // (Boolean hash 1231) and level 2 give 0 + (1231*31 + 2)*31 = 1183053. Equal keys hash
        // alike because equals uses the same three fields.
        return Objects.hashCode(this.label) + ((Boolean.hashCode(this.enabled) * 31 + this.level) * 31);
    }

    public final boolean isEnabled() {
        // A non-zero status is passed to a handler and yields false, whatever the stored flag
        // holds.
        int result = JniBridge.x2(-868250178);
        if (result != 0) {
            if (result == 1) {
                FallbackHandler.handleStatusOne();
            } else if (result == 2) {
                ErrorReporter.reportStatusTwo();
            } else if (result != 3) {
                ErrorReporter.reportInvalidStatus();
            } else {
                FallbackHandler.handleStatusThree();
            }
            return false;
        }
        return this.enabled;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] values = new Object[]{this.label, Boolean.valueOf(this.enabled), Integer.valueOf(this.level)};
        String[] names;
        // The split gives three names, du, mp and ir, matched by index to label, enabled and level
        // in values. Changing the length or order of one array without the other misaligns the
        // output.
        if ("du;mp;ir".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp;ir".split(";");
        }
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendClassPrefix(ToggleKey.class, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // A separator goes between pairs but not after the last one, giving for example du=a,
            // mp=true, ir=2 before the closing bracket.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
