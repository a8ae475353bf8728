package android;


/**
 * The watch-together room service's answer parsers (FileErrorLogger of ResponseCallback2); kind
 * picks the request:
 * 22 create (or join) a room: the room as a KeyedItemList (key = room id, title, one Item per
 *    member: key and id = the member id, label = the name, active = the host);
 * 27 a member reply (answer to an invitation): the room too;
 * 21 leave, 24 invite / playback report, 25 chat message: nothing to read, the answer is
 *    Boolean.TRUE.
 * The room's JSON keys ("data", "room_id", "title", "members", "id", "name", "host") are
 * GUESSED: the original's are hidden.
 */
public final class IntCallback implements FileErrorLogger {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonObject root) {
        switch (kind) {
            case 22:
            case 27:
                return parseRoom(root);
            default:
                return Boolean.TRUE;
        }
    }

    /** The room of an answer: its "data" object when there is one, else the root itself. */
    public static KeyedItemList parseRoom(JsonObject root) {
        JsonObject room = root.has("data") && root.get("data") instanceof JsonObject ? root.getObject("data") : root;
        KeyedItemList list = new KeyedItemList(text(room, "room_id"));
        list.title = text(room, "title");
        if (room.has("members") && room.get("members") instanceof ValueGroup) {
            for (JsonElement element : room.getArray("members")) {
                if (!(element instanceof JsonObject)) {
                    continue;
                }
                JsonObject member = (JsonObject) element;
                String id = text(member, "id");
                Item item = new Item(id, id, text(member, "name"));
                item.active = member.has("host") && member.get("host").booleanValue();
                list.items.add(item);
            }
        }
        return list;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.has(key) ? object.get(key) : null;
        return value == null || value instanceof JsonObject || value instanceof ValueGroup ? null : value.stringValue();
    }
}
