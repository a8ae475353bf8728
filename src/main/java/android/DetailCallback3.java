package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * Answer of the episode detail request of a watch-together room (DispatchRunnable4 kind 19): the
 * body is the episode's VideoInfo JSON, which the manager opens as the room's video
 * (openRoom(StringTriple(null, room id, body)), on the player's UI thread); a failure is shown
 * as a toast. GUESSED from the request and openRoom: the original callback is not in the tree.
 */
public final class DetailCallback3 implements ResultCallback2 {
    public final WatchTogetherManager manager;

    public DetailCallback3(WatchTogetherManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String body, String extra) {
        if (manager.playerActivity == null) {
            return;
        }
        String roomId = manager.broadcaster != null ? manager.broadcaster.roomId : null;
        manager.playerActivity.runOnUiThread(() -> manager.openRoom(new StringTriple(null, roomId, body)));
    }

    @Override
    public void fail(int code, String message) {
        if (manager.playerActivity == null) {
            return;
        }
        manager.playerActivity.runOnUiThread(() -> ToastUtil.show(manager.playerActivity, message, 0));
    }
}
