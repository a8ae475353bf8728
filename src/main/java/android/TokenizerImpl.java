/*
 * Splits text for a MultiAutoCompleteTextView. A token ends at the end of the text and starts just
 * after the nearest of three separator characters before the cursor. terminateToken returns the
 * text unchanged, so a completion adds no separator. In both find methods, only the branch where
 * JniBridge.x2 yields 0 does real work; the others call FallbackHandler or ErrorReporter and
 * return 0.
 */
package android;

import android.widget.MultiAutoCompleteTextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class TokenizerImpl implements MultiAutoCompleteTextView.Tokenizer {
    @Override
    public final CharSequence terminateToken(CharSequence text) {
        return text;
    }

    @Override
    public final int findTokenEnd(CharSequence text, int cursor) {
        switch(JniBridge.x2(551375144)) {
            case 0:
                // The token always extends to the end of the text, whatever the cursor.
                return text.length();
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleLast();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
        return 0;
    }

    @Override
    public final int findTokenStart(CharSequence text, int cursor) {
        switch(JniBridge.x2(-1611119613)) {
            case 0:
                int i = cursor;
                // Only the text before the cursor is searched; a cursor past the text length makes
                // substring throw StringIndexOutOfBoundsException.
                String textStr = text.toString().substring(0, i);

                for(int j = JniBridge.g(i, 1); j >= 0; --j) {
                    char c = textStr.charAt(j);
                    // A character matching any of the three ConstEncrypt constants ends the scan,
                    // and the token starts from an index derived from that character's index.
                    if (JniBridge.jeq(c, ConstEncrypt.a(1908044344, 1092112232), 93480844, -1650616756, -1465004880) || JniBridge.jeq(c, ConstEncrypt.a(-1751492229, -1489476607), -2096383948, 658530815, -1796610885) || JniBridge.jeq(c, ConstEncrypt.a(-486415461, -744235325), 1528693269, -170114339, -1637843528)) {
                        return JniBridge.f(j, 1);
                    }
                }

                // With no separator before the cursor, the whole prefix is one token starting at
                // 0.
                return 0;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleLast();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
        return 0;
    }
}
