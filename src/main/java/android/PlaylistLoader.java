package android;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters HLS media playlists for CachingDataSource. A segment (its #EXTINF line, the tags up to
 * its uri, and the uri) is dropped when the uri contains one of the keys of keyResolver, the list
 * of ad markers; a discontinuity tag left directly before a dropped segment goes with it. Master
 * playlists and data without #EXTM3U pass unchanged.
 */
public final class PlaylistLoader {

    private PlaylistLoader() {
    }

    /**
     * @param headers unused: the bytes are already loaded
     * @param uri     the playlist address, for the caller's logs only
     */
    public static PlaylistResult loadPlaylist(Context context, Object headers, String uri, byte[] data, TextListHolder keyResolver) {
        ArrayList removed = new ArrayList<>();
        if (data == null || keyResolver == null || keyResolver.isEmptyOrNoItems()) {
            return new PlaylistResult(data, removed);
        }
        String text = new String(data, StandardCharsets.UTF_8);
        if (!text.trim().startsWith("#EXTM3U") || !text.contains("#EXTINF")) {
            return new PlaylistResult(data, removed);
        }
        List keys = keyResolver.items;
        String[] lines = text.split("\r?\n", -1);
        StringBuilder out = new StringBuilder(text.length());
        ArrayList<String> pending = new ArrayList<>();
        for (String line : lines) {
            boolean tag = line.startsWith("#") || line.trim().isEmpty();
            if (line.startsWith("#EXTINF") || line.trim().equals("#EXT-X-DISCONTINUITY") || (!pending.isEmpty() && tag)) {
                // part of the block of the next segment
                pending.add(line);
                continue;
            }
            if (pending.isEmpty()) {
                out.append(line).append('\n');
                continue;
            }
            // line is the segment uri: its whole block is kept or dropped
            if (matches(line, keys)) {
                removed.add(line.trim());
            } else {
                for (String p : pending) {
                    out.append(p).append('\n');
                }
                out.append(line).append('\n');
            }
            pending.clear();
        }
        for (String p : pending) {
            out.append(p).append('\n');
        }
        if (removed.isEmpty()) {
            return new PlaylistResult(data, removed);
        }
        // split(-1) gave one empty last element for a trailing newline; the rebuilt text keeps it
        String result = out.length() > 0 ? out.substring(0, out.length() - 1) : "";
        return new PlaylistResult(result.getBytes(StandardCharsets.UTF_8), removed);
    }

    private static boolean matches(String uri, List keys) {
        for (Object key : keys) {
            String k = key == null ? null : key.toString();
            if (k != null && !k.isEmpty() && uri.contains(k)) {
                return true;
            }
        }
        return false;
    }
}
