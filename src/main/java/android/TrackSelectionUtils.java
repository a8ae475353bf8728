package android;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Collections;

/**
 * Track choices of the player's settings (audio track, quality): an override that pins one track of
 * a group, and whether a track is the one playing.
 */
public final class TrackSelectionUtils {

    private TrackSelectionUtils() {
    }

    /**
     * Pins track index of the group; any earlier override for the same track type is replaced, so
     * only one choice per type is active. Nothing happens without a track selector or group.
     */
    public static void applyOverride(DefaultTrackSelector trackSelector, Tracks.Group group, int index) {
        if (trackSelector == null || group == null || index < 0 || index >= group.length) {
            return;
        }
        TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(),
                Collections.singletonList(index));
        trackSelector.setParameters(trackSelector.getParameters().buildUpon()
                .setOverrideForType(override)
                .setTrackTypeDisabled(group.getType(), false)
                .build());
    }

    /** True when the current tracks play track index of the same media track group. */
    public static boolean isSelected(Tracks tracks, Tracks.Group group, int index) {
        if (tracks == null || group == null) {
            return false;
        }
        for (Tracks.Group current : tracks.getGroups()) {
            if (current.getMediaTrackGroup().equals(group.getMediaTrackGroup())) {
                return index >= 0 && index < current.length && current.isTrackSelected(index);
            }
        }
        return false;
    }
}
