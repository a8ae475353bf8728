/*
 * Handles time-bar scrubbing for PlaybackControls. On start it shows the controller and keeps it
 * up, on move it updates the shown position, and on stop it hides, seeks the player unless the
 * scrub was cancelled, and posts a delayed follow-up. Each callback first checks the listener's
 * controlsVisible flag and, when it is set, disables the time bar and does nothing else.
 * pendingHide is set on start and cleared on stop.
 */
package android;

import androidx.media3.common.Player;
import androidx.media3.ui.TimeBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

// 进度拖拽事件监听器（处理拖拽开始、移动、停止逻辑）
public final class PlayerScrubListener implements TimeBar.OnScrubListener {
    public final PlaybackControls controller;
    public PlayerScrubListener(PlaybackControls controller) { this.controller = controller; }
    @Override public final void onScrubMove(TimeBar t, long p) {
        if (JniBridge.jo(controller.listener, -1997904054, 639095360, -1637906310) != null
                && JniBridge.ji(controller.listener.controlsVisible ? 1 : 0, 837881511, 1262926475, 1242925404) != 0) { t.setEnabled(false);
            return; }
        // The displayed position follows the thumb, and the controller is shown again if it is not
        // fully visible.
        controller.updatePosition(p);
        if (JniBridge.jo(controller.playerView, -1872565037, -1187539507, 435635310) != null
                && JniBridge.ji(controller.playerView.isControllerFullyVisible() ? 1 : 0, -989798925, 1754548069, -1657362458) == 0)
            controller.playerView.showController(); }
    @Override public final void onScrubStart(TimeBar t, long p) {
        if (JniBridge.jo(controller.listener, -90473154, -591876934, 377613556) != null
                && JniBridge.ji(controller.listener.controlsVisible ? 1 : 0, 2010512220, -719056265, -1839999909) != 0) { t.setEnabled(false);
            return; }
        // Before the first frame has rendered, scrubbing is refused by disabling the bar.
        if (JniBridge.ji(PlaybackListener.hasRenderedFirstFrame() ? 1 : 0, -2136222574, -1314878454, 27878888) == 0) {
            t.setEnabled(false);
            return; }
        controller.pendingHide = true; controller.updatePosition(p);
        controller.showControls();
        if (JniBridge.jo(controller.playerView, -1084950179, -1270688050, 1001657059) != null) {
            controller.playerView.showController();
            controller.playerView.setControllerHideOnTouch(false);
            // A timeout of 0 and hide-on-touch off keep the controller on screen for the whole
            // drag.
            controller.playerView.setControllerShowTimeoutMs(0); } }
    @Override public final void onScrubStop(TimeBar t, long p, boolean c) {
        PlayerControlsController ctrl = controller.listener; Player player = controller.player;
        if (JniBridge.jo(ctrl, 1808476309, -1900981411, -707246408) != null
                && JniBridge.ji(controller.listener.controlsVisible ? 1 : 0, 2033986484, 886560467, 2101985303) != 0) { t.setEnabled(false); return; }
        controller.hideControls(); controller.pendingHide = false;
        // A cancelled scrub (c true) does not seek, and seekListener runs only after a real seek.
        if (JniBridge.ji(c ? 1 : 0, 510028860, 1267449104, 1699736668) == 0
                && JniBridge.jo(player, 482690431, -1496614483, -1968438878) != null) { player.seekTo(p);
            if (JniBridge.jo(controller.seekListener, 1290808244, -2032715900, -91938496) != null) { controller.seekListener.run(); } }
        controller.scheduleUpdate();
        if (JniBridge.jo(controller.playerView, 189741265, -1042344708, -97382051) != null) {
            // The follow-up is DeferredActionRunnable with code 11 and this listener, delayed by a
            // ConstEncrypt value, and only posted when a player view exists.
            controller.handler.postDelayed(new DeferredActionRunnable(11, this),
                ConstEncrypt.b(5022382204288870554L, 2198645261860050434L)); } }
}
