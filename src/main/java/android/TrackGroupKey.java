package android;

import androidx.media3.common.Tracks;

import java.util.Objects;

/**
 * One selectable audio track of the player (TrackOverrideController's options): the track group,
 * the track's index in it and the id built for it (Logger2.buildTrackId), which is what the user's
 * choice is remembered by.
 */
public final class TrackGroupKey {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String trackId;

    public TrackGroupKey(Tracks.Group group, int trackIndex, String trackId) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.trackId = trackId;
    }

    public String getTrackId() {
        return trackId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackGroupKey)) return false;
        TrackGroupKey k = (TrackGroupKey) o;
        return trackIndex == k.trackIndex && Objects.equals(trackId, k.trackId) && Objects.equals(group, k.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, trackIndex, trackId);
    }
}
