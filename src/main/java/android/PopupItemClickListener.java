/*
 * Handles popup menu clicks for two screens, chosen by kind: 0 sets the download concurrency limit
 * on DownloadGroupActivity, and any other kind runs the rule editor menu of RuleAddApiActivity.
 * Editor items are matched by JniBridge.jeq against constants 1 to 5: submit the rule, copy the
 * editor text and mode as JSON to the clipboard, paste such JSON back after a mode check,
 * re-indent the text, and open a documentation page chosen by mode. Mode checks always test
 * isLiveMode first, then isDebugMode, then fall to a default.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.DownloadGroupActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import org.json.JSONObject;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int kind;
    public final BaseActivity activity;

    public PopupItemClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any kind other than 0 takes the default branch, which casts the activity to
        // RuleAddApiActivity; a kind that does not match the real activity class throws
        // ClassCastException at the cast.
        switch (this.kind) {
            default: {
                RuleAddApiActivity rAA = (RuleAddApiActivity) this.activity;

                // Every path of this case returns true except the early false return in the
                // documentation item, so unmatched item ids also count as handled.
                boolean handled = true;
                if (JniBridge.jeq(item.getItemId(), 1, -1752431322, 1066869844, -1732699134)) {
                    rAA.submitRule();
                } else {
                    // The labelled block lets the paste branch stop with break menuAction after a
                    // type-mismatch toast, which skips the editor update and the success toast.
                    menuAction: {
                        if (JniBridge.jeq(item.getItemId(), 2, 2036700420, 718684479, 1662118219)) {
                            String apiContent = null;
                            try {
                                // The editor text is read first because the default-mode source
                                // name below is derived from it by getSourceName.
                                apiContent = rAA.getEditorText();
                                JSONObject sOj = new JSONObject();
                                // The source name is chosen by the same live, then debug, then
                                // default order as the type and label below; a live-mode source
                                // and a debug-mode source each take a fixed StringEncrypt value.
                                String sN = JniBridge.ji(rAA.isLiveMode() ? 1 : 0, 414622319, 1557618220, 1958986035) != 0
                                        ? StringEncrypt.r(new int[]{25380, 64368, 60513, 23227}, 163228429)
                                        : JniBridge.ji(rAA.isDebugMode() ? 1 : 0, -1501062851, 383493389, -2130837184) != 0
                                        ? StringEncrypt.r(new int[]{26519, 52360, 12721, 48183}, 163228429)
                                        : RuleAddApiActivity.getSourceName(apiContent);
                                // Type number is 2 on the live branch, 3 on the debug branch and 1
                                // otherwise; the paste branch compares against these same numbers,
                                // so changing one side means changing the other.
                                int sT = JniBridge.ji(rAA.isLiveMode() ? 1 : 0, -1348278923, -934511702, 1464640431) != 0
                                        ? 2
                                        : JniBridge.ji(rAA.isDebugMode() ? 1 : 0, 896582467, 1432281197, 1351360094) != 0
                                        ? 3 : 1;
                                String mT = JniBridge.ji(rAA.isLiveMode() ? 1 : 0, 1174921429, 956555187, 1336279574) != 0
                                        ? StringEncrypt.r(new int[]{25380, 64368, 60513, 23227, 31951, 63460}, 163228429)
                                        : JniBridge.ji(rAA.isDebugMode() ? 1 : 0, 1798395839, -485038165, -1199207068) != 0
                                        ? StringEncrypt.r(new int[]{26519, 52360, 12721, 48183, 31951, 63460}, 163228429)
                                        : StringEncrypt.r(new int[]{4393, 43126, 60002, 26182}, 163228429);
                                // The JSON gets three keys: source name, editor content and type
                                // number; paste reads the content and type back using the same
                                // StringEncrypt arrays as keys.
                                sOj.put(StringEncrypt.r(new int[]{4365, 43076, 25547, 13370}, 163228429), sN);
                                sOj.put(StringEncrypt.r(new int[]{4361, 43094, 25573, 13360, 62831, 42392}, 163228429), apiContent);
                                sOj.put(StringEncrypt.r(new int[]{4369, 43088, 25546, 13370, 62815, 42372, 23466, 5088}, 163228429), sT);
                                ClipboardManager cPM = (ClipboardManager) rAA.getSystemService(StringEncrypt.r(new int[]{4352,
                                        43081, 25551, 13359, 62825, 42386, 23483, 5111, 55642}, 163228429));
                                // The clipboard is written only when the JniBridge.jo check on the
                                // manager passes, but the toast below is shown either way.
                                if (JniBridge.jo(cPM, -1249487937, -424085102, 1671206749) != null) {
                                    ClipData cDt = ClipData.newPlainText(mT, sOj.toString());
                                    cPM.setPrimaryClip(cDt);
                                }
                                ToastUtil.show(rAA,
                                        StringEncrypt.r(new int[]{19601, 62425, 12892, 26223, 42849, 10441, 15525}, 163228429), 0);
                            } catch (Exception e) {
                                // Any exception from reading the editor, building the JSON or
                                // setting the clip shows this toast instead; nothing is rethrown.
                                ToastUtil.show(rAA, StringEncrypt.r(new int[]{19103, 63967, 14999, 47482}, 163228429), 0);
                            }
                        } else if (JniBridge.jeq(item.getItemId(), 3, 1704995781, 2003834888, 577900221)) {
                            // Paste reads the first clipboard item, parses it as the JSON written
                            // by the copy branch and, if its type fits the current mode, loads its
                            // content into the editor.
                            ClipboardManager cPM = (ClipboardManager) rAA.getSystemService(StringEncrypt.r(new int[]{4352,
                                    43081, 25551, 13359, 62825, 42386, 23483, 5111, 55642}, 163228429));
                            // The manager check and the hasPrimaryClip check must both pass;
                            // otherwise the shared toast used for a missing or empty clip is
                            // shown.
                            if (JniBridge.jo(cPM, -476293984, -1513445462, 1995755130) != null
                                    && JniBridge.ji(cPM.hasPrimaryClip() ? 1 : 0, -518808420, -613284427, 180593753) != 0) {
                                ClipData cPC = cPM.getPrimaryClip();
                                if (JniBridge.ji(cPC.getItemCount(), -656137393, -358610473, 48633832) != 0) {
                                    // getPrimaryClip is fetched again rather than reusing cPC, and
                                    // only item 0 is read; a non-text item gives null, which is
                                    // then handled like empty text.
                                    CharSequence clipText = cPM.getPrimaryClip().getItemAt(0).getText();
                                    // 非文本内容按空处理
                                    String cCP = clipText != null ? clipText.toString() : null;
                                    if (JniBridge.ji(TextUtils.isEmpty(cCP) ? 1 : 0, -1736692552, 41939697, -1432231111) != 0) {
                                        ToastUtil.show(rAA,
                                                StringEncrypt.r(new int[]{17161, 9489, 1241, 31333, 36721}, 163228429), 0);
                                    } else {
                                        try {
                                            // Malformed JSON throws here and ends in the catch
                                            // below with a failure toast, leaving the editor
                                            // unchanged.
                                            JSONObject jSN = new JSONObject(cCP);
                                            // A missing type key defaults to 1; each rejection
                                            // below also requires the has check on the type key,
                                            // so an entry with no type key passes the mode check
                                            // in every mode.
                                            int sTP = jSN.optInt(StringEncrypt.r(new int[]{4369, 43088, 25546,
                                                    13370, 62815, 42372, 23466, 5088}, 163228429), 1);
                                            // In live mode only type 2 is accepted, e.g. a clip
                                            // copied in debug mode with type 3 shows the mismatch
                                            // toast and leaves the editor as it was.
                                            if (JniBridge.ji(rAA.isLiveMode() ? 1 : 0, 1597885335, 1239905750, 645432113) != 0) {
                                                if (!JniBridge.jeq(sTP, 2, 554863518, -2142792177, -1846075167)
                                                        && JniBridge.ji(jSN.has(StringEncrypt.r(new int[]{4369,
                                                        43088, 25546, 13370, 62815, 42372, 23466, 5088}, 163228429))
                                                        ? 1 : 0, -1490273225, -1666229853, 186734820) != 0) {
                                                    ToastUtil.show(rAA,
                                                            StringEncrypt.r(new int[]{39572, 62425, 12995, 17944,
                                                            42590, 10810, 13630, 39489, 35623}, 163228429), 0);
                                                    break menuAction;
                                                }
                                            } else if (JniBridge.ji(rAA.isDebugMode() ? 1 : 0, -1947395082, 976804711, -2122842655) != 0) {
                                                // Debug mode accepts only type 3, with its own
                                                // mismatch toast.
                                                if (!JniBridge.jeq(sTP, 3, -2016800718, 198380638, -1128586980)
                                                        && JniBridge.ji(jSN.has(StringEncrypt.r(new int[]{4369,
                                                        43088, 25546, 13370, 62815, 42372, 23466, 5088}, 163228429))
                                                        ? 1 : 0, -2052325224, -2044311896, 858291008) != 0) {
                                                    ToastUtil.show(rAA,
                                                            StringEncrypt.r(new int[]{39572, 62425, 12995, 17067,
                                                            37286, 63466, 54194, 39489, 35623}, 163228429), 0);
                                                    break menuAction;
                                                }
                                            } else if (JniBridge.ji(jSN.has(StringEncrypt.r(new int[]{4369,
                                                    43088, 25546, 13370, 62815, 42372, 23466, 5088}, 163228429)) ? 1
                                                    : 0, -866545936, 1341737878, -1291651050) != 0
                                                    && !JniBridge.jeq(sTP, 1, -1241094391, -4201915, 2031859772)) {
                                                // In the default mode a clip carrying type 2 or 3 is
                                                // rejected, so live or debug content cannot be
                                                // pasted into a plain rule.
                                                ToastUtil.show(rAA,
                                                        StringEncrypt.r(new int[]{17033, 10456, 14426, 25914, 62763,
                                                        42423, 23433, 5029, 20730, 60481}, 163228429), 0);
                                                break menuAction;
                                            }
                                            // Content is applied only when the content key exists
                                            // and the editor check passes; the success toast below
                                            // is still shown when neither holds.
                                            if (JniBridge.ji(jSN.has(StringEncrypt.r(new int[]{4361, 43094,
                                                    25573, 13360, 62831, 42392}, 163228429)) ? 1 : 0, 188694243,
                                                    -9968487, -990189814) != 0 && JniBridge.jo(rAA.editor,
                                                    918114012, 470953629, 436821297) != null) {
                                                String bBX = jSN.optString(StringEncrypt.r(new int[]{4361, 43094,
                                                        25573, 13360, 62831, 42392}, 163228429),
                                                        StringEncrypt.r(new int[0], 163228429));
                                                // The text goes to setTextHighlighted and then, with
                                                // the same editor, to highlightDelayed; the format
                                                // branch uses the same pair.
                                                rAA.editor.setTextHighlighted(bBX);
                                                RuleAddApiActivity.highlightDelayed(rAA.editor, bBX);
                                            }
                                            ToastUtil.show(rAA,
                                                    StringEncrypt.r(new int[]{19103, 63808, 438, 26304}, 163228429), 0);
                                        } catch (Exception e) {
                                            ToastUtil.show(rAA,
                                                    StringEncrypt.r(new int[]{19103, 63808, 14999, 47482}, 163228429), 0);
                                        }
                                    }
                                } else {
                                    ToastUtil.show(rAA,
                                            StringEncrypt.r(new int[]{17161, 9489, 1241, 31333, 36721}, 163228429), 0);
                                }
                            } else {
                                ToastUtil.show(rAA,
                                        StringEncrypt.r(new int[]{17161, 9489, 1241, 31333, 36721}, 163228429), 0);
                            }
                        } else if (JniBridge.jeq(item.getItemId(), 4, -460323565, -1346532935, 2073014746)) {
                            // Re-indents the editor text line by line by bracket depth and puts
                            // the result back into the editor.
                            String contentToSave = rAA.getEditorText();
                            String fRL;
                            if (JniBridge.jo(contentToSave, 781671414, 452812667, 80230909) == null) {
                                fRL = StringEncrypt.r(new int[0], -700327795);
                            } else {
                                // A limit of -1 keeps trailing empty pieces, so blank lines at the
                                // end are re-emitted as separators rather than lost.
                                String[] cL = contentToSave.split(StringEncrypt.r(new int[]{524}, -700327795), -1);
                                StringBuilder rB = new StringBuilder();
                                int length = cL.length;
                                // cDepth counts open blocks: a line starting with one of three
                                // closing markers lowers it before the line is written, and a line
                                // ending with one of three opening markers raises it for the
                                // following lines. E.g. an opener line at depth 0 is written
                                // unindented and sets 1, the next line gets one indent unit, and a
                                // closing line drops back to 0 before it is indented, so it lines
                                // up with its opener.
                                int cDepth = 0;
                                for (int lineIndex = 0; !JniBridge.jge(lineIndex, length, -904681088, 2105831243, -2026505285); lineIndex++) {
                                    // trim removes the old indentation on both sides, so only
                                    // cDepth decides how far each line is indented.
                                    String line = cL[lineIndex].trim();
                                    // Blank or whitespace-only lines become just a separator, with
                                    // no indent and no change to cDepth.
                                    if (JniBridge.ji(line.isEmpty() ? 1 : 0, -260252682, 238025651, -823059147) != 0) {
                                        rB.append(StringEncrypt.r(new int[]{524}, -700327795));
                                    } else {
                                        if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{635}, -700327795))
                                                ? 1 : 0, -1202620758, 196911466, -2091914576) != 0
                                                || JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{559},
                                                -700327795)) ? 1 : 0, -202646769, 1154827644, -2019777789) != 0
                                                || JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{603},
                                                -700327795)) ? 1 : 0, -825148598, 145373449, -153534669) != 0) {
                                            // Clamping at 0 keeps extra closing lines from making
                                            // the depth negative, so later lines are never
                                            // under-indented below column 0.
                                            cDepth = Math.max(0, cDepth - 1);
                                        }
                                        for (int k = 0; !JniBridge.jge(k, cDepth, -247726073, -798260187, 301316434); k++) {
                                            // One indent unit is appended per open level, e.g.
                                            // three units at depth 3.
                                            rB.append(StringEncrypt.r(new int[]{550, 47968}, -700327795));
                                        }
                                        // 添加当前行（去除已有缩进）
                                        rB.append(line);
                                        rB.append(StringEncrypt.r(new int[]{524}, -700327795));
                                        if (JniBridge.ji(line.endsWith(StringEncrypt.r(new int[]{637}, -700327795))
                                                ? 1 : 0, -420316255, -869514348, 444335429) != 0
                                                || JniBridge.ji(line.endsWith(StringEncrypt.r(new int[]{558},
                                                -700327795)) ? 1 : 0, -1996737794, -1642648561, 642327425) != 0
                                                || JniBridge.ji(line.endsWith(StringEncrypt.r(new int[]{605},
                                                -700327795)) ? 1 : 0, -800365344, -599768484, 1017715660) != 0) {
                                            cDepth++;
                                        }
                                    }
                                }
                                // 去掉最后追加的分隔符
                                if (rB.length() > 0) {
                                    // Every piece appends one separator, so a non-empty builder
                                    // always ends with one, and it is removed here.
                                    fRL = rB.substring(0, rB.length() - 1);
                                } else {
                                    fRL = StringEncrypt.r(new int[0], -700327795);
                                }
                            }
                            // If the editor check fails, the formatted text is dropped and no
                            // toast is shown.
                            if (JniBridge.jo(rAA.editor, -880660912, 833035808, -897118976) != null) {
                                rAA.editor.setTextHighlighted(fRL);
                                RuleAddApiActivity.highlightDelayed(rAA.editor, fRL);
                                ToastUtil.show(rAA, StringEncrypt.r(new int[]{19601, 49177, 15529, 26441}, 163228429), 0);
                            }
                        } else if (JniBridge.jeq(item.getItemId(), 5, 180662873, 800544594, 366073979)) {
                            // The documentation page gets one StringEncrypt argument in live mode,
                            // another in debug mode and a third otherwise.
                            if (JniBridge.ji(rAA.isLiveMode() ? 1 : 0, 1509067832, 228610259, 1693507995) != 0) {
                                Activity_ApiRuleDoc.start(rAA,
                                        StringEncrypt.r(new int[]{327, 47199, 29594, 9262, 58653, 46546, 19450, 928,
                                        51459, 44660, 26666}, 479676076));
                            } else if (JniBridge.ji(rAA.isDebugMode() ? 1 : 0, -111090177, 840253918, -69756591) != 0) {
                                Activity_ApiRuleDoc.start(rAA,
                                        StringEncrypt.r(new int[]{326, 47109, 29593, 9331, 58653, 46535, 19452, 953,
                                        51461, 44658, 26685}, 479676076));
                            } else {
                                // Only in the default mode, a non-zero JniBridge.x1 result calls
                                // the routine for 1, 2, 3 or any other value and returns false, so
                                // the page is not opened and the click is reported as unhandled.
                                int check = JniBridge.x1(-201584592);
                                if (check != 0) {
                                    switch (check) {
                                        case 1:
                                            FallbackHandler.fallbackFirst();
                                            break;
                                        case 2:
                                            ErrorReporter.reportRetry();
                                            break;
                                        case 3:
                                            FallbackHandler.fallbackLast();
                                            break;
                                        default:
                                            ErrorReporter.reportDefault();
                                            break;
                                    }
                                    return false;
                                }
                                Activity_ApiRuleDoc.start(rAA,
                                        StringEncrypt.r(new int[]{331, 47132, 29574}, 479676076));
                            }
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            case 0: {
                // Download screen: the clicked item id is taken as the requested number of
                // downloads allowed to run at once.
                DownloadGroupActivity dGA = (DownloadGroupActivity) this.activity;
                int mR = item.getItemId();
                boolean handled = true;
                if (JniBridge.jo(dGA.manager, -2028320407, -1851963931, 639971836) != null) {
                    DownloadManager manager = dGA.manager;
                    // 限制在 1 到 5 之间
                    int limit;
                    // The two checks bound the value, e.g. item id 0 gives 1, id 3 stays 3 and id
                    // 8 gives 5.
                    if (!JniBridge.jge(mR, 1, 310058848, -1988071019, -1420209275)) {
                        limit = 1;
                    } else {
                        limit = mR;
                    }
                    if (!JniBridge.jle(limit, 5, 106925826, -1594533544, -1777800406)) {
                        limit = 5;
                    }
                    // The limit is set in memory, saved under a StringEncrypt key with apply,
                    // which writes in the background, and then refresh and startQueued(null) are
                    // called after the change.
                    manager.maxRunning = limit;
                    manager.getPreferences().edit()
                            .putInt(StringEncrypt.r(new int[]{2733, 46055, 30845, 12195, 61131, 48689, 16407, 2117,
                            49896, 42377, 25536, 10619, 40731, 56701}, 176450129), limit).apply();
                    manager.refresh();
                    manager.startQueued(null);
                }
                // The label appends the raw item id mR, not the clamped limit, e.g. id 8 stores 5
                // but shows 8.
                if (JniBridge.jo(dGA.totalView, -251267085, 1229677682, -1997754639) != null) {
                    dGA.totalView.setText(StringEncrypt.r(new int[]{58013, 27169, 35423, 7376, 14217, 64789},
                            1370801222) + mR);
                }
                // Always true, including when the manager or the label view is null.
                return handled;
            }
        }
    }

}
