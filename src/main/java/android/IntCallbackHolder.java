package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * Answer of one watch-together invitation (ClickHandler3, IntCallback kind 24): success marks the
 * invited entry and refreshes the room's member rows, a failure shows the reason on the player.
 */
public final class IntCallbackHolder implements ResultCallback3 {
    public final WatchTogetherManager manager;
    public final Item item;

    public IntCallbackHolder(WatchTogetherManager manager, Item item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onSuccess(Object result) {
        item.marked = true;
        if (manager.session != null) {
            manager.session.notifyPages();
        }
    }

    @Override
    public void onFail(String errMsg) {
        if (manager.playerActivity != null) {
            ToastUtil.show(manager.playerActivity, errMsg, 0);
        }
    }
}
