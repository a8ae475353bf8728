/*
 * Runs PlaylistLoader.loadPlaylist on a small in-memory media playlist with a single ad path
 * entry, then checks both the filtered playlist text and the list of dropped segment URIs.
 */
package android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * PlaylistLoader, the HLS ad-segment filter CachingDataSource runs on media playlists.
 */
public class PlaylistLoaderTest {

    /** Dropping the first segment keeps the header, #EXT-X-DISCONTINUITY-SEQUENCE included. */
    @Test
    public void headerSurvivesWhenFirstSegmentIsDropped() {
        String playlist = "#EXTM3U\n#EXT-X-DISCONTINUITY-SEQUENCE:0\n#EXT-X-TARGETDURATION:10\n"
                + "#EXTINF:5,\nad/1.ts\n#EXTINF:5,\nseg2.ts\n#EXT-X-ENDLIST\n";
        // The holder's only entry "ad/" marks ad lines, so "ad/1.ts" is dropped together with its
        // #EXTINF line, and "seg2.ts" stays.
        PlaylistResult result = PlaylistLoader.loadPlaylist(null, null, "http://h/list.m3u8",
                playlist.getBytes(StandardCharsets.UTF_8), new TextListHolder("ads", Collections.singletonList("ad/")));
        assertEquals("#EXTM3U\n#EXT-X-DISCONTINUITY-SEQUENCE:0\n#EXT-X-TARGETDURATION:10\n"
                + "#EXTINF:5,\nseg2.ts\n#EXT-X-ENDLIST\n", new String(result.content, StandardCharsets.UTF_8));
        // The dropped segment is listed as written in the playlist, not resolved against the
        // playlist address.
        assertEquals(Collections.singletonList("ad/1.ts"), result.segments);
    }
}
