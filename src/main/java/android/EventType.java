package android;

/**
 * Kinds of watch-together room events, the first of the KeyValuePair WatchTogetherManager
 * .handleEvent takes; the second is the payload named after each constant.
 */
public enum EventType {
    /** An Item: a member joined or changed. */
    MEMBER_JOINED,
    /** A String: the id of the member who left. */
    MEMBER_LEFT,
    /** A String: the new host's id. */
    HOST_CHANGED,
    /** A PlaybackWindow: the room's playback state. */
    PLAYBACK,
    /** A DownloadItem3: a chat message. */
    MESSAGE,
    /** A String: a user event about another member. */
    USER_EVENT,
    /** A String: a user event about this user. */
    SELF_EVENT,
    /** No payload: the room closed. */
    SESSION_ENDED,
    /** A StringTriple: this user was put in a room. */
    ROOM_ASSIGNED;

    /** handleEvent's case number by ordinal (1-based, in declaration order). */
    public static final int[] SWITCH_MAP;

    static {
        EventType[] all = values();
        SWITCH_MAP = new int[all.length];
        for (int i = 0; i < all.length; i++) {
            SWITCH_MAP[i] = i + 1;
        }
    }
}
