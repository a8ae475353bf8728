package com.fennovo.video.player.watchtogether;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.InviteSource;
import android.JsonParser2;
import android.MessageSender;
import android.RemoteDataLoader;
import android.ResponseData;
import android.TypeToken2;
import android.WatchTogetherCallback3;

import org.junit.Test;

/**
 * Watch together. Room requests (create, leave, send, sync) are not run: every one reads
 * WatchTogetherPrefs, whose PrefsNames class set-up needs the running application's resources
 * (YcApp.currentContext()), and WatchTogetherSync's class set-up needs the main Looper.
 */
public class WatchTogetherManagerTest {

    private static ResponseData.VideoItem video(String json) {
        // As the room-state handler reads the room's video.
        return (ResponseData.VideoItem) new JsonParser2().fromJson(json, new TypeToken2<>(ResponseData.VideoItem.class));
    }

    /** The player stays in a room when the room's video is the one playing: same href, platform only when both have one. */
    @Test
    public void sameRoomMatchesHrefThenPlatform() {
        ResponseData.VideoItem playing = video("{\"href\":\"/v/42\",\"platform\":\"a\"}");
        assertTrue(WatchTogetherManager.isSameRoom(playing, video("{\"href\":\"/v/42\",\"platform\":\"a\"}")));
        assertTrue(WatchTogetherManager.isSameRoom(playing, video("{\"href\":\"/v/42\"}")));
        assertFalse(WatchTogetherManager.isSameRoom(playing, video("{\"href\":\"/v/42\",\"platform\":\"b\"}")));
        assertFalse(WatchTogetherManager.isSameRoom(playing, video("{\"href\":\"/v/43\",\"platform\":\"a\"}")));
        assertFalse(WatchTogetherManager.isSameRoom(video("{\"platform\":\"a\"}"), video("{\"platform\":\"a\"}")));
    }

    /** Leaving is sent only for a room that was joined, and only once. */
    @Test
    public void leaveRoomOutsideARoomSendsNothing() {
        WatchTogetherManager manager = new WatchTogetherManager();
        manager.apiClient = new RemoteDataLoader();
        manager.session = new InviteSource();
        manager.leaveRoom();
        assertFalse(manager.stopNotified);

        manager.stopNotified = true;
        manager.session.source = new android.KeyedItemList("123456");
        manager.leaveRoom();
        assertTrue(manager.stopNotified);
    }

    /** The room listener, as the player registers it: a room state without a source drops the queued chat. */
    @Test
    public void roomWithoutSourceClearsQueuedChat() {
        WatchTogetherManager manager = new WatchTogetherManager();
        manager.session = new InviteSource();
        manager.chatController = new MessageSender();
        manager.chatController.messages.add("queued");
        manager.session.addListener(new WatchTogetherCallback3(manager));
        manager.session.notifySource();
        assertTrue(manager.chatController.messages.isEmpty());
    }
}
