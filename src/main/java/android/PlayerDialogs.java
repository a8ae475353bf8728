/*
 * Opens the player's popups for one PlayerActivity and its PlayerController: the settings panel,
 * the download permission request, the options dialog and the track/speed dialog. The dialog
 * fields keep the latest instance so a later call can dismiss it; showSettings and showOptions
 * close a showing one before building a new one. The handler is bound to the main looper, so the
 * repeating retryTask runs on the UI thread.
 */
package android;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerDialogs {

    public final PlayerActivity activity;
    public final PlayerController media;

    /**
     * The settings dialog from showSettings. It is replaced on each call.
     */
    public Dialog   dialog;
    public SharedPreferences prefs;
    /**
     * The options dialog from showOptions. It is kept so the next call can dismiss it if it is
     * still showing.
     */
    public OptionsDialog optionsDialog;
    /**
     * The dialog last opened by showTracks. Its dismiss listener is attached here.
     */
    public TrackDialog       activeDialog;

    public ClickHost   mediaController;
    public ClickState       selection;

    public final Handler  handler   = new Handler(Looper.getMainLooper());
    /**
     * Created once and reused, so handler.removeCallbacks can find and drop an earlier posting of
     * the same instance.
     */
    public final PeriodicTask retryTask = new PeriodicTask(6, this);

    public PlayerDialogs(PlayerActivity activity, PlayerController media) {
        this.activity = activity;
        this.media    = media;
    }


    /**
     * The settings panel (ClickHost: brightness, volume, sleep timer and option rows) in a dialog.
     * Its bars report to a DialogHolder, its sleep-timer row opens the seek-step dialog and its
     * last row the player settings screen; the sleep-timer status ticks (retryTask) while it shows.
     */
    public final void showSettings() {
        // Dismissed before the field is overwritten, so an earlier window is not left showing with
        // no reference to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        selection = activity.clickState;
        // A new panel is built on each call from the activity's lock state and the controller. It
        // takes its selection from activity.clickState.
        mediaController = new ClickHost(activity, activity.lockState, media, true);
        DialogHolder holder = new DialogHolder(this);
        mediaController.setOnLightSeekChangeListener(holder);
        mediaController.setOnVoiceSeekChangeListener(holder);
        mediaController.setOnSleepTimerClickListener(new PlaybackDialogAction(this, 0));
        mediaController.setOnMoreSettingsClickListener(new PlaybackDialogAction(this, 1));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(mediaController);
        dialog.show();
        // Removed before it is posted, so repeated opens leave one chain of retryTask running
        // rather than several.
        handler.removeCallbacks(retryTask);
        handler.post(retryTask);
    }

    /** The download button (ActionClickListener4 kind 0): the episode download sheet, once storage may be written. */
    public final void showDownloadDialog() {
        new PlayerPermissionHelper(activity).requestPermission();
    }

    public final void showOptions() {
        PlayerController c = media;
        // Nothing opens when the JniBridge.jo check on the controller yields null.
        if (JniBridge.jo(c, 1438745806, -1603730065, -989152047) == null) return;
        if (JniBridge.jo(optionsDialog, 1730711211, 775652893, 2041656774) != null
                && JniBridge.ji(optionsDialog.isShowing() ? 1 : 0, 1024000901, -1123833972, -1331127943) != 0) {
            optionsDialog.dismiss();
        }

        PlayerActivity host;
        // host is the activity only when it passes the PlayerActivity type check. Otherwise it is
        // null, and the steps that depend on host are skipped.
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 770220210, -221866917, -276035175) != 0) {
            host = activity;
        } else {
            host = null;
        }

        // When a player exists, the track list and quality label are refreshed from its current
        // tracks before the dialog reads them.
        if (JniBridge.jo(c.player, 179192885, 1282233972, 1986080561) != null) {
            c.updateTrackList(c.player.getCurrentTracks());
            c.refreshQualityLabel();
        }

        int hasVideo = JniBridge.ji(c.hlsSource ? 1 : 0, 1684928580, 161444251, 1565570223);
        boolean fromPanel = true;
        // When the hlsSource flag is set, the stream is not live and the track list is empty, a
        // toast is shown and no dialog opens.
        if (JniBridge.ji(hasVideo != 0 && JniBridge.ji(c.live ? 1 : 0, 767385306, -2103467415, -1618951741) == 0
                && JniBridge.ji(c.trackList.isEmpty() ? 1 : 0, 2049358279, 995149626, 1909736333) != 0 ? 1 : 0, -907032992,
                -2071391125, 2110058363) != 0) {
            ToastUtil.show(activity,
                    StringEncrypt.r(new int[]{56733, 27822, 40955, 55621, 14239, 24964, 40459, 13001, 10259, 20115,
                    9702, 7089, 23584, 12383, 59343, 25110}, -2026106797), 0);
            return;
        }

        // The first flag is true only when host exists, its side panel exists and the panel is
        // open. The second is host.isLandscape() when there is a host, and otherwise the
        // controller's isPortraitVideo().
        PopupSpec spec = PopupSpecFactory.create(JniBridge.jo(host, 2005374809, 2137045040, 944050713) == null
                || JniBridge.jo(host.sidePanel, 1789152314, 1834026659, 928479209) == null
                || JniBridge.ji(host.sidePanel.isOpen() ? 1 : 0, -374677668, -215750614, 707463686) == 0 ? false : fromPanel,
                JniBridge.jo(host, -668286335, 958338804, -778573563) != null ? host.isLandscape() : c.isPortraitVideo());
        optionsDialog = new OptionsDialog(activity, c, spec);
        // For an OVERLAY spec with a host, the screen mode is switched before showing and
        // DismissListener2 kind 0 is attached. Every other case gets DismissListener3 kind 0.
        if (JniBridge.jac(spec, PopupSpec.OVERLAY, 1485457230, 317999315, 2061251309)
                && JniBridge.jo(host, 1071883506, -921326558, -967559776) != null) {
            host.applyScreenMode(ConstEncrypt.c(-1870735236, -1634719295));
            optionsDialog.setOnDismissListener(new DismissListener2(0, this, host));
        } else {
            optionsDialog.setOnDismissListener(new DismissListener3(this, 0));
        }
        optionsDialog.show();
    }

    public final void showTracks() {
        PlayerController c = media;
        if (JniBridge.jo(c, 444250330, 1500775176, 1940686498) == null) return;

        PlayerActivity host;
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1079448159, -34878011, 1927355668) != 0) {
            host = activity;
        } else {
            host = null;
        }

        PopupSpec spec = PopupSpecFactory.create(JniBridge.jo(host, 1664726652, -1692275470, -927307778) != null
                && JniBridge.jo(host.sidePanel, -989141819, -1413320853, 1584051934) != null
                && JniBridge.ji(host.sidePanel.isOpen() ? 1 : 0, 1197265959, -954129535, -1327510826) != 0,
                JniBridge.jo(host, -397265535, 1511426925, -2098822244) != null ? host.isLandscape() : c.isPortraitVideo());
        TrackDialog trackDialog = new TrackDialog(activity, c, spec);
        activeDialog = trackDialog;
        // The speed selection is taken from the controller's current playbackSpeed before showing.
        // updateSelection runs only when the speedList check passes.
        trackDialog.selectedSpeedIndex = TrackDialog.indexOfSpeed(c.playbackSpeed);
        if (JniBridge.jo(trackDialog.speedList, -1176163744, 1058875382, -1235603226) != null) {
            trackDialog.updateSelection();
        }
        // The same rule as in showOptions: OVERLAY with a host switches the screen mode and uses
        // DismissListener2 kind 1, and otherwise DismissListener3 kind 1 is used.
        if (JniBridge.jac(spec, PopupSpec.OVERLAY, -1447553328, 1853052086, -144081130)
                && JniBridge.jo(host, 1423169397, -13924649, -1688572718) != null) {
            host.applyScreenMode(ConstEncrypt.c(1708303678, 1799115907));
            activeDialog.setOnDismissListener(new DismissListener2(1, this, host));
        } else {
            activeDialog.setOnDismissListener(new DismissListener3(this, 1));
        }
        activeDialog.show();
    }
}
