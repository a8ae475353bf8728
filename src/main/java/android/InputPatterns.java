package android;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks on text a user typed. The player's search panel (ActivityHolder2.submitSearch) rejects
 * a query that holds a web address before any request is made, since the panel searches by name
 * within its own source page (GUESSED: the code shows only that a match is refused).
 */
public final class InputPatterns {

    private InputPatterns() {
    }

    /**
     * True when text holds a web address anywhere (for example "see www.example.com"); false for
     * null or empty text.
     */
    public static boolean matches(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return Patterns.WEB_URL.matcher(text).find();
    }

    /**
     * The player's danmaku send (ItemHolder.trySubmit, the input bar; ClickHandler5 kind 1, the
     * danmaku InputDialog): text that is empty or holds a web address is refused (false); otherwise
     * it is sent with the playback position and true is returned (the input then closes). The answer
     * goes to NetworkListener kind 5, which shows the comment on the danmaku view once the server
     * accepts it (TaskRunnable2 kind 5). Path and field names are GUESSED: their sender
     * (SearchMatcher.submitQuery) is missing.
     */
    public static boolean matches(android.app.Activity activity, String text, DialogContext danmaku) {
        if (activity == null || danmaku == null || TextUtils.isEmpty(text) || matches(text)) {
            return false;
        }
        java.util.Map<String, Object> fields = new java.util.HashMap<>();
        fields.put("content", text);
        fields.put("time", danmaku.getPlaybackPosition());
        new TaskRunnable6(new RemoteDataLoader(), null, 0).post(com.video.app.UrlCenter.apiBase + DANMAKU_SEND_PATH,
                fields, new NetworkListener(danmaku, text));
        return true;
    }

    /** Under UrlCenter.apiBase (GUESSED). */
    public static final String DANMAKU_SEND_PATH = "/danmaku/send";
}
