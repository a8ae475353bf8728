package android;

import android.text.TextUtils;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * An input the player's search bar overlay collects for another part of the player, picked by
 * kind. Kind 1 is the watch-together chat input (PlayerControlClickListener): the submitted text
 * is sent as a chat message of the manager's room.
 */
public final class PendingAction implements SearchItem {
    public final int kind;
    public final Object target;

    public PendingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void submit(String text) {
        switch (this.kind) {
            case 1: {
                WatchTogetherManager manager = (WatchTogetherManager) this.target;
                // Blank input sends nothing.
                if (manager != null && !TextUtils.isEmpty(text) && text.trim().length() > 0) {
                    manager.sendChatMessage(text);
                }
                return;
            }
            default:
                return;
        }
    }
}
