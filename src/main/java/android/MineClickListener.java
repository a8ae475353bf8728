/*
 * Click handler for a profile-menu screen. With action 0 it dispatches on the clicked view's id,
 * either opening an activity or calling a MineFragment method; any other action opens the
 * watch-time rank screen. Most branches return early depending on owner.loginPending. Entries
 * gated by PrefsNames.isVip open login instead of their target. Except for the profile entry, they
 * first store a LaunchConfig in owner.pendingAction with an entry-specific code (2, 3, 4, 5 or 8).
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_AboutUs;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_SignIn;
import com.video.activity.Activity_UserProfile;
import com.video.activity.Activity_WatchTimeRank;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class MineClickListener implements View.OnClickListener {
    /**
     * 0 selects the view-id dispatch below, and every other value opens the rank screen.
     */
    public final int action;
    public final MineFragment owner;

    public MineClickListener(MineFragment fragment, int type) {
        this.action = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MineFragment owner = this.owner;
        switch (action) {
            case 0: {
                int id = view.getId();
                // The avatar, name and card share one branch. Unlike the other isVip-gated
                // entries, it sets no pendingAction before calling openLogin.
                if (JniBridge.jeq(id, ResIds.ViewIds.profileAvatar, 185141709, 139738305, 872351868) || JniBridge.jeq(id, ResIds.ViewIds.profileName, 818784661, 2120868523, 2114352718) || JniBridge.jeq(id, ResIds.ViewIds.profileCard, -1517345115, 225985609, -1739235428)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, 2066205470, -1467045250, -485794800) != 0) return;
                    if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 817724882, 1209435719, 1208600293) == 0) {
                        owner.openLogin();
                        return;
                    }
                    Intent intent = new Intent(owner.requireActivity(), Activity_UserProfile.class);
                    owner.startActivity(intent);
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.settingsEntry, 1049106678, 2029041287, 1994035969)) {
                    Intent intent = new Intent(owner.requireActivity(), Activity_Setting_More.class);
                    // Settings is started through owner.feedbackLauncher rather than
                    // startActivity, so its result goes to that launcher's callback.
                    owner.feedbackLauncher.launch(intent);
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.watchRankEntry, 915144419, 1384815706, 1419993033)) {
                    // getActivity returns null once the fragment is detached; the rank screen
                    // opens only when this test passes.
                    if (JniBridge.jo(owner.getActivity(), 1462919159, 51127599, 1687963560) != null) {
                        Intent intent = new Intent(owner.getActivity(), Activity_WatchTimeRank.class);
                        owner.startActivity(intent);
                        return;
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.historyEntry, -1627380178, 118489702, -1464723144)) {
                    Intent intent = new Intent(owner.getActivity(), Activity_Historys.class);
                    // The history screen receives an extra whose encoded key carries the value 0,
                    // and it is started through owner.profileLauncher.
                    intent.putExtra(StringEncrypt.r(new int[]{14244, 36591, 17765, 4745}, -248571782), 0);
                    owner.profileLauncher.launch(intent);
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.signInEntry, -1027410069, 1982516175, -2075524652)) {
                    // This entry reads DeepLinkHelper.isLoggedIn, not PrefsNames.isVip. A
                    // logged-out user reaches LoginActivity through owner.loginLauncher, not
                    // openLogin.
                    if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1641772225, -1635498660, 805499667) == 0) {
                        Intent intent = new Intent(owner.getActivity(), LoginActivity.class);
                        owner.loginLauncher.launch(intent);
                        return;
                    } else {
                        Intent intent = new Intent(owner.getActivity(), Activity_SignIn.class);
                        owner.startActivity(intent);
                        return;
                    }
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.feedbackEntry, 779194851, 1058363466, 566686937)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -1238387015, -721549401, 1383304302) != 0) return;
                    if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 983610412, -1304630612, -1203870736) == 0) {
                        // Code 2 is stored before login so the feedback action can be matched to
                        // it later through pendingAction.
                        owner.pendingAction = new LaunchConfig(owner, 2);
                        owner.openLogin();
                        return;
                    }
                    owner.goFeedback();
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.pointsEntry, -1124631377, 1642671832, -306417913) || JniBridge.jeq(id, ResIds.ViewIds.pointsButton, -44531770, -1826379129, 1591339057)) {
                    // non-zero results of the native check go to the failure handlers
                    int check = JniBridge.x(-340294174);
                    switch (check) {
                        case 0:
                            // Besides loginPending, this branch returns when the activity test
                            // fails, before the isVip gate is reached.
                            if (JniBridge.ji(owner.loginPending ? 1 : 0, 1939158964, -957665578, -2049170414) != 0 || JniBridge.jo(owner.getActivity(), -764159376, -998198601, 642864567) == null)
                                return;
                            if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 2071324022, 1671596277, 678777075) == 0) {
                                owner.pendingAction = new LaunchConfig(owner, 8);
                                owner.openLogin();
                                return;
                            }
                            Intent intent = new Intent(owner.requireActivity(), Activity_Integral.class);
                            owner.startActivity(intent);
                            return;
                        case 1:
                            FallbackHandler.onCheckFailed();
                            return;
                        case 2:
                            ErrorReporter.reportCheckFailed();
                            return;
                        case 3:
                            FallbackHandler.onCheckMismatch();
                            return;
                        default:
                            ErrorReporter.reportUnknownCheck();
                            return;
                    }
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.storageEntry, -1212224944, -1322996708, 909671228)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -1638674429, -893380583, 1680995690) != 0) return;
                    if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -526460200, 1566098815, -1922817321) == 0) {
                        owner.pendingAction = new LaunchConfig(owner, 3);
                        owner.openLogin();
                        return;
                    }
                    owner.checkStorage();
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.downloadEntry, 1473833081, 440225958, 2101839279)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -288372252, -1788884642, 1261583818) != 0) return;
                    // The activity test and onActivityMissing depend on
                    // MineFragment.assertionsOff. Without that path, the permission check below
                    // receives getActivity() directly.
                    if (JniBridge.ji(MineFragment.assertionsOff ? 1 : 0, 996854453, 1984891073, 2106064644) == 0 && JniBridge.jo(owner.getActivity(), -285120833, 1064020463, -523701728) == null) {
                        FallbackHandler.onActivityMissing();
                        return;
                    }
                    // Without storage permission, a ConfirmDialog with encoded title, message and
                    // button texts is shown, with VideoListCallback code 3 as its listener.
                    // Activity_Download opens only when permission is granted.
                    if (JniBridge.ji(PermissionHelper.hasStoragePermission(owner.getActivity()) ? 1 : 0, 161769933, 1267637255, 1921566906) == 0) {
                        ConfirmDialog fragment = new ConfirmDialog();
                        fragment.title = StringEncrypt.r(new int[]{20627, 6342, 9925, 27606}, -248571782);
                        fragment.message = StringEncrypt.r(new int[]{46183, 56640, 7757, 16964, 46331, 5406, 7972, 46539, 33836, 60653, 4265, 39795, 62432, 48032}, -248571782);
                        fragment.confirmText = StringEncrypt.r(new int[]{20414, 54540}, -248571782);
                        fragment.cancelText = StringEncrypt.r(new int[]{25606, 58142}, -248571782);
                        fragment.listener = new VideoListCallback(owner, 3);
                        fragment.show(owner.getParentFragmentManager());
                        return;
                    }
                    Intent intent = new Intent(owner.getActivity(), Activity_Download.class);
                    owner.startActivity(intent);
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.castEntry, -1390911583, 389284598, -1970380761)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -2048278681, -648831373, 1813519460) != 0) return;
                    Context context = owner.requireActivity();
                    int flag = CastActivity.DEFAULT_VALUE;
                    // The cast screen opens only for a zero check result, using the activity's own
                    // startActivity rather than the fragment's.
                    int check = JniBridge.x(-2124383739);
                    switch (check) {
                        case 0:
                            Intent intent = new Intent(context, CastActivity.class);
                            context.startActivity(intent);
                            return;
                        case 1:
                            FallbackHandler.onCheckFailed();
                            return;
                        case 2:
                            ErrorReporter.reportCheckFailed();
                            return;
                        case 3:
                            FallbackHandler.onCheckMismatch();
                            return;
                        default:
                            ErrorReporter.reportUnknownCheck();
                            return;
                    }
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.lotteryEntry, -980133480, -1365960977, 1537438215)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -1143611408, 1507754754, -760651390) != 0) return;
                    if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -995749513, 66324719, -135256856) == 0) {
                        owner.pendingAction = new LaunchConfig(owner, 4);
                        owner.openLogin();
                        return;
                    }
                    owner.openLottery();
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.aboutEntry, -1864049003, 1179902870, -434831245)) {
                    // The about screen opens only in the opposite case from the early returns used
                    // by the other branches.
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -724354569, -1615380610, 2076589049) == 0) {
                        Activity_AboutUs.start(owner.requireActivity());
                        return;
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResIds.ViewIds.inviteEntry, -104129138, 1903621302, -1205873592)) {
                    if (JniBridge.ji(owner.loginPending ? 1 : 0, -361398861, 151835156, -740584745) != 0) return;
                    if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 1937025781, 259314029, 1285703400) == 0) {
                        owner.pendingAction = new LaunchConfig(owner, 5);
                        owner.openLogin();
                        return;
                    }
                    owner.inviteFriends();
                    return;
                }
                // Any id not matched above ends here with no action. The invite button follows the
                // same path as the invite entry, including code 5.
                if (!JniBridge.jeq(id, ResIds.ViewIds.inviteButton, 1858420221, -852262183, -1823178156) || JniBridge.ji(owner.loginPending ? 1 : 0, 1462689399, -375399824, -1911342729) != 0)
                    return;
                if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, -1956625196, -1661567427, 657721241) == 0) {
                    owner.pendingAction = new LaunchConfig(owner, 5);
                    owner.openLogin();
                    return;
                }
                owner.inviteFriends();
                return;
            }
            // Same as the rank branch above: the rank screen opens only when the activity test
            // passes.
            default: {
                boolean assertionsOff = MineFragment.assertionsOff;
                if (JniBridge.jo(owner.getActivity(), 1462919159, 51127599, 1687963560) != null) {
                    Intent intent = new Intent(owner.getActivity(), Activity_WatchTimeRank.class);
                    owner.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
