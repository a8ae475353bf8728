package android;

import com.fennovo.video.PlayerActivity;

/**
 * Moves playback to another source of the current video after a playback error. nextIndex is the
 * source to try next (-1: none, the error is shown instead); switchHint is the "switching source"
 * hint, hidden again once the new source renders its first frame.
 */
public final class SourceSwitcher {
    public final PlayerActivity activity;
    public int nextIndex = -1;
    public PlayerPanel switchHint;

    public SourceSwitcher(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays the episode of source nextIndex and points nextIndex at the source after it (or -1
     * when that was the last one), so repeated errors walk through the sources once.
     */
    public final void switchToNext() {
        int index = nextIndex;
        ActivityHolder3 holder = activity.playbackController;
        if (index < 0 || holder == null) {
            return;
        }
        int count = holder.sourceItems != null ? holder.sourceItems.size() : 0;
        nextIndex = index + 1 < count ? index + 1 : -1;
        if (index >= count) {
            return;
        }
        if (switchHint != null) {
            switchHint.show();
        }
        holder.sourceIndex = index;
        holder.selectSource(index);
        holder.playWithFallback();
    }
}
