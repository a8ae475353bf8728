package android;

import android.view.View;

import com.video.app.utils.JniBridge;

/**
 * Selection callbacks of the player's episode holder. As the source list's ActionListener, a tap
 * on another source marks that row and loads its episodes, the same steps the episode sheet's
 * source list takes (ModeClickListener). The episode sheet reaches the holder through playback.
 */
public final class PlaybackSelectionListener implements ActionListener {
    public final ActivityHolder3 playback;

    public PlaybackSelectionListener(ActivityHolder3 playback) {
        this.playback = playback;
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        ActivityHolder3 holder = this.playback;
        // Only an in-range source that differs from the current selection is applied.
        if (holder.sourceItems != null && position >= 0 && position < holder.sourceItems.size()
                && !JniBridge.jeq(position, holder.selectedIndex, -1893187642, -1686168682, 620042528)) {
            holder.selectItem(position);
            holder.selectSource(position);
        }
    }

    /** The episode at position of the current source was picked in the sheet: it plays. */
    public final void onEpisodePicked(int position) {
        playback.lastIndex = position;
        playback.playEpisode(position, true);
    }
}
