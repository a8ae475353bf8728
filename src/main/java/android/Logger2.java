package android;

/**
 * The app's log sinks. Callers compute their message text (mostly hidden strings) before calling
 * one of the no-argument members below; as in the shipped build, whose logging is stripped,
 * nothing is written.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log() {
    }

    public static void debug() {
    }

    public static void logFlush() {
    }

    public static void trace() {
    }

    public static void flush() {
    }

    public static void logFailure() {
    }

    public static void logEvent() {
    }

    public static void logError() {
    }

    public static void logStatus() {
    }

    public static void record() {
    }

    public static void track() {
    }

    public static void error() {
    }

    // ---- Download folders (added for the download engine). Every download lies in
    // ---- root/<title>/<keyFor(url)>/ with its meta file; DownloadManager, DownloadCache,
    // ---- DownloadManager2 and OfflineCache all build the folder with these.

    /** The folder name of a download: the lower-case hex MD5 of its URL. */
    public static String keyFor(String url) {
        if (url == null) {
            return "";
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(url.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    /** root/folder/name as a path string; an empty folder is left out. */
    public static String buildPath(String root, String folder, String name) {
        StringBuilder path = new StringBuilder(root == null ? "" : root);
        if (folder != null && !folder.isEmpty()) {
            path.append(java.io.File.separator).append(folder);
        }
        if (name != null && !name.isEmpty()) {
            path.append(java.io.File.separator).append(name);
        }
        return path.toString();
    }

    /** The folder of the download of url under root/folder. */
    public static java.io.File taskDirectory(String root, String folder, String url) {
        return new java.io.File(buildPath(root, folder, keyFor(url)));
    }

    /**
     * The folder of the download of url when its title is not known: the first root/<any>/key
     * folder that exists, else root/key. Null for a null root or url.
     */
    public static java.io.File getDirFile(String root, String url) {
        if (root == null || url == null) {
            return null;
        }
        String key = keyFor(url);
        java.io.File[] folders = new java.io.File(root).listFiles(java.io.File::isDirectory);
        if (folders != null) {
            for (java.io.File folder : folders) {
                java.io.File dir = new java.io.File(folder, key);
                if (dir.isDirectory()) {
                    return dir;
                }
            }
        }
        return new java.io.File(root, key);
    }

    /**
     * A cover image saved beside the download of url (a frame taken from the video), or null when
     * its folder holds none.
     */
    public static String findLocalCoverPath(String root, String title, String url) {
        java.io.File[] files = taskDirectory(root, title, url).listFiles();
        if (files == null) {
            return null;
        }
        for (java.io.File file : files) {
            String name = file.getName().toLowerCase(java.util.Locale.ROOT);
            if (file.isFile() && file.length() > 0
                    && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp"))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /** Paint of the danmaku text outline (DanmakuView): anti-aliased, fill and stroke. */
    public static android.graphics.Paint createStrokePaint() {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        return paint;
    }

    /** Paint of the danmaku text fill (DanmakuView): anti-aliased, fill only. */
    public static android.graphics.Paint createTextPaint() {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        return paint;
    }

    /**
     * Id of one audio track (TrackOverrideController): its label, else its language, then the
     * separator and the track's index in its group. The same track of the same stream gets the same
     * id, so a remembered choice can be found again.
     */
    public static String buildTrackId(androidx.media3.common.Format format, int index, String separator) {
        String name = format.label != null ? format.label : (format.language != null ? format.language : "");
        return name + separator + index;
    }
}
