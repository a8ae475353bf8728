package android;

import android.text.Html;
import android.text.TextUtils;

/** Notice titles with simple HTML markup (bold, colour, line breaks). */
public final class TextMarkup {
    private TextMarkup() {
    }

    /** Whether the title shows any text once its markup is removed. */
    public static boolean hasText(String markup) {
        return !TextUtils.isEmpty(markup) && render(markup).toString().trim().length() > 0;
    }

    /** The title as styled text. */
    public static CharSequence render(String markup) {
        if (markup == null) {
            return "";
        }
        return Html.fromHtml(markup, Html.FROM_HTML_MODE_COMPACT);
    }
}
