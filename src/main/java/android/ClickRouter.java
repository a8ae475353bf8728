/*
 * Routes clicks from many screens through one View.OnClickListener: each instance stores a case
 * index and a target object, and onClick switches on the index, casts the target to the type that
 * case expects and calls into it. Most cases pass the view to the target's own handler, finish an
 * activity or dismiss a dialog. A few do more work inline: opening a ranking or web page, starting
 * a lottery draw, scrolling a list to the top, or rebuilding a player options dialog. Many steps
 * pass values through JniBridge calls and act on the returned result. Cases 20, 26 and 27 first
 * read a state from JniBridge and send nonzero states to ProtectionHandler or ProtectionRecovery
 * instead of doing the normal action.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerControlView;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_FeaturedSlice;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_InvitedList;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_Video_Search;
import com.video.activity.Activity_WebView;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.crash.CrashRecordDetailActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.main.mine.setting.activity.Activity_Setting_More;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.LotteryGridView;

import java.util.List;

/**
 * Shared click listener that dispatches on a case index to the bound target object.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Case index fixed at construction; it selects the branch of onClick that runs, and so the
     * type target must have.
     */
    public final int what;
    /**
     * Object the chosen case acts on; if its runtime type does not match the cast in that case,
     * the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched what/target pair only fails when the view is
     * clicked.
     */
    public ClickRouter(int what, Object target) {
        this.what = what;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int what = this.what;
        int one = 1;
        Object target = this.target;
        // Cases 24 (Material button internals) and 28 (PlayerControlView internals), never
        // constructed, are set aside in src/left-out/android/ClickRouter.java.
        switch (what) {
            // Static handler that takes the activity and the clicked view, rather than an instance
            // onClick.
            case 0:
                Activity_FbFeedback_Details.onViewClicked((Activity_FbFeedback_Details) target, view);
                return;
            // Cases 1, 4, 6, 7, 8, 10 and 12 hand the view straight to the target's own onClick,
            // which works out from the view what was clicked.
            case 1:
                ((Activity_FbFeedback_List) target).onClick(view);
                return;
            // Cases 2, 5, 9 and 16 only close the target screen with finish.
            case 2:
                {
                    Activity activity = (Activity_FeaturedSlice) target;
                    int classFlag = Activity_FeaturedSlice.DEFAULT_MODE;
                    activity.finish();
                    return;
                }
            case 3:
                {
                    // Clicking stores the chosen scale through saveFontScale; the activity stays
                    // open.
                    Activity_Font_Scale scale = (Activity_Font_Scale) target;
                    int classFlag = Activity_Font_Scale.FLAGS;
                    scale.saveFontScale();
                    return;
                }
            case 4:
                ((Activity_Integral_Record) target).onClick(view);
                return;
            case 5:
                {
                    Activity activity = (Activity_InvitedList) target;
                    int classFlag = Activity_InvitedList.FLAGS;
                    activity.finish();
                    return;
                }
            case 6:
                ((Activity_PbFeedback) target).onClick(view);
                return;
            case 7:
                ((Activity_Regular) target).onClick(view);
                return;
            case 8:
                ((Activity_Regular_Add) target).onClick(view);
                return;
            case 9:
                {
                    Activity activity = (Activity_SearchRankAll) target;
                    int classFlag = Activity_SearchRankAll.DEFAULT_STATE;
                    activity.finish();
                    return;
                }
            case 10:
                ((Activity_Setting_More) target).onClick(view);
                return;
            // Like case 0, a static entry point receives both the activity and the view.
            case 11:
                Activity_Video_Search.handleClick((Activity_Video_Search) target, view);
                return;
            case 12:
                ((Activity_Vip_Record) target).onClick(view);
                return;
            // Cases 13, 14 and 25 dismiss a dialog; 13 and 25 cast to their specific dialog types,
            // 14 to any Dialog.
            case 13:
                ((GifLoadingDialog) target).dismiss();
                return;
            case 14:
                ((Dialog) target).dismiss();
                return;
            case 15:
                ((Activity) ((ActivityHolder) target).owner).finish();
                return;
            case 16:
                {
                    Activity activity = (CrashRecordDetailActivity) target;
                    int classFlag = CrashRecordDetailActivity.DEFAULT_INDEX;
                    activity.finish();
                    return;
                }
            case 17:
                ((Runnable) target).run();
                return;
            case 18:
                {
                    Runnable runnable = (Runnable) target;
                    // Unlike case 17, the runnable only runs when JniBridge.jo returns a non-null
                    // result for it.
                    if (JniBridge.jo(runnable, 577091380, -142422267, -448445119) != null) {
                        runnable.run();
                    }
                    return;
                }
            case 19:
                {
                    BackToTopHelper helper = (BackToTopHelper) target;
                    // The back button's visibility value comes from ConstEncrypt.a; the list then
                    // scrolls back to the first item only when JniBridge.ji, given the list's
                    // current visibility, returns 0.
                    helper.backButton.setVisibility(ConstEncrypt.a(-1674444694, -1399833326));
                    if (JniBridge.ji(helper.recyclerView.getVisibility(), 560216819, 1458178462, 1194069533) == 0) {
                        helper.recyclerView.smoothScrollToPosition(0);
                    }
                    return;
                }
            case 20:
                {
                    // Reaches the fragment through the row binder's presenter; the fragment holds
                    // the category list and the selected tab used below.
                    EpisodeFragment fragment = ((HistoryRowBinder) target).presenter.fragment;
                    // State from the native check; 0 means the click proceeds normally
                    int state = JniBridge.x2(1509883164);
                    // Nonzero states map as follows: 1 goes to ProtectionRecovery.onFirstState, 2
                    // to ProtectionHandler.onSecondState, 3 to ProtectionRecovery.onThirdState,
                    // and any other value to ProtectionHandler.onUnknownState; none of these opens
                    // the ranking screen.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    ProtectionHandler.onUnknownState();
                                } else {
                                    ProtectionRecovery.onThirdState();
                                }
                            } else {
                                ProtectionHandler.onSecondState();
                            }
                        } else {
                            ProtectionRecovery.onFirstState();
                        }
                    } else if (JniBridge.jo(fragment.getActivity(), 1160605967, -1451908234, -587534583) != null
                            && JniBridge.jo(fragment.categories, -811608222, 2043360538, -2030641400) != null
                            && JniBridge.jgt(fragment.categories.size(), fragment.tabIndex, 457118157, -1998546979, -1552041120)) {
                        // Reached only after three JniBridge checks pass: on the host activity, on
                        // the category list, and on the list size paired with tabIndex. tabIndex
                        // is then passed to get, so it must lie inside the list or get throws.
                        Intent intent = new Intent(fragment.getActivity(), Activity_SearchRankAll.class);
                        // Extra keys are rebuilt at runtime by StringEncrypt.r from the int arrays
                        // and the key argument shared by this case.
                        String key = StringEncrypt.r(new int[]{1686, 49117, 29783, 9147, 58069, 45589, 19519}, 1426161718);
                        List categories = fragment.categories;
                        // The first extra is the count that ColorPolicy.getCountAt reports for the
                        // selected tab.
                        intent.putExtra(key, ColorPolicy.getCountAt(fragment.tabIndex, categories));
                        ApiResponse2.ChannelEntry channel = (ApiResponse2.ChannelEntry) fragment.categories.get(fragment.tabIndex);
                        // The second extra is the selected channel's type name. When JniBridge.jo
                        // returns null for the channel or its name, the string StringEncrypt.r
                        // yields for an empty array is used instead.
                        intent.putExtra(StringEncrypt.r(new int[]{1686, 49117, 29783, 9147, 58069, 45586, 19514, 1129,
                                52954}, 1426161718),
                                JniBridge.jo(channel, 1335333404, 1469125709, 681884449) != null
                                && JniBridge.jo(channel.getTypeName(), -1670757578, 610869761, -2002691001) != null ? channel.getTypeName()
                                : StringEncrypt.r(new int[0], 1426161718));
                        // The full category list is added as JSON only when JniBridge.ji, given 1
                        // for an empty list and 0 for a non-empty one, returns 0.
                        if (JniBridge.ji(fragment.categories.isEmpty() ? 1 : 0, -1335770591, 2006031361, -145595568) == 0) {
                            intent.putExtra(StringEncrypt.r(new int[]{1680, 49089, 29764, 9147, 58084, 45576, 19460,
                                    1132, 52944, 43437, 28623, 9556, 37688, 53574, 861, 23782, 38444, 56875, 22719,
                                    40040, 54715, 655, 16876, 38730, 11626}, 1426161718), new JsonParser2().toJson(fragment.categories));
                        }
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 21:
                {
                    BannerImageLoader handler = (BannerImageLoader) target;
                    Activity activity = handler.activity;
                    // The banner acts only when JniBridge checks pass on the item list, on its
                    // emptiness flag, and on currentIndex paired with the list size. currentIndex
                    // is then passed to get, so it must be a valid position.
                    if (JniBridge.jo(handler.items, 1235420932, -1160074265, -1009020525) != null
                            && JniBridge.ji(handler.items.isEmpty() ? 1 : 0, 1859069114, 1238505109, 398397279) == 0
                            && JniBridge.jlt(handler.currentIndex, handler.items.size(), -598153917, 1961322275, -1742881008)) {
                        int type = ((BannerItem) handler.items.get(handler.currentIndex)).type;
                        // Type 1 opens the item's url in Activity_WebView, types 2 and 3 open the
                        // integral page, and any other type does nothing.
                        if (type != 1) {
                            if (type == 2 || type == 3) {
                                AppUtils.openIntegralPage(activity);
                            }
                        } else {
                            try {
                                String url = ((BannerItem) handler.items.get(handler.currentIndex)).url;
                                // A null or empty url gives 1 to the check, and the page opens
                                // only when JniBridge.ji returns 0.
                                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1644565481, 1271100083, 426204202) == 0) {
                                    Intent intent = new Intent(activity, Activity_WebView.class);
                                    // Three extras are added, with keys and values all decoded by
                                    // StringEncrypt.r; the third value comes from an empty array.
                                    intent.putExtra(StringEncrypt.r(new int[]{36252, 13527, 65373, 43185}, 260682513),
                                            StringEncrypt.r(new int[]{36234, 13532, 65346, 43171, 27123, 14611, 50979},
                                            260682513));
                                    intent.putExtra(StringEncrypt.r(new int[]{36251, 13553, 65368, 43174, 27116},
                                            260682513), url);
                                    intent.putExtra(StringEncrypt.r(new int[]{36252, 13511, 65369, 43192, 27109},
                                            260682513), StringEncrypt.r(new int[0], 260682513));
                                    activity.startActivity(intent);
                                }
                            } catch (Exception e) {}
                        }
                    }
                    return;
                }
            case 22:
                ((ToggleController) target).toggle();
                return;
            case 23:
                {
                    LotteryGridView gridView = (LotteryGridView) target;
                    // First gate is on the grid: its go button must be clickable, it must not be
                    // spinning, and it must have a go listener, each tested through JniBridge.ji
                    // or jo.
                    if (JniBridge.ji(gridView.goClickable ? 1 : 0, -1349836220, 922863207, -1473717933) != 0
                            && JniBridge.ji(gridView.spinning ? 1 : 0, -253740355, -1954350247, 1270938772) == 0
                            && JniBridge.jo(gridView.goClickListener, -336567711, 239741879, -719817562) != null) {
                        // The go listener is cast to LotteryHolder, whose activity holds the draw
                        // state.
                        LotteryActivity activity = ((LotteryHolder) gridView.goClickListener).activity;
                        // Second gate is on the activity: no draw already submitted, its grid not
                        // spinning and no request in progress, so a click during a pending request
                        // or spin sends nothing.
                        if (JniBridge.ji(activity.submitted ? 1 : 0, 819055827, 1069492588, 1070389455) == 0
                                && JniBridge.ji(activity.gridView.spinning ? 1 : 0, -1948539218, -75532858, 1074195992) == 0
                                && JniBridge.ji(activity.requesting ? 1 : 0, -2118661104, -1851158183, 549216313) == 0) {
                            // remainingDraws above zero is passed as 1, and zero or below as 0. A
                            // zero result shows a toast, and a nonzero one submits a draw.
                            if (JniBridge.ji(activity.game.remainingDraws <= 0 ? 0 : one, -1456583941, 2122178868, -403597633) == 0) {
                                // The toast text depends on whether getTicketCount is zero or
                                // below. Both toasts use the short duration, since 0 equals
                                // Toast.LENGTH_SHORT.
                                if (JniBridge.ji(activity.game.getTicketCount() <= 0 ? 1 : 0, -189100642, -2071639048, 1084095254) != 0) {
                                    Toast.makeText(activity,
                                            StringEncrypt.r(new int[]{23928, 14410, 5585, 19577, 46511, 52611, 7424,
                                            61919, 38791, 54277, 2695, 32090, 4166, 17261, 27474, 3896}, -1308759801),
                                            0).show();
                                } else {
                                    Toast.makeText(activity,
                                            StringEncrypt.r(new int[]{17151, 53398, 5585, 19577, 46511, 52611, 7424,
                                            61919, 41574, 64039, 13514, 18574, 52647}, -1308759801), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The draw request carries an argument decoded by StringEncrypt.r.
                                activity.submitDraw(StringEncrypt.r(new int[]{3155, 46337, 32405, 10604}, -1308759801));
                            }
                        }
                    }
                    return;
                }
            case 25:
                ((AlertDialog) target).dismiss();
                return;
            case 26:
                {
                    // Uses the same state mapping as case 20, read here from JniBridge.x1, and
                    // only state 0 dismisses the sheet.
                    EpisodeSheet controller = (EpisodeSheet) target;
                    int state = JniBridge.x1(1860032503);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    ProtectionHandler.onUnknownState();
                                } else {
                                    ProtectionRecovery.onThirdState();
                                }
                            } else {
                                ProtectionHandler.onSecondState();
                            }
                        } else {
                            ProtectionRecovery.onFirstState();
                        }
                    } else {
                        controller.dismiss();
                    }
                    return;
                }
            case 27:
                {
                    // Reads its state from JniBridge.x with the same mapping as case 20; on state
                    // 0 it may replace the player's options dialog.
                    TrackOverrideController helper = (TrackOverrideController) target;
                    DialogSetup owner = helper.host;
                    int state = JniBridge.x(1205919776);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    ProtectionHandler.onUnknownState();
                                } else {
                                    ProtectionRecovery.onThirdState();
                                }
                            } else {
                                ProtectionHandler.onSecondState();
                            }
                        } else {
                            ProtectionRecovery.onFirstState();
                        }
                    } else if (JniBridge.jgt(helper.options.size(), 1, -1974741452, 979436825, -2138509731)) {
                        // Reached when JniBridge.jgt, given the option count and 1, returns true;
                        // the PlayerActivity is taken from the owner of the dialog host.
                        PlayerActivity activity = owner.owner.activity;
                        if (JniBridge.jo(activity, 1411830368, 1939659592, 387462232) != null) {
                            // A previous dialog that is still showing is dismissed first, so the
                            // new one does not open on top of it.
                            if (JniBridge.jo(helper.dialog, 125030434, 942121334, 267799588) != null
                                    && JniBridge.ji(helper.dialog.isShowing() ? 1 : 0, -333057717, -897334070, 369363185) != 0) {
                                helper.dialog.dismiss();
                            }
                            // The new OptionsDialog is stored in helper.dialog before
                            // setupDismissListener receives it, so the next click's isShowing
                            // check sees this instance. Its listener wraps a DispatchRunnable with
                            // index 20 bound to this helper.
                            DialogSetup.setupDismissListener(helper.dialog = new OptionsDialog(activity, owner.owner, PlayerController.screenModeOf(owner.owner)), owner,
                                    ConstEncrypt.c(1397068233, 1571512436), new DispatchRunnable(20, helper));
                            // Shown only after its dismiss listener has been attached.
                            helper.dialog.show();
                        }
                    }
                    return;
                }
            // Any unlisted index, including 24 and 28, treats the target as a Dialog and dismisses
            // it.
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
