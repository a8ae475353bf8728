package android;

import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;

import org.json.JSONObject;

/**
 * Answer of the room lookup of WatchTogetherJoinActivity.joinRoom. The room's current video
 * (a ResponseData.VideoItem as JSON, under "video" of the answer or of its "data" object) opens
 * the player: TaskRunnable3 kind 28. A failed request, an answer with a non-zero "code" or
 * without a video ends the attempt with its message: TaskRunnable3's error kind, which
 * re-enables the join button. Both run on the activity's main handler.
 */
public final class JoinRoomReply implements ResultCallback2 {
    public final WatchTogetherJoinActivity activity;

    public JoinRoomReply(WatchTogetherJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        activity.mainHandler.post(new TaskRunnable3(-1, new NetworkListener(-1, null, activity), message));
    }

    @Override
    public final void onSuccess(String body, String extra) {
        String message = null;
        String video = null;
        try {
            JSONObject root = new JSONObject(body);
            message = root.optString("msg", null);
            if (root.optInt("code", 0) == 0) {
                JSONObject data = root.optJSONObject("data");
                JSONObject item = data != null ? data.optJSONObject("video") : null;
                if (item == null) {
                    item = root.optJSONObject("video");
                }
                if (item != null) {
                    video = item.toString();
                }
            }
        } catch (Exception e) {
            message = e.getMessage();
        }
        if (video == null) {
            fail(0, message);
            return;
        }
        KeyedItemList room = new KeyedItemList(extra);
        room.title = video;
        activity.mainHandler.post(new TaskRunnable3(28, new NetworkListener(-1, null, activity), room));
    }
}
