package android;

/** A watch-together room member's role: the host who opened the room, or a member who joined. */
public enum SourceStatus {
    HOST,
    MEMBER
}
