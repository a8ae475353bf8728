/*
 * Routes callbacks from several unrelated features through one object: the int kind fixed at
 * construction picks the branch each interface method runs, and target and holder carry the
 * objects that branch casts and uses, so their types depend on kind. The branches cover a video
 * search reload, history page loading, permission results, a KeyguardManager lookup by reflection,
 * remote data responses, a download that streams a response body into a File and posts its states
 * through a Handler, playback position saving, and syndrome-based correction of interleaved
 * codeword blocks. Branches that touch views hand their work to runOnUiThread, a Handler or a UI
 * helper instead of doing it on the calling thread. A listener must be built with the kind its
 * caller's branch expects, or the casts fail with ClassCastException.
 */
package android;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Shared callback object; {@link #kind} selects which behaviour each callback method runs.
 */
public class NetworkListener implements LoadCallback, ResultCallback2, AdIdSource, ResultListener, PermissionCallback, HttpCallback {
    /**
     * Fixed for the instance's lifetime. Some constructors set it themselves (4, 5, 8, 17, 18, 19,
     * 22) and others take it as an argument. A kind that a method's switch does not name falls
     * into that method's default branch, so kind 22 reaches the file-download code in onFailure
     * and onResponse.
     */
    public final int kind;
    /**
     * Per-kind payload that each branch casts to its own type: a PlayCallback for kinds 17 to 19,
     * the destination File for kind 22, a Context for kind 4, a Capacity for kind 8, a String for
     * kind 5, and another NetworkListener for appendLog and for the kind 1 forward in fail.
     */
    public Object target;
    /**
     * Second per-kind object, usually the owner the result goes back to: a HistoryPageParser for
     * kinds 17 to 19, an AppUpdateInstaller for 22, a DialogContext for 5, the KeyguardManager for
     * 4, and a DecodeState holding the syndrome count for 8.
     */
    public Object holder;

    /**
     * Kind 0 finishes the reload that refresh starts for Activity_Video_Search. Any other kind
     * treats holder as a Dispatcher and calls fetchEpisodes when the jac check on its loader and
     * the PlaySearchHelper in target passes.
     */
    @Override
    public void onLoad(ArrayList videoList) {
        switch (kind) {
            case 0: {
                Activity_Video_Search target2 = (Activity_Video_Search) holder;
                // Only case 0 of this switch does the work. Cases 1, 2 and 3 and the default call
                // FallbackHandler.handleRetry, ErrorReporter.reportRetry,
                // FallbackHandler.handleAbort and ErrorReporter.reportUnknown instead. Every
                // switch on JniBridge.x, x1 or x2 in this class has this same shape.
                switch (JniBridge.x(1914316020)) {
                    case 0: {
                        // Clearing hasPendingUpdate releases the guard that refresh sets, so the
                        // next refresh starts a new reload instead of opening the feedback dialog.
                        target2.hasPendingUpdate = false;
                        target2.pendingRetry = false;
                        // videoCount falls back to 0 when the jo check on the list yields null, so
                        // size() is never called on that path. showingHot is then set from
                        // comparing the count with 1.
                        int videoCount = JniBridge.jo(videoList, -1941585264, -1341794139, 216147781) != null
                                ? videoList.size() : 0;
                        target2.showingHot = JniBridge.jeq(videoCount, 1, 1869534354, 1046268721, 1636836051);
                        // The query extra is read twice: here to choose between the results view
                        // and the empty state, and again before the text is put into the search
                        // box.
                        String intentQuery = target2.getIntent().getStringExtra(StringEncrypt.r(new int[]{2784, 45993, 30758, 12247}, -1335417021));
                        if (JniBridge.ji(TextUtils.isEmpty(intentQuery) ? 1 : 0, -38617476, 2068122185, -1235908283) == 0) {
                            // Both panels get their visibility from encoded constants before the
                            // query is applied. The pair is set again after the text is placed in
                            // searchInput.
                            target2.resultsPanel.setVisibility(ConstEncrypt.a(-994369762, -199679386));
                            target2.historyPanel.setVisibility(ConstEncrypt.a(-421658390, -696500846));
                            String intentQuery2 = target2.getIntent().getStringExtra(StringEncrypt.r(new int[]{14899, 33658, 18677, 7940}, -1825077411));
                            if (JniBridge.ji(TextUtils.isEmpty(intentQuery2) ? 1 : 0, -2009403234, 89147979, -1110931547) == 0) {
                                target2.searchInput.setText(intentQuery2);
                                // Putting the cursor at the end of the restored text makes further
                                // typing extend the query instead of inserting at position 0.
                                target2.searchInput.setSelection(intentQuery2.length());
                                target2.resultsPanel.setVisibility(ConstEncrypt.a(-589887555, -327861563));
                                target2.historyPanel.setVisibility(ConstEncrypt.a(-362961325, -620782805));
                                if (JniBridge.ji(TextUtils.isEmpty(intentQuery2) ? 1 : 0, 1347576268, -1279348895, -749800483) == 0) {
                                    int feedbackDialogShown;
                                    // feedbackDialogShown records whether a pending retry opened
                                    // the feedback dialog. The new search runs only when that
                                    // dialog was not shown.
                                    if (JniBridge.ji(target2.pendingRetry ? 1 : 0, 586423896, -1409902897, -1180650009) != 0) {
                                        target2.showFeedbackDialog();
                                        feedbackDialogShown = 1;
                                    } else {
                                        feedbackDialogShown = 0;
                                    }
                                    if (JniBridge.ji(feedbackDialogShown, 1724296583, 201791553, 1516472502) == 0) {
                                        // The list is cleared, the search is marked active and the
                                        // hot section is updated before the presenter is called,
                                        // so the search starts from an emptied result list.
                                        target2.resetResultList();
                                        target2.searchActive = true;
                                        target2.resetResults();
                                        target2.updateHotVisibility();
                                        if (JniBridge.jo(target2.presenter, 1060641517, 872162146, 1013318911) != null) {
                                            // The search is skipped when no presenter exists. The
                                            // query, false and the activity's deviceId are passed
                                            // unchanged, together with a SearchSink built around
                                            // the activity.
                                            target2.presenter.search(intentQuery2, false, target2.deviceId, new SearchSink(target2));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without a query the screen falls back to the empty state and reloads
                            // history. A searchHelper, when one exists, then updates its own
                            // visibility.
                            target2.showEmptyState();
                            target2.refreshHistory();
                            if (JniBridge.jo(target2.searchHelper, -1252519767, 2099062203, -119076766) != null) {
                                target2.searchHelper.updateVisibility();
                            }
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            default: {
                Dispatcher target3 = (Dispatcher) holder;
                // Episodes are fetched only when the jac check on the dispatcher's loader and the
                // PlaySearchHelper in target passes; otherwise this callback does nothing.
                if (JniBridge.jac(target3.loader, (PlaySearchHelper) target, -210141818, -1298927127, 1900589343)) {
                    target3.fetchEpisodes();
                }
                return;
            }
        }
    }

    /**
     * Kind 7 asks MineFragment to ensure its data, kind 23 shows the player's permission dialog,
     * and any other kind runs the ScanTask held in target. Each of the three branches is gated by
     * a ji check on the constant 1.
     */
    @Override
    public void onGranted() {
        switch (kind) {
            case 7:
                if (JniBridge.ji(1, 1178427896, -373196581, -1621220269) != 0) {
                    ((MineFragment) holder).ensureData();
                }
                return;
            case 23: {
                PlayerActivity target4 = (PlayerActivity) this.target;
                switch (JniBridge.x1(127853062)) {
                    case 0: {
                        if (JniBridge.ji(1, -613794329, -142539789, 474547044) != 0) {
                            PlayerPermissionHelper.showDialog(target4);
                        } else {
                            // This path logs the same encoded event, with the player and flag 0,
                            // that onDenied logs for kind 23 when requestedStorage is false.
                            ErrorLogger.logEvent(new int[]{37421, 13802, 11440, 28857, 34310, 10211, 11737, 34614, 33659, 9579}, -610402214, target4, 0);
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            default:
                if (JniBridge.ji(1, 1370699774, 1273482387, 720815645) != 0) {
                    ((ScanTask) target).run();
                }
                return;
        }
    }

    /**
     * kind is ignored here. target must be an Activity, and an ApiTask holding this listener and
     * the activity runs on that activity's UI thread.
     */
    @Override
    public void onStart() {
        switch (JniBridge.x2(1046809843)) {
            case 0: {
                Activity target2 = (Activity) target;
                target2.runOnUiThread(new ApiTask(0, this, target2));
            } break;
            case 1: {
                FallbackHandler.handleRetry();
            } break;
            case 2: {
                ErrorReporter.reportRetry();
            } break;
            case 3: {
                FallbackHandler.handleAbort();
            } break;
            default: {
                ErrorReporter.reportUnknown();
            } break;
        }
    }

    /** A failure under the name the rule path's source-list step (TaskRunnable3 kind 3) reports it. */
    public void sendError(int errorCode, String errorMessage) {
        // The code and message pass through unchanged, so the kind-specific handling in fail
        // applies to this call as well.
        fail(errorCode, errorMessage);
    }

    /**
     * Failure path of the HTTP callback, with each kind matching its onSuccess branch. Kinds 3, 5
     * and 24 move work onto their activity's UI thread, kinds 17 to 19 hand a message to the
     * PlayCallback, kind 29 stops the player's loading, kind 1 may forward, and the rest run the
     * FilterTask's ModeRunnable.
     */
    @Override
    public void fail(int errorCode, String errorMessage) {
        switch (kind) {
            case 3: {
                // holder must be a Fragment that also implements Dismissible. The runnable is
                // posted only while getActivity() is non-null, so a fragment without an activity
                // drops the failure.
                Fragment target2 = (Dismissible) holder;
                if (JniBridge.jo(target2.getActivity(), -1287205757, 1349236416, -745584845) != null) {
                    target2.getActivity().runOnUiThread(new DeferredActionRunnable(7, this));
                }
                return;
            }
            case 5: {
                switch (JniBridge.x(591166671)) {
                    case 0: {
                        StringEncrypt.r(new int[]{38027, 4758, 54412, 33305, 17449, 49355, 46067, 64438}, -986244800);
                        Logger2.logStatus();
                        // The activity comes from DialogContext.contextRef and may be null. The
                        // message is posted only when the activity exists and is not finishing, so
                        // nothing runs on a screen that is closing.
                        Activity contextActivity = (AppCompatActivity) ((DialogContext) holder).contextRef.get();
                        if (JniBridge.jo(contextActivity, -894640455, -680501596, 763280749) != null
                                && JniBridge.ji(contextActivity.isFinishing() ? 1 : 0, -1630182952, -1884299431, 567837681) == 0) {
                            contextActivity.runOnUiThread(new TaskRunnable4(18, contextActivity, errorMessage));
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 17: {
                PlayCallback target3 = (PlayCallback) this.target;
                if (JniBridge.jo(target3, -1775453235, 866317853, -1792249696) != null) {
                    // An empty errorMessage is swapped for a fixed encoded fallback before the
                    // callback sees it. Kinds 18 and 19 do the same with their own fallback
                    // values.
                    target3.onResult(JniBridge.ji(TextUtils.isEmpty(errorMessage) ? 1 : 0, 1351601958, 2021545239, 408135489) != 0
                            ? StringEncrypt.r(new int[]{44333, 51638, 54393, 22420}, 1180848687) : errorMessage);
                }
                return;
            }
            // Kind 18 clears the parser's loading flag before reporting, so a later load-more
            // request is not blocked by this failed one.
            case 18: {
                ((HistoryPageParser) holder).loading = false;
                PlayCallback target5 = (PlayCallback) target;
                if (JniBridge.jo(target5, -1136888700, 1677923289, -392340947) != null) {
                    target5.onResult(JniBridge.ji(TextUtils.isEmpty(errorMessage) ? 1 : 0, -624264604, 1084728677, -1429216655) != 0
                            ? StringEncrypt.r(new int[]{64777, 39314, 33885, 1968}, 786692968) : errorMessage);
                }
                return;
            }
            // Unlike kinds 17 and 18, kind 19 calls the callback without checking it, so target
            // must be a non-null PlayCallback for this kind.
            case 19:
                ((PlayCallback) this.target)
                        .onResult(JniBridge.ji(TextUtils.isEmpty(errorMessage) ? 1 : 0, 137887077, 883296026, 204719887) != 0
                        ? StringEncrypt.r(new int[]{46592, 13485, 65353, 31908}, -1247197996) : errorMessage);
                return;
            case 24: {
                ActivityHolder2 target7 = (ActivityHolder2) this.holder;
                switch (JniBridge.x(-1129639739)) {
                    case 0: {
                        // DispatchRunnable code 23 is posted only while the holder's activity is
                        // set. A null activity drops the failure.
                        if (JniBridge.jo(target7.activity, -618304541, -1119585742, 1455631521) != null) {
                            target7.activity.runOnUiThread(new DispatchRunnable(23, this));
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 29: {
                // PlayerIntentHandler's rule script could not start (blank script or backup url):
                // the player stops loading and shows the message (added by player-core).
                PlayerActivity player = ((PlayerIntentHandler) holder).activity;
                // finishing and destroyed are both checked before posting, because the lambda
                // touches the player's loading state and shows a toast on it.
                if (player != null && !player.isFinishing() && !player.isDestroyed()) {
                    player.runOnUiThread(() -> {
                        player.setLoading(false);
                        ToastUtil.show(player, errorMessage, 0);
                    });
                }
                return;
            }
            case 1:
                // The wrapper DispatchTask6 gets around a kind 29 listener hands the failure on;
                // any other kind 1 listener takes the default path below.
                if (target instanceof NetworkListener && ((NetworkListener) target).kind == 29) {
                    ((NetworkListener) target).fail(errorCode, errorMessage);
                    return;
                }
                // fall through
            default: {
                // On failure the ModeRunnable in target still runs through the FilterTask in
                // holder. The success path does the same after handling the response, so the
                // runnable runs either way.
                switch (JniBridge.x(-1419467175)) {
                    case 0: {
                        StringEncrypt.r(new int[]{39750, 5511, 62638, 47125, 24495, 7662, 56057, 18098, 278, 26218}, 403401812);
                        Logger2.logStatus();
                        ((FilterTask) holder).runOnUi((ModeRunnable) target);
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
        }
    }

    /**
     * target must be another NetworkListener whose holder is a PlayerIntentHandler and whose
     * target is the video URL, because postMessage casts both. The formatted text goes to that
     * listener with code 4.
     */
    public void appendLog(String logText) {
        NetworkListener parent = (NetworkListener) target;
        StringBuilder builder = new StringBuilder();
        parent.postMessage(4, TextFormatter.formatLog(new int[]{3862, 46665, 8190, 41516, 46134, 58874, 17887, 3482}, -1378954688, builder, logText));
    }

    /**
     * Returns true whenever holder is set. The Boolean cast does not affect the null test, but a
     * non-null holder of another type makes the cast throw ClassCastException.
     */
    public boolean isReady() {
        return (Boolean) holder != null;
    }

    /**
     * Serves the kind 4 listener built from a Context. It calls a method named isSupported, found
     * by reflection among the methods declared on the manager's runtime class. It returns false
     * when the context or manager is missing, when the method does not exist, or when the call
     * throws. A null result fails the unboxing inside the try and also yields false.
     */
    @Override
    public boolean isSupported() {
        KeyguardManager km = (KeyguardManager) holder;
        if ((Context) target == null) {
            return false;
        }
        if (km == null) {
            return false;
        }
        try {
            Object result = km.getClass().getDeclaredMethod("isSupported").invoke(km);
            return (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same reflection with obtainOaid. A non-null result reaches consumer.onOaid as its
     * toString(). A missing manager, a null result or any exception calls onFailure. When target
     * is null the consumer is never called, so a caller waiting on it gets no answer.
     */
    @Override
    public void fetchOaid(OaidConsumer consumer) {
        KeyguardManager km = (KeyguardManager) holder;
        if ((Context) target != null) {
            if (km == null) {
                new KeyguardException("KeyguardManager not found");
                consumer.onFailure();
                return;
            }
            try {
                Object result = km.getClass().getDeclaredMethod("obtainOaid").invoke(km);
                if (result == null) {
                    throw new KeyguardException("OAID obtain failed");
                }
                consumer.onOaid(result.toString());
                return;
            } catch (Exception e) {
                consumer.onFailure();
            }
        }
    }

    /**
     * Success path of the HTTP callback. Kinds 3, 5 and 24 carry the response body to a runnable
     * on the UI thread, kinds 17 to 19 parse it through HistoryPageParser for a PlayCallback, and
     * other kinds process it for the FilterTask overlay.
     */
    @Override
    public void onSuccess(String responseStr, String url) {
        switch (this.kind) {
            case 3: {
                Fragment target2 = (Dismissible) holder;
                if (JniBridge.jo(target2.getActivity(), -370321488, 1872723600, -1227877296) != null) {
                    Activity activity = target2.getActivity();
                    // For kind 3, target holds a file path string that travels with the response
                    // into ApiCallTask code 20 on the UI thread.
                    String filePath = (String) target;
                    activity.runOnUiThread(new ApiCallTask(this, responseStr, filePath, 20));
                }
                return;
            }
            case 5: {
                // The same activity guard as fail kind 5 applies. On success, TaskRunnable2 gets
                // the response, the activity and the String in target.
                AppCompatActivity contextActivity2 = (AppCompatActivity) ((DialogContext) holder).contextRef.get();
                if (JniBridge.jo(contextActivity2, 442046611, 1602641655, 1971157780) != null
                        && JniBridge.ji(contextActivity2.isFinishing() ? 1 : 0, -1637345574, 1971988718, -616561852) == 0) {
                    String extra = (String) target;
                    contextActivity2.runOnUiThread(new TaskRunnable2(this, responseStr, contextActivity2, extra));
                }
                return;
            }
            case 17: {
                PlayCallback callback = (PlayCallback) target;
                try {
                    // loadPages may throw on a response it cannot handle; the catch turns that
                    // into an encoded error message. On success the callback receives null rather
                    // than a value.
                    HistoryPageParser.loadPages((HistoryPageParser) holder, responseStr);
                    if (JniBridge.jo(callback, 1774986821, 958858766, 1615404347) != null) {
                        callback.onSuccess(null);
                    }
                } catch (Exception e2) {
                    if (JniBridge.jo(callback, 428210613, 170242181, 587363392) != null) {
                        callback.onResult(StringEncrypt.r(new int[]{39677, 9637, 1195, 48417, 17108, 50742}, 1180848687));
                    }
                }
                return;
            }
            case 18: {
                HistoryPageParser target3 = (HistoryPageParser) holder;
                PlayCallback callback = (PlayCallback) target;
                try {
                    // loadMore returns the number of newly added entries, and that count is passed
                    // to onSuccess. A failure clears loading so another page can be requested.
                    int newCount = HistoryPageParser.loadMore(target3, responseStr);
                    if (JniBridge.jo(callback, 828744114, 1714776636, 1743976190) != null) {
                        callback.onSuccess(newCount);
                    }
                } catch (Exception e3) {
                    target3.loading = false;
                    if (JniBridge.jo(callback, -469518720, -1869093529, 1144417943) != null) {
                        callback.onResult(StringEncrypt.r(new int[]{51929, 30081, 21647, 60677, 4848, 38418}, 786692968));
                    }
                }
                return;
            }
            case 19: {
                PlayCallback target4 = (PlayCallback) this.target;
                HistoryPageParser target5 = (HistoryPageParser) holder;
                switch (JniBridge.x2(-947880134)) {
                    case 0: {
                        try {
                            // A null ParseResult sends a message instead of a result. The message
                            // is read from the parsed document under an encoded key, with an
                            // encoded default used when it is empty or reading throws. An
                            // exception from parsing itself produces a separate encoded message.
                            ParseResult parseResult = HistoryPageParser.parseResult(target5, responseStr);
                            if (JniBridge.jo(parseResult, -1740546337, 1574198248, -180930489) == null) {
                                String msg;
                                try {
                                    msg = HistoryPageParser.readString(target5.getDoc(responseStr),
                                            StringEncrypt.r(new int[]{36865, 10585, 58062}, -434438303),
                                            StringEncrypt.r(new int[0], -434438303));
                                    if (JniBridge.ji(TextUtils.isEmpty(msg) ? 1 : 0, 1860477043, -1982589253, -678261832) != 0) {
                                        msg = StringEncrypt.r(new int[]{62161, 28796, 48024, 14453}, -434438303);
                                    }
                                } catch (Exception e4) {
                                    msg = StringEncrypt.r(new int[]{62161, 28796, 48024, 14453}, -434438303);
                                }
                                target4.onResult(msg);
                            } else {
                                target4.onSuccess(parseResult);
                            }
                        } catch (Exception e5) {
                            target4.onResult(StringEncrypt.r(new int[]{45517, 3733, 12187, 38417, 27108, 60678}, -1247197996));
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 24: {
                ActivityHolder2 panel = (ActivityHolder2) this.holder;
                switch (JniBridge.x(1919806332)) {
                    case 0: {
                        // As in fail kind 24, the work is posted only while the holder's activity
                        // is set. ResultRunnable code 23 gets the response and the String in
                        // target.
                        if (JniBridge.jo(panel.activity, 563266369, -2068031535, -1785943584) != null) {
                            Activity panelActivity = panel.activity;
                            String extra = (String) target;
                            panelActivity.runOnUiThread(new ResultRunnable(this, responseStr, extra, 23));
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            default: {
                FilterTask overlay = (FilterTask) holder;
                switch (JniBridge.x1(1812425570)) {
                    case 0: {
                        switch (JniBridge.x2(2065178433)) {
                            case 0: {
                                try {
                                    // The response is checked first. An invalid one goes to
                                    // DeepLinkHelper.logoutIfInvalid, and showPendingDialog runs
                                    // when the i check on the activity's class passes. Any other
                                    // response is parsed as an ApiResponse, and its token is saved
                                    // when the response, its data and the activity are all
                                    // present.
                                    if (JniBridge.ji(DeepLinkHelper.isInvalidResponse(responseStr) ? 1 : 0, -1028301505, 2017178945, -1976773362) != 0) {
                                        if (JniBridge.jo(overlay.activity, 21711275, 1596413757, 1859003366) != null) {
                                            DeepLinkHelper.logoutIfInvalid(overlay.activity, responseStr);
                                            if (JniBridge.ji(JniBridge.i(overlay.activity, AppCompatActivity.class) ? 1 : 0, -1947535740, -849669251, 1981012105) != 0) {
                                                DeepLinkHelper.showPendingDialog(overlay.activity);
                                            }
                                        }
                                    } else {
                                        ApiResponse resp = (ApiResponse) new JsonParser2().fromJson(responseStr, new TypeToken2<>(ApiResponse.class));
                                        if (JniBridge.jo(resp, -216632247, 1451011119, -1781996266) != null
                                                && JniBridge.jo(resp.getData(), 822002191, 2036067371, 2030506836) != null
                                                && JniBridge.jo(overlay.activity, 1952624412, 2089944570, 944936854) != null) {
                                            String token = resp.getData().getToken();
                                            DeepLinkHelper.saveToken(overlay.activity, token);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any Exception from the check, the parsing or saving the
                                    // token is only logged, so control still reaches runOnUi
                                    // below.
                                    ErrorLogger.logException(new int[]{25213, 60604, 3477, 16686, 42644, 58581, 9154, 49033, 63533, 40785}, -1038213059, e);
                                }
                                overlay.runOnUi((ModeRunnable) target);
                            } break;
                            case 1: {
                                FallbackHandler.handleRetry();
                            } break;
                            case 2: {
                                ErrorReporter.reportRetry();
                            } break;
                            case 3: {
                                FallbackHandler.handleAbort();
                            } break;
                            default: {
                                ErrorReporter.reportUnknown();
                            } break;
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
        }
    }

    /**
     * Kind 7 asks for access again, kind 23 logs the outcome and may ask again, and any other kind
     * shows an encoded message as a short toast on the ScanActivity in holder.
     */
    @Override
    public void onDenied(List grantedPermissions, boolean requestedStorage) {
        switch (kind) {
            case 7: {
                switch (JniBridge.x(1453388085)) {
                    case 0: {
                        if (JniBridge.ji(requestedStorage ? 1 : 0, -953939121, 1573566878, -1437823071) != 0) {
                            // Kind 7 asks again only when requestedStorage is set. It passes the
                            // received list to PermissionHelper with target as the Activity.
                            PermissionHelper.requestAccess((Activity) target, grantedPermissions);
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 23: {
                // For kind 23 the requestedStorage flag picks which encoded event is logged for
                // the player, flag 1 or 0. Only the flag-1 path asks PermissionHelper for access
                // again.
                int granted = JniBridge.ji(requestedStorage ? 1 : 0, 656129781, 2012370503, 1615582658);
                PlayerActivity player = (PlayerActivity) target;
                if (granted != 0) {
                    ErrorLogger.logEvent(new int[]{36570, 60227, 64598, 24447, 44904, 61107, 7099, 23699, 40408, 52565, 64015}, -610402214, player, 1);
                    PermissionHelper.requestAccess(player, grantedPermissions);
                } else {
                    ErrorLogger.logEvent(new int[]{37421, 13802, 11440, 28857, 34310, 10211, 11737, 34614, 33659, 9579}, -610402214, player, 0);
                }
                return;
            }
            default: {
                ScanActivity scanActivity = (ScanActivity) holder;
                String message = StringEncrypt.r(new int[]{22380, 61611, 50257, 33386, 17223, 58018, 59544, 17015, 27226, 5974}, 1121624749);
                int scanMode = ScanActivity.DEFAULT_MODE;
                scanActivity.showShortToast(message);
                return;
            }
        }
    }

    /**
     * Like onStart, this ignores kind and needs an Activity in target. DeferredActionRunnable code
     * 23 runs on its UI thread, the same runnable class that fail kind 3 posts with code 7.
     */
    @Override
    public void onFinish() {
        switch (JniBridge.x(1616870358)) {
            case 0: {
                Activity target2 = (Activity) target;
                target2.runOnUiThread(new DeferredActionRunnable(23, this));
            } break;
            case 1: {
                FallbackHandler.handleRetry();
            } break;
            case 2: {
                ErrorReporter.reportRetry();
            } break;
            case 3: {
                FallbackHandler.handleAbort();
            } break;
            default: {
                ErrorReporter.reportUnknown();
            } break;
        }
    }

    /**
     * Kinds 9 to 15 report the network failure through RemoteDataLoader.notifyError to a callback
     * in target whose type differs by kind. Kind 10 passes code 0; the others pass
     * PrefsNames.sdkVersionCode. Other kinds, including 22, end the download on the
     * AppUpdateInstaller.
     */
    @Override
    public void onFailure(HttpCall request, IOException exception) {
        switch (kind) {
            case 9:
                RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -1391600428));
                return;
            case 10:
                RemoteDataLoader.notifyError((ResultCallback2) target, 0, StringEncrypt.r(new int[]{283, 24552, 43475, 15049}, -1947976404));
                return;
            case 11:
                RemoteDataLoader.notifyError((VideoAdCallback) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 1060325204));
                return;
            case 12:
                RemoteDataLoader.notifyError((ShelfPageCallback) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 811246197));
                return;
            case 13: {
                switch (JniBridge.x2(-1076592591)) {
                    case 0: {
                        RemoteDataLoader.notifyError((UiCallback) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 1543589462));
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 14: {
                switch (JniBridge.x(-1367210198)) {
                    case 0: {
                        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -272831592));
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
            case 15:
                RemoteDataLoader.notifyError((FeedbackPresenter) target, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 771817191));
                return;
            default: {
                switch (JniBridge.x(-1239628016)) {
                    case 0: {
                        AppUpdateInstaller target2 = (AppUpdateInstaller) this.holder;
                        // Both flags are cleared before the post, so the installer's state is
                        // reset before its main thread handles the failure. FailureRunnable gets
                        // code 1 here, while a read or write error during streaming posts code 0.
                        target2.downloading = false;
                        target2.completed = false;
                        target2.mainHandler.post(new FailureRunnable(this, exception, 1));
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
        }
    }

    /**
     * Kinds 9 to 15 parse the response through the RemoteDataLoader in holder for the callback in
     * target. The default branch streams the body into the File in target. The whole body sits in
     * one try whose catch rethrows anything, including a checked IOException, without this method
     * declaring it.
     */
    @Override
    public void onResponse(HttpCall request, HttpResponse response) {
        try {
            switch (this.kind) {
                case 9:
                    RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (ActionListenerTwo) target);
                    return;
                case 10:
                    RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (ResultCallback2) target);
                    return;
                case 11: {
                    switch (JniBridge.x1(1153871835)) {
                        case 0: {
                            RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (VideoAdCallback) target);
                        } break;
                        case 1: {
                            FallbackHandler.handleRetry();
                        } break;
                        case 2: {
                            ErrorReporter.reportRetry();
                        } break;
                        case 3: {
                            FallbackHandler.handleAbort();
                        } break;
                        default: {
                            ErrorReporter.reportUnknown();
                        } break;
                    }
                    return;
                }
                case 12:
                    RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (ShelfPageCallback) target);
                    return;
                case 13: {
                    switch (JniBridge.x1(1467535098)) {
                        case 0: {
                            RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (UiCallback) target);
                        } break;
                        case 1: {
                            FallbackHandler.handleRetry();
                        } break;
                        case 2: {
                            ErrorReporter.reportRetry();
                        } break;
                        case 3: {
                            FallbackHandler.handleAbort();
                        } break;
                        default: {
                            ErrorReporter.reportUnknown();
                        } break;
                    }
                    return;
                }
                case 14: {
                    switch (JniBridge.x(-1660252456)) {
                        case 0: {
                            RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (ActionListenerTwo) target);
                        } break;
                        case 1: {
                            FallbackHandler.handleRetry();
                        } break;
                        case 2: {
                            ErrorReporter.reportRetry();
                        } break;
                        case 3: {
                            FallbackHandler.handleAbort();
                        } break;
                        default: {
                            ErrorReporter.reportUnknown();
                        } break;
                    }
                    return;
                }
                case 15:
                    RemoteDataLoader.parseResponse((RemoteDataLoader) holder, response, (FeedbackPresenter) target);
                    return;
                default: {
                    AppUpdateInstaller target2 = (AppUpdateInstaller) this.holder;
                    // An unsuccessful response ends the download at once: both flags are cleared
                    // and DelayedTaskRunnable2 code 0 gets the response, without the body being
                    // read.
                    int httpOk = response.successful ? 1 : 0;
                    ResponseBody responseBody = response.body;
                    if (JniBridge.ji(httpOk, -639132892, 1691867891, -1919779673) == 0) {
                        target2.downloading = false;
                        target2.completed = false;
                        target2.mainHandler.post(new DelayedTaskRunnable2(this, response, 0));
                        return;
                    }
                    // The download goes ahead only when this header is absent or equals one of two
                    // encoded values. Any other value ends it with DelayedTaskRunnable2 code 1,
                    // which receives the header value.
                    String headerValue = response.header(StringEncrypt.r(new int[]{12130, 38408, 23946, 2665, 52012, 39889, 26092,
                            11754, 59176, 32867, 17955, 3226}, -2103541711));
                    if (JniBridge.jo(headerValue, 1917670316, -376854818, -1419327486) == null
                            || JniBridge.ji(headerValue.equals(StringEncrypt.r(new int[]{12096, 38423, 23956, 2673,
                            52000, 39900, 26105, 11699, 59157, 32885, 17981, 3280, 47842, 63622, 10911, 30036,
                            49146, 63463, 29050, 46506, 64584, 11087, 26680, 48840, 1207, 53054, 32927, 24841,
                            9266, 60386, 39908, 22798, 3637, 55107, 40538, 20729, 37588, 54454, 6775},
                            -2103541711)) ? 1 : 0, 1449130829, -230625147, -1799539016) != 0
                            || JniBridge.ji(headerValue.equals(StringEncrypt.r(new int[]{12096, 38423, 23956, 2673,
                            52000, 39900, 26105, 11699, 59157, 32885, 17981, 3280, 47867, 63627, 10895, 29983,
                            49135, 63396, 29037, 46508, 64597, 11075, 26685, 48779}, -2103541711)) ? 1 : 0,
                            -848916703, 1104687074, -1138975309) != 0) {
                        // contentLength is read once before streaming starts and is used only for
                        // the progress figure.
                        long contentLength = responseBody.contentLength();
                        Handler handler = target2.mainHandler;
                        Handler mainHandler = target2.mainHandler;
                        // Code 2 is posted before any bytes are read and code 3 once the stream
                        // ends. With codes 0 and 1 from the early exits, these are the four states
                        // DelayedTaskRunnable2 receives from this method.
                        handler.post(new DelayedTaskRunnable2(this, 2));
                        FileOutputStream outputStream = null;
                        InputStream inputStream = null;
                        IOException failure = null;
                        try {
                            try {
                                inputStream = responseBody.byteStream();
                                outputStream = new FileOutputStream((File) target);
                                byte[] buffer = new byte[ConstEncrypt.a(1863996009, 1605914393)];
                                long totalBytes = ConstEncrypt.b(-5032303632709115593L, -2226585039627019193L);
                                long lastTimeMillis = ConstEncrypt.b(-2658026432580066362L, -9210717495892812106L);
                                // Reads until read() returns -1 at the end of the stream. Each
                                // chunk is written to the file before totalBytes grows, so any
                                // posted byte count covers only bytes already handed to the output
                                // stream.
                                while (true) {
                                    int bytesRead = inputStream.read(buffer);
                                    if (JniBridge.jeq(bytesRead, -1, -1322330036, 791213945, -1364979131)) {
                                        target2.downloading = false;
                                        target2.completed = true;
                                        mainHandler.post(new DelayedTaskRunnable2(this, 3));
                                        break;
                                    }
                                    outputStream.write(buffer, 0, bytesRead);
                                    totalBytes += (long) bytesRead;
                                    int progress;
                                    // Progress is computed only when contentLength exceeds an
                                    // encoded bound; otherwise it stays 0, so a division by that
                                    // bound or below never happens.
                                    if (contentLength > ConstEncrypt.b(3081101152163804500L, 8210760423782680612L)) {
                                        // The product is formed in long before the int cast.
                                        // Example: with an encoded scale S, contentLength 2000 and
                                        // totalBytes 500, progress is S times 500 over 2000, a
                                        // quarter of S.
                                        progress = (int) (ConstEncrypt.b(2362810976434529482L, 8933551931329354206L) * totalBytes / contentLength);
                                    } else {
                                        progress = 0;
                                    }
                                    long now = System.currentTimeMillis();
                                    // progress is only posted after the throttle interval or at the final value
                                    if (JniBridge.v(now, lastTimeMillis) <= ConstEncrypt.b(-6485429981710850341L, -85812498244642169L)
                                            && !JniBridge.jeq(progress, ConstEncrypt.a(1558521535, 1816599467), 112309578, -958359415, -252505933)) {
                                        // Setting now back to lastTimeMillis keeps the stored time
                                        // at the last post. The throttle interval is then measured
                                        // from that post and not from the latest chunk, so slow
                                        // small chunks still produce a post once the interval
                                        // passes.
                                        now = lastTimeMillis;
                                    } else {
                                        mainHandler.post(new CompletionCallback(this, progress, totalBytes, contentLength));
                                    }
                                    lastTimeMillis = now;
                                }
                            } catch (IOException e) {
                                // Only an IOException is kept as the failure. Any other throwable
                                // reaches the outer catch, which closes both streams and rethrows
                                // it.
                                failure = e;
                            }
                            // After a streaming error, completed stays false and FailureRunnable
                            // is posted with code 0, the streaming counterpart of the code 1 that
                            // onFailure posts.
                            if (failure != null) {
                                target2.downloading = false;
                                target2.completed = false;
                                mainHandler.post(new FailureRunnable(this, failure, 0));
                            }
                        } catch (Throwable e) {
                            try {
                                if (JniBridge.jo(outputStream, 328091211, -983873698, -428393371) != null) {
                                    outputStream.close();
                                }
                                if (JniBridge.jo(inputStream, -1191090100, -1958749974, 43814358) != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e1) {
                                StringEncrypt.r(new int[]{12142, 38412, 23980, 2665, 52029, 39887, 26076, 11688,
                                        59147, 32884, 17983, 3216, 47861, 63628, 10910, 29960}, -2103541711);
                                StringEncrypt.r(new int[]{32338, 906, 5103, 34144, 42504, 50365, 15264}, -2103541711);
                            }
                            throw e;
                        }
                        // Both branches close the output stream before the input stream and
                        // swallow an IOException from closing, so a close error never changes the
                        // outcome already posted.
                        if (failure == null) {
                            try {
                                if (JniBridge.jo(outputStream, 1057841663, 152392463, 112856960) != null) {
                                    outputStream.close();
                                }
                                if (JniBridge.jo(inputStream, -85476268, -1610209323, 1782818545) != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e2) {
                                StringEncrypt.r(new int[]{12142, 38412, 23980, 2665, 52029, 39887, 26076, 11688,
                                        59147, 32884, 17983, 3216, 47861, 63628, 10910, 29960}, -2103541711);
                                StringEncrypt.r(new int[]{32338, 906, 5103, 34144, 42504, 50365, 15264}, -2103541711);
                            }
                        } else {
                            try {
                                if (JniBridge.jo(outputStream, -87867698, -1764204371, 1555653395) != null) {
                                    outputStream.close();
                                }
                                if (JniBridge.jo(inputStream, 159493274, -416099532, -569294114) != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e2) {
                                StringEncrypt.r(new int[]{12142, 38412, 23980, 2665, 52029, 39887, 26076, 11688,
                                        59147, 32884, 17983, 3216, 47861, 63628, 10910, 29960}, -2103541711);
                                StringEncrypt.r(new int[]{32338, 906, 5103, 34144, 42504, 50365, 15264}, -2103541711);
                            }
                        }
                        return;
                    }
                    // A header value outside the accepted ones leaves no file written. Both flags
                    // are cleared, and the value is passed on so the main thread can report it.
                    target2.downloading = false;
                    target2.completed = false;
                    target2.mainHandler.post(new DelayedTaskRunnable2(this, headerValue, 1));
                    return;
                }
            }
        } catch (Throwable t) {
            // rethrowUnchecked never returns. Writing throw in front of it only satisfies the
            // compiler that this branch ends.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Kind 0 starts a reload of Activity_Video_Search that onLoad later completes. Any other kind
     * clears the Dispatcher's pendingLoad flag when the jac check on its loader and the
     * PlaySearchHelper in target passes.
     */
    @Override
    public void refresh() {
        switch (kind) {
            case 0: {
                Activity_Video_Search target2 = (Activity_Video_Search) holder;
                if (JniBridge.ji(target2.hasPendingUpdate ? 1 : 0, -320540694, 116828630, -625968308) == 0) {
                    // Setting hasPendingUpdate before submitting the work means a second refresh
                    // before onLoad arrives sets pendingRetry and opens the feedback dialog
                    // instead of starting another reload.
                    target2.hasPendingUpdate = true;
                    LoadCallback[] fallbackCallbacks = (LoadCallback[]) target;
                    // The chain is built inside out. SourceReloadTask wraps the LoadCallback array
                    // in target, ActionListenerTwo code 7 wraps that task, and TaskRunnable3 code
                    // 2 runs it with the activity on TaskExecutor.
                    SourceReloadTask loadTask = new SourceReloadTask(this, fallbackCallbacks, 0);
                    ActionListenerTwo afterCache = new ActionListenerTwo(7, this, loadTask);
                    TaskExecutor.submit(new TaskRunnable3(2, target2, afterCache));
                } else {
                    target2.pendingRetry = true;
                    target2.showFeedbackDialog();
                }
                return;
            }
            default: {
                Dispatcher target3 = (Dispatcher) holder;
                switch (JniBridge.x1(1951912948)) {
                    case 0: {
                        if (JniBridge.jac(target3.loader, (PlaySearchHelper) this.target, 61353193, -1975848797, -1187978950)) {
                            target3.pendingLoad = false;
                        }
                    } break;
                    case 1: {
                        FallbackHandler.handleRetry();
                    } break;
                    case 2: {
                        ErrorReporter.reportRetry();
                    } break;
                    case 3: {
                        FallbackHandler.handleAbort();
                    } break;
                    default: {
                        ErrorReporter.reportUnknown();
                    } break;
                }
                return;
            }
        }
    }

    /**
     * Splits the interleaved codewords back into their blocks, corrects each block with
     * Reed-Solomon decoding and returns the concatenated data codewords.
     */
    public byte[] decode(byte[] encoded) throws SetupException {
        StringEncrypt.r(new int[]{37170, 10353, 58343, 46091}, 1475585730);
        int total2 = encoded.length;
        // decode needs the kind 8 constructor: target is the Capacity for the version and level,
        // and holder is the DecodeState with the EC codeword count. An input whose length differs
        // from capacity.total throws SetupException before any block is built.
        Capacity capacity = (Capacity) this.target;
        int total1 = capacity.total;
        int shortBlocks = capacity.shortBlocks;
        if (!JniBridge.jeq(total2, total1, 694091836, -605902440, -1038117676)) {
            String message = TextFormatter.formatLengthError(encoded.length, capacity.total, "interleave.decode: len(data)=", ", total=");
            throw new SetupException(message);
        }
        // Blocks with an index below shortBlocks get dataCodewords plus ecCodewords bytes, and the
        // others get one byte more. Example: 4 blocks, shortBlocks 2, 3 data and 2 EC codewords
        // give sizes 5, 5, 6 and 6.
        ArrayList blocks = new ArrayList<>();
        int blocksTotal = capacity.getNumBlocks();
        int blockIndex = 0;
        while (true) {
            boolean allAdded = JniBridge.jge(blockIndex, blocksTotal, 560075330, 2135668338, 1854642496);
            int additional = 1;
            if (allAdded) {
                break;
            }
            int isShortBlock = !JniBridge.jge(blockIndex, shortBlocks, -1093988270, -1576917916, 745212230) ? 1 : 0;
            int ecCodewords = capacity.getEcCodewords();
            int blockSize = capacity.getDataCodewords() + ecCodewords;
            // short blocks carry one data codeword less
            if (JniBridge.ji(isShortBlock, 239286030, 1406545878, 1832330664) != 0) {
                additional = 0;
            }
            blocks.add(new byte[blockSize + additional]);
            blockIndex++;
        }
        // Data codewords were interleaved column by column, one byte of every block in turn. In
        // the example the first 12 input bytes fill indexes 0 to 2 of blocks 0 to 3, so input byte
        // 5 lands in block 1 at index 1.
        int wordsPerBlock = capacity.getDataCodewords();
        int srcPos = 0;
        for (int wordIndex = 0; !JniBridge.jge(wordIndex, wordsPerBlock, -73635683, 1071138694, -186248597); wordIndex++) {
            int blocksCount = capacity.getNumBlocks();
            int blockIdx2 = 0;
            while (!JniBridge.jge(blockIdx2, blocksCount, 1764660711, -577458722, -2078800567)) {
                ((byte[]) blocks.get(blockIdx2))[wordIndex] = encoded[srcPos];
                blockIdx2++;
                srcPos++;
            }
        }
        // Only the long blocks, from index shortBlocks on, hold a data byte at position
        // dataCodewords. In the example, input bytes 12 and 13 go to blocks 2 and 3 at index 3.
        int blocksCount2 = capacity.getNumBlocks();
        int blockIdx3 = shortBlocks;
        while (!JniBridge.jge(blockIdx3, blocksCount2, -1378558190, -1008437218, 1586666108)) {
            ((byte[]) blocks.get(blockIdx3))[capacity.getDataCodewords()] = encoded[srcPos];
            blockIdx3++;
            srcPos++;
        }
        // EC codewords follow, again one per block in each round. Long blocks store each one a
        // position further on because their extra data byte fills index dataCodewords. In the
        // example, the EC byte of round wordIndex2 3 goes to index 3 of a short block and index 4
        // of a long one.
        int wordIndex2 = capacity.getDataCodewords();
        int endWords = JniBridge.f(capacity.getDataCodewords(), capacity.getEcCodewords());
        for (; !JniBridge.jge(wordIndex2, endWords, 2135041891, -737773820, -1679397609); wordIndex2++) {
            int blocksCount3 = capacity.getNumBlocks();
            int blockIdx4 = 0;
            while (!JniBridge.jge(blockIdx4, blocksCount3, 506542690, -1907482675, -1596122913)) {
                int isShort = !JniBridge.jge(blockIdx4, shortBlocks, -532063835, -461472511, 882186708) ? 1 : 0;
                byte[] block = (byte[]) blocks.get(blockIdx4);
                int offset = JniBridge.ji(isShort, -2120702511, -678557132, 1723110037) != 0 ? 0 : 1;
                block[offset + wordIndex2] = encoded[srcPos];
                blockIdx4++;
                srcPos++;
            }
        }
        // Each block is corrected in a copy, received, while its syndromes come from the bytes as
        // read, so the block list itself is left unchanged.
        ArrayList resultList = new ArrayList<>();
        Iterator iterator = blocks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -98537881, -904074332, 10401971) != 0) {
            byte[] block2 = (byte[]) iterator.next();
            int ecCodewordsPerBlock = ((DecodeState) holder).syndromeCount;
            StringEncrypt.r(new int[]{44874, 5641, 56735, 35443}, 660894652);
            byte[] received = Arrays.copyOf(block2, block2.length);
            StringEncrypt.r(new int[]{44877, 5639, 56731, 35435, 19209, 7126, 58815, 44518, 26461, 59, 50805},
                    660894652);
            int[] exponentTable = GaloisMath.expTable;
            int length2 = block2.length;
            int[] polynomial = new int[length2];
            for (int coefficientIndex = 0; !JniBridge.jge(coefficientIndex, length2, -2052940303, 1116983554, -141332093); coefficientIndex++) {
                polynomial[coefficientIndex] = block2[coefficientIndex] & ConstEncrypt.a(197572342, 996445049);
            }
            int[] receivedPoly = GaloisMath.normalize(polynomial);
            int[] syndromes = new int[ecCodewordsPerBlock];
            int hasError = 0;
            // Each syndrome evaluates the received polynomial at successive expTable entries. A
            // single nonzero syndrome marks the block as damaged; an all-zero set skips straight
            // to copying the data bytes.
            for (int syndromeIndex = 0; !JniBridge.jge(syndromeIndex, ecCodewordsPerBlock, -854635932, 772988130, -742413322); syndromeIndex++) {
                int evaluate = GaloisMath.evaluate(GaloisMath.expTable[syndromeIndex], receivedPoly);
                syndromes[JniBridge.g(JniBridge.g(ecCodewordsPerBlock, 1), syndromeIndex)] = evaluate;
                if (JniBridge.ji(evaluate, -2022825198, 1042975453, -1981377345) != 0) {
                    hasError = 1;
                }
            }
            if (JniBridge.ji(hasError, -340685293, 445052485, -1047182042) != 0) {
                // extended Euclidean algorithm yields the error locator and evaluator polynomials
                int[] remainder = GaloisMath.normalize(syndromes);
                int[] divisor = GaloisMath.monomial(ecCodewordsPerBlock, 1);
                StringEncrypt.r(new int[]{31806}, -864355106);
                StringEncrypt.r(new int[]{31805}, -864355106);
                // The swap makes remainder start as the polynomial of higher or equal degree, so
                // the first division is by the other one.
                if (JniBridge.jge(GaloisMath.degree(divisor), GaloisMath.degree(remainder), 274277767, 912947443, 378626052)) {
                    int[] tempMonomial = divisor;
                    divisor = remainder;
                    remainder = tempMonomial;
                }
                int[] tLast = {0};
                int[] t = {1};
                // Each pass of this loop divides remainder by divisor, builds the next t from the
                // quotient and the previous t, and swaps so that divisor holds the new remainder.
                // The loop test compares the degree of divisor, passed through h, with
                // ecCodewordsPerBlock.
                while (!JniBridge.jlt(JniBridge.h(2, GaloisMath.degree(divisor)), ecCodewordsPerBlock, 2094447687, -1505682794, -365585503)) {
                    // The inverse of divisor's leading coefficient is needed for the division, so
                    // a zero leading coefficient throws instead.
                    if (JniBridge.ji(divisor[0], 113012928, 1708408479, 1405776687) == 0) {
                        String message = StringEncrypt.r(new int[]{31789, 50517, 3835, 22800, 38979, 51354, 14038, 32484,
                                46114, 54105, 5392, 24481, 59866}, -864355106);
                        throw new SetupException(message);
                    }
                    int[] quotient = {0};
                    int invertedLeadingCoefficient = GaloisMath.inverse(divisor[0]);
                    int[] term;
                    // Long division: while remainder's degree is not below divisor's and its
                    // leading coefficient is nonzero, a scaled copy of divisor cancels the leading
                    // term, and the matching monomial is added to quotient.
                    for (; !JniBridge.jlt(GaloisMath.degree(remainder), GaloisMath.degree(divisor), -1103315702, 1854806711, -535782707)
                            && JniBridge.ji(remainder[0], 729099409, 646921474, 1029188835) != 0; remainder = GaloisMath.addPoly(remainder, term)) {
                        int degreeGap = JniBridge.g(GaloisMath.degree(remainder), GaloisMath.degree(divisor));
                        int scaledCoefficient = GaloisMath.multiply(remainder[0], invertedLeadingCoefficient);
                        quotient = GaloisMath.addPoly(quotient, GaloisMath.monomial(degreeGap, scaledCoefficient));
                        StringEncrypt.r(new int[]{31806}, -864355106);
                        // A negative degree gap is reported and decode returns null for the whole
                        // input, not just this block, so callers must handle a null result.
                        if (JniBridge.ji(degreeGap >= 0 ? 1 : 0, -1963744632, -1423053200, 293368200) == 0) {
                            ErrorReporter2.reportError(StringEncrypt.r(new int[]{31768, 50527, 3764, 22798, 38978, 51373, 14006, 32470,
                                    46190, 54045, 5472, 24558, 59780, 44025, 31208, 9837, 60548, 42139, 8794, 59014,
                                    44848, 30774, 15188, 60921, 22485, 40008, 54246, 12860, 30537, 47262, 51352, 2607,
                                    23887, 33834}, -864355106));
                            return null;
                        }
                        if (JniBridge.ji(scaledCoefficient, 131825666, -286168808, -645344150) == 0) {
                            term = new int[]{0};
                        } else {
                            int[] shifted = new int[JniBridge.f(divisor.length, degreeGap)];
                            int divisorLength = divisor.length;
                            for (int coefficientIndex = 0; !JniBridge.jge(coefficientIndex, divisorLength, 1589638245, -647345611, -1216904416); coefficientIndex++) {
                                shifted[coefficientIndex] = GaloisMath.multiply(divisor[coefficientIndex], scaledCoefficient);
                            }
                            term = GaloisMath.normalize(shifted);
                        }
                    }
                    StringEncrypt.r(new int[]{31806}, -864355106);
                    StringEncrypt.r(new int[]{31805}, -864355106);
                    int[] product;
                    // quotient times t is multiplied term by term, with the products
                    // XOR-accumulated. If either polynomial has a zero leading coefficient, the
                    // product is taken as the zero polynomial.
                    if (JniBridge.ji(quotient[0], 638262260, -72715984, -318548044) != 0
                            && JniBridge.ji(t[0], -377495633, 1134163020, -1706813805) != 0) {
                        int[] productPoly = new int[quotient.length + t.length - 1];
                        int quotientLength = quotient.length;
                        for (int outerIndex = 0; !JniBridge.jge(outerIndex, quotientLength, -1327021449, -1477389307, 666217218); outerIndex++) {
                            int tLength = t.length;
                            for (int innerIndex = 0; !JniBridge.jge(innerIndex, tLength, -1071392773, 574502278, -759177459); innerIndex++) {
                                int productPolyCoeff = productPoly[JniBridge.f(outerIndex, innerIndex)];
                                productPoly[outerIndex + innerIndex] = GaloisMath.multiply(quotient[outerIndex], t[innerIndex]) ^ productPolyCoeff;
                            }
                        }
                        product = GaloisMath.normalize(productPoly);
                    } else {
                        product = new int[]{0};
                    }
                    int[] nextT = GaloisMath.addPoly(product, tLast);
                    // A remainder whose degree is not below divisor's means the division did not
                    // finish. The message lists both polynomials for diagnosis.
                    if (!JniBridge.jlt(GaloisMath.degree(remainder), GaloisMath.degree(divisor), -2035908500, 1861991481, -654376667)) {
                        List remainderList = kotlin.collections.ArraysKt.toList(remainder);
                        List divisorList = kotlin.collections.ArraysKt.toList(divisor);
                        String message = "Division failed r: " + remainderList + ", rLast: " + divisorList;
                        throw new SetupException(message);
                    }
                    int[] swap = remainder;
                    remainder = divisor;
                    divisor = swap;
                    tLast = t;
                    t = nextT;
                }
                StringEncrypt.r(new int[]{31806}, -864355106);
                // The constant term of t must be nonzero. Both t and divisor are scaled by its
                // inverse to give the error locator sigma and the evaluator omega in normalised
                // form.
                int sigmaAtZero = t[JniBridge.g(GaloisMath.degree(t), 0)];
                if (JniBridge.ji(sigmaAtZero, -1911164179, 327132030, -1379373853) == 0) {
                    String message = StringEncrypt.r(new int[]{31788, 50544, 3837, 22798, 38998, 51349, 13967, 32469, 46182,
                            54017, 5381, 24497, 59843, 43958, 31218, 9829, 60566, 42199, 8730, 59075, 44843, 30775},
                            -864355106);
                    throw new SetupException(message);
                }
                int sigmaInverse = GaloisMath.inverse(sigmaAtZero);
                int[] sigma = GaloisMath.scalePoly(sigmaInverse, t);
                int[] omega = GaloisMath.scalePoly(sigmaInverse, divisor);
                int errorLocatorDegree = GaloisMath.degree(sigma);
                int[] positions = new int[errorLocatorDegree];
                int found = 0;
                // Each nonzero field element from 1 up to an encoded bound is tried as a root of
                // sigma, stopping once the number of roots equals sigma's degree. The inverse of
                // each root is an error location. Finding fewer roots than the degree means the
                // errors cannot be located, and decode throws.
                for (int candidate = 1; !JniBridge.jge(candidate, ConstEncrypt.a(-811166327, -16471559), -1948478876, 1751704179,
                        -753513113) && !JniBridge.jge(found, errorLocatorDegree, -1866790521, 772084612, -1910757517); candidate++) {
                    if (JniBridge.ji(GaloisMath.evaluate(candidate, sigma), 1768839002, 962393577, 1620090819) == 0) {
                        positions[found] = GaloisMath.inverse(candidate);
                        found++;
                    }
                }
                if (!JniBridge.jeq(found, errorLocatorDegree, 829105211, -982273524, -994399417)) {
                    String message = StringEncrypt.r(new int[]{44924, 5691, 56773, 35446, 19235, 7123, 58872, 44460, 26390,
                            47, 50812, 35993, 15093, 30865, 43669, 62745, 16381, 30690, 61745, 13746, 31834, 43867,
                            59452, 16027, 33979, 20336, 157, 57624, 42033, 27624, 7147, 55646}, 660894652);
                    throw new SetupException(message);
                }
                // Forney's algorithm: compute each error magnitude and apply it
                int errorIndex = 0;
                while (!JniBridge.jge(errorIndex, errorLocatorDegree, 426420457, -122307140, -780326875)) {
                    int lastPosition = received.length - 1;
                    int[] expTableRef = GaloisMath.expTable;
                    int location = positions[errorIndex];
                    if (JniBridge.ji(JniBridge.ji(location, -1070758939, -752544132, 598386921) != 0 ? 1 : 0, -24178906,
                            -483366100, 756898170) != 0) {
                        // The byte index comes from the last index of received and the log-table
                        // entry of the location, reduced by an encoded modulus. A negative index
                        // means the location falls outside this block, and decode throws.
                        int position = JniBridge.g(lastPosition, GaloisMath.logTable[location] % ConstEncrypt.a(-1342886046, -1621683475));
                        if (position < 0) {
                            String message = StringEncrypt.r(new int[]{44924, 5691, 56773, 35446, 19235, 7123, 58872, 44460,
                                    26390, 47, 50812, 35993, 15093, 30865, 43669, 62745, 16381, 30690, 61745, 13746,
                                    31834, 43867, 59452, 16027, 34024, 20284, 156, 57614, 42045, 27646, 7143, 55619,
                                    36405}, 660894652);
                            throw new SetupException(message);
                        }
                        int locationInverse = GaloisMath.inverse(positions[errorIndex]);
                        int denominator = 1;
                        // The denominator multiplies 1 XOR X_j times the inverse of X_i over every
                        // other location j. The magnitude is omega evaluated at the inverse of X_i
                        // divided by that product, and it is XORed into the byte, which is
                        // addition in a binary Galois field.
                        for (int otherIndex = 0; !JniBridge.jge(otherIndex, errorLocatorDegree, -1597307141, 2089475541, -320608674); otherIndex++) {
                            if (!JniBridge.jeq(errorIndex, otherIndex, -1948030481, 1712301967, -582028528)) {
                                denominator = GaloisMath.multiply(denominator, 1 ^ GaloisMath.multiply(positions[otherIndex], locationInverse));
                            }
                        }
                        received[position] = (byte) (GaloisMath.multiply(GaloisMath.evaluate(locationInverse, omega), GaloisMath.inverse(denominator))
                                ^ received[position] & ConstEncrypt.a(2110239122, 1298500637));
                        errorIndex++;
                        continue;
                    }
                    // A zero location has no logarithm, so correction stops here: the error is
                    // reported and decode returns null.
                    ErrorReporter2.reportError(StringEncrypt.r(new int[]{31768, 50527, 3764, 22799, 39000, 51366, 14044, 32409, 46187,
                            54026, 5467, 24544, 59782, 44031, 31201, 9764, 60548, 42117, 8711, 59035, 44905},
                            -864355106));
                    return null;
                }
            }
            // byteCount comes from the block length and the EC count, so each block contributes
            // its own number of data bytes and the EC tail is left out.
            int byteCount = JniBridge.g(block2.length, capacity.getEcCodewords());
            for (int index = 0; !JniBridge.jge(index, byteCount, 1910114601, 1602001879, 503623566); index++) {
                resultList.add(Byte.valueOf(received[index]));
            }
        }
        // The boxed Byte list is copied in order into a primitive array, so the output holds each
        // block's data bytes one block after another, starting with block 0.
        int readIndex = 0;
        byte[] result = new byte[resultList.size()];
        int size = resultList.size();
        int writeIndex = 0;
        while (readIndex < size) {
            Object data = resultList.get(readIndex);
            readIndex++;
            result[writeIndex] = ((Number) data).byteValue();
            writeIndex++;
        }
        return result;
    }

    /**
     * Uses a CastController in holder and a PlaybackUi in target. It clears seeking, takes
     * bufferedMs and resets it to an encoded value, may raise the position to the saved resume
     * point, posts a PositionUpdater when the position passes an encoded threshold, and finally
     * runs TaskRunnable4 code 13 through runIfAlive.
     */
    public void updateProgress() {
        switch (JniBridge.x2(1795975155)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleRetry();
                return;
            case 2:
                ErrorReporter.reportRetry();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
        ((CastController) holder).seeking = false;
        // bufferedMs is read before it is reset, so current holds the value present when this
        // method started.
        long current = ((CastController) holder).bufferedMs;
        ((CastController) holder).bufferedMs = ConstEncrypt.b(4248123205280946552L, 7044865367704822792L);
        CastController target2 = (CastController) holder;
        PlaybackUi host = target2.host;
        String videoUrl = host.getVideoKey();
        if (JniBridge.ji(TextUtils.isEmpty(videoUrl) ? 1 : 0, 1494513585, 1190401770, 792878123) == 0
                && current < ConstEncrypt.b(8004138471522916432L, 3757224462832577280L)) {
            FragmentActivity hostActivity = host.getActivity();
            switch (JniBridge.x1(775440724)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.handleRetry();
                    return;
                case 2:
                    ErrorReporter.reportRetry();
                    return;
                case 3:
                    FallbackHandler.handleAbort();
                    return;
                default:
                    ErrorReporter.reportUnknown();
                    return;
            }
            // The saved position is read only for a non-empty video key and a current value below
            // an encoded bound. A positive result times an encoded factor replaces current only
            // when larger, so the saved point never moves the position backwards.
            int loadedSeconds = PlaybackResumeHelper.loadSavedPosition(hostActivity, videoUrl, true);
            if (loadedSeconds > 0) {
                current = Math.max(current, ConstEncrypt.b(-7249261285856316080L, -4587675489154839608L) * loadedSeconds);
            }
        }
        if (current > ConstEncrypt.b(7615454615596096175L, 3647838362671572023L)) {
            // The worker receives the controller, the chosen position and code 1. Nothing is
            // posted when the position does not exceed the encoded threshold.
            target2.postToWorker(new PositionUpdater(target2, current, 1));
        }
        CastController target3 = (CastController) holder;
        PlaybackUi playbackUi = (PlaybackUi) target;
        target3.runIfAlive(new TaskRunnable4(13, this, playbackUi));
    }

    /**
     * holder must be a PlayerIntentHandler and target the video URL string. OpenLinkTask code 12
     * gets the message, URL and code on the activity's UI thread. appendLog calls this on another
     * listener with code 4.
     */
    public void postMessage(int errorCode, String errorMessage) {
        Activity target2 = ((PlayerIntentHandler) holder).activity;
        String videoUrl = (String) target;
        target2.runOnUiThread(new OpenLinkTask(this, errorMessage, videoUrl, errorCode, 12));
    }

    /**
     * Kind 17 pairs a history parser with its callback: onSuccess loads the pages through
     * loadPages, and fail reports a message.
     */
    public NetworkListener(HistoryPageParser param1, PlayCallback param2) {
        super();
        this.kind = 17;
        this.target = param2;
        this.holder = param1;
    }

    /**
     * The byte and char arguments are not stored. They only give the three HistoryPageParser
     * constructors distinct signatures, for kinds 17, 18 and 19.
     */
    public NetworkListener(HistoryPageParser param1, PlayCallback param2, byte arg3) {
        super();
        this.kind = 18;
        this.target = param2;
        this.holder = param1;
    }

    public NetworkListener(HistoryPageParser param1, PlayCallback param2, char arg3) {
        super();
        this.kind = 19;
        this.target = param2;
        this.holder = param1;
    }

    /**
     * No switch names kind 22, so onFailure and onResponse reach their default branches, which
     * download into this File and update this installer's flags.
     */
    public NetworkListener(AppUpdateInstaller param1, File param2) {
        super();
        this.kind = 22;
        this.target = param2;
        this.holder = param1;
    }

    public NetworkListener(DialogContext param1, String param2) {
        super();
        this.kind = 5;
        this.target = param2;
        this.holder = param1;
    }

    /**
     * Only kind is set and target and holder stay null, so the branch that kind selects must not
     * dereference them.
     */
    public NetworkListener(int param1) {
        this.kind = param1;
    }

    /**
     * The argument order here is kind, holder, target, while the next constructor takes target,
     * holder, kind with a String holder. All of them are Object-typed, so swapping arguments
     * compiles and stores objects in the wrong fields.
     */
    public NetworkListener(int kind, Object holder, Object target) {
        super();
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    public NetworkListener(Object target, String holder, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Kind 4 for the KeyguardManager reflection. getSystemService may return null, which
     * isSupported treats as unsupported and fetchOaid as a failure.
     */
    public NetworkListener(Context param1) {
        super();
        this.kind = 4;
        this.target = param1;
        this.holder = (KeyguardManager) param1.getSystemService("keyguard");
    }

    /**
     * The block layout for the version and level is looked up once. Its EC codeword count is
     * stored as the syndrome count that decode uses for every block.
     */
    public NetworkListener(int version, ErrorCorrectionLevel level) {
        super();
        this.kind = 8;
        StringEncrypt.r(new int[]{37171, 10355, 58352}, 1475585730);
        int[] totalCodewords = InterleaveFactory.totalCodewords;
        Capacity capacity = InterleaveFactory.blockInfo(version, level);
        this.target = capacity;
        int ecCodewords = capacity.getEcCodewords();
        DecodeState decodeState = new DecodeState();
        decodeState.syndromeCount = ecCodewords;
        this.holder = decodeState;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so onResponse can rethrow a checked
        // IOException. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(t).
        throw (T) thrown;
    }
}
