/*
 * Filters edits to a JsSyntaxEditor so that a qualifying inserted character comes back rebuilt by
 * JsSyntaxEditor.appendIndent with an indentation amount. It reads the editor's flags, opening and
 * closing character sets and sizes, and counts indentation from the text before the edit. Edits
 * that fail the entry checks pass through as the unchanged source.
 */
package android;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;

public final class SyntaxEditorInputFilter implements InputFilter {
    public final JsSyntaxEditor editor;

    public SyntaxEditorInputFilter(JsSyntaxEditor jsSyntaxEditor) {
        this.editor = jsSyntaxEditor;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        JsSyntaxEditor jsSyntaxEditor = this.editor;
        CharSequence charSequence2 = charSequence;
        HashSet hashSet = jsSyntaxEditor.closingChars;
        // All four checks must pass. filterEnabled and autoIndent each go through JniBridge.ji,
        // jge on i against the source length must be false, and the source char at i must satisfy
        // jeq against a decoded constant.
        if (JniBridge.ji(jsSyntaxEditor.filterEnabled ? 1 : 0, 679031858, -1949123239, -1828080613) != 0
                && JniBridge.ji(jsSyntaxEditor.autoIndent ? 1 : 0, 1726379730, -316670568, -1151617478) != 0
                && !JniBridge.jge(i, charSequence.length(), -269607113, 928231021, -400585686)
                && JniBridge.jeq(charSequence.charAt(i), ConstEncrypt.decode(195054602, 990015856), -369946853, 1752737285, -1322675090)) {
            // When jeq matches the destination length with the edit end i4, the per-line count is
            // skipped and the editor's baseIndent is used.
            if (JniBridge.jeq(spanned.length(), i4, 1910387495, 1262873383, 171566448)) {
                return JsSyntaxEditor.appendIndent(charSequence, jsSyntaxEditor.baseIndent);
            }
            // Only destination text before the edit start i3 feeds the count.
            CharSequence before = spanned.subSequence(0, i3);
            // Integrity check: any non-zero value takes a trap path.
            int guard = JniBridge.x1(-1029592040);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            TamperGuard.report();
                            // An InputFilter that returns null keeps the original replacement, so
                            // a non-zero guard leaves the edit unindented.
                            return null;
                        }
                        TamperTrap.report();
                        return null;
                    }
                    TamperGuard.abort();
                    return null;
                }
                TamperTrap.abort();
                return null;
            }
            String[] split = before.toString().split(StringEncrypt.decode(new int[]{58036}, 1215735320));
            int length = split.length;
            int i5 = 0;
            for (int i6 = 0; !JniBridge.jge(i6, length, -759091958, 379160076, -184904074); i6++) {
                String str = split[i6];
                int loopGuard = JniBridge.x2(339430035);
                if (loopGuard != 0) {
                    if (loopGuard != 1) {
                        if (loopGuard != 2) {
                            if (loopGuard != 3) {
                                TamperGuard.report();
                                return null;
                            }
                            TamperTrap.report();
                            return null;
                        }
                        TamperGuard.abort();
                        return null;
                    }
                    TamperTrap.abort();
                    return null;
                }
                // Each non-empty piece counts by its last char. An opening char adds indentSize, a
                // closing char adds JniBridge.t(indentSize), and any other char adds nothing. With
                // indentSize 4, two pieces ending in opening chars give 8.
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1280274616, -707323728, -1455794824) == 0) {
                    char charAt = str.charAt(str.length() - 1);
                    if (JniBridge.ji(jsSyntaxEditor.openingChars.contains(Character.valueOf(charAt)) ? 1 : 0, -2009698230, 109824320, -1105230726) != 0) {
                        i5 += jsSyntaxEditor.indentSize;
                    } else if (JniBridge.ji(hashSet.contains(Character.valueOf(charAt)) ? 1 : 0, -1017206962, 1111298872, -1312716538) != 0) {
                        i5 += JniBridge.t(jsSyntaxEditor.indentSize);
                    }
                }
            }
            // A closing char right after the edit end removes one indentSize, so the example above
            // drops from 8 to 4.
            if (JniBridge.ji(hashSet.contains(Character.valueOf(spanned.charAt(i4))) ? 1 : 0, -1840749972, 2040797951, -615627293) != 0) {
                i5 -= jsSyntaxEditor.indentSize;
            }
            charSequence2 = JsSyntaxEditor.appendIndent(charSequence, i5);
            return charSequence2;
        }
        return charSequence2;
    }
}
