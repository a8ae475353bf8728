/*
 * Marks error lines in the editor's text: it removes earlier error spans, collects zero-based line
 * indexes from a compile check and from a bracket-balance scan, and covers each of those lines
 * with an error span. The scan walks the source once, skipping delimited runs and other regions so
 * their brackets are not counted, and records the first unmatched closer or else the latest
 * still-open opener. Lines come from splitting the source, and their offsets are clamped to the
 * editor's current length. The editor is then invalidated so the spans are drawn.
 */
package com.video.activity;

import android.ErrorReporter;
import android.ErrorReporter2;
import android.FallbackHandler;
import android.FontUtils;
import android.IntKeyPair;
import android.TextFormatter;
import android.text.Editable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class ErrorHighlightTask implements Runnable {
    public final JsSyntaxEditor editor;
    /**
     * Not used to choose lines; it is handed unchanged to every JsErrorLineSpan this task creates.
     */
    public final int errorLine;
    /**
     * Text that is checked and split into lines; run() may replace it with the editor's current
     * text, so offsets can describe a different text than the one being spanned.
     */
    public final String source;

    public ErrorHighlightTask(JsSyntaxEditor editor, String source, int errorLine) {
        this.editor = editor;
        this.source = source;
        this.errorLine = errorLine;
    }

    @Override
    public final void run() {
        Pattern[] patterns = RuleAddApiActivity.stringPatterns;
        JsSyntaxEditor editor = this.editor;
        Editable text = editor.getEditableText();
        if (JniBridge.jo(text, 610162851, 246636720, 441386339) == null) {
            return;
        }

        String code = this.source;
        if (JniBridge.jo(code, -270203897, 1861142358, -1314259423) == null) {
            code = text.toString();
        }

        // Remove previously set error markers
        RuleAddApiActivity.JsErrorLineSpan[] oldSpans = text.getSpans(0, text.length(), RuleAddApiActivity.JsErrorLineSpan.class);
        int spanCount = oldSpans.length;
        for (int i = 0; !JniBridge.jge(i, spanCount, 1450350135, -601606373, -1158374308); i++) {
            text.removeSpan(oldSpans[i]);
        }

        Pattern weightPattern = FontUtils.WEIGHT_PATTERN;
        // A set, so a line flagged by both the compile check and the bracket scan gets only one
        // span.
        HashSet<Integer> errorLines = new HashSet<>();
        IntKeyPair compileError = FontUtils.compileJs(code);
        if (JniBridge.jo(compileError, -478266668, 1597783282, -1931461802) != null) {
            // The id is used as a zero-based line index, because it is later compared with a line
            // counter that starts at 0.
            errorLines.add(compileError.id);
        }

        // Only result 0 goes on to highlight; every other case returns after its handler, leaving
        // the old spans removed, no new ones added and no invalidate call.
        switch (JniBridge.x2(-1953861636)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleFatal();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }

        // Line of the first unbalanced bracket, or null when all brackets match
        int[] bracketErrors;
        scan:
        {
            if (JniBridge.jo(code, -1476861845, -1200362853, 791230336) != null) {
                // pos is the scan index; each depth counts open minus closed for one bracket kind,
                // and each last* field holds the position of the latest opener of that kind, or -1
                // if there is none.
                int pos = 0;
                int parenDepth = 0;
                int braceDepth = 0;
                int bracketDepth = 0;
                int lastParen = -1;
                int lastBrace = -1;
                int lastBracket = -1;
                while (true) {
                    if (!JniBridge.jge(pos, code.length(), -1090300884, 256524098, -2132060642)) {
                        char ch = code.charAt(pos);
                        // A character equal to either of two values starts a run that ends at the
                        // next copy of that same character; brackets inside the run are not
                        // counted.
                        if (JniBridge.jeq(ch, ConstEncrypt.a(-320777218, -599560532), -718019022, 1569212724,
                                -1206283658) || JniBridge.jeq(ch, ConstEncrypt.a(-1543325712, -1801418073),
                                1716660300, 188406895, 1573570899)) {
                            pos++;
                            for (; !JniBridge.jge(pos, code.length(), 1116800406, 1376283102, 540758328); pos++) {
                                // A third value causes the character after it to be skipped, so a
                                // delimiter there does not end the run.
                                if (JniBridge.jeq(code.charAt(pos), ConstEncrypt.a(1914750655, 1115880339), 1698657848,
                                        2039003663, 739635527)) {
                                    pos++;
                                } else if (JniBridge.jeq(code.charAt(pos), ch, 1885731758, -1650572947, -581335117)) {
                                    break;
                                }
                            }
                            // Steps past the closing delimiter; if the run is never closed, pos
                            // runs past the end and the next pass ends the scan.
                            pos++;
                            continue;
                        }
                        // Same skipping as above, but the run ends at one fixed value instead of
                        // at the opening character.
                        if (JniBridge.jeq(ch, ConstEncrypt.a(-804611173, -525818229), -293153605, -1618301190,
                                1101940529)) {
                            pos++;
                            for (; !JniBridge.jge(pos, code.length(), 1729258809, -1212608063, -536262264); pos++) {
                                if (JniBridge.jeq(code.charAt(pos), ConstEncrypt.a(1970050802, 1171172318), -1034869063,
                                        1621147458, -1840012149)) {
                                    pos++;
                                } else if (JniBridge.jeq(code.charAt(pos), ConstEncrypt.a(282969789, 545258413),
                                        -808042233, -47464795, 39830226)) {
                                    break;
                                }
                            }
                            pos++;
                            continue;
                        }
                        if (JniBridge.jeq(ch, ConstEncrypt.a(1786401551, 1524133456), -747286758, 426802061,
                                -89716249)) {
                            if (!JniBridge.jge(JniBridge.f(pos, 1), code.length(), 1277962052, -976375471, -1186747547)) {
                                char next = code.charAt(pos + 1);
                                if (JniBridge.jeq(next, ConstEncrypt.a(-1685924119, -1423905866), 592820982,
                                        -1633041129, -1923202415)) {
                                    // Skips to the next occurrence of the given value, or to the
                                    // end of the text if there is none, and then moves one past
                                    // it.
                                    pos = code.indexOf(ConstEncrypt.a(1131639745, 1943097019), pos);
                                    if (pos < 0) {
                                        pos = code.length();
                                    }
                                    pos++;
                                    continue;
                                }
                                if (JniBridge.jeq(next, ConstEncrypt.a(-517540117, -779826255), -1080343958,
                                        -314778085, 1644536065)) {
                                    // Searches for the terminator from two characters on and
                                    // resumes two positions after its start; without one, the rest
                                    // of the text is skipped.
                                    int endIndex = code.indexOf(StringEncrypt.r(new int[]{556, 47983}, -700327795),
                                            JniBridge.f(pos, 2));
                                    if (endIndex < 0) {
                                        pos = code.length();
                                        pos++;
                                        continue;
                                    }
                                    pos = endIndex + 1;
                                    pos++;
                                    continue;
                                }
                            }
                            // Any other case is measured by findLiteralEnd; a positive result
                            // resumes the scan exactly at that index, otherwise the character
                            // falls through to the bracket handling.
                            int tokenEnd = FontUtils.findLiteralEnd(pos, code);
                            if (tokenEnd > 0) {
                                pos = tokenEnd - 1;
                                pos++;
                                continue;
                            }
                        }
                        if (ch != '(') {
                            if (ch != ')') {
                                if (ch != '[') {
                                    if (ch != ']') {
                                        if (ch != '{') {
                                            if (ch == '}') {
                                                braceDepth--;
                                            }
                                        } else {
                                            braceDepth++;
                                            lastBrace = pos;
                                        }
                                    } else {
                                        bracketDepth--;
                                    }
                                } else {
                                    bracketDepth++;
                                    lastBracket = pos;
                                }
                            } else {
                                parenDepth--;
                            }
                        } else {
                            parenDepth++;
                            lastParen = pos;
                        }
                        // A negative depth means a closer appeared before any matching opener; the
                        // loop is left with pos still pointing at that closer.
                        if (parenDepth >= 0 && bracketDepth >= 0 && braceDepth >= 0) {
                            pos++;
                            continue;
                        }
                    } else {
                        // End of text is signalled by -1, so the check below tells it apart from a
                        // stray closer.
                        pos = -1;
                    }
                    // A closing bracket without an opening one
                    if (pos >= 0) {
                        // The position of the stray closer is turned into a line index by
                        // countChar.
                        bracketErrors = new int[]{FontUtils.countChar(pos, code)};
                        break scan;
                    }
                    if (JniBridge.ji(parenDepth, 948565463, -235067467, -103354606) == 0
                            && JniBridge.ji(bracketDepth, 2006115952, 752236409, 1810295929) == 0
                            && JniBridge.ji(braceDepth, 51938197, -1886052194, -1137729925) == 0) {
                        // Leaves the loop with every bracket balanced, which falls through to the
                        // null result.
                        break;
                    }
                    // Unclosed brackets: report the last opening one
                    int lastOpen;
                    // Depths are never negative here and at least one is positive, so the greatest
                    // latest-opener position among the unclosed kinds is picked; e.g. "f(x) {"
                    // leaves braceDepth 1 and lastBrace 5, so lastOpen is 5.
                    if (parenDepth > 0 && lastParen >= 0) {
                        lastOpen = Math.max(-1, lastParen);
                    } else {
                        lastOpen = -1;
                    }
                    if (braceDepth > 0 && lastBrace >= 0) {
                        lastOpen = Math.max(lastOpen, lastBrace);
                    }
                    if (bracketDepth > 0 && lastBracket >= 0) {
                        lastOpen = Math.max(lastOpen, lastBracket);
                    }
                    // A lastOpen of -1 falls back to the end of the text.
                    bracketErrors = new int[]{FontUtils.countChar(lastOpen < 0 ? code.length() : lastOpen, code)};
                    break scan;
                }
            }
            bracketErrors = null;
        }

        if (JniBridge.jo(bracketErrors, -461415659, -1122182947, 1774304952) != null) {
            int errorCount = bracketErrors.length;
            for (int i = 0; !JniBridge.jge(i, errorCount, 1851436351, -197363194, -1429935543); i++) {
                errorLines.add(bracketErrors[i]);
            }
        }

        int[] lineNumbers;
        if (JniBridge.ji(errorLines.isEmpty() ? 1 : 0, -739498408, -1800219412, 2013056964) != 0) {
            lineNumbers = null;
        } else {
            // Iteration order of the set does not matter, since every line is checked against
            // every entry.
            lineNumbers = new int[errorLines.size()];
            Iterator<Integer> iterator = errorLines.iterator();
            int index = 0;
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 802085122, 681643043, 936241233) != 0) {
                lineNumbers[index] = iterator.next();
                index++;
            }
        }

        if (JniBridge.jo(lineNumbers, -2071934147, 623502774, -1861544965) != null
                && JniBridge.ji(lineNumbers.length, -876681724, -1855713228, 1786301248) != 0) {
            // A limit of -1 keeps trailing empty pieces, so a text that ends in the separator
            // still yields a final empty line.
            String[] lines = code.split(StringEncrypt.r(new int[]{4457}, 163228429), -1);
            int textLength = text.length();
            int lineStart = 0;
            for (int line = 0; !JniBridge.jge(line, lines.length, 20407838, 182491537, 997573375); line++) {
                // Every line except the last gets 1 added for its separator; e.g. pieces "ab" and
                // "c" give lengths 3 and 1 and start offsets 0 and 3.
                int lineLength = lines[line].length() + (!JniBridge.jge(line, lines.length - 1, 481579162, 577324218, 243214672) ? 1 : 0);
                int lineCount = lineNumbers.length;
                int k = 0;
                while (!JniBridge.jge(k, lineCount, -966217262, -575742648, 727994858)) {
                    // Empty lines, such as a trailing empty piece, get no span.
                    if (!JniBridge.jeq(line, lineNumbers[k], -673499827, 448339842, -37742657) || lineLength <= 0) {
                        k++;
                        continue;
                    }
                    long startOffset = lineStart;
                    if (textLength < 0) {
                        ErrorReporter2.throwIllegalArgument(TextFormatter.format(textLength, "0 > "));
                        return;
                    }
                    long maxOffset = textLength;
                    // Clamps the range to [0, textLength], since the split text may be longer than
                    // the editor's text.
                    int start = (int) Math.min(maxOffset, Math.max(startOffset, 0L));
                    long endOffset = lineStart + lineLength;
                    if (textLength < 0) {
                        ErrorReporter2.throwIllegalArgument(TextFormatter.format(textLength, "0 > "));
                        return;
                    }
                    int end = (int) Math.min(maxOffset, Math.max(endOffset, 0L));
                    // A span is set only when the clamped range is non-empty.
                    if (!JniBridge.jge(start, end, -2122258989, -373168377, 1491287972)) {
                        text.setSpan(new RuleAddApiActivity.JsErrorLineSpan(this.errorLine), start, end,
                                ConstEncrypt.a(1473830060, 1736106493));
                    }
                    // Line indexes are unique, so the search stops at the first match.
                    break;
                }
                lineStart += lineLength;
            }
            // Redraws the editor, whether or not any span was added.
            editor.invalidate();
            return;
        }
        editor.invalidate();
    }
}
