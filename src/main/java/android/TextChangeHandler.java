/*
 * Reacts to text edits in several screens through one TextWatcher class whose kind picks both the
 * target's type and the behaviour. Kind 0 drives find-in-page on a doc WebView, kind 1 formats a
 * redeem code, kind 2 filters a local video list, kind 3 tracks a cast URL, kind 4 cuts an
 * EditText at a width limit, and kind 5 adds auto-indent, auto-close and highlighting to a JS
 * editor. Any other kind debounces a highlight task for the rule editor. Kinds 1 and 5 change the
 * text from inside a callback and set a flag on the target around that change (loading, watching),
 * so the nested callback it fires on this watcher returns without acting. Most branches run only
 * when a JniBridge call returns 0; other results go to FallbackHandler or ErrorReporter.
 */
package android;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class TextChangeHandler implements TextWatcher {

    /**
     * Each kind casts this to its own type, so a target of the wrong type throws
     * ClassCastException the first time that branch runs.
     */
    public final KeyEvent.Callback target;
    /**
     * Used by all three callbacks, so one value has to fit the target's type in each of them.
     */
    public final int kind;

    public TextChangeHandler(KeyEvent.Callback target2, int i2) {
        this.kind = i2;
        this.target = target2;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // No kind changes any text here; kind 3 only runs the JniBridge.x check and its handlers.
        switch (this.kind) {
        case 0:
        case 1:
        case 2:
            break;
        case 3:
            switch (JniBridge.x(-524664445)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            break;
        default:
            return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
        case 0:
            break;
        case 1:
            switch (JniBridge.x(758608834)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            break;
        case 2: {
            Activity_LocalVideo video = (Activity_LocalVideo) target;
            switch (JniBridge.x2(525362676)) {
            case 0:
                // A null sequence per the jo check takes the decoded fallback string instead of
                // toString. The text is trimmed, so " cat " is stored as "cat". The query is
                // stored before applyFilter so the filter reads the new value.
                video.searchQuery = JniBridge.jo(sequence, 577153894, -1899216922, -1677153808) != null
                        ? sequence.toString().trim() : StringEncrypt.decrypt(new int[0], 1308673498);
                video.applyFilter();
                break;
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            return;
        }
        case 3:
            return;
        case 4: {
            // Counts a display width over the trimmed text: one for a character inside the decoded
            // range, two otherwise. Once the width passes the decoded limit, the text is set to
            // the part before the character that pushed it over.
            EditText text = (EditText) target;
            Editable editable = text.getText();
            String content = editable.toString().trim();
            // Cursor taken before setText, which resets it, then clamped to the new length so
            // setSelection stays within range.
            int selectionEnd = Selection.getSelectionEnd(editable);
            int width = 0;
            for (int index = 0; !JniBridge.jge(index, content.length(), -1193252059, 934399958, -1074554493); index++) {
                char c = content.charAt(index);
                // Characters outside the single-width range count as two
                if (!JniBridge.jlt(c, ConstEncrypt.decodeInt(-78799665, -873487969), 64049137, 724413268, 408869333)
                        && !JniBridge.jgt(c, ConstEncrypt.decodeInt(-396844875, -654664257), 932546379, -763654309,
                        -716425888)) {
                    width++;
                } else {
                    width += 2;
                }
                if (!JniBridge.jle(width, ConstEncrypt.decodeInt(1288842337, 2087719225), -612238010, 395802122, -55265732)) {
                    // The substring comes from the trimmed text, so leading and trailing spaces
                    // are also dropped from the field.
                    text.setText(content.substring(0, index));
                    Editable truncated = text.getText();
                    if (!JniBridge.jle(selectionEnd, truncated.length(), -1394215957, 1365722136, -853505405)) {
                        selectionEnd = truncated.length();
                    }
                    Selection.setSelection(truncated, selectionEnd);
                }
            }
            return;
        }
        case 5: {
            JsSyntaxEditor editor = (JsSyntaxEditor) target;
            switch (JniBridge.x2(-75382970)) {
            case 0: {
                // Both sets and the flag are read once here; indentLevel and watching are written
                // back to the editor directly.
                boolean watching = editor.watching;
                HashSet<Character> closingChars = editor.closingChars;
                HashSet<Character> openingChars = editor.openingChars;
                // A single typed character: adjust the indent level and auto-close pairs
                if (JniBridge.ji(watching ? 1 : 0, -646971552, -208002298, 441966870) != 0
                        && JniBridge.jeq(count, 1, -1303392161, 1878420055, -316962952)
                        && (JniBridge.ji(editor.autoIndent ? 1 : 0, -1062902020, -853328537, 1025795819) != 0
                        || JniBridge.ji(editor.autoClose ? 1 : 0, 1547527661, 622631925, 1233372008) != 0)
                        && !JniBridge.jge(start, sequence.length(), 1033722922, -719573801, -668775027)) {
                    // count is 1 here, so the new character sits at start.
                    char typed = sequence.charAt(start);
                    if (JniBridge.ji(editor.autoIndent ? 1 : 0, -153476119, 609748015, -501212490) != 0) {
                        if (JniBridge.ji(openingChars.contains(Character.valueOf(typed)) ? 1 : 0, 245437384, -1402176130,
                                -1838197818) != 0) {
                            // An opening character updates indentLevel through JniBridge.f with
                            // indentSize; a closing character subtracts indentSize.
                            editor.indentLevel = JniBridge.f(editor.indentLevel, editor.indentSize);
                        } else if (JniBridge.ji(closingChars.contains(Character.valueOf(typed)) ? 1 : 0, 2124737018,
                                -705895861, -1679149375) != 0) {
                            editor.indentLevel -= editor.indentSize;
                        }
                    }
                    if (JniBridge.ji(editor.autoClose ? 1 : 0, 1905697086, -2019052290, -963434320) != 0) {
                        // pairs maps a typed character to its partner; with no entry nothing is
                        // inserted.
                        Character closing = (Character) editor.pairs.get(typed);
                        if (JniBridge.jo(closing, -1434903745, 1588051288, -998466793) != null) {
                            // watching is off during the insert, so the onTextChanged call that
                            // the insert fires on this watcher skips this block instead of acting
                            // on the inserted character. It is turned back on at the end.
                            editor.watching = false;
                            int selectionEnd = editor.getSelectionEnd();
                            Editable text = editor.getText();
                            Objects.requireNonNull(text);
                            text.insert(selectionEnd, closing.toString());
                            if (JniBridge.ji(editor.cursorInsidePair ? 1 : 0, 993784050, 503732575, 362779869) != 0) {
                                // Inserting at the cursor leaves the cursor after the partner.
                                // With cursorInsidePair on it is moved back to selectionEnd,
                                // between the typed character and its partner.
                                editor.setSelection(selectionEnd);
                            }
                            if (JniBridge.ji(editor.autoIndent ? 1 : 0, -1418983559, 1654226619, -111721294) != 0) {
                                // The inserted partner is also counted against indentLevel,
                                // through JniBridge.f or JniBridge.g, so the level reflects both
                                // characters.
                                if (JniBridge.ji(openingChars.contains(closing) ? 1 : 0, -196799507, 2108034558,
                                        -1186913437) != 0) {
                                    editor.indentLevel = JniBridge.f(editor.indentLevel, editor.indentSize);
                                } else if (JniBridge.ji(closingChars.contains(closing) ? 1 : 0, 1401572721, 1649561305,
                                        24788696) != 0) {
                                    editor.indentLevel = JniBridge.g(editor.indentLevel, editor.indentSize);
                                }
                            }
                            editor.watching = true;
                        }
                    }
                }
                break;
            }
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            return;
        }
        default:
            return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
        case 0: {
            Activity_ApiRuleDoc doc = (Activity_ApiRuleDoc) target;
            switch (JniBridge.x2(-546904016)) {
            case 0: {
                String query = editable.toString();
                // An empty query clears the WebView's match highlights and resets countView to the
                // decoded text; any other query starts an asynchronous search for all matches.
                if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -598291141, 944126701, -726480218) != 0) {
                    doc.webView.clearMatches();
                    doc.countView.setText(StringEncrypt.decrypt(new int[0], 450129428));
                } else {
                    doc.webView.findAllAsync(query);
                }
                break;
            }
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            return;
        }
        case 1: {
            Activity_CardRedeem redeem = (Activity_CardRedeem) target;
            // loading blocks re-entry: editable.replace below fires afterTextChanged again on this
            // watcher, which sees loading set and does nothing. The finally clears it even if
            // formatting throws.
            if (JniBridge.ji(redeem.loading ? 1 : 0, -1467871, -672851681, 414105166) == 0) {
                redeem.loading = true;
                try {
                    if (JniBridge.ji(redeem.submitting ? 1 : 0, 2037624022, 909274551, 2145647633) == 0) {
                        // The message view is hidden on each edit unless submitting is set.
                        redeem.messageView.setVisibility(View.INVISIBLE);
                    }
                    String code = editable.toString()
                            .replaceAll(StringEncrypt.decrypt(new int[]{48032, 739, 51583, 40682, 24521, 3844, 61807,
                            47463, 29590, 5357, 53936, 39032}, 1153966357),
                            StringEncrypt.decrypt(new int[0], 1153966357)).toUpperCase(Locale.ROOT);
                    // A code longer than the first decoded limit is cut to the length given by the
                    // second decoded value.
                    if (!JniBridge.jle(code.length(), ConstEncrypt.decodeInt(1921008239, 1109557007), -1840137439,
                            62123095, -1589614074)) {
                        code = code.substring(0, ConstEncrypt.decodeInt(57330984, 868806728));
                    }
                    // The flag for formatCode comes from comparing the new length with statusCode,
                    // the length stored on the previous pass.
                    String formatted = Activity_CardRedeem.formatCode(code,
                            !JniBridge.jle(code.length(), redeem.statusCode, 127507038, -1736565827, -1354384237));
                    // The editable is only replaced when the formatted text differs, so text that
                    // is already formatted triggers no further change.
                    if (JniBridge.ji(formatted.contentEquals(editable) ? 1 : 0, 457330776, -354197045, -1056764701) == 0) {
                        editable.replace(0, editable.length(), formatted);
                    }
                    // Saved for the comparison on the next edit.
                    redeem.statusCode = code.length();
                    // The cursor always goes to the end of the input, or to 0 when getText is null
                    // per this check; an edit in the middle therefore moves the cursor to the end.
                    int cursor = JniBridge.jo(redeem.codeInput.getText(), 1346958823, -1053083399, -1580076946) != null
                            ? redeem.codeInput.getText().length() : 0;
                    redeem.codeInput.setSelection(cursor);
                } finally {
                    redeem.loading = false;
                }
            }
            return;
        }
        case 2:
            switch (JniBridge.x1(-937296772)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            return;
        case 3: {
            CastActivity activity = (CastActivity) target;
            // Changes are ignored while dirty is set.
            if (JniBridge.ji(activity.dirty ? 1 : 0, 897840220, -449998793, -536061669) == 0) {
                String url;
                // A null editable takes the decoded fallback string in place of the trimmed text.
                if (JniBridge.jo(editable, -1872498910, -257774662, 1348696552) == null) {
                    url = StringEncrypt.decrypt(new int[0], -1666015543);
                } else {
                    url = editable.toString().trim();
                }
                switch (JniBridge.x(366105741)) {
                case 0: {
                    int empty = JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -879636054, -771142701, 691709705);
                    SearchMode state = activity.connectionState;
                    if (empty == 0) {
                        // Typing a URL during an ACTIVE session resets that session first; the
                        // state then becomes MANUAL, and the device name is derived from the URL.
                        if (JniBridge.jac(state, SearchMode.ACTIVE, 970079986, 527782661, 369447047)) {
                            activity.resetSession();
                        }
                        activity.connectionState = SearchMode.MANUAL;
                        activity.currentUrl = url;
                        activity.deviceName = AppUtils.fileNameFromUrl(url);
                    } else if (JniBridge.jac(state, SearchMode.MANUAL, -270369396, 434332356, -962387400)) {
                        activity.connectionState = SearchMode.IDLE;
                        activity.currentUrl = null;
                        activity.deviceName = null;
                    }
                    break;
                }
                case 1:
                    FallbackHandler.onMismatch();
                    break;
                case 2:
                    ErrorReporter.reportMismatch();
                    break;
                case 3:
                    FallbackHandler.onTamper();
                    break;
                default:
                    ErrorReporter.reportTamper();
                    break;
                }
            }
            return;
        }
        case 4:
            switch (JniBridge.x1(-212611471)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onMismatch();
                break;
            case 2:
                ErrorReporter.reportMismatch();
                break;
            case 3:
                FallbackHandler.onTamper();
                break;
            default:
                ErrorReporter.reportTamper();
                break;
            }
            return;
        case 5:
            if (JniBridge.jo(editable, -1749321835, 263721976, -1465820899) != null) {
                JsSyntaxEditor editor = (JsSyntaxEditor) target;
                int defaultTabWidth = JsSyntaxEditor.defaultTabWidth;
                // The whole editable is highlighted again on every change.
                editor.highlight(editable);
            }
            return;
        default: {
            RuleAddApiActivity activity = (RuleAddApiActivity) target;
            if (JniBridge.jo(editable, -1550018235, -610710265, 1218963762) != null) {
                JsSyntaxEditor editor = activity.editor;
                String source = editable.toString();
                Handler handler = activity.handler;
                switch (JniBridge.x1(2141878232)) {
                case 0: {
                    // Debounce: replace any pending task with a new delayed one
                    if (JniBridge.jo(activity.highlightTask, -581115678, 1087667546, -1389715256) != null) {
                        handler.removeCallbacks(activity.highlightTask);
                    }
                    // source is read now, and Java strings cannot change, so the posted task gets
                    // this text even if more edits follow before it runs.
                    BackgroundTask2 task = new BackgroundTask2(26, source, activity, editor);
                    activity.highlightTask = task;
                    handler.postDelayed(task, ConstEncrypt.decodeLong(-751800627567951829L, -5863353039711650789L));
                    // Called on every change, not through the delayed task.
                    activity.scheduleRefresh();
                    break;
                }
                case 1:
                    FallbackHandler.onMismatch();
                    break;
                case 2:
                    ErrorReporter.reportMismatch();
                    break;
                case 3:
                    FallbackHandler.onTamper();
                    break;
                default:
                    ErrorReporter.reportTamper();
                    break;
                }
            }
            return;
        }
        }
    }

    private final void skipDelete(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipEditStart(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipEditEnd(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipInsert(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipMerge(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipMark(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipQueue(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipSelect(int i, int i1, int i2, CharSequence sequence) {

    }

    private final void skipTick(int i, int i1, int i2, CharSequence sequence) {

    }
}
