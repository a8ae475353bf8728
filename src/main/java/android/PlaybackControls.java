/*
 * Drives a media3 player's on-screen time display. The constructor attaches a PlayerScrubListener
 * to the progress bar, writes the duration text, finds the controls container with its time text
 * and time bar (disabling the bar), and creates hideRunnable as PeriodicTask kind 1.
 * updatePosition writes the formatted time and bar position, hideControls and showControls fade
 * controlsView through its animator, and scheduleUpdate reposts hideRunnable on a main-looper
 * Handler. The flags pendingHide and controlsHidden are shared between these methods and gate
 * scheduling and the fades.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlaybackControls {
    /**
     * Scrub bar that gets the PlayerScrubListener; distinct from timeBar, which is found inside
     * the controls container and moved by updatePosition.
     */
    public final TimeBar progressBar;
    public final Player player;
    public final TextView durationView;
    /**
     * Holds the total duration: setDurationText writes here, not into durationView.
     */
    public final TextView positionView;
    public final PlayerView playerView;
    /**
     * Bound to the main looper so hideRunnable runs on the UI thread, where views may be changed.
     */
    public final Handler handler;
    /**
     * PeriodicTask of kind 1 holding this object; scheduleUpdate removes and reposts it.
     */
    public final PeriodicTask hideRunnable;
    public View controlsView;
    /**
     * Found under controlsContainer and disabled at construction; updatePosition sets its duration
     * and position.
     */
    public TimeBar timeBar;
    public TextView timeText;
    public View overlay;
    /** Not read or set by any code path yet (their types are not known). */
    public Object callback;
    /** The player's controls; while their lock (controlsVisible) is on, PlayerScrubListener ignores scrubs. */
    public PlayerControlsController listener;
    /** Run after a user seek by PlayerScrubListener.onScrubStop; null when nobody listens. */
    public Runnable seekListener;
    public Object host;
    /**
     * Told the current position on every tick while the player plays (PeriodicTask kind 1): the
     * player's gate (LongForwarder -> FilterTask.checkThreshold); null when nobody listens.
     */
    public java.util.function.LongConsumer controller;
    /**
     * Checked through JniBridge.ji by hideControls and showControls before they animate
     * controlsView.
     */
    public boolean controlsHidden;
    /**
     * While set, scheduleUpdate returns early; cancelPendingHide hides the controls, clears it and
     * then reschedules.
     */
    public boolean pendingHide;

    public PlaybackControls(TimeBar progressBar, Player player, TextView durationView, TextView positionView, PlayerView playerView) {
        this.hideRunnable = new PeriodicTask(1, this);
        this.progressBar = progressBar;
        this.player = player;
        this.durationView = durationView;
        this.positionView = positionView;
        this.playerView = playerView;
        this.handler = new Handler(Looper.getMainLooper());
        if (JniBridge.jo(this.progressBar, 2079694476, -1172884338, -247425166) != null) {
            this.progressBar.addListener(new PlayerScrubListener(this));
        }
        if (JniBridge.jo(this.player, -1341159937, 21008869, -2115163798) != null && JniBridge.jo(this.positionView, -1664389715, -495032166, 1310144583) != null) {
            // The duration is written once here from player.getDuration(); later changes reach
            // positionView only through another setDurationText call.
            setDurationText(this.player.getDuration());
        }
        if (JniBridge.jo(playerView, -484083264, 1231086535, -1696094345) != null) {
            // The casts below expect controlsTime to be a TextView and controlsTimeBar a TimeBar;
            // another view type there would throw ClassCastException.
            this.controlsView = playerView.findViewById(ResIds.ViewIds.controlsContainer);
            if (JniBridge.jo(this.controlsView, 1735905054, 1830440443, 986693525) != null) {
                this.timeText = (TextView) this.controlsView.findViewById(ResIds.ViewIds.controlsTime);
                this.timeBar = (TimeBar) this.controlsView.findViewById(ResIds.ViewIds.controlsTimeBar);
                if (JniBridge.jo(this.timeBar, -1378757477, 977391990, -1489880931) != null) {
                    this.timeBar.setEnabled(false);
                }
            }
        }
    }

    /**
     * Values below a ConstEncrypt lower bound are raised to a replacement, turned into whole
     * seconds by integer division, and split into hours, minutes and seconds. A format with hours
     * is used when hours exceed a bound, otherwise a minutes-and-seconds format; both come from
     * StringEncrypt.
     */
    public static String formatTime(long ms) {
        long ms2 = ms;
        if (ms2 < ConstEncrypt.b(-698644450095188443L, -5945362128739955883L)) {
            ms2 = ConstEncrypt.b(-7254823049254880298L, -4584225810407586138L);
        }
        long totalSeconds = ms2 / ConstEncrypt.b(7548694448966817294L, 3743168235105904790L);
        long hours = totalSeconds / ConstEncrypt.b(-6786091797044330568L, -368508740273910568L);
        long minutes = (totalSeconds % ConstEncrypt.b(6307036586975979876L, 916243286584875524L)) / ConstEncrypt.b(-5867833152368124533L, -747180958671413049L);
        long seconds = totalSeconds % ConstEncrypt.b(-3749790219944602939L, -8014666123870605431L);
        if (hours > ConstEncrypt.b(3972905606284655614L, 7787469977508054670L)) {
            return String.format(StringEncrypt.r(new int[]{38928, 8471, 60106, 48428, 31853, 11417, 53992, 39657, 20557, 14142, 61813, 48015}, -134294146), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format(StringEncrypt.r(new int[]{38928, 8515, 60098, 48493, 31847, 11406, 53948, 39649, 20492}, -134294146), Long.valueOf(minutes), Long.valueOf(seconds));
    }

    /**
     * Writes the time text on every call but moves timeBar when the player reports a duration
     * above a ConstEncrypt bound, setting the duration before the position so the position is
     * placed against the current length.
     */
    public final void updatePosition(long ms) {
        TextView textView = this.timeText;
        if (JniBridge.jo(textView, 40467657, 1526352506, 1748044739) != null) {
            textView.setText(formatTime(ms));
        }
        TimeBar timeBar = this.timeBar;
        if (JniBridge.jo(timeBar, 383875574, 1065099195, 423582525) != null) {
            Player player = this.player;
            if (JniBridge.jo(player, 467828947, 1310387504, 1700417683) != null) {
                long duration = player.getDuration();
                if (duration > ConstEncrypt.b(-7212690344459446757L, -4551065068955440277L)) {
                    timeBar.setDuration(duration);
                    timeBar.setPosition(ms);
                }
            }
        }
    }

    /**
     * Cancels any running animation before fading controlsView to alpha 0, so an unfinished
     * fade-in cannot overwrite the fade-out; EndActionRunnable with code 1 runs after the fade
     * ends.
     */
    public final void hideControls() {
        int x2 = JniBridge.x2(-1998792903);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        View view = this.controlsView;
        if (JniBridge.jo(view, 1850977430, -296732526, -1331582604) != null && JniBridge.ji(this.controlsHidden ? 1 : 0, -85641900, 1891189963, -1157739281) == 0) {
            view.animate().cancel();
            view.animate().alpha(0.0f).setDuration(ConstEncrypt.b(-490094433641529507L, -6772591939041344871L)).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new EndActionRunnable(this, 1)).start();
        }
    }

    public final void setDurationText(long duration) {
        TextView textView = this.positionView;
        if (JniBridge.jo(textView, -318438445, -530614902, 1039682345) != null) {
            textView.setText(formatTime(duration));
        }
    }

    /**
     * Resets alpha to 0 and sets VISIBLE before animating to 1, so the fade starts from
     * transparent even if a hide left the view partly faded or gone. When its visibility check
     * passes, overlay is first set to a ConstEncrypt visibility value.
     */
    public final void showControls() {
        int x = JniBridge.x(-393145149);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        View view = this.controlsView;
        if (JniBridge.jo(view, -750206484, -1449329473, 1249247267) != null && JniBridge.ji(this.controlsHidden ? 1 : 0, 1310161124, 149568612, 1985968624) == 0) {
            if (JniBridge.jo(null, 1058347674, 790256738, 548240264) != null) {
                throw null;
            }
            if (JniBridge.jo(this.overlay, 1036257843, 679243423, 622483932) != null && JniBridge.ji(this.overlay.getVisibility(), -317902763, -1652847711, 1087669892) == 0) {
                this.overlay.setVisibility(ConstEncrypt.a(238974812, 1050429988));
            }
            view.animate().cancel();
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(ConstEncrypt.b(-4081256142437581108L, -7175279707741338872L)).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        }
    }

    /**
     * Order matters: pendingHide is cleared before scheduleUpdate, which would return at once
     * while the flag is still set.
     */
    public final void cancelPendingHide() {
        if (JniBridge.ji(this.pendingHide ? 1 : 0, 1821762655, -1611239884, -1010714853) != 0) {
            hideControls();
            this.pendingHide = false;
            scheduleUpdate();
        }
    }

    public final void scheduleUpdate() {
        if (JniBridge.ji(this.pendingHide ? 1 : 0, 1522258553, -1385733162, -948007713) != 0) {
            return;
        }
        Handler handler = this.handler;
        PeriodicTask task = this.hideRunnable;
        // Removing before posting keeps one copy of hideRunnable queued, so repeated calls do not
        // stack ticks.
        handler.removeCallbacks(task);
        handler.post(task);
    }
}
