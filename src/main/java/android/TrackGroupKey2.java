/*
 * A value key for one track inside a media3 Tracks.Group, compared by group index, track index,
 * group and label. equals first needs a 0 status from JniBridge.x2 and returns false otherwise,
 * even for the same instance. hashCode and toString make no such check, so the equals and hashCode
 * pairing holds only while that status is 0.
 */
package android;

import androidx.media3.common.Tracks;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class TrackGroupKey2 extends TextFormatter {
    public final Tracks.Group group;
    public final int groupIndex;
    public final String label;
    public final int trackIndex;

    public TrackGroupKey2(Tracks.Group group, int groupIndex, int trackIndex, String label) {
        this.group = group;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        int x2 = JniBridge.x2(1817444914);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.onDefaultCode();
                        return false;
                    }
                    FallbackHandler.onCode3();
                    return false;
                }
                ErrorReporter.onCode2();
                return false;
            }
            FallbackHandler.onCode1();
            return false;
        }
        if (!(obj instanceof TrackGroupKey2)) {
            return false;
        }
        TrackGroupKey2 that = (TrackGroupKey2) obj;
        // The indices are compared first as the cheap test. The label uses Objects.equals, so two
        // null labels match.
        if (this.groupIndex == that.groupIndex && this.trackIndex == that.trackIndex && this.group.equals(that.group) && Objects.equals(this.label, that.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields equals uses with multiplier 31. For groupIndex 1, trackIndex 2,
        // group hash 0 and a null label: ((1*31+2)*31+0)*31+0 = 31713.
        return (((((this.groupIndex * 31) + this.trackIndex) * 31) + this.group.hashCode()) * 31) + Objects.hashCode(this.label);
    }

    @Override
    public final String toString() {
        String[] names;
        // The names are split on ';' and paired by position with instances, so both arrays must
        // keep the same order. The output is whatever ErrorLogger.appendTypeName adds, then
        // name=value pairs joined by ", ", then "]".
        if ("du;mp;ir;mg".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp;ir;mg".split(";");
        }
        Object[] instances = {this.group, Integer.valueOf(this.groupIndex), Integer.valueOf(this.trackIndex), this.label };
        StringBuilder sb = new StringBuilder();
        ErrorLogger.appendTypeName(TrackGroupKey2.class, sb, "[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=").append(instances[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
