/*
 * Drives the player's on-screen controls. The constructor looks up the control views, applies
 * saved danmaku settings and attaches click listeners. Later calls rearrange visibility, margins,
 * orientation and container sizes whenever the screen mode changes. currentState derives NORMAL,
 * FULLSCREEN or FULLSCREEN_LANDSCAPE from isFullscreen and isPlayerActive; applyState branches on
 * it and then runs updateLayout, which runs updateControlsVisibility while controlsVisible is set
 * in fullscreen. A single-thread scheduler holds the futures that showBannerAd and
 * scheduleAutoHide start and cancelTasks stops, and two main-looper handlers post UI work. Many
 * methods first run a native JniBridge check and, on any non-zero code, call FallbackHandler or
 * ErrorReporter and return.
 */
package android;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PlayerControlsController {
    public final PlayerActivity activity;
    public final PlayerView playerView;
    public final ImageView backButton;
    public final ImageView playPauseButton;
    public final ImageView volumeButton;
    public final ImageView settingsButton;
    public final PlayerController controller;
    public final View rootView;
    public final View fullscreenContainer;
    public final View topRow;
    public final View bottomRow;
    public final View episodeRow;
    public final View controlsPanel;
    public final View extraRow;
    public final View sideView;
    public final View bottomBar;
    public final ImageView lockButton;
    public final View headerView;
    public final View headerBackgroundView;
    public final TextView clockText;
    public final TextView batteryText;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final View seekRow;
    public final LinearLayout episodeList;
    public final ImageView listButton;
    public final View overlayView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final View infoView;
    public final TextView speedText;
    public final TextView resolutionText;
    public final SearchBarController searchBar;
    /**
     * Main-looper handler used in this class only for hideRunnable. updateLayout posts it with a
     * delay in fullscreen and removes it outside fullscreen.
     */
    public final Handler uiHandler;
    public final HideControlsRunnable hideRunnable;
    /**
     * Created by Executors.newSingleThreadScheduledExecutor in the constructor, so scheduled tasks
     * run one at a time on that executor's own thread, not on the main looper. scheduleAutoHide
     * stops early once it is shut down or terminated.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * Second main-looper handler. applyState uses it to post ActionRunnable2 kind 6 in the
     * FULLSCREEN branch.
     */
    public final Handler mainHandler;
    /**
     * Assigned at the very end of the constructor, after the constructor's own updateLayout call.
     * It is therefore null during that first layout pass; showBannerAd returns early when its
     * JniBridge.jo test on this field gives null.
     */
    public FrameLayout bannerContainer;
    public BannerAdListener bannerAd;
    /**
     * Future armed by scheduleAutoHide for ActionRunnable2 kind 2. cancelTasks cancels it when it
     * has not finished yet.
     */
    public ScheduledFuture scheduledUpdate;
    /**
     * Set by showBannerAd to fire after RandomRanges.sixthLimit; cancelTasks cancels
     * it with the others.
     */
    public ScheduledFuture scheduledHide;
    /**
     * Cancelled by cancelTasks in the same way as the other two futures. No method in this class
     * assigns it.
     */
    public ScheduledFuture scheduledTask;
    /**
     * Cleared by cancelTasks. scheduleAutoHide checks it right after calling cancelTasks, so it
     * only stops there if the flag is set again in between, or if cancelTasks returned early on
     * its native check.
     */
    public boolean busy;
    public boolean suspended;
    /**
     * Wall-clock time in milliseconds at which scheduledUpdate is due, written by
     * scheduleAutoHide. The constructor and resetState reset it to a ConstEncrypt constant.
     */
    public long nextTime;
    /**
     * Chooses which random range scheduleAutoHide draws from. It starts true, scheduleAutoHide
     * clears it, and resetState sets it again.
     */
    public boolean firstRun;
    /**
     * Dismissed by applyState when it is non-null and showing, so it does not survive a mode
     * change.
     */
    public Dialog dialog;
    /**
     * Cleared on every applyState call, before the mode-specific branch runs.
     */
    public boolean panelDismissed;
    /**
     * Starts at 2. applyState passes the JniBridge.jeq result for playMode and 2 to
     * switchOrientation as its landscape flag.
     */
    public int playMode;
    /**
     * Primary input of currentState. When false, the state is always NORMAL, whatever
     * isPlayerActive returns.
     */
    public boolean isFullscreen;
    /**
     * Acts as the lock state. When set, updateControlsVisibility shows ic_locked, turns controller
     * auto-show off and hides the scrubber. updateLayout forces it back to false whenever it is
     * not both set and fullscreen.
     */
    public boolean controlsVisible;
    /**
     * Built in the constructor from a StringEncrypt pattern and the default locale. updateClock
     * formats the current time with it.
     */
    public final SimpleDateFormat timeFormat;
    public ActivityBinding primaryBinding;
    public ActivityBinding secondaryBinding;
    public ActivityBinding mainBinding;
    public ActivityBinding sourceBinding;
    /** The episode navigator of the screen (its ActivityHolder3): goBack plays the previous episode. */
    public ActivityHolder3 navigator;
    public boolean pendingFlag;
    /**
     * Exit state of the back/lock clicks (PlayerClickListener): canFinish lets the next back click
     * leave, exitRequested records that an exit was asked for (it also lets a back click leave
     * before the first frame).
     */
    public boolean canFinish;
    public boolean exitRequested;

    /** The centre button shows the pause icon while the video plays and the play icon otherwise. */
    public final void setPlaying(boolean playing) {
        if (this.playPauseButton != null) {
            this.playPauseButton.setImageResource(playing ? ResIds.drawable.iconPause : ResIds.drawable.iconPlay);
        }
    }

    /**
     * Reads the real display metrics, which cover the full display rather than only the app
     * window. It takes the shorter side, so the result does not depend on the current orientation.
     * That side and a ConstEncrypt constant go through JniBridge.h, and the result is divided by a
     * second constant. enterPortraitSized uses the value in pixels as the bounded player height
     * for both the container and the parent.
     */
    public static int computeMaxHeight(PlayerActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenHeight = JniBridge.h(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels), ConstEncrypt.a(-157345079, -969070672));
        return screenHeight / ConstEncrypt.a(-540494047, -278230463);
    }

    /**
     * Writes the same margin to both the left and right sides. Unit 1 of applyDimension is
     * COMPLEX_UNIT_DIP, so the value is in dp; for example, 16 dp at density 2.0 becomes 32 px.
     * The cast requires the view's layout params to be MarginLayoutParams.
     */
    public final void setHorizontalMargin(View view, float margin) {
        if (JniBridge.jo(view, -1037541013, 676261550, -624643403) == null) return;
        int marginPx = (int)TypedValue.applyDimension(1, margin, this.activity.getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // When both margins already equal marginPx, the method stops before requestLayout. This
        // keeps repeated calls from updateMargins and switchOrientation from queuing a layout pass
        // each time.
        if (JniBridge.jeq(params.leftMargin, marginPx, -296955220, -357212439, 878424373) && JniBridge.jeq(params.rightMargin, marginPx, -1369176031, -1681000668, 84656757)) return;
        params.leftMargin = marginPx;
        params.rightMargin = marginPx;
        view.requestLayout();
    }

    /**
     * Loads the player banner into bannerContainer, sized to the bottom bar's width. It then
     * installs a controller-visibility listener and arms scheduledHide. It returns without loading
     * when the native check fails, when the current state's showsBanner test gives 0, or when the
     * JniBridge.jo test on bannerAd, bannerContainer or bottomBar gives null.
     */
    public final void showBannerAd() {
        int x2 = JniBridge.x2(382822034);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x2 == 2) {
                ErrorReporter.reportTampered();
            } else if (x2 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        if (JniBridge.ji(currentState().showsBanner() ? 1 : 0, 466500325, -962746544, -302931771) == 0) return;
        if (JniBridge.jo(this.bannerAd, -983756798, -1621169094, 1788985672) == null || JniBridge.jo(this.bannerContainer, -1824595144, 1031986537, -1642200287) == null) return;
        if (JniBridge.jo(this.bottomBar, 1601638494, -1946575254, -466832572) == null) return;
        // Runs first so that the bottom bar's layout params match the seventhLimit-based width
        // that is also handed to loadBanner below.
        this.updateAspect();
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        // Both values are converted from dp with the same metrics. Say seventhLimit is 320 and the
        // padding constant is 20 at density 2.0: the width is 640 px, the padding 40 px, and
        // availableWidth is 600.
        int screenWidthPx = (int)TypedValue.applyDimension(1, (float)RandomRanges.seventhLimit, displayMetrics);
        int paddingPx = (int)TypedValue.applyDimension(1, ConstEncrypt.c(1831271899, 493142187), displayMetrics);
        // The floor of 1 keeps the width positive even when the padding is at least as wide as the
        // bar.
        int availableWidth = Math.max(1, screenWidthPx - paddingPx);
        BannerAdListener adListener = this.bannerAd;
        String adSlotId = AppIds.playBannerId;
        String slotName = StringEncrypt.r(new int[]{36812, 13974, 64792, 43769, 27542, 15171, 50539, 36148, 18308, 8437}, -2069325260);
        FrameLayout container = this.bannerContainer;
        BannerLoadListener listener = new BannerLoadListener(this);
        adListener.loadBanner(this.activity, adSlotId, slotName, container, listener, availableWidth);
        // Replaces any earlier controller visibility listener on the PlayerView with
        // CallbackAdapter kind 9. cancelTasks removes it again by passing null.
        this.playerView.setControllerVisibilityListener(new CallbackAdapter(9, this));
        // PostCallable runs on the scheduler thread after sixthLimit seconds, not on the main
        // looper. A later showBannerAd call overwrites this reference with the new future.
        this.scheduledHide = this.scheduler.schedule(new PostCallable(this, 0), (long)RandomRanges.sixthLimit, TimeUnit.SECONDS);
    }

    /**
     * With show true, the header and its background view get ConstEncrypt background resources.
     * With show false, they get header_bg and header_shadow_bg. updateLayout passes its fullscreen
     * flag in compact states and always false otherwise.
     */
    public final void updateBackground(boolean show) {
        if (JniBridge.jo(this.headerView, -181447455, 1650314379, -1479498470) == null) return;
        if (JniBridge.ji(show ? 1 : 0, -405686579, -1163908166, 1842585607) != 0) {
            this.headerView.setBackgroundResource(ConstEncrypt.a(-472231307, -763465976));
            if (JniBridge.jo(this.headerBackgroundView, 280001823, 59544570, 597611413) != null) {
                this.headerBackgroundView.setBackgroundResource(ConstEncrypt.a(150412323, 961749342));
            }
        } else {
            this.headerView.setBackgroundResource(ResIds.BackgroundIds.header_bg);
            if (JniBridge.jo(this.headerBackgroundView, 33360685, -1942707860, -1117022415) != null) {
                this.headerBackgroundView.setBackgroundResource(ResIds.BackgroundIds.header_shadow_bg);
            }
        }
    }

    /**
     * Portrait layout that fills the screen, used by applyState for FULLSCREEN. Orientation 1 is
     * SCREEN_ORIENTATION_PORTRAIT and -1 is MATCH_PARENT, so the container takes all the space its
     * own parent offers.
     */
    public final void enterPortrait() {
        int x = JniBridge.x(386664141);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x == 2) {
                ErrorReporter.reportTampered();
            } else if (x == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        this.activity.setRequestedOrientation(1);
        if (JniBridge.jo(this.fullscreenContainer, -498639038, -101756175, 722088131) != null) {
            android.view.ViewGroup.LayoutParams params = this.fullscreenContainer.getLayoutParams();
            params.height = -1;
            params.width = -1;
            this.fullscreenContainer.setLayoutParams(params);
        }
        View parent = (View)this.playerView.getParent();
        if (JniBridge.jo(parent, -623615651, -397783339, 37491448) != null) {
            android.view.ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = -1;
            // Inside a LinearLayout the parent gets height 0 and weight 1, so the layout's
            // leftover height decides its size. Any other parent type gets a plain MATCH_PARENT
            // height.
            if (JniBridge.ji(JniBridge.i(params, LinearLayout.LayoutParams.class) ? 1 : 0, -1550870212, 915494922, -1514341306) != 0) {
                ((LinearLayout.LayoutParams)params).height = 0;
                ((LinearLayout.LayoutParams)params).weight = 1.0f;
            } else {
                params.height = -1;
            }
            parent.setLayoutParams(params);
        }
    }

    /**
     * Computes the target as the current position plus deltaMs and clamps it. Deltas below a
     * ConstEncrypt threshold are floored at a ConstEncrypt minimum. Other deltas are capped at the
     * duration, but only while the duration exceeds another threshold, so a duration that does not
     * pass that test imposes no cap. Example: position 55000 ms, delta +10000, duration 60000
     * gives 65000, which is capped to 60000.
     */
    public final void seekBy(long deltaMs) {
        if (JniBridge.jo(this.controller, 852605938, 991869181, 963460735) == null) return;
        long targetPos = this.controller.getCurrentPosition() + deltaMs;
        if (deltaMs < ConstEncrypt.b(2608855655369996476L, 9152645209446335948L)) {
            targetPos = Math.max(ConstEncrypt.b(-6982629625379072711L, -4312045529655973815L), targetPos);
        } else {
            long duration = this.controller.getDuration();
            if (duration > ConstEncrypt.b(3114657668131821119L, 8073057008604130127L)) {
                targetPos = Math.min(duration, targetPos);
            }
        }
        this.controller.seekTo(targetPos);
        // Shows the controller after the seek so the new position appears on the time bar at once.
        this.playerView.showController();
    }

    /** The relative seek under the name PlayerClickListener calls (kinds 7 and 11). */
    public final void scheduleAction(long deltaMs) {
        seekBy(deltaMs);
    }

    /**
     * Sizes bottomBar to seventhLimit dp wide. The height comes from seventhLimit passed with a
     * ConstEncrypt constant through JniBridge.h, divided by another constant and floored at 1 dp
     * before conversion to pixels. Both the constructor and showBannerAd call it.
     */
    public final void updateAspect() {
        View bottomBar = this.bottomBar;
        if (JniBridge.jo(bottomBar, -321361166, 1667302453, -1088728137) == null) return;
        ViewGroup.LayoutParams params = bottomBar.getLayoutParams();
        if (JniBridge.jo(params, 904632937, -491408096, -402910663) == null) return;
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        int widthPx = (int)TypedValue.applyDimension(1, (float)RandomRanges.seventhLimit, displayMetrics);
        int heightDp = Math.max(1, JniBridge.h(RandomRanges.seventhLimit, ConstEncrypt.a(1916660651, 1117771497)) / ConstEncrypt.a(-1884468767, -1089505839));
        int heightPx = (int)TypedValue.applyDimension(1, (float)heightDp, displayMetrics);
        // New layout params are set only when the width or height differs, so an unchanged size
        // does not trigger another layout.
        if (!JniBridge.jeq(params.width, widthPx, -1034966431, 916478506, -1001534149) || !JniBridge.jeq(params.height, heightPx, 1880049968, -13095787, -1080731435)) {
            params.width = widthPx;
            params.height = heightPx;
            bottomBar.setLayoutParams(params);
        }
    }

    /** The controller bar is on screen (a tap's pause then opens the pause panel, PlayerActionTask). */
    public final boolean isShown() {
        return this.playerView.isControllerFullyVisible();
    }

    /**
     * Delegates to the StateInfo chosen by currentState, so the answer follows isFullscreen and
     * isPlayerActive.
     */
    public final boolean isPlayingMode() {
        return this.currentState().isPlayingMode();
    }

    /**
     * When the activity passes the JniBridge.i check against PlayerActivity, the activity decides.
     * Otherwise the result comes from controller.isWideVideo, provided the JniBridge.jo test on
     * the controller is non-null. currentState uses the result to pick FULLSCREEN_LANDSCAPE over
     * FULLSCREEN.
     */
    public final boolean isPlayerActive() {
        AppCompatActivity playerActivity;
        if (JniBridge.ji(JniBridge.i(playerActivity = this.activity, PlayerActivity.class) ? 1 : 0, -1801883102, -476901274, 1202216756) != 0) {
            return ((PlayerActivity)playerActivity).isPlayerActive();
        }
        PlayerController controller = this.controller;
        return JniBridge.jo(controller, 689480875, -313166197, -185602224) != null && JniBridge.ji(controller.isWideVideo() ? 1 : 0, -1914058075, 177173669, -1211858064) != 0;
    }

    /**
     * Applies the locked or unlocked look, keyed on controlsVisible. When set, the panels and the
     * speed and resolution texts get ConstEncrypt visibility values and the bottom row gets a
     * ConstEncrypt dp bottom margin. When clear, they become VISIBLE (0) and the margin is 0. If
     * the second native check fails, the method returns with the earlier view changes already
     * applied and the scrubber and header untouched.
     */
    public final void updateControlsVisibility() {
        int x1 = JniBridge.x1(10571903);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x1 == 2) {
                ErrorReporter.reportTampered();
            } else if (x1 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        ImageView lockButton = this.lockButton;
        if (JniBridge.jo(lockButton, 1677333788, -41738997, -1361365657) == null) return;
        // Auto-show is the inverse of the lock flag, so a locked player does not pop its
        // controller up on its own.
        boolean autoShow = JniBridge.ji(this.controlsVisible ? 1 : 0, 625412609, -1565291283, -1219052644) == 0;
        this.playerView.setControllerAutoShow(autoShow);
        lockButton.setImageResource(JniBridge.ji(this.controlsVisible ? 1 : 0, 1545361550, -280198092, -2081234486) != 0 ? ResIds.DrawableIds.ic_locked : ResIds.DrawableIds.ic_unlocked);
        int v = JniBridge.ji(this.controlsVisible ? 1 : 0, -723197646, -42008326, 423222456) != 0 ? ConstEncrypt.a(-2075588198, -1259653918) : 0;
        this.controlsPanel.setVisibility(v);
        // In playing mode the episode row takes a fixed ConstEncrypt visibility regardless of the
        // lock. Otherwise it follows the lock flag.
        if (JniBridge.ji(this.currentState().isPlayingMode() ? 1 : 0, 65790290, -2021520577, -1261709539) != 0) {
            this.episodeRow.setVisibility(ConstEncrypt.a(1871711270, 1597124958));
        } else {
            this.episodeRow.setVisibility(JniBridge.ji(this.controlsVisible ? 1 : 0, -2009335405, 499880245, -1521330730) != 0 ? ConstEncrypt.a(64770463, 863923431) : 0);
        }
        // Volume and back buttons follow isFullscreen here, not the lock flag: a ConstEncrypt
        // value in fullscreen and VISIBLE otherwise.
        v = JniBridge.ji(this.isFullscreen ? 1 : 0, -109339971, 903811042, -66672593) != 0 ? ConstEncrypt.a(-1513674012, -1788536932) : 0;
        this.volumeButton.setVisibility(v);
        v = JniBridge.ji(this.isFullscreen ? 1 : 0, -463804549, -364334012, 1051749967) != 0 ? ConstEncrypt.a(-1220075349, -2015027757) : 0;
        this.backButton.setVisibility(v);
        v = JniBridge.ji(this.controlsVisible ? 1 : 0, -1474610891, 732418465, -1289824796) != 0 ? ConstEncrypt.a(726493817, 468670209) : 0;
        this.speedText.setVisibility(v);
        v = JniBridge.ji(this.controlsVisible ? 1 : 0, -957050444, 2063584860, -1935056232) != 0 ? ConstEncrypt.a(1981269058, 1186330938) : 0;
        this.resolutionText.setVisibility(v);
        float margin = JniBridge.ji(this.controlsVisible ? 1 : 0, -1809107189, -1142307459, 526438150) != 0 ? ConstEncrypt.c(2042332601, -1959937847) : 0.0f;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.bottomRow.getLayoutParams();
        params.bottomMargin = (int)TypedValue.applyDimension(1, margin, this.activity.getResources().getDisplayMetrics());
        this.bottomRow.setLayoutParams(params);
        PlaybackControls playbackControls = this.controller.playbackOverlay;
        // 1 when unlocked. It sets the scrubber colour below, so the scrubber only shows while the
        // controls are unlocked.
        int showScrubber = JniBridge.ji(this.controlsVisible ? 1 : 0, -1046170310, -988391565, 873520953) == 0 ? 1 : 0;
        TimeBar timeBar = playbackControls.timeBar;
        int x = JniBridge.x(-849383429);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x == 2) {
                ErrorReporter.reportTampered();
            } else if (x == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        // Only a DefaultTimeBar supports setScrubberColor. -1 is opaque white (0xFFFFFFFF) and 0
        // is fully transparent, which hides the scrubber knob.
        if (JniBridge.ji(JniBridge.i(timeBar, DefaultTimeBar.class) ? 1 : 0, 1770893699, 755854644, 1948443079) != 0) {
            ((DefaultTimeBar) timeBar).setScrubberColor(JniBridge.ji(showScrubber, -639834317, 1537500101, -1294288506) != 0 ? -1 : 0);
        }
        View headerView = this.headerView;
        // The header visibility is changed only when the JniBridge.jac test on headerView and the
        // lock button's parent is false. Otherwise the header stays as it was.
        if (JniBridge.jo(headerView, 551721610, 1565297404, 1292643590) != null && !JniBridge.jac(headerView, lockButton.getParent(), -1956562396, -1853157658, 709364146)) {
            v = JniBridge.ji(this.controlsVisible ? 1 : 0, 609368939, 2078181466, 1865322049) != 0 ? ConstEncrypt.a(-598403902, -319346246) : 0;
            headerView.setVisibility(v);
        }
    }

    /**
     * Stops the pending futures scheduledUpdate, scheduledHide and scheduledTask with
     * cancel(false), so a task already running completes but a queued one never starts. It also
     * destroys the banner, makes bottomBar INVISIBLE (its space is kept) and removes the
     * visibility listener set by showBannerAd. resetState and scheduleAutoHide both call it first.
     */
    public final void cancelTasks() {
        int x1 = JniBridge.x1(1846869854);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x1 == 2) {
                ErrorReporter.reportTampered();
            } else if (x1 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        // Cleared before the cancellations, so scheduleAutoHide's busy test after cancelTasks
        // normally passes.
        this.busy = false;
        if (JniBridge.jo(this.scheduledUpdate, -1218655645, 427321527, -1635344476) != null && JniBridge.ji(this.scheduledUpdate.isDone() ? 1 : 0, -970659499, -2033418195, 1883919368) == 0) {
            this.scheduledUpdate.cancel(false);
        }
        if (JniBridge.jo(this.scheduledHide, 182275705, -1832495004, -1464259731) != null && JniBridge.ji(this.scheduledHide.isDone() ? 1 : 0, -39427325, -982784600, 141540315) == 0) {
            this.scheduledHide.cancel(false);
        }
        if (JniBridge.jo(this.scheduledTask, -1191170051, -1682378065, 303751202) != null && JniBridge.ji(this.scheduledTask.isDone() ? 1 : 0, -266929058, -26499554, 1054828336) == 0) {
            this.scheduledTask.cancel(false);
        }
        if (JniBridge.jo(this.bannerAd, -690782004, 228632481, -338617827) != null) {
            this.bannerAd.destroyBanner();
        }
        if (JniBridge.jo(this.bottomBar, 1896981907, -321939478, -1384378615) != null) {
            this.bottomBar.setVisibility(View.INVISIBLE);
        }
        this.playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
    }

    /**
     * Portrait layout with a bounded player, used by applyState for NORMAL. The container gets
     * computeMaxHeight pixels at full width. A LinearLayout parent shares that space through
     * weight 1 and height 0; any other parent gets the same fixed height. Row margins are then
     * reset through updateMargins.
     */
    public final void enterPortraitSized() {
        int x2 = JniBridge.x2(-833871768);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x2 == 2) {
                ErrorReporter.reportTampered();
            } else if (x2 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        PlayerActivity playerActivity = this.activity;
        playerActivity.setRequestedOrientation(1);
        int height = PlayerControlsController.computeMaxHeight(playerActivity);
        if (JniBridge.jo(this.fullscreenContainer, -669001435, -30257689, 378513842) != null) {
            android.view.ViewGroup.LayoutParams params = this.fullscreenContainer.getLayoutParams();
            params.height = height;
            params.width = -1;
            this.fullscreenContainer.setLayoutParams(params);
        }
        View parent = (View)this.playerView.getParent();
        if (JniBridge.jo(parent, 1706887053, -1168646166, -280435433) != null) {
            android.view.ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = -1;
            if (JniBridge.ji(JniBridge.i(params, LinearLayout.LayoutParams.class) ? 1 : 0, 1050985986, 168381608, 68138970) != 0) {
                ((LinearLayout.LayoutParams)params).weight = 1.0f;
                ((LinearLayout.LayoutParams)params).height = 0;
            } else {
                params.height = height;
            }
            parent.setLayoutParams(params);
        }
        this.updateMargins();
        // A PlayerActivity resets its zoom layout immediately. Otherwise a WindowStyler makes the
        // window transparent and sets useLightStatusValue true with lightStatusValue false before
        // applyWindow. These fields must be set before applyWindow for it to use them.
        if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, -1572384825, -1428429030, 943625645) != 0) {
            if (JniBridge.jo(playerActivity.zoomLayout, -2078927200, -88491134, 1309511762) != null) {
                playerActivity.zoomLayout.resetImmediate();
            }
        } else {
            WindowStyler styler = new WindowStyler(playerActivity, playerActivity.getWindow(), true);
            styler.makeTransparent();
            styler.lightStatusValue = false;
            styler.useLightStatusValue = true;
            styler.applyWindow();
        }
    }

    /**
     * Looks up a platform dimension by name, type and package, all three taken from StringEncrypt,
     * and returns its size in pixels. getIdentifier returns 0 when no such resource exists, and
     * then the method returns 0. updateLayout uses the result as the header's top padding in
     * compact fullscreen.
     */
    public final int getStatusBarHeight() {
        AppCompatActivity ctx = this.activity;
        int resourceId = ctx.getResources().getIdentifier(StringEncrypt.r(new int[]{36815, 13966, 64792, 43764, 27553, 15185, 50522, 36152, 18304, 8437, 59025, 44042, 6764, 22556, 35329, 54671, 8050}, -2069325260), StringEncrypt.r(new int[]{36824, 13971, 64788, 43749, 27578}, -2069325260), StringEncrypt.r(new int[]{36829, 13972, 64797, 43762, 27579, 15179, 50529}, -2069325260));
        if (resourceId > 0) {
            return ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Re-applies the whole screen mode. It dismisses the dialog, hides the side panel when not
     * fullscreen and clears panelDismissed, then branches on currentState. NORMAL bounds the
     * portrait player, switches inline mode on and runs resetState. FULLSCREEN notifies the
     * activity, fills the screen in portrait and hides banners and panels. FULLSCREEN_LANDSCAPE
     * notifies the activity, rotates, hides banners and panels and arms scheduleAutoHide. The
     * resize mode, updateLayout, controller refresh and activity insets follow.
     */
    public final void applyState() {
        if (JniBridge.jo(this.dialog, -562605315, 661176016, -910306979) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, 47720741, -1594559408, -1836130299) != 0) {
            this.dialog.dismiss();
        }
        if (JniBridge.ji(this.isFullscreen ? 1 : 0, -56654131, 740571014, -535196613) == 0 && JniBridge.jo(this.controller, -464287041, -1878689879, 1156890726) != null && JniBridge.jo(this.controller.getSidePanel(), 653989065, -1163702417, -1392875818) != null) {
            this.controller.getSidePanel().hide();
        }
        this.panelDismissed = false;
        StateInfo state = this.currentState();
        // playerActivity is null when the activity fails the PlayerActivity check. Every later use
        // of it is guarded by a JniBridge.jo test.
        PlayerActivity playerActivity = JniBridge.ji(JniBridge.i(this.activity, PlayerActivity.class) ? 1 : 0, -619457278, 1341826799, -1538568547) != 0 ? this.activity : null;
        switch (state) {
            case NORMAL: {
                this.enterPortraitSized();
                if (JniBridge.jo(playerActivity, -783600381, -1624105071, 2128287714) != null) {
                    playerActivity.setInlineMode(true);
                }
                this.resetState();
                break;
            }
            case FULLSCREEN: {
                if (JniBridge.jo(playerActivity, 639470173, -1384524088, -1144626715) != null) {
                    playerActivity.onEnterFullscreen();
                }
                this.enterPortrait();
                this.hideBannerAndPanels(playerActivity);
                int x = JniBridge.x(-490870809);
                if (x != 0) {
                    if (x == 1) {
                        FallbackHandler.fallbackToDefault();
                    } else if (x == 2) {
                        ErrorReporter.reportTampered();
                    } else if (x == 3) {
                        FallbackHandler.fallbackToSafeMode();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                    return;
                }
                // currentState is read again after the layout calls. In playing mode
                // ActionRunnable2 kind 6 is posted to the main looper, so it runs after this
                // method returns.
                if (JniBridge.ji(this.currentState().isPlayingMode() ? 1 : 0, 894942888, -686235940, -756196092) != 0) {
                    ActionRunnable2 showRunnable = new ActionRunnable2(this, 6);
                    this.mainHandler.post(showRunnable);
                }
                break;
            }
            case FULLSCREEN_LANDSCAPE: {
                if (JniBridge.jo(playerActivity, -1204423148, 1603091953, -686098795) != null) {
                    playerActivity.onEnterFullscreen();
                }
                // The JniBridge.jeq result for playMode and 2 is the landscape flag.
                // switchOrientation only honours it when the controller can rotate.
                this.switchOrientation(JniBridge.jeq(this.playMode, 2, -1445110289, 1013864943, -1525597840));
                this.hideBannerAndPanels(playerActivity);
                this.scheduleAutoHide();
                break;
            }
        }
        if (JniBridge.jo(this.controller, 1394847466, -764919104, -1310076582) != null && JniBridge.ji(this.isPlayerActive() ? 1 : 0, 1758191704, 623206247, 2102166095) != 0 && JniBridge.ji(this.controller.isWideVideo() ? 1 : 0, -314248702, -2037037541, 1534298473) != 0) {
            // For a wide video while the player is active, the resize mode is 4 (RESIZE_MODE_ZOOM,
            // fills the view and crops) in fullscreen and 0 (RESIZE_MODE_FIT) otherwise.
            int resizeMode = JniBridge.ji(this.isFullscreen ? 1 : 0, 2052545303, -496786754, -1466514215) != 0 ? 4 : 0;
            PlayerView controllerView = this.controller.playerView;
            if (JniBridge.jo(controllerView, -1573490342, -2055029174, 387379808) != null) {
                controllerView.setResizeMode(resizeMode);
            }
        }
        // Uses the same isFullscreen flag that currentState read, so the visibilities match the
        // branch taken above.
        this.updateLayout(this.isFullscreen);
        if (JniBridge.jo(this.controller, -1999756058, 1931092145, -881444569) != null) {
            PlayerController playerController = this.controller;
            ViewRunnable viewRunnable = new ViewRunnable(playerController, 1);
            // ViewRunnable kind 1 for the controller is queued on the PlayerView's UI thread. It
            // runs after the current call stack returns, not inside this method.
            this.playerView.post(viewRunnable);
        }
        if (JniBridge.jo(playerActivity, -1207735146, 1237019580, -1055245734) != null) {
            playerActivity.refreshLayout();
            if (JniBridge.jo(playerActivity.pipButton, 1123768112, -1174574947, -878443811) != null) {
                // pipHidden is true only when a pipController exists and reports itself
                // unavailable. Then the button gets a ConstEncrypt visibility; otherwise it is
                // VISIBLE.
                boolean pipHidden = JniBridge.jo(playerActivity.pipController, -1536780185, -393105940, 2085947643) != null && JniBridge.ji(playerActivity.pipController.isUnavailable() ? 1 : 0, -2112639844, -1219085518, 99068638) != 0;
                int pipButtonVisibility = JniBridge.ji(pipHidden ? 1 : 0, -1813277251, 1682020887, -955764006) != 0 ? ConstEncrypt.a(578286719, 316000519) : 0;
                playerActivity.pipButton.setVisibility(pipButtonVisibility);
                if (JniBridge.jo(playerActivity.sidePanel, 437682591, 104236450, 746731853) != null) {
                    playerActivity.sidePanel.refresh();
                }
                // Unless a pipController exists and reports itself active, the side panel
                // collapses and all search bar overlays are hidden.
                if (JniBridge.ji(JniBridge.jo(playerActivity.pipController, 1152978953, 191164494, 2139086135) != null && JniBridge.ji(playerActivity.pipController.isActive() ? 1 : 0, 1444404292, 258760845, 1775862201) != 0 ? 0 : 1, -1446999263, -209236257, 1793456270) != 0) {
                    if (JniBridge.jo(playerActivity.sidePanel, -1106150730, 1681310986, -360348980) != null) {
                        playerActivity.sidePanel.collapse();
                    }
                    if (JniBridge.jo(playerActivity.searchBarController, 1727971372, -266807213, -1505483505) != null) {
                        playerActivity.searchBarController.hideAll();
                    }
                }
            }
            playerActivity.refreshInsets();
            View root = playerActivity.findViewById(ResIds.ViewIds.root_layout);
            if (JniBridge.jo(root, -1939804580, -1182554541, 88175999) != null) {
                // Asks the root to dispatch window insets again, so views that use them can adjust
                // to the new orientation and bars.
                ViewCompat.requestApplyInsets(root);
            }
        }
    }

    /**
     * Returns the controller to its initial scheduling state. cancelTasks stops the futures and
     * the banner, firstRun is set so the next scheduleAutoHide draws from the first range again,
     * nextTime returns to its constant, and search bar overlays are hidden.
     */
    public final void resetState() {
        int x = JniBridge.x(1323086507);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x == 2) {
                ErrorReporter.reportTampered();
            } else if (x == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        this.cancelTasks();
        this.firstRun = true;
        this.nextTime = ConstEncrypt.b(-7424233491575404047L, -4339239339097246591L);
        if (JniBridge.jo(this.searchBar, -1956637251, -1244389732, 236336721) != null) {
            this.searchBar.hideAll();
        }
    }

    /**
     * Each of the four rows gets its own ConstEncrypt dp margin on both sides. switchOrientation
     * instead applies a single dimension-resource margin to all four rows.
     */
    public final void updateMargins() {
        float margin = ConstEncrypt.c(982105923, 1266385459);
        this.setHorizontalMargin(this.topRow, margin);
        margin = ConstEncrypt.c(1044578472, 1337015768);
        this.setHorizontalMargin(this.bottomRow, margin);
        margin = ConstEncrypt.c(169569539, 2078888051);
        this.setHorizontalMargin(this.episodeRow, margin);
        margin = ConstEncrypt.c(-287365577, -1624433849);
        this.setHorizontalMargin(this.extraRow, margin);
    }

    /**
     * Sets control visibility from the fullscreen flag and the current state. Compact states hide
     * navigation, clock, battery, seek and duration, and in fullscreen move the title into the
     * subtitle. Other states use noFullscreenVisibility for the same views and start or stop
     * hideRunnable. Both paths then sync the controller's playingMode, the play/pause button, the
     * episode row, controller timeouts, the lock styling and the side panel.
     */
    public final void updateLayout(boolean fullscreen) {
        int x1 = JniBridge.x1(948391082);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x1 == 2) {
                ErrorReporter.reportTampered();
            } else if (x1 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        StateInfo layoutMode = this.currentState();
        ImageView backButton = this.backButton;
        if (JniBridge.jo(backButton, -1847595034, -1534678146, 100366824) != null) {
            backButton.setVisibility(JniBridge.ji(fullscreen ? 1 : 0, -1930821060, 1990445008, -890505060) != 0 ? ConstEncrypt.a(-690140317, -427854309) : 0);
            backButton.setImageResource(JniBridge.ji(fullscreen ? 1 : 0, 432568443, -120105539, -776138570) != 0 ? ResIds.DrawableIds.ic_back_fullscreen : ResIds.DrawableIds.ic_back);
        }
        int v = JniBridge.ji(fullscreen ? 1 : 0, 316957558, 2118921319, 1544188513) != 0 ? ConstEncrypt.a(509242229, 788026893) : 0;
        this.volumeButton.setVisibility(v);
        // VISIBLE (0) in fullscreen and a ConstEncrypt visibility value otherwise. The non-compact
        // branch and the episode row below reuse it.
        int noFullscreenVisibility;
        if (JniBridge.ji(fullscreen ? 1 : 0, -281196697, 1263256561, -1797998106) != 0) {
            noFullscreenVisibility = 0;
        } else {
            noFullscreenVisibility = ConstEncrypt.a(-1413041475, -1687908411);
        }
        boolean showMobileMask = JniBridge.ji(layoutMode.isCompact() ? 1 : 0, 1317448182, -1607320088, -568940178) != 0;
        if (showMobileMask) {
            this.lockButton.setVisibility(ConstEncrypt.a(1371491300, 1629320860));
            this.clockText.setVisibility(ConstEncrypt.a(1136515777, 1931470777));
            this.batteryText.setVisibility(ConstEncrypt.a(1668662963, 1406663627));
            this.nextButton.setVisibility(ConstEncrypt.a(2075789409, 1259877657));
            this.prevButton.setVisibility(ConstEncrypt.a(1905803622, 1094351902));
            this.seekRow.setVisibility(ConstEncrypt.a(-234791363, -1029479611));
            this.durationText.setVisibility(ConstEncrypt.a(-566694122, -291843474));
            // The title stays INVISIBLE, so it keeps its space; in fullscreen the subtitle carries
            // its text instead.
            this.titleText.setVisibility(View.INVISIBLE);
            if (JniBridge.ji(fullscreen ? 1 : 0, -317304988, 1331431565, -1830258023) != 0) {
                if (JniBridge.jo(this.subtitleText, -255747600, -1323312898, 1903983742) != null && JniBridge.jo(this.titleText, 1817775343, 639892072, 2061028343) != null) {
                    this.subtitleText.setText(this.titleText.getText());
                }
                if (JniBridge.jo(this.subtitleText, 1888161130, -2054345418, -979100372) != null) {
                    this.subtitleText.setVisibility(View.VISIBLE);
                }
                // The episode list and the list button trade places. Fullscreen hides the list and
                // shows the button; otherwise the list shows and the button is INVISIBLE.
                if (JniBridge.jo(this.episodeList, 1880071140, 1060935347, 2140221479) != null) {
                    this.episodeList.setVisibility(ConstEncrypt.a(2020296465, 1221163625));
                }
                if (JniBridge.jo(this.listButton, -1813828487, -813436088, 1824711233) != null) {
                    this.listButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (JniBridge.jo(this.subtitleText, 831012291, -1228993421, -1214968640) != null) {
                    this.subtitleText.setVisibility(ConstEncrypt.a(-1641390662, -1366794046));
                }
                if (JniBridge.jo(this.episodeList, 513696250, 1814096930, 1109176488) != null) {
                    this.episodeList.setVisibility(View.VISIBLE);
                }
                if (JniBridge.jo(this.listButton, -840239370, 258889904, -232352970) != null) {
                    this.listButton.setVisibility(View.INVISIBLE);
                }
            }
            this.updateMargins();
            int x2 = JniBridge.x2(2110349458);
            if (x2 != 0) {
                if (x2 == 1) {
                    FallbackHandler.fallbackToDefault();
                } else if (x2 == 2) {
                    ErrorReporter.reportTampered();
                } else if (x2 == 3) {
                    FallbackHandler.fallbackToSafeMode();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            if (JniBridge.jo(this.headerView, 2084927375, -1749382929, -614612464) != null && JniBridge.ji(this.isPlayerActive() ? 1 : 0, 750996866, -1991872371, -1792606081) != 0) {
                // In fullscreen the header is padded down by the status bar height so its content
                // clears the bar. Outside fullscreen the padding is 0. This only happens while the
                // player is active.
                int top = JniBridge.ji(fullscreen ? 1 : 0, -933096664, -1649809069, 1701431051) != 0 ? this.getStatusBarHeight() : 0;
                this.headerView.setPadding(0, top, 0, 0);
            }
            this.updateBackground(fullscreen);
        } else {
            if (JniBridge.jo(this.headerView, 903363701, -426934018, -470318597) != null) {
                this.headerView.setPadding(0, 0, 0, 0);
            }
            if (JniBridge.jo(this.subtitleText, 831012291, -1228993421, -1214968640) != null) {
                this.subtitleText.setVisibility(ConstEncrypt.a(-1641390662, -1366794046));
            }
            this.sideView.setVisibility(noFullscreenVisibility);
            this.lockButton.setVisibility(noFullscreenVisibility);
            this.seekRow.setVisibility(noFullscreenVisibility);
            this.clockText.setVisibility(noFullscreenVisibility);
            this.batteryText.setVisibility(noFullscreenVisibility);
            this.prevButton.setVisibility(noFullscreenVisibility);
            this.nextButton.setVisibility(noFullscreenVisibility);
            if (JniBridge.jo(this.overlayView, -989245727, -463638686, 301341939) != null) {
                this.overlayView.setVisibility(noFullscreenVisibility);
            }
            boolean hideInfo = JniBridge.jo(this.controller, -1991186291, 1802024059, -761634426) != null && JniBridge.ji(this.controller.hideInfoView ? 1 : 0, -1761657863, -706407105, 1941443510) != 0;
            this.infoView.setVisibility(JniBridge.ji(hideInfo ? 1 : 0, -607023603, 2097987261, -1770058304) != 0 ? ConstEncrypt.a(-13577717, -812454029) : 0);
            // 0 is VISIBLE and 4 is INVISIBLE. The title, and below the list button, only show in
            // fullscreen.
            this.titleText.setVisibility(JniBridge.ji(fullscreen ? 1 : 0, 1273117143, 2009645041, 210287446) != 0 ? 0 : 4);
            if (JniBridge.jo(this.episodeList, -2146861932, 304411392, -1567640860) != null) {
                this.episodeList.setVisibility(JniBridge.ji(fullscreen ? 1 : 0, 204898421, 2087411616, 1090511525) != 0 ? ConstEncrypt.a(38995383, 854669519) : 0);
            }
            if (JniBridge.jo(this.listButton, 745971630, -924076905, -734063031) != null) {
                this.listButton.setVisibility(JniBridge.ji(fullscreen ? 1 : 0, 1931581086, -1733800848, -617879650) != 0 ? 0 : 4);
            }
            // The duration shows only in fullscreen, and only when the activity is not a
            // PlayerActivity or has durationEnabled set. Otherwise it gets a ConstEncrypt
            // visibility.
            boolean showDuration = JniBridge.ji(fullscreen ? 1 : 0, -599781616, -628973908, 912305356) != 0 && (JniBridge.ji(JniBridge.i(this.activity, PlayerActivity.class) ? 1 : 0, 1251740670, -1027116895, -1191623121) == 0 || JniBridge.ji(this.activity.durationEnabled ? 1 : 0, -1208221433, 2089761444, -70187309) != 0);
            this.durationText.setVisibility(JniBridge.ji(showDuration ? 1 : 0, 621639813, -1575150620, -1213047279) != 0 ? 0 : ConstEncrypt.a(-205748312, -1021396272));
            if (JniBridge.ji(fullscreen ? 1 : 0, -1553489647, 1622957028, -210122875) != 0) {
                // Refreshes the clock and battery at once, then posts hideRunnable after a
                // ConstEncrypt delay. Outside fullscreen any pending post is removed, so it does
                // not fire there.
                this.updateClock();
                this.updateBattery();
                this.uiHandler.postDelayed(this.hideRunnable, ConstEncrypt.b(-5039954296739035677L, -2216260904225844493L));
            } else {
                this.uiHandler.removeCallbacks(this.hideRunnable);
            }
            this.updateBackground(false);
        }
        if (JniBridge.jo(this.controller, -1310297546, 540772950, -1585462000) != null) {
            int showButton = layoutMode.isPlayingMode() ? 1 : 0;
            // refreshPlayingMode runs only when the controller's flag actually differs from the
            // state's playing mode, which avoids a refresh on every layout.
            if (!JniBridge.jeq(this.controller.playingMode ? 1 : 0, showButton, -1700223350, -298008659, 1144398935)) {
                this.controller.playingMode = showButton != 0;
                this.controller.refreshPlayingMode();
            }
        }
        if (JniBridge.jo(this.playPauseButton, -1028414119, 1547650859, -1372659966) != null) {
            this.playPauseButton.setVisibility(JniBridge.ji(layoutMode.showsBanner() ? 1 : 0, -1809725112, -1952277896, 790720064) != 0 ? ConstEncrypt.a(-1309202826, -2125128946) : 0);
        }
        this.episodeRow.setVisibility(JniBridge.ji(layoutMode.isPlayingMode() ? 1 : 0, -1303712077, 163974822, -1959862939) != 0 ? ConstEncrypt.a(2008326792, 1192665072) : noFullscreenVisibility);
        if (JniBridge.ji(this.isPlayingMode() ? 1 : 0, -376081635, -874851418, 317562315) != 0) {
            // In playing mode a timeout of 0 turns off the controller's auto-hide in media3, and
            // hide-on-touch is off, so the controller stays on screen. Other modes restore a
            // ConstEncrypt timeout and hide-on-touch.
            this.playerView.setControllerShowTimeoutMs(0);
            this.playerView.setControllerHideOnTouch(false);
            this.playerView.showController();
        } else {
            this.playerView.setControllerShowTimeoutMs(ConstEncrypt.a(-1892962651, -1081500555));
            this.playerView.setControllerHideOnTouch(true);
        }
        // Lock styling is applied only while locked and fullscreen. In every other case
        // controlsVisible is forced false, so leaving fullscreen also drops the lock.
        if (JniBridge.ji(this.controlsVisible ? 1 : 0, 1956635559, 80392256, 1089957527) != 0 && JniBridge.ji(fullscreen ? 1 : 0, 1193726415, -1734198482, -282667119) != 0) {
            this.updateControlsVisibility();
        } else {
            this.controlsVisible = false;
        }
        if (JniBridge.ji(JniBridge.i(this.activity, PlayerActivity.class) ? 1 : 0, -1980457236, 1051932062, -2014996990) != 0 && JniBridge.jo(this.activity.sidePanel, 1979524040, 1101692532, 83189964) != null) {
            this.activity.sidePanel.relayout();
        }
    }

    /**
     * Writes the current time through timeFormat. It does nothing unless clockText passes its
     * JniBridge.jo test and the player is fullscreen.
     */
    public final void updateClock() {
        if (JniBridge.jo(this.clockText, -616463361, -1490597739, 1287976474) != null && JniBridge.ji(this.isFullscreen ? 1 : 0, -1597799557, 475489806, -1942562811) != 0) {
            Date now = new Date();
            String timeStr = this.timeFormat.format(now);
            this.clockText.setText(timeStr);
        }
    }

    /**
     * Mapping: not fullscreen gives NORMAL; fullscreen with isPlayerActive true gives
     * FULLSCREEN_LANDSCAPE; fullscreen otherwise gives FULLSCREEN. isPlayerActive is evaluated
     * even when the result is NORMAL.
     */
    public final StateInfo currentState() {
        boolean fs = this.isFullscreen;
        boolean active = this.isPlayerActive();
        if (JniBridge.ji(fs ? 1 : 0, 2033581121, 2105683819, 873852506) == 0) {
            return StateInfo.NORMAL;
        }
        if (JniBridge.ji(active ? 1 : 0, -1753284556, 1647856987, -974819297) != 0) {
            return StateInfo.FULLSCREEN_LANDSCAPE;
        }
        return StateInfo.FULLSCREEN;
    }

    /**
     * Acts only when bottomBar's params are RelativeLayout params. It adds two ConstEncrypt rules,
     * then sets the bottom margin. When expanded and header_background's visibility is 0
     * (VISIBLE), the margin is that view's height; otherwise 0. For example, a visible 120 px
     * header background gives a 120 px margin. Before layout, getHeight returns 0.
     */
    public final void updateBottomMargin(boolean expanded) {
        int x2 = JniBridge.x2(-75485725);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x2 == 2) {
                ErrorReporter.reportTampered();
            } else if (x2 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        if (JniBridge.jo(this.bottomBar, 1784925030, -1232720124, -330835694) != null) {
            ViewGroup.LayoutParams params = this.bottomBar.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(params, RelativeLayout.LayoutParams.class) ? 1 : 0, 1081577813, 526542828, 1874316233) != 0) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams)params;
                rlParams.addRule(ConstEncrypt.a(350663581, 608472801));
                rlParams.addRule(ConstEncrypt.a(1654225154, 1379615847));
                int bottomMargin = 0;
                if (JniBridge.ji(expanded ? 1 : 0, 1671280470, 174549127, 1498997409) != 0) {
                    int x1 = JniBridge.x1(708259868);
                    if (x1 != 0) {
                        if (x1 == 1) {
                            FallbackHandler.fallbackToDefault();
                        } else if (x1 == 2) {
                            ErrorReporter.reportTampered();
                        } else if (x1 == 3) {
                            FallbackHandler.fallbackToSafeMode();
                        } else {
                            ErrorReporter.reportUnknown();
                        }
                        return;
                    }
                    View bgView = this.playerView.findViewById(ResIds.ViewIds.header_background);
                    if (JniBridge.jo(bgView, -106348172, 804833922, -420235642) != null && JniBridge.ji(bgView.getVisibility(), -848388071, 1553551571, -1588212294) == 0) {
                        bottomMargin = bgView.getHeight();
                    }
                }
                rlParams.bottomMargin = bottomMargin;
                this.bottomBar.setLayoutParams(rlParams);
            }
        }
    }

    /**
     * Rotates only when the controller can rotate. In that case the landscape flag selects 0
     * (SCREEN_ORIENTATION_LANDSCAPE), or a ConstEncrypt orientation when false; otherwise a fixed
     * ConstEncrypt orientation applies. Container and parent are then stretched to MATCH_PARENT
     * and every row gets the resource margin. landscapeRequested is cleared, and the system bars
     * are hidden through WindowStyler.
     */
    public final void switchOrientation(boolean landscape) {
        int x1 = JniBridge.x1(-752051072);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.fallbackToDefault();
            } else if (x1 == 2) {
                ErrorReporter.reportTampered();
            } else if (x1 == 3) {
                FallbackHandler.fallbackToSafeMode();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        PlayerController controller = this.controller;
        Object controllerRef = JniBridge.jo(controller, 723892208, 54993740, 415279564);
        PlayerActivity playerActivity = this.activity;
        if (controllerRef != null && JniBridge.ji(controller.canRotate() ? 1 : 0, -1183309778, 1954151982, -39591056) != 0) {
            int orientation = JniBridge.ji(landscape ? 1 : 0, -297770011, -76481692, 630367729) != 0 ? 0 : ConstEncrypt.a(-1408919191, -1666735087);
            playerActivity.setRequestedOrientation(orientation);
        } else {
            playerActivity.setRequestedOrientation(ConstEncrypt.a(-2001459206, -1206510964));
        }
        if (JniBridge.jo(this.fullscreenContainer, -101023747, -1465824339, 1643710752) != null) {
            android.view.ViewGroup.LayoutParams params = this.fullscreenContainer.getLayoutParams();
            params.height = -1;
            params.width = -1;
            this.fullscreenContainer.setLayoutParams(params);
        }
        View parent = (View)this.playerView.getParent();
        if (JniBridge.jo(parent, -754931254, 1098805824, -1562581254) != null) {
            android.view.ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.height = -1;
            params.width = -1;
            parent.setLayoutParams(params);
        }
        DisplayMetrics displayMetrics = playerActivity.getResources().getDisplayMetrics();
        int marginPx = playerActivity.getResources().getDimensionPixelSize(ResIds.DimenIds.row_horizontal_margin);
        // setHorizontalMargin expects dp, so the pixel dimension is converted back. For example,
        // 48 px at density 3.0 gives 16 dp, which becomes 48 px again inside setHorizontalMargin.
        float marginDp = (float)marginPx / displayMetrics.density;
        this.setHorizontalMargin(this.topRow, marginDp);
        this.setHorizontalMargin(this.bottomRow, marginDp);
        this.setHorizontalMargin(this.episodeRow, marginDp);
        this.setHorizontalMargin(this.extraRow, marginDp);
        if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 696034519, -1497122951, -1088606498) != 0) {
            playerActivity.landscapeRequested = false;
        }
        WindowStyler styler = new WindowStyler(playerActivity, playerActivity.getWindow(), true);
        // hideBars must be set before applyWindow for this styler to use it.
        styler.hideBars = true;
        styler.applyWindow();
    }

    /**
     * Hides rootView first. Given an activity, it releases its banner. With an offlineCache, the
     * cache's callbacks are removed and releaseAd gets the banner, control root and view
     * controller; otherwise bannerAd is destroyed directly. Then the ad overlay and control root
     * get ConstEncrypt visibilities, the ad view is hidden, inline mode is switched off and
     * popup_view is animated out when it is VISIBLE.
     */
    public final void hideBannerAndPanels(PlayerActivity act) {
        if (JniBridge.jo(this.rootView, -1867233379, 1779677998, -905592381) != null) {
            this.rootView.setVisibility(ConstEncrypt.a(-168174326, -983834510));
        }
        if (JniBridge.jo(act, 1729525979, 1250815536, 490318747) != null) {
            int x2 = JniBridge.x2(1724159274);
            if (x2 != 0) {
                if (x2 == 1) {
                    FallbackHandler.fallbackToDefault();
                } else if (x2 == 2) {
                    ErrorReporter.reportTampered();
                } else if (x2 == 3) {
                    FallbackHandler.fallbackToSafeMode();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            if (JniBridge.jo(act.offlineCache, 2014129618, 1026607440, 1973410290) != null) {
                OfflineCache taskStore = act.offlineCache;
                BannerAdListener bannerAd = act.bannerAd;
                View controlRoot = act.controlRoot;
                PlayerViewController playerViewController = act.playerViewController;
                taskStore.removeCallbacks();
                OfflineCache.releaseAd(bannerAd, controlRoot, playerViewController);
            } else if (JniBridge.jo(act.bannerAd, -1782968978, -1589373335, 73148023) != null) {
                act.bannerAd.destroyBanner();
            }
            if (JniBridge.jo(act.adOverlay, 12543962, -1893836754, -1090321788) != null) {
                act.adOverlay.setVisibility(ConstEncrypt.a(-582597692, -303792452));
            }
            if (JniBridge.jo(act.controlRoot, -1578340214, 707860521, -1149282861) != null) {
                act.controlRoot.setVisibility(ConstEncrypt.a(-1007035165, -212082277));
            }
            AdViewHelper.hideAd(act.adContainer, act.adView);
            act.setInlineMode(false);
            View view = act.findViewById(ResIds.ViewIds.popup_view);
            if (JniBridge.jo(view, 352502451, 729960950, 237153845) != null && JniBridge.ji(view.getVisibility(), -1905308689, 1832556493, -738729646) == 0) {
                ViewUtils.hideWithAnimation(view);
            }
        }
    }

    /**
     * Returns isFullscreen only when the native check gives 0. Any other code calls the matching
     * handler and returns false, so callers see "not fullscreen" in that case.
     */
    public final boolean isFullscreenFlag() {
        boolean isFullScreen = false;
        int x2 = JniBridge.x2(-639475605);
        switch (x2) {
            case 0: {
                isFullScreen = this.isFullscreen;
                break;
            }
            case 1: {
                FallbackHandler.fallbackToDefault();
                break;
            }
            case 2: {
                ErrorReporter.reportTampered();
                break;
            }
            case 3: {
                FallbackHandler.fallbackToSafeMode();
                break;
            }
            default: {
                ErrorReporter.reportUnknown();
            }
        }
        return isFullScreen;
    }

    /**
     * Both the volume and settings buttons get ic_active when colorWhite is true and ic_inactive
     * otherwise. Entries whose JniBridge.jo test gives null are skipped.
     */
    public final void updateIcons(boolean colorWhite) {
        ImageView[] buttons = new ImageView[]{this.volumeButton, this.settingsButton};
        for (int btnIndex = 0; !JniBridge.jge(btnIndex, 2, -1445097932, -602489636, 1164513176); ++btnIndex) {
            ImageView btn = buttons[btnIndex];
            if (JniBridge.jo(btn, 1985589543, 539921438, 1725235273) == null) continue;
            int iconRes = JniBridge.ji(colorWhite ? 1 : 0, 1347004254, 653633564, 1176384050) != 0 ? ResIds.DrawableIds.ic_active : ResIds.DrawableIds.ic_inactive;
            btn.setImageResource(iconRes);
        }
    }

    /**
     * Arms scheduledUpdate with a random delay in seconds. It stops when the scheduler is shut
     * down or terminated, or when the state's showsBanner test gives 0. cancelTasks then runs,
     * which also destroys the banner and hides bottomBar. The first run draws from firstLimit to
     * secondLimit and clears firstRun; later runs draw from fourthLimit to fifthLimit.
     */
    public final void scheduleAutoHide() {
        int x1 = JniBridge.x1(-1197731398);
        switch (x1) {
            case 0: {
                ScheduledExecutorService sc = this.scheduler;
                if (JniBridge.ji(sc.isShutdown() ? 1 : 0, -1078992418, 764459720, -1566742938) != 0) return;
                if (JniBridge.ji(sc.isTerminated() ? 1 : 0, 2108866824, 1491597682, 368510218) != 0) return;
                StateInfo state = this.currentState();
                if (JniBridge.ji(state.showsBanner() ? 1 : 0, 1673270176, -741481091, -2133603411) == 0) return;
                this.cancelTasks();
                if (JniBridge.ji(this.busy ? 1 : 0, 2000153170, -1985520278, -835548600) != 0) return;
                int delaySecs;
                if (JniBridge.ji(this.firstRun ? 1 : 0, -714397728, -2137949414, 1700290954) != 0) {
                    delaySecs = RandomRanges.randomBetween(RandomRanges.firstLimit, RandomRanges.secondLimit);
                    this.firstRun = false;
                } else {
                    switch (JniBridge.x(-726178087)) {
                        case 0: {
                            delaySecs = RandomRanges.randomBetween(RandomRanges.fourthLimit, RandomRanges.fifthLimit);
                            break;
                        }
                        case 1: {
                            FallbackHandler.fallbackToDefault();
                            return;
                        }
                        case 2: {
                            ErrorReporter.reportTampered();
                            return;
                        }
                        case 3: {
                            FallbackHandler.fallbackToSafeMode();
                            return;
                        }
                        default: {
                            ErrorReporter.reportUnknown();
                            return;
                        }
                    }
                }
                long nowMs = System.currentTimeMillis();
                long delay = delaySecs;
                // nextTime is the current wall-clock time plus the JniBridge.w value of the delay
                // and a ConstEncrypt constant. The future itself is scheduled with the plain delay
                // in seconds; for example, a draw of 30 schedules ActionRunnable2 kind 2 after 30
                // s.
                long delayMs = JniBridge.w(delay, ConstEncrypt.b(-4035730935034365843L, -7147764361734748427L));
                this.nextTime = delayMs + nowMs;
                this.scheduledUpdate = sc.schedule(new ActionRunnable2(this, 2), delay, TimeUnit.SECONDS);
                break;
            }
            case 1: {
                FallbackHandler.fallbackToDefault();
                break;
            }
            case 2: {
                ErrorReporter.reportTampered();
                break;
            }
            case 3: {
                FallbackHandler.fallbackToSafeMode();
                break;
            }
            default: {
                ErrorReporter.reportUnknown();
            }
        }
    }

    /**
     * Reads the battery capacity from a BatteryManager, fetched by a StringEncrypt service name,
     * and hands it with a StringEncrypt suffix to StringBuilders together with batteryText. It
     * does nothing outside fullscreen, or when the text view or the service fails its JniBridge.jo
     * test.
     */
    public final void updateBattery() {
        int x2 = JniBridge.x2(-748132007);
        switch (x2) {
            case 2: {
                ErrorReporter.reportTampered();
                break;
            }
            case 3: {
                FallbackHandler.fallbackToSafeMode();
                break;
            }
            case 1: {
                FallbackHandler.fallbackToDefault();
                break;
            }
            case 0: {
                if (JniBridge.jo(this.batteryText, -2095347652, -2080683235, 809696849) == null) break;
                if (JniBridge.ji(this.isFullscreen ? 1 : 0, -1496433616, -747763793, 1157760751) == 0) break;
                String key = StringEncrypt.r(new int[]{36830, 13979, 64781, 43764, 27569, 15184, 50556, 36151, 18304, 8425, 59055, 44037, 6764, 22535}, -2069325260);
                BatteryManager batteryManager = (BatteryManager)this.activity.getSystemService(key);
                if (JniBridge.jo(batteryManager, 3821639, 1330731338, 2143892605) == null) break;
                // 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY (percent)
                StringBuilder builder = StringBuilders.fromInt(batteryManager.getIntProperty(4));
                StringBuilders.appendEncryptedTo(new int[]{36761}, -2069325260, builder, this.batteryText);
                break;
            }
            default: {
                ErrorReporter.reportUnknown();
            }
        }
    }

    /**
     * The defaults are set first: playMode 2, not fullscreen, unlocked, firstRun true.
     * updateAspect and updateLayout run inside this constructor and read them. Views are then
     * looked up and saved danmaku preferences applied. The native check decides whether any click
     * listener is attached: on a non-zero code the handler runs and "throw null" raises a
     * NullPointerException, so construction fails.
     */
    public PlayerControlsController(PlayerActivity activity, PlayerView playerView, ImageView backBtn, ImageView lockBtn, ImageView prevBtn, ImageView nextBtn, ImageView playPauseBtn, ImageView volumeBtn, ImageView settingsBtn, ImageView danmakuBtn, PlayerController controller, View playerRoot) {
        this.playMode = 2;
        this.isFullscreen = false;
        this.controlsVisible = false;
        this.timeFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{36852, 14002, 64835, 43757, 27577}, -2069325260), Locale.getDefault());
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.busy = false;
        this.suspended = false;
        this.nextTime = ConstEncrypt.b(-2865129825794013491L, -9003472268104696899L);
        this.firstRun = true;
        this.activity = activity;
        this.playerView = playerView;
        this.backButton = backBtn;
        this.playPauseButton = playPauseBtn;
        this.volumeButton = volumeBtn;
        this.settingsButton = settingsBtn;
        this.controller = controller;
        this.rootView = playerRoot;
        this.headerView = playerView.findViewById(ResIds.ViewIds.header_view);
        this.headerBackgroundView = playerView.findViewById(ResIds.ViewIds.header_background);
        this.controlsPanel = playerView.findViewById(ResIds.ViewIds.controls_panel);
        this.bottomBar = activity.findViewById(ResIds.ViewIds.bottom_bar);
        // Runs before the remaining lookups because it needs only bottomBar and the activity's
        // display metrics.
        this.updateAspect();
        this.fullscreenContainer = activity.findViewById(ResIds.ViewIds.fullscreen_container);
        // Null unless the activity passes the PlayerActivity check. resetState tests it before
        // calling hideAll.
        this.searchBar = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1559757063, 1742978426, -196706573) != 0 ? activity.searchBarController : null;
        this.lockButton = (ImageView)playerView.findViewById(ResIds.ViewIds.lock_button);
        this.clockText = (TextView)playerView.findViewById(ResIds.ViewIds.clock_text);
        this.batteryText = (TextView)playerView.findViewById(ResIds.ViewIds.battery_text);
        this.prevButton = (ImageView)playerView.findViewById(ResIds.ViewIds.prev_button);
        this.nextButton = (ImageView)playerView.findViewById(ResIds.ViewIds.next_button);
        this.topRow = playerView.findViewById(ResIds.ViewIds.top_row);
        this.bottomRow = playerView.findViewById(ResIds.ViewIds.bottom_row);
        this.episodeRow = playerView.findViewById(ResIds.ViewIds.episode_row);
        this.extraRow = playerView.findViewById(ResIds.ViewIds.extra_row);
        this.sideView = playerView.findViewById(ResIds.ViewIds.side_view);
        this.overlayView = playerView.findViewById(ResIds.ViewIds.overlay_view);
        this.seekRow = playerView.findViewById(ResIds.ViewIds.seek_row);
        ImageView listToggleButton = (ImageView)playerView.findViewById(ResIds.ViewIds.list_toggle_button);
        ImageView moreButton = (ImageView)playerView.findViewById(ResIds.ViewIds.more_button);
        if (JniBridge.jo(controller, 188554116, -1912442858, -1247979806) != null && JniBridge.jo(controller.danmakuView, 537120852, 269801871, 11875499) != null) {
            PlayerDanmakuView danmakuView = controller.danmakuView;
            if (JniBridge.jo(danmakuView, 611271743, -208819425, -415182256) != null) {
                SharedPreferences prefs = PrefsProvider.openPrefs(activity, PrefsNames.appName);
                // The stored region index defaults to 2. It is clamped at 0 from below and at
                // JniBridge.g of the label count and 1 from above before setDanmakuRegion receives
                // it.
                int regionIdx = prefs.getInt(StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46267, 64755, 13898, 20770, 38765, 56768}, -70138738), 2);
                int region = Math.max(0, Math.min(JniBridge.g(DanmakuConfig.regionLabels.length, 1), regionIdx));
                int alpha = prefs.getInt(StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46246, 64742, 13900, 20776, 38763, 56794, 27580}, -70138738), ConstEncrypt.a(1910828221, 1095160233));
                // The stored alpha is floored at a ConstEncrypt minimum. It is divided by a
                // ConstEncrypt float before reaching setAlpha.
                alpha = Math.max(ConstEncrypt.a(-2117498518, -1318341592), alpha);
                int speedIdx = prefs.getInt(StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46266, 64742, 13896, 20782, 38758, 56817, 27561, 10716, 64476, 42062, 28326}, -70138738), 2);
                int fontSize = prefs.getInt(StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46255, 64761, 13891, 20799, 38749, 56797, 27564, 10691, 64463}, -70138738), ConstEncrypt.a(-764077625, -489216860));
                int color = prefs.getInt(StringEncrypt.r(new int[]{65044, 18263, 36059, 56097, 6765, 19121, 46250, 64761, 13889, 20772, 38768, 56817, 27560, 10710, 64462, 42062}, -70138738), 0);
                danmakuView.setDanmakuRegion(region);
                danmakuView.setAlpha((float)alpha / ConstEncrypt.c(1661648976, 291568928));
                // Unlike the region, speedIdx is used directly as an index into
                // DanmakuConfig.speeds, so the stored value must already lie within that array.
                danmakuView.setDanmakuSpeed(DanmakuConfig.speeds[speedIdx]);
                danmakuView.setColorMode(color);
                float defaultTextSize = TypedValue.applyDimension(1, ConstEncrypt.c(1360801135, 539889695), activity.getResources().getDisplayMetrics());
                float fontSizePx = TypedValue.applyDimension(1, (float)fontSize, activity.getResources().getDisplayMetrics());
                // Both sizes are converted with the same display metrics, so the scale is the
                // plain ratio of the two dp values. For example, a stored 20 dp against a default
                // of 16 dp gives 1.25.
                danmakuView.setScaleTextSize(fontSizePx / defaultTextSize);
            }
        }
        if (JniBridge.jo(this.overlayView, 1037182496, 527617166, 302176222) != null) {
            this.overlayView.setOnClickListener(new PlayerClickListener(this, 8));
        }
        this.episodeList = (LinearLayout)activity.findViewById(ResIds.ViewIds.episode_list);
        this.listButton = (ImageView)playerView.findViewById(ResIds.ViewIds.list_button);
        this.titleText = (TextView)playerView.findViewById(ResIds.ViewIds.title_text);
        this.subtitleText = (TextView)playerView.findViewById(ResIds.ViewIds.subtitle_text);
        this.durationText = (TextView)playerView.findViewById(ResIds.ViewIds.duration_text);
        this.infoView = playerView.findViewById(ResIds.ViewIds.info_view);
        this.speedText = (TextView)playerView.findViewById(ResIds.ViewIds.speed_text);
        this.resolutionText = (TextView)playerView.findViewById(ResIds.ViewIds.resolution_text);
        this.uiHandler = new Handler(Looper.getMainLooper());
        // Posted and removed by updateLayout through uiHandler, depending on fullscreen.
        this.hideRunnable = new HideControlsRunnable(this, activity, 2);
        // Native integrity check; any non-zero result aborts construction.
        switch (JniBridge.x2(902988083)) {
            case 1: {
                FallbackHandler.fallbackToDefault();
                // "throw null" throws a NullPointerException, so the constructor aborts after the
                // handler has run and no listeners are attached.
                throw null;
            }
            case 2: {
                ErrorReporter.reportTampered();
                throw null;
            }
            case 3: {
                FallbackHandler.fallbackToSafeMode();
                throw null;
            }
            case 0: {
                // The number selects the action inside PlayerClickListener. The lockBtn argument
                // gets kind 12, while the lock button found by id in the PlayerView gets kind 6.
                backBtn.setOnClickListener(new PlayerClickListener(this, 10));
                lockBtn.setOnClickListener(new PlayerClickListener(this, 12));
                prevBtn.setOnClickListener(new PlayerClickListener(this, 0));
                nextBtn.setOnClickListener(new PlayerClickListener(this, 1));
                playPauseBtn.setOnClickListener(new PlayerClickListener(this, 2));
                volumeBtn.setOnClickListener(new PlayerClickListener(this, 3));
                settingsBtn.setOnClickListener(new PlayerClickListener(this, 4));
                danmakuBtn.setOnClickListener(new PlayerClickListener(this, 5));
                this.lockButton.setOnClickListener(new PlayerClickListener(this, 6));
                if (JniBridge.jo(listToggleButton, 509068813, -408897172, -917159407) != null) {
                    listToggleButton.setOnClickListener(new PlayerClickListener(this, 7));
                }
                if (JniBridge.jo(moreButton, 1285227949, -417282297, -1692794918) != null) {
                    moreButton.setOnClickListener(new PlayerClickListener(this, 11));
                }
                // One kind-9 listener instance is shared by the episode list and the list button,
                // so both trigger the same action.
                PlayerClickListener listener = new PlayerClickListener(this, 9);
                if (JniBridge.jo(this.episodeList, 908043676, 1464581195, 1375085735) != null) {
                    this.episodeList.setOnClickListener(listener);
                }
                if (JniBridge.jo(this.listButton, 457797410, -758399210, -115282620) != null) {
                    this.listButton.setOnClickListener(listener);
                }
                // The initial layout uses isFullscreen false. It runs before bannerContainer and
                // bannerAd are assigned, and updateLayout does not touch either.
                this.updateLayout(this.isFullscreen);
                this.bannerContainer = (FrameLayout)activity.findViewById(ResIds.ViewIds.banner_container);
                // A fresh BannerAdListener. showBannerAd loads into it, while cancelTasks and
                // hideBannerAndPanels destroy its banner.
                this.bannerAd = new BannerAdListener();
                return;
            }
            default: {
                ErrorReporter.reportUnknown();
                throw null;
            }
        }
    }
}
