package android;

/**
 * Links a media item of PlayerController (currentMedia, nextMedia) to the session that plays it: a
 * paused session keeps a newly prepared source from starting, and the next media's session is
 * made active once its source is prepared. Nothing in the tree creates one yet.
 */
public final class MediaSessionLink {
    /** The session's side of the link. */
    public interface Session {
        boolean isPaused();

        void setActive(boolean active);
    }

    public final Session session;

    public MediaSessionLink(Session session) {
        this.session = session;
    }
}
