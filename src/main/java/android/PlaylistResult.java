package android;

import java.util.ArrayList;

/**
 * A playlist as PlaylistLoader rewrote it: the bytes to serve and the uris of the segments it took
 * out (empty when nothing was removed).
 */
public final class PlaylistResult {
    public final byte[] content;
    public final ArrayList segments;

    public PlaylistResult(byte[] content, ArrayList segments) {
        this.content = content;
        this.segments = segments;
    }
}
