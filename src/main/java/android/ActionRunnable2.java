/*
 * Runs one of several player-control jobs against a PlayerControlsController, picked by the
 * integer code fixed at construction, so one Runnable class can be posted to handlers and
 * executors for each job. Codes 0 to 6 cover these jobs: taking the banner down and scheduling a
 * cool-down timer, opening the danmaku settings dialog, re-posting code 3 to the main handler,
 * showing the banner depending on playback state, hiding the player's controller, and refreshing
 * the search bar. Any other code toggles the banner container's visibility. Every value read or
 * written lives on the controller; this class keeps only its two final fields.
 */
package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ActionRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 through 6 each have a case, and every other value
     * falls to the default case.
     */
    public final int action;

    /**
     * The shared target whose scheduler, handler, views and flags every branch reads or changes.
     */
    public final PlayerControlsController controller;

    /**
     * Any int is accepted; an unmatched code silently runs the default banner-visibility branch.
     */
    public ActionRunnable2(PlayerControlsController controlsController, int i) {
        action = i;
        controller = controlsController;
    }

    @Override
    public final void run() {
        int action = this.action;
        PlayerActivity activity = null;
        // Never reassigned, so it always supplies true as the non-false outcome of the
        // bottom-margin choice in the default branch.
        boolean z = true;
        PlayerControlsController controller = this.controller;
        switch (action) {
            case 0:
                {
                    // Hide the controls and schedule the next auto-hide.
                    ScheduledExecutorService executor = controller.scheduler;
                    // Each of the four nonzero results goes to a reporting or fallback handler and
                    // ends the branch; only a zero result reaches the banner logic.
                    int x1 = JniBridge.x1(401158978);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.handleFourth();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.handleFirst();
                        }
                    } else if (JniBridge.ji(executor.isShutdown() ? 1 : 0, 1212608136, -543777500, -1485680932) == 0
                            && JniBridge.ji(executor.isTerminated() ? 1 : 0, 1795713128, 1342544695, 196070959) == 0) {
                        // A pending update that has not finished is cancelled with
                        // mayInterruptIfRunning set to false, so one that is already running is
                        // allowed to complete.
                        if (JniBridge.jo(controller.scheduledUpdate, -1182934311, 1736365290, -291425469) != null
                                && JniBridge.ji(controller.scheduledUpdate.isDone() ? 1 : 0, 1317660576, -1687093651,
                                -447011651) == 0) {
                            controller.scheduledUpdate.cancel(false);
                        }
                        // The remaining steps run only under the banner check. Without a banner,
                        // only the pending update may be cancelled and no new timer is scheduled.
                        if (JniBridge.jo(controller.bannerAd, -1691431035, 2119686771, -707057530) != null) {
                            controller.bannerAd.destroyBanner();
                            // INVISIBLE rather than GONE, so the container keeps its space in the
                            // layout while the banner is down.
                            controller.bannerContainer.setVisibility(View.INVISIBLE);
                            // Clearing the listener stops controller show and hide events from
                            // being reported while the banner is down.
                            controller.playerView.setControllerVisibilityListener(
                                    (PlayerView.ControllerVisibilityListener) null);
                            // busy is the flag the default branch tests before it touches the
                            // container's visibility.
                            controller.busy = false;
                            long currentTimeMillis = System.currentTimeMillis();
                            long delay = RandomRanges.thirdLimit;
                            // nextTime records when the cool-down ends: the current wall-clock
                            // time plus an amount derived from RandomRanges.thirdLimit.
                            controller.nextTime = JniBridge.w(
                                    ConstEncrypt.b(2055716157560247057L, 5167705484086144605L) * delay,
                                    ConstEncrypt.b(4340869884741796212L, 7425837786375913452L)) + currentTimeMillis;
                            // After the cool-down the cycle starts again (GUESSED: scheduleAutoHide, on the main thread).
                            Runnable hideTask = () -> controller.mainHandler.post(controller::scheduleAutoHide);
                            // The static field is read again instead of reusing delay, so the
                            // scheduled delay uses whatever value the field holds at this point.
                            long delay1 = RandomRanges.thirdLimit;
                            // The earlier task is cancelled before the field is replaced, so at
                            // most one cool-down timer stays pending.
                            if (controller.scheduledTask != null) {
                                controller.scheduledTask.cancel(false);
                            }
                            // The delay is given in seconds. The task itself only posts to
                            // mainHandler, so the scheduler thread never touches views.
                            controller.scheduledTask = executor.schedule(hideTask,
                                    ConstEncrypt.b(2055716157560247057L, 5167705484086144605L) * delay1,
                                    TimeUnit.SECONDS);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Show the danmaku settings dialog.
                    PlayerActivity host = controller.activity;
                    // Both the player controller and its danmaku view are checked, because the
                    // config view is built around that danmaku view.
                    PlayerController player = controller.controller;
                    if (JniBridge.jo(player, 282026980, -1871853768, -1342137940) != null
                            && JniBridge.jo(player.danmakuView, -784177993, -336495954, 168895337) != null) {
                        // The dialog style is resolved from the current mode and state. fullscreen
                        // is then derived by comparing that style with PopupSpec.OVERLAY.
                        PopupSpec style = PopupSpecFactory.resolve(controller.isPlayingMode(), controller.currentState());
                        int fullscreen = JniBridge.jac(style, PopupSpec.OVERLAY, 2145168064, -1219314242,
                                -131323378) ? 1 : 0;
                        // activity starts as null and is assigned only here. The dismiss listener
                        // and the system-UI step below receive it either way.
                        if (JniBridge.ji(JniBridge.i(host, PlayerActivity.class) ? 1 : 0, 218500658, -1312568947,
                                -1939342641) != 0) {
                            activity = host;
                        }
                        // A dialog that is still showing is dismissed before the field is
                        // overwritten, so no earlier dialog stays on screen without a reference.
                        if (JniBridge.jo(controller.dialog, 1864929286, -209645803, -1408523677) != null
                                && JniBridge.ji(controller.dialog.isShowing() ? 1 : 0, 786037249, 1334987752,
                                1374260377) != 0) {
                            controller.dialog.dismiss();
                        }
                        controller.dialog = new FullscreenDialog(host, style);
                        DanmakuConfig configView = new DanmakuConfig(host, player.danmakuView);
                        // The listener is attached before show() so that every dismissal reaches
                        // it. It receives the possibly null activity and the fullscreen flag.
                        controller.dialog.setOnDismissListener(
                                new DanmakuDialogDismissListener(activity, fullscreen != 0));
                        controller.dialog.setContentView(configView);
                        if (JniBridge.ji(fullscreen, -561777834, 1372054097, -1075434377) != 0
                                && JniBridge.jo(activity, 982284546, 1119772413, 1217403535) != null) {
                            // System UI flags are applied just before show(), and only on the
                            // fullscreen path where a PlayerActivity host was found.
                            activity.setSystemUiFlags(ConstEncrypt.c(994878018, 889780564));
                        }
                        controller.dialog.show();
                    }
                    return;
                }
            case 2:
                {
                    // Re-posts itself as action 3 on the main handler, so the banner check and
                    // showBannerAd run on that handler's thread whatever thread ran this code.
                    controller.mainHandler.post(new ActionRunnable2(controller, 3));
                    return;
                }
            case 3:
                // Auto-hide is armed only when media is ready and playback is not paused.
                // (GUESSED: ready = playing mode, paused = the player is not playing; armed = the banner shows.)
                if (JniBridge.ji(controller.isPlayingMode() ? 1 : 0, 1502539874, 1265701840, 576577218) != 0
                        && JniBridge.ji(controller.controller == null || !controller.controller.isPlaying() ? 1 : 0, 222300378, 2074808513, 1179198827) == 0) {
                    controller.showBannerAd();
                }
                return;
            case 4:
                // Hides the PlayerView's controller directly, with no state checks.
                controller.playerView.hideController();
                return;
            case 5:
                {
                    // The banner is considered only while the scheduler is neither shut down nor
                    // terminated, a player controller exists, and the current state's showsBanner
                    // result allows it.
                    ExecutorService executor = controller.scheduler;
                    if (JniBridge.ji(executor.isShutdown() ? 1 : 0, 538739784, -1705393465, -1964540929) == 0
                            && JniBridge.ji(executor.isTerminated() ? 1 : 0, -1769328343, -943266851, 1643048836) == 0
                            && JniBridge.jo(controller.controller, 1854667477, -1153607996, -451636895) != null
                            && JniBridge.ji(controller.currentState().showsBanner() ? 1 : 0, 1255625383, -584790609,
                            -1487822216) != 0) {
                        controller.showBannerAd();
                    }
                    return;
                }
            case 6:
                {
                    // The search bar is read before the gate. The refresh then depends on the
                    // state's playing mode and on the search bar being present.
                    SearchBarController searchBar = controller.searchBar;
                    int x2 = JniBridge.x2(-2097211301);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.handleFourth();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.handleFirst();
                        }
                    } else if (JniBridge.ji(controller.currentState().isPlayingMode() ? 1 : 0, -265690001, 1300508649,
                            -1928333578) != 0
                            && JniBridge.jo(searchBar, 1350839259, -1947739500, -339620801) != null) {
                        searchBar.refresh();
                    }
                    return;
                }
            default:
                {
                    // The default branch acts only under the container and busy checks. Depending
                    // on suspended, it either hides the container, or updates the bottom margin
                    // and then shows it.
                    View controlsView = controller.bannerContainer;
                    if (JniBridge.jo(controlsView, -1129586496, -1836728342, 512516698) != null
                            && JniBridge.ji(controller.busy ? 1 : 0, 1786830889, 1367264773,
                            190583644) != 0) {
                        if (JniBridge.ji(controller.suspended ? 1 : 0, -880022074, -1879134415,
                                1960279943) != 0) {
                            controlsView.setVisibility(View.INVISIBLE);
                        } else {
                            View view = controller.playerView.findViewById(AppRes.id.controls_panel);
                            // The margin argument depends on whether the controls panel is found
                            // and on its visibility, where View.VISIBLE is 0. The true result
                            // comes from z.
                            controller.updateBottomMargin(JniBridge.jo(view, 107720441, 1049219935, 138428630) == null
                                    || JniBridge.ji(view.getVisibility(), -2140368017, 1001813451, -1955013676) != 0
                                    ? false : z);
                            controlsView.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
        }
    }
}
