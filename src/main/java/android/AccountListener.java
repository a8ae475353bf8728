package android;

import java.util.ArrayList;

/**
 * The result listener of one load, chosen by kind. Kind 3: VideoLoader resolved the episode at
 * index for ActivityHolder3 (playEpisode); that episode becomes the current one without starting
 * a second playback.
 */
public final class AccountListener implements LoadCallback {
    public final int index;
    public final int kind;
    public final Object target;

    public AccountListener(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoad(ArrayList items) {
        switch (kind) {
            case 3: {
                ActivityHolder3 holder = (ActivityHolder3) target;
                holder.activity.runOnUiThread(() -> holder.startPlaybackAt(index, false, false));
                return;
            }
            default:
                throw new IllegalStateException("AccountListener kind " + kind);
        }
    }
}
