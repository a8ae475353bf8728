package android;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.video.activity.Activity_Integral;

/**
 * The Mine page's deferred actions, told apart by kind. The entries that need a login store one
 * as MineFragment.pendingAction and it runs after the login screen: 2 feedback, 3 the storage
 * check of the rule sources, 4 the lottery, 5 invite friends, 8 the points centre. The others
 * refresh the page: 0 starts the VIP shimmer of the watch-time label, 7 refreshes the header and
 * stats after the background load, 9 (the tab was shown) and 12 (MineFragment.refreshTask)
 * reload the stats and header, 13 and 15 reload the user data once the session is confirmed, 14
 * reloads the watch stats.
 */
public final class LaunchConfig implements Runnable {
    public final MineFragment fragment;
    public final int kind;

    public LaunchConfig(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        MineFragment mine = fragment;
        if (!mine.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                startShimmer(mine);
                return;
            case 2:
                mine.goFeedback();
                return;
            case 3:
                mine.checkStorage();
                return;
            case 4:
                mine.openLottery();
                return;
            case 5:
                mine.inviteFriends();
                return;
            case 8: {
                FragmentActivity activity = mine.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, Activity_Integral.class));
                }
                return;
            }
            case 13:
            case 15:
                mine.loadStarted = false;
                mine.loadUserData();
                mine.refreshProfile();
                mine.updateLoginState();
                return;
            case 14:
                mine.loadStats();
                return;
            default:
                // 7, 9, 12: the header and the stats again.
                mine.refreshProfile();
                mine.updateLoginState();
                mine.updateCoinCount();
                mine.loadStats();
                return;
        }
    }

    /** A gold sweep across the watch-time label, repeated while the Mine tab shows. */
    private static void startShimmer(MineFragment mine) {
        final android.widget.TextView label = mine.balanceView;
        if (label == null || label.getWidth() <= 0) {
            return;
        }
        if (mine.animator != null) {
            mine.animator.cancel();
        }
        final int width = label.getWidth();
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(-width, width);
        animator.setDuration(1600L);
        animator.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int offset = (Integer) a.getAnimatedValue();
            mine.shimmerOffset = offset;
            int gold = 0xFFE0B060;
            label.getPaint().setShader(new android.graphics.LinearGradient(offset, 0, offset + width / 2f, 0,
                    new int[]{gold, 0xFFFFF3C8, gold}, null, android.graphics.Shader.TileMode.CLAMP));
            label.invalidate();
        });
        mine.animator = animator;
        animator.start();
    }
}
