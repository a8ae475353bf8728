package android;

import com.video.app.utils.ConstEncrypt;

/**
 * Playlist rewriting for the local servers (LocalMediaServer, LocalProxyServer): a line is copied
 * with its line terminator, whose character value is kept hidden as ConstEncrypt.decryptInt(key,
 * salt).
 */
public final class LineAppender {

    private LineAppender() {
    }

    public static void appendLine(int key, int salt, String line, StringBuilder out) {
        out.append(line);
        out.append((char) ConstEncrypt.decryptInt(key, salt));
    }
}
