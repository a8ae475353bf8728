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
     * The player's danmaku send input (ClickHandler5 kind 1, the danmaku InputDialog): text that is
     * empty or holds a web address is refused (false); otherwise it is shown at once as a comment
     * on the danmaku view of the danmaku controller at the current playback position and true is
     * returned (the dialog then closes). Sending it to a server is not in the code (GUESSED: local
     * echo only).
     */
    public static boolean matches(android.app.Activity activity, String text, DialogContext danmaku) {
        if (activity == null || danmaku == null || TextUtils.isEmpty(text) || matches(text)) {
            return false;
        }
        if (danmaku.danmakuView != null) {
            danmaku.danmakuView.addDanmaku(danmaku.getPlaybackPosition(), new DanmakuComment(text, null));
        }
        return true;
    }
}
