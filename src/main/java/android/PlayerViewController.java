/*
 * One object serves four listener roles and forwards each one to the activity it holds. onAction
 * and onCancel do nothing on their working path. onConfirm opens the Activity_UserProfile screen.
 * The ad callbacks show or hide the activity's adContainer and adOverlay. Several methods switch
 * on a JniBridge value: case 0 is the normal path, and the other cases report through
 * FallbackHandler or ErrorReporter.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Routes player, visibility and dialog callbacks to the one PlayerActivity passed in. Its
 * isActive also tells the control layer (PlayerController2.tapHandler) that a tap toggles playback.
 */
public final class PlayerViewController
        implements AdStateListener,
        PlayerController2.TapHandler,
        VisibilityListener,
        DialogListener {

    public final PlayerActivity activity;

    public PlayerViewController(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty: nothing is reset here.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void onAction() {
        // Case 0 does nothing, so only the reporting branches have an effect.
        switch (JniBridge.x2(2000256535)) {
            case 0 : {
                break;
            }
            case 1 : {
                FallbackHandler.handleFailure();
                break;
            }
            case 2 : {
                ErrorReporter.reportError();
                break;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                break;
            }
            default : {
                ErrorReporter.reportUnexpected();
                break;
            }
        }
    }

    @Override
    public boolean isActive() {
        // True only when the activity is not finishing, not destroyed, has a side panel, and that
        // panel is closed. For example, an open panel makes it false.
        PlayerActivity a = activity;
        return JniBridge.ji(a.isFinishing() ? 1 : 0, -473145714, -1375682447, 2104402831) == 0
                && JniBridge.ji(a.isDestroyed() ? 1 : 0, 1520888121, 1646866454, 137225311) == 0
                && JniBridge.jo(a.sidePanel, 614158924, 1643333170, 1976183054) != null
                && JniBridge.ji(a.sidePanel.isOpen() ? 1 : 0, -1300870074, 163103426, -1955810316) == 0;
    }

    @Override
    public void onCancel() {
        switch (JniBridge.x1(-1982257691)) {
            case 0 : {
                break;
            }
            case 1 : {
                FallbackHandler.handleFailure();
                break;
            }
            case 2 : {
                ErrorReporter.reportError();
                break;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                break;
            }
            default : {
                ErrorReporter.reportUnexpected();
                break;
            }
        }
    }

    @Override
    public void onConfirm() {
        // Starts the profile screen from the held activity on every confirm.
        Context context = activity;
        context.startActivity(new Intent(context, Activity_UserProfile.class));
    }

    @Override
    public void onNativeAdLoaded() {
        // Case 0 breaks out to the code below, while the other cases return early, so only case 0
        // shows the container.
        switch (JniBridge.x1(-37659576)) {
            case 0 : {
                break;
            }
            case 1 : {
                FallbackHandler.handleFailure();
                return;
            }
            case 2 : {
                ErrorReporter.reportError();
                return;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                return;
            }
            default : {
                ErrorReporter.reportUnexpected();
                return;
            }
        }
        if (JniBridge.jo(activity.adContainer, -1854148027, 402454885, -1239075248) != null) {
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setControlsVisible(boolean visible) {
        // true maps to View.VISIBLE, and false maps to the ConstEncrypt.a value. The same value is
        // applied to both adContainer and adOverlay, each skipped when its null check fails.
        int v = JniBridge.ji(visible ? 1 : 0, -1841659539, -680799544, 1978887893) != 0 ? View.VISIBLE : ConstEncrypt.a(1266515037, 2078228773);
        if (JniBridge.jo(activity.adContainer, -1476370155, 1841723630, -177986421) != null) activity.adContainer.setVisibility(v);
        if (JniBridge.jo(activity.adOverlay, -1627035680, -335662505, 1146710215) != null) activity.adOverlay.setVisibility(v);
    }

    @Override
    public void resetControls() {
        // Only case 0 reaches the visibility change below. The other cases return first.
        switch (JniBridge.x1(682116591)) {
            case 0 : {
                break;
            }
            case 1 : {
                FallbackHandler.handleFailure();
                return;
            }
            case 2 : {
                ErrorReporter.reportError();
                return;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                return;
            }
            default : {
                ErrorReporter.reportUnexpected();
                return;
            }
        }
        if (JniBridge.jo(activity.adContainer, -1661698552, 149117996, -1531633836) != null) {
            activity.adContainer.setVisibility(ConstEncrypt.a(-1214811585, -2026549433));
        }
    }
}
