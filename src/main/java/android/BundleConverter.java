/*
 * Converts between Media3 track objects and their Bundle form, with the direction and type fixed
 * by the integer given at construction. apply casts its argument without checking, so an input of
 * the wrong type for the chosen mode throws ClassCastException.
 */
package android;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

public final class BundleConverter implements Converter {

    public final int type;

    public BundleConverter(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 builds a TrackGroup, modes 1 and 3 turn an override or a Tracks.Group into a
        // Bundle, and mode 2 restores an override. Any other value, including a negative one, goes
        // to Tracks.Group.fromBundle.
        switch (this.type) {
            case 0:
                return TrackGroup.fromBundle((Bundle) obj);
            case 1:
                return ((TrackSelectionOverride) obj).toBundle();
            case 2:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 3:
                return ((Tracks.Group) obj).toBundle();
            default:
                return Tracks.Group.fromBundle((Bundle) obj);
        }
    }
}
