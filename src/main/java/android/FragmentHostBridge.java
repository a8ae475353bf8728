/*
 * Adapts a PlayerPageController to the PlaybackUi interface, answering from the controller's
 * activity, current video, current url and update task. Several getters first ask JniBridge for a
 * state. Only state 0 returns the real value; other states call into IntegrityGuard or
 * ErrorReporter and return null or false. Presence checks on the activity and the current video go
 * through JniBridge.jo, and a nonnull result counts as present.
 */
package android;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FragmentHostBridge implements PlaybackUi {
    public final PlayerPageController host;

    public FragmentHostBridge(PlayerPageController host) {
        this.host = host;
    }

    @Override
    public FragmentActivity getActivity() {
        int state = JniBridge.x1(-1594977806);
        switch (state) {
            case 0:
                return host.activity;
            case 1:
                IntegrityGuard.abort();
                return null;
            case 2:
                ErrorReporter.reportFault();
                return null;
            case 3:
                IntegrityGuard.halt();
                return null;
            default:
                ErrorReporter.reportState();
                return null;
        }
    }

    @Override
    public void setCastMode(boolean state, boolean arg1) {
        if (com.video.app.utils.JniBridge.jo(host.activity, -1153156345, -757362306, 1497208585) != null) {
            View progressBar = host.activity.findViewById(AppR.id.videoProgressbar);
            if (com.video.app.utils.JniBridge.jo(progressBar, -1795814677, 796396287, -1960034972) != null) {
                int visibility = com.video.app.utils.JniBridge.ji(state ? 1 : 0,
                        -1755980740, -163872261, 1372348599) != 0
                        ? View.VISIBLE : ConstEncrypt.a(-1039786082, -224124186);
                progressBar.setVisibility(visibility);
            }
            host.activity.refreshControls();
        }
    }

    @Override
    public boolean canRetry() {
        // Retry is offered only when the state check gives 0.
        int state = JniBridge.x(-152560284);
        switch (state) {
            case 0:
                return true;
            case 1:
                IntegrityGuard.abort();
                return false;
            case 2:
                ErrorReporter.reportFault();
                return false;
            case 3:
                IntegrityGuard.halt();
                return false;
            default:
                ErrorReporter.reportState();
                return false;
        }
    }

    @Override
    public String getVideoTitle() {
        // Without a video this returns a fixed text from StringEncrypt.r rather than null.
        // getSubtitle returns the same title when a video exists, but null when there is none.
        if (com.video.app.utils.JniBridge.jo(host.currentVideo, 193039321, -1145160161, -2137159498) == null) {
            int[] codes = {57052, 30147};
            return StringEncrypt.r(codes, -1527464358);
        }
        return host.currentVideo.getTitle();
    }

    public String getDescription() {
        if (com.video.app.utils.JniBridge.jo(host.currentVideo, 684976337, 368903604, 227332117) != null) {
            return host.currentVideo.getName();
        }
        return null;
    }

    public String getSubtitle() {
        if (com.video.app.utils.JniBridge.jo(host.currentVideo, 229601587, -1184860246, -2073216023) != null) {
            return host.currentVideo.getTitle();
        }
        return null;
    }

    @Override
    public View getBottomPanel() {
        // This is the same videoProgressbar view that setCastMode toggles.
        if (com.video.app.utils.JniBridge.jo(host.activity, 1867760367, 1864670737, 819290510) != null) {
            return host.activity.findViewById(AppR.id.videoProgressbar);
        }
        return null;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Unlike the other activity accessors, this one has no presence check, so host.activity
        // must be set.
        return host.activity.getSupportFragmentManager();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public String getVideoKey() {
        int state = JniBridge.x2(-1373864636);
        switch (state) {
            case 0:
                // The key is the controller's current url, not a video id.
                return host.currentUrl;
            case 1:
                IntegrityGuard.abort();
                return null;
            case 2:
                ErrorReporter.reportFault();
                return null;
            case 3:
                IntegrityGuard.halt();
                return null;
            default:
                ErrorReporter.reportState();
                return null;
        }
    }

    @Override
    public MediaControl getMediaControl() {
        // The controller's updateTask also serves as the MediaControl.
        return host.updateTask;
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean isRetrying() {
        // Every path returns false; state 0 simply skips the IntegrityGuard and ErrorReporter
        // calls.
        int state = JniBridge.x1(1095181755);
        switch (state) {
            case 0:
                return false;
            case 1:
                IntegrityGuard.abort();
                return false;
            case 2:
                ErrorReporter.reportFault();
                return false;
            case 3:
                IntegrityGuard.halt();
                return false;
            default:
                ErrorReporter.reportState();
                return false;
        }
    }

    @Override
    public void refreshControls() {
        host.activity.refreshControls();
    }

    /** After a cast error or at the end of an item the player moves on to the next episode. */
    @Override
    public void retry() {
        // Nothing happens when the activity has no playback controller.
        if (host.activity.playbackController != null) {
            host.activity.playbackController.playNext();
        }
    }

    /** The current video's cover, or null without a video. */
    @Override
    public String getPosterUrl() {
        return host.currentVideo != null ? host.currentVideo.getCoverUrl() : null;
    }
}
