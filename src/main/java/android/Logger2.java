package android;

/**
 * The app's log sinks. Callers compute their message text (mostly hidden strings) before calling
 * one of the no-argument members below; as in the shipped build, whose logging is stripped,
 * nothing is written.
 */
public final class Logger2 {

    private Logger2() {
    }

    /** log under the name the download list (Activity_Download) calls. */
    public static void init() {
        log();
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

    /** keyFor under the name the download group's play tap (DownloadItemClickListener) calls. */
    public static String fileNameFromUrl(String url) {
        return keyFor(url);
    }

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

    /** buildPath under the name the download group's play tap (DownloadItemClickListener) calls. */
    public static String buildFilePath(String root, String folder, String name) {
        return buildPath(root, folder, name);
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

    /** The same cover lookup under the name the group list calls (SearchResultAdapter3). */
    public static String findCoverPath(String root, String title, String url) {
        return findLocalCoverPath(root, title, url);
    }

    /** The cover saved beside the downloaded file, handed to the player (DownloadItemClickListener). */
    public static String relatedPath(String root, String title, String url, String filePath) {
        return findLocalCoverPath(root, title, url);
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

    // ---- added by helper-9 ----

    /**
     * template with each "%s" replaced by the next argument, in order (Guava's lenient format);
     * arguments left over are appended in square brackets.
     */
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at);
            builder.append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** The straight-line distance between the two points. */
    public static double distance(Point a, Point b) {
        return Math.sqrt(squaredDistance(a, b));
    }

    /** dx * dx + dy * dy. */
    public static double squaredDistance(Point a, Point b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    /**
     * Closes stream after cause was thrown while writing it: a failure to close is added to cause
     * as suppressed, so cause stays the error that surfaces.
     */
    public static void closeAfterFailure(java.io.Closeable stream, Throwable cause) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /**
     * The cover kept for the downloads of title under root (ApiCallTask kind 23 writes it): a file
     * in the title's folder, whose name is the project's own (the original one is not in the tree).
     */
    public static java.io.File getCacheFile(String root, String title) {
        return new java.io.File(buildPath(root, title, "cover"));
    }

    /**
     * The list of the download tasks of title under root (PatternHolder.writeList rewrites it
     * whenever they change), which the player gets with a downloaded file. The file name is the
     * project's own (the original one is not in the tree).
     */
    public static String extraFilePath(String root, String title) {
        return buildPath(root, title, "group.json");
    }

    /** Writes text to file as UTF-8, replacing what it held. */
    public static void writeContent(java.io.File file, String text) throws java.io.IOException {
        java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Copies source over target. */
    public static void copyFile(java.io.File source, java.io.File target) throws java.io.IOException {
        java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** Writes an entry (page url, title, type, content url) to the debug log. */
    public static void logEntry(android.app.Activity activity, String url, String title, String type, String contentUrl) {
        android.util.Log.d("Logger2", url + " " + title + " " + type + " " + contentUrl);
    }
}
