package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * The player's watch-together controls: the manager their buttons act on
 * (WatchTogetherClickListener) and the room state they show (host, whose source lists the room's
 * entries; ItemListAdapter looks rows up there when its filter targets this holder).
 */
public final class WatchTogetherPlayerHolder {
    public final WatchTogetherManager manager;
    public final InviteSource host;

    public WatchTogetherPlayerHolder(WatchTogetherManager manager, InviteSource host) {
        this.manager = manager;
        this.host = host;
    }
}
