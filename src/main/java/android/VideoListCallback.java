package android;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.video.view.PullDownRefreshLayout;

/**
 * The Mine page's callbacks, told apart by kind: 0 the profile screen's result and 4 the settings
 * screen's result refresh the header, and a confirmed settings screen logs out first; 5 the login screen's result ends the pending login and, when
 * it succeeded, runs the action that waited for it; 1 a tap in the recently-watched strip plays it; 2 the
 * pull-down reloads the user data and stats; 3 the storage-permission dialog asks for the
 * permission and then opens the downloads.
 */
public final class VideoListCallback implements ActivityResultCallback<ActivityResult>, ActionListener, ClickHandler,
        ConfirmCallback {
    public final MineFragment fragment;
    public final int kind;

    public VideoListCallback(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MineFragment mine = fragment;
        if (kind == 5) {
            mine.loginPending = false;
            Runnable action = mine.pendingAction;
            mine.pendingAction = null;
            mine.refreshProfile();
            mine.updateLoginState();
            if (action != null && DeepLinkHelper.isLoggedIn()) {
                action.run();
            }
            return;
        }
        // The settings screen (4) finishes with RESULT_OK only from its confirm rows (log out):
        // the session is closed and the header and stored account values go back to logged out.
        if (kind == 4 && result.getResultCode() == android.app.Activity.RESULT_OK) {
            DeepLinkHelper.logout(mine.getActivity());
            mine.clearUserInfo();
        }
        // Profile (0) and settings (4) may have changed what the header shows.
        mine.refreshProfile();
        mine.updateLoginState();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // The strip shows the recently watched videos: a tap plays one again through the rule
        // sources when it can, else opens the history screen.
        Object item = adapter.getItem(position);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!(item instanceof VideoListResponse2.VideoItem)
                || !PlaySearchHelper.searchByName(activity, (VideoListResponse2.VideoItem) item)) {
            activity.startActivity(new Intent(activity, com.video.activity.Activity_Historys.class));
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        MineFragment mine = fragment;
        mine.loadStarted = false;
        mine.loadStats();
        mine.loadUserData();
        mine.refreshProfile();
        layout.tryFinishRefresh();
    }

    @Override
    public void onConfirm() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // DownloadFragmentListener opens the downloads once granted, or the app settings.
            PermissionFragment.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS,
                    new DownloadFragmentListener(fragment));
        }
    }
}
