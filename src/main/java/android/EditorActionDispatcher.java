/*
 * Routes an editor action from a TextView to one of several screens or helpers, chosen by the
 * stage number fixed at construction. Each branch casts the stored component to the type it
 * expects. It then asks JniBridge.jeq whether the action id i fits that branch's constant, and on
 * a match triggers the component's submit, search, click or run step and reports the event as
 * handled. Stages 3, 9 and every value outside 0 to 9 first read a JniBridge guard value, and when
 * it is non-zero they call TamperGuard or TamperTrap instead of acting.
 */
package android;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    /**
     * Target of the action. Its runtime type must match what the case for stage casts to, or
     * onEditorAction throws ClassCastException.
     */
    public final Object component;
    /**
     * Selects the switch branch. Values 0 through 9 have their own cases, and any other value,
     * negative ones included, falls to the default FeedbackPanel branch.
     */
    public final int stage;

    public EditorActionDispatcher(int i, Object obj) {
        this.stage = i;
        this.component = obj;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        int stage = this.stage;
        // Starts true so a branch only has to clear it when the action does not match. The
        // returned value tells the TextView whether the event was consumed.
        boolean handled = true;
        Object component = this.component;
        switch (stage) {
            case 0:
                {
                    Activity_ApiRuleDoc doc = (Activity_ApiRuleDoc) component;
                    String[] entries = Activity_ApiRuleDoc.tabTitles;
                    // findNext(true) searches forward in the WebView. The return value comes from
                    // a separate jeq call with other constants, so handling is decided apart from
                    // whether the search step ran.
                    if (JniBridge.jeq(i, 3, -1750270463, -1558577897, 68632166)) {
                        doc.webView.findNext(true);
                    }
                    return JniBridge.jeq(i, 3, -2042390215, 549652528, -1776112519);
                }
            case 1:
                {
                    Activity_CardRedeem redeem = (Activity_CardRedeem) component;
                    Pattern cardPattern = Activity_CardRedeem.cardPattern;
                    // The expected action id comes from ConstEncrypt.decode rather than a literal,
                    // unlike most other branches.
                    if (JniBridge.jeq(i, ConstEncrypt.decode(521530052, 800577458), 2143447364, -257354938, -1077328014)) {
                        redeem.submitRedeem();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    Activity_JsRuleDebug debug = (Activity_JsRuleDebug) component;
                    MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                    if (JniBridge.jeq(i, 3, 1751764158, 191943577, 1404772951)) {
                        debug.startSearch();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    FeedbackPanel panel = (FeedbackPanel) component;
                    // Integrity check: any non-zero value takes a trap path.
                    int guard = JniBridge.x(197148468);
                    // Guard 1 calls TamperTrap.abort and 2 calls TamperGuard.abort. Guard 3 calls
                    // TamperTrap.report and any other non-zero value calls TamperGuard.report. If
                    // that call returns, the branch reaches return false without submitting.
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    TamperGuard.report();
                                } else {
                                    TamperTrap.report();
                                }
                            } else {
                                TamperGuard.abort();
                            }
                        } else {
                            TamperTrap.abort();
                        }
                    } else if (JniBridge.jeq(i, 4, 1520253948, -1843653140, -131919008)) {
                        panel.submit();
                        return handled;
                    }
                    return false;
                }
            case 4:
                {
                    PlayerActivity activity = (PlayerActivity) component;
                    int flags = PlayerActivity.flags;
                    if (JniBridge.jeq(i, 4, 325799544, -332655641, -807051025)) {
                        // Goes through the activity's itemHolder, so the effect matches stage 5
                        // applied to that holder.
                        activity.itemHolder.trySubmit();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    ItemHolder holder = (ItemHolder) component;
                    if (JniBridge.jeq(i, 4, -1164152880, 378952929, -1666707903)) {
                        holder.trySubmit();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    SearchBarController controller = (SearchBarController) component;
                    if (JniBridge.jeq(i, 4, -48772910, -377684163, 617155231)) {
                        // performClick fires the button's click listener, so the action runs
                        // exactly as a tap on the search button would.
                        controller.searchButton.performClick();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    InputDialog dialog = (InputDialog) component;
                    if (JniBridge.jeq(i, 4, -213403031, 1602990959, -1670499210)) {
                        // Fires hintView's click listener rather than calling a dialog method
                        // directly.
                        dialog.hintView.performClick();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    WatchTogetherJoinActivity joinActivity = (WatchTogetherJoinActivity) component;
                    int flags = WatchTogetherJoinActivity.flags;
                    if (JniBridge.jeq(i, ConstEncrypt.decode(717835099, 443250221), 2102840327, -998809739, -1987858942)) {
                        joinActivity.submit();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    Runnable task = (Runnable) component;
                    // Reads its guard from x1, while stage 3 uses x and the default uses x2. The
                    // non-zero routing is the same in all three.
                    int guard = JniBridge.x1(2016170025);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    TamperGuard.report();
                                } else {
                                    TamperTrap.report();
                                }
                            } else {
                                TamperGuard.abort();
                            }
                        } else {
                            TamperTrap.abort();
                        }
                    } else if (JniBridge.jeq(i, 4, 515311889, 703995596, 132328109)) {
                        // The component may be any Runnable, and it runs synchronously on the
                        // calling thread.
                        task.run();
                        return handled;
                    }
                    return false;
                }
            default:
                {
                    // Catches every stage without its own case, so an unexpected stage value still
                    // requires a FeedbackPanel component.
                    FeedbackPanel panel = (FeedbackPanel) component;
                    int guard = JniBridge.x2(-938288910);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    TamperGuard.report();
                                } else {
                                    TamperTrap.report();
                                }
                            } else {
                                TamperGuard.abort();
                            }
                        } else {
                            TamperTrap.abort();
                        }
                    } else if (JniBridge.jeq(i, 3, 1705878941, 1106805503, 351738386)) {
                        panel.submit();
                        return handled;
                    }
                    return false;
                }
        }
    }
}
