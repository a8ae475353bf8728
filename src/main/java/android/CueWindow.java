package android;

import androidx.media3.common.text.Cue;

/**
 * One subtitle cue and the time it is shown, from startUs up to (not including) endUs, in
 * microseconds of the media.
 */
public final class CueWindow {
    public final Cue cue;
    public final long startUs;
    public final long endUs;

    public CueWindow(Cue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /** True when the cue is shown at positionUs. */
    public boolean covers(long positionUs) {
        return positionUs >= startUs && positionUs < endUs;
    }
}
