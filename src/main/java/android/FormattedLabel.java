/*
 * Builds a display string from a count, a text and an enabled flag. The ji result for the flag
 * picks the branch. When it is nonzero and count is positive, the result is a prefix followed by
 * the count. Every other case appends the text to a prefix through TextFormatter.decryptAndAppend,
 * and the prefix differs between the nonzero and zero branches.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FormattedLabel {
    public final String text;
    public final boolean enabled;
    public final int count;

    public FormattedLabel(int count, String text, boolean enabled) {
        this.enabled = enabled;
        this.text = text;
        this.count = count;
    }

    public final String format() {
        int flag = JniBridge.ji(this.enabled ? 1 : 0, 1866019377, -1196183559, -416767816);
        String text = this.text;
        if (flag != 0) {
            int count = this.count;
            // A count of zero or less falls back to the text form. For example, count 3 yields the
            // prefix plus "3", while count 0 yields the prefix plus the text.
            if (count > 0) {
                return StringEncrypt.r(new int[]{53329}, 841458499) + count;
            }
            StringBuilder builder = new StringBuilder();
            return TextFormatter.decryptAndAppend(new int[]{53329, 27004}, 841458499, builder, text);
        }
        StringBuilder builder = new StringBuilder();
        return TextFormatter.decryptAndAppend(new int[]{53324}, 841458499, builder, text);
    }
}
