package android;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cues of an external subtitle file in time order (SubtitleParser fills it, PlaylistController
 * shows the cue at the playback position). index remembers the last cue found, so the next lookup
 * usually starts right there; currentIndex is the parser's position, reset after sorting.
 */
public final class CueTimeline {
    public static final List<Cue> EMPTY_CUES = Collections.emptyList();

    public final ArrayList<CueWindow> cues = new ArrayList<>();
    public int index;
    public int currentIndex;
    /** End of the last cue (us). */
    public long totalDuration;

    public void add(Cue cue, long startUs, long endUs) {
        cues.add(new CueWindow(cue, startUs, endUs));
        totalDuration = Math.max(totalDuration, endUs);
    }
}
