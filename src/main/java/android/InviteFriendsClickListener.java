package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_InvitedList;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Handles clicks on the invite-friends screen, with each listener instance's action code choosing
 * the behavior. Code 0 closes the screen, codes 2 to 4 copy the invite code, and any other code
 * opens the invited-friends list. Code 1 runs a native state check and two configuration checks,
 * then either reloads invite info, fetches an invite code in the background, or shows the poster.
 */
public final class InviteFriendsClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; fixed at construction.
     */
    public final int action;
    public final Activity_InviteFriends activity;

    public InviteFriendsClickListener(Activity_InviteFriends activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity_InviteFriends activity_InviteFriends = this.activity;
        switch (this.action) {
            case 0:
                int i = Activity_InviteFriends.ZERO;
                activity_InviteFriends.finish();
                return;
            case 1:
                int i2 = Activity_InviteFriends.ZERO;
                // Native state check; any non-zero state is handed to the guard handlers
                int state = JniBridge.x2(-1091251286);
                // States 1, 2 and 3 each go to their own handler and any other non-zero value to
                // the fallback; only 0 continues.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                GuardActions.handleFallback();
                                return;
                            }
                            GuardTraps.handleCodeThree();
                            return;
                        }
                        GuardActions.handleCodeTwo();
                        return;
                    }
                    GuardTraps.handleCodeOne();
                    return;
                }
                // The first check is on PrefsNames.enabled and the second on whether apiPath is
                // empty; if either fails, only a short toast is shown.
                if (JniBridge.ji(PrefsNames.enabled ? 1 : 0, 846199682, -1128902994, -1099200420) != 0 && JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -1337576716, -1954828538, 195010690) == 0) {
                    // If the jo checks on both currentUser and cachedToken return null, a toast is
                    // shown and invite info is reloaded instead of showing a code or poster.
                    if (JniBridge.jo(activity_InviteFriends.currentUser, 1045957646, -20380918, -265080204) == null && JniBridge.jo(PrefsNames.cachedToken, -803286695, -1418819327, 1272079656) == null) {
                        ToastUtil.show(activity_InviteFriends, StringEncrypt.r(new int[]{59125, 18604, 44793, 54926, 7382, 28779, 35780, 7750}, -620191841), 0);
                        activity_InviteFriends.loadInviteInfo();
                    } else if (JniBridge.ji(TextUtils.isEmpty(activity_InviteFriends.getInviteCode()) ? 1 : 0, -684272018, 2100310636, -1700472462) != 0) {
                        TaskExecutor.execute(new TaskRunnable6(new RemoteDataLoader(), new InviteCodeCallback(activity_InviteFriends, new DispatchRunnable3(10, activity_InviteFriends)), 0));
                    } else {
                        // The code is already known, so the poster is loaded directly.
                        activity_InviteFriends.loadPoster();
                    }
                    return;
                }
                // Reached when either configuration check fails.
                ToastUtil.show(activity_InviteFriends, StringEncrypt.r(new int[]{6186, 31699, 38755, 59828}, -620191841), 0);
                return;
            // Codes 2, 3 and 4 behave alike, each copying the invite code.
            case 2:
                int i3 = Activity_InviteFriends.ZERO;
                activity_InviteFriends.copyInviteCode();
                return;
            case 3:
                int i4 = Activity_InviteFriends.ZERO;
                activity_InviteFriends.copyInviteCode();
                return;
            case 4:
                int i5 = Activity_InviteFriends.ZERO;
                activity_InviteFriends.copyInviteCode();
                return;
            // Any code above 4, and any negative code, opens the invited-friends list.
            default:
                int i6 = Activity_InviteFriends.ZERO;
                activity_InviteFriends.startActivity(new Intent(activity_InviteFriends, Activity_InvitedList.class));
                return;
        }
    }
}
