package android;

/**
 * Reads one event of the watch-together room poll (MultiModeHandler mode 9) into the
 * KeyValuePair WatchTogetherManager.handleEvent takes: the EventType and its payload. Unknown
 * types give null (the poll skips them). The JSON keys are GUESSED, the original's are hidden:
 * {"type": "join" | "leave" | "host" | "playback" | "message" | "user" | "self" | "end" | "room",
 *  "user_id", "name", "host", "id", "content", "time", "start", "end", "position", "playing",
 *  "speed", "room_id", "title", "video"}.
 */
public final class ItemParser {
    private ItemParser() {
    }

    public static KeyValuePair parse(JsonObject item) {
        String type = OaidTask.readString(item, "type", "");
        String userId = OaidTask.readString(item, "user_id", null);
        switch (type) {
            case "join": {
                Item member = new Item(userId, userId, OaidTask.readString(item, "name", userId));
                member.active = OaidTask.readInt(item, "host", 0) != 0;
                return new KeyValuePair(EventType.MEMBER_JOINED, member);
            }
            case "leave":
                return new KeyValuePair(EventType.MEMBER_LEFT, userId);
            case "host":
                return new KeyValuePair(EventType.HOST_CHANGED, userId);
            case "playback": {
                PlaybackWindow window = new PlaybackWindow();
                window.expectedStart = OaidTask.readInt(item, "start", -1);
                window.expectedEnd = OaidTask.readInt(item, "end", -1);
                window.position = OaidTask.readLong(item, "position", 0L);
                window.playWhenReady = OaidTask.readInt(item, "playing", 0) != 0;
                window.speed = item.has("speed") ? item.get("speed").floatValue() : 1.0f;
                window.savedAt = android.os.SystemClock.elapsedRealtime();
                return new KeyValuePair(EventType.PLAYBACK, window);
            }
            case "message":
                return new KeyValuePair(EventType.MESSAGE, new DownloadItem3(OaidTask.readString(item, "id", null),
                        ItemKind.DEFAULT, userId, OaidTask.readString(item, "name", userId),
                        OaidTask.readString(item, "content", ""), OaidTask.readLong(item, "time", 0L)));
            case "user":
                return new KeyValuePair(EventType.USER_EVENT, userId);
            case "self":
                return new KeyValuePair(EventType.SELF_EVENT, userId);
            case "end":
                return new KeyValuePair(EventType.SESSION_ENDED, null);
            case "room":
                return new KeyValuePair(EventType.ROOM_ASSIGNED, new StringTriple(OaidTask.readString(item, "room_id", null),
                        OaidTask.readString(item, "title", null), OaidTask.readString(item, "video", null)));
            default:
                return null;
        }
    }
}
