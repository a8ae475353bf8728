package android;

import java.util.regex.Pattern;

/**
 * Patterns of the player's parse-url path (PlayerIntentHandler, ParseTask).
 */
public final class PatternHolder {

    /** An http(s) address of an HLS playlist or a media file, as parse services answer it. */
    public static final Pattern pattern = Pattern.compile(
            "https?://[^\\s\"'<>\\\\]+?\\.(?:m3u8|mp4|flv|mkv|webm|mov|ts)(?:\\?[^\\s\"'<>\\\\]*)?",
            Pattern.CASE_INSENSITIVE);

    private PatternHolder() {
    }

    /**
     * Saves the download tasks of one title (ApiCallTask kind 25, after DownloadManager's tasks of
     * that title changed) as a JSON array in the title's folder under root
     * (Logger2.extraFilePath), replacing the previous list. Write failures throw; the caller logs
     * them. Added by extra4.
     */
    public static void writeList(String root, String title, java.util.List tasks) throws java.io.IOException {
        java.io.File file = new java.io.File(Logger2.extraFilePath(root, title));
        java.io.File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new java.io.IOException("cannot create " + parent);
        }
        Logger2.writeContent(file, new JsonParser2().toJson(tasks == null ? new java.util.ArrayList<>() : tasks));
    }
}
