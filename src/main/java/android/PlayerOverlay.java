/*
 * Keeps the overlay views of a PlayerActivity in line with the player: content margins from system
 * bar insets, the episode counter and speed label, the controller toggle icon, and the search
 * panel's tab labels. It also decides whether the screen should enter picture-in-picture. View
 * fields start null and methods test the views they use, so a screen lacking one skips that step.
 * Most methods do their work only in case 0 of a dispatch value and hand other values to
 * FallbackHandler or ErrorReporter. setupControls and scheduleRefresh post a PlayerOverlayTask
 * with step 0 or 1 onto a view, so the follow-up runs on the UI thread after the current pass.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fennovo.video.PlayerActivity;
import com.video.R;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerOverlay {
    public final PlayerActivity activity;
    /**
     * The view whose margins applyInsets sets and which applyScale scales; it also serves as the
     * inset source when overlayBar is absent.
     */
    public View contentView;
    /**
     * Shown only while the search bar controller can show results; updateEpisodeCount returns at
     * once when it is absent.
     */
    public View countContainer;
    public TextView countText;
    public ImageView secondaryIcon;
    public ImageView toggleIcon;
    /**
     * When present, visible and taller than zero, its height replaces the top system bar inset as
     * the content's top margin.
     */
    public View overlayBar;
    /**
     * Gate read by shouldEnterPip and setupControls; while its check yields 0, neither of them
     * does anything.
     */
    public boolean pipFlag;
    /**
     * Compared with 1 in shouldEnterPip; any other value keeps that method returning false.
     */
    public int pipState;
    /**
     * Set to true when shouldEnterPip refuses because search results can be shown; nothing in this
     * class resets it.
     */
    public boolean suppressed;
    /** The room listener's mode (WatchTogetherCallback3): true while the room holds no source. */
    public boolean inlineMode;
    /** The player state the room listener reads before it rescales; no code sets it. */
    public PlaybackState player;

    /**
     * Only the activity is required here; the views are assigned to the public fields afterwards,
     * and until then the methods skip them.
     */
    public PlayerOverlay(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * With visible false the content margins are zeroed; with visible true they follow the system
     * bar insets, and the top follows overlayBar when it is showing. Only FrameLayout params are
     * changed; other layout params leave the view as it is.
     */
    public final void applyInsets(boolean visible) {
        // Only case 0 does the work; cases 1 to 3 and any other value go to FallbackHandler or
        // ErrorReporter without touching the views.
        switch (JniBridge.x2(-1657416043)) {
            case 0 -> {
                View content = contentView;
                if (JniBridge.jo(content, 166090512, -2038632769, -1086815009) != null) {
                    ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                    if (JniBridge.ji(JniBridge.i(layoutParams, FrameLayout.LayoutParams.class) ? 1 : 0, -597802446,
                            199929122, -417934752) != 0) {
                        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                        if (JniBridge.ji(visible ? 1 : 0, -1774924490, 967163228, -1624027878) == 0) {
                            lp.setMargins(0, 0, 0, 0);
                        } else {
                            // Insets are read from overlayBar when it exists, else from
                            // contentView. getRootWindowInsets gives null for a detached view, in
                            // which case Insets.NONE yields zero on every side.
                            View barInsetTarget = JniBridge.jo(overlayBar, -475558998, -1577421026, 1929363908) != null
                                    ? overlayBar
                                    : contentView;
                            Insets visibleInsets;
                            if (JniBridge.jo(barInsetTarget, -80033845, -1408279873, 1737990148) == null) {
                                visibleInsets = Insets.NONE;
                            } else {
                                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(barInsetTarget);
                                visibleInsets = JniBridge.jo(rootInsets, -1313754370, -1182435314, 949417856) != null
                                        ? rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                                        : Insets.NONE;
                            }

                            // Example: a status bar inset of 63 with overlayBar visible at height
                            // 120 gives a top margin from t(120); with the bar hidden or
                            // zero-height it is t(63).
                            int supplementalInset = visibleInsets.top;
                            if (JniBridge.jo(overlayBar, -664660249, 1138550264, -1424175505) != null
                                    && JniBridge.ji(overlayBar.getVisibility(), -787625096, -2118762446, 1612297786) == 0
                                    && overlayBar.getHeight() > 0) {
                                supplementalInset = overlayBar.getHeight();
                            }

                            // The right side takes the negated inset directly, so a right inset of
                            // 48 gives -48, while the other three sides pass through t.
                            lp.setMargins(
                                    JniBridge.t(visibleInsets.left),
                                    JniBridge.t(supplementalInset),
                                    -visibleInsets.right,
                                    JniBridge.t(visibleInsets.bottom)
                            );
                        }
                        // Setting the params back makes the view lay out again with the new
                        // margins; editing lp in place would not trigger that.
                        content.setLayoutParams(lp);
                    }
                }
            }
            case 1 -> FallbackHandler.onRetry();
            case 2 -> ErrorReporter.reportFailure();
            case 3 -> FallbackHandler.onFallback();
            default -> ErrorReporter.report();
        }
    }

    /**
     * Sets secondaryIcon's visibility to a value from ConstEncrypt when the icon passes its check;
     * nothing else is changed.
     */
    public final void hideSecondary() {
        switch (JniBridge.x2(-1463677011)) {
            case 0 -> {
                if (JniBridge.jo(secondaryIcon, -730952168, -1527047389, 1077389387) != null) {
                    secondaryIcon.setVisibility(ConstEncrypt.a(337816514, 612406970));
                }
            }
            case 1 -> FallbackHandler.onRetry();
            case 2 -> ErrorReporter.reportFailure();
            case 3 -> FallbackHandler.onFallback();
            default -> ErrorReporter.report();
        }
    }

    /**
     * Rewrites the tab labels from the activity's tabIndex and the search panel's sortMode. It
     * needs both tabAnimator and searchPanel, and must pass two dispatch values before it acts.
     */
    public final void updateSearchPanel() {
        switch (JniBridge.x1(-255954043)) {
            case 0 -> {
                ScrollTabAnimator tabs = activity.tabAnimator;
                ActivityHolder2 panel = activity.searchPanel;
                if (JniBridge.jo(tabs, 479726526, -1250670260, -1722908798) != null
                        && JniBridge.jo(panel, 1968097263, -1383529272, -395968937) != null) {
                    switch (JniBridge.x2(-1543424133)) {
                        case 0 -> tabs.updateTabLabels(activity.tabIndex, panel.sortMode);
                        case 1 -> FallbackHandler.onRetry();
                        case 2 -> ErrorReporter.reportFailure();
                        case 3 -> FallbackHandler.onFallback();
                        default -> ErrorReporter.report();
                    }
                }
            }
            case 1 -> FallbackHandler.onRetry();
            case 2 -> ErrorReporter.reportFailure();
            case 3 -> FallbackHandler.onFallback();
            default -> ErrorReporter.report();
        }
    }

    /**
     * Shows the counter as "current of total" only while search results can be shown, then
     * refreshes the speed label and the toggle icon. It returns early when countContainer,
     * countText or the playback controller is missing.
     */
    public final void updateEpisodeCount() {
        switch (JniBridge.x2(-877933432)) {
            case 0 -> {
                if (JniBridge.jo(countContainer, 1888035041, 1175833702, 104780279) == null) {
                    return;
                }
                PlayerActivity host = activity;
                // True only when searchBarController exists and canShowResults says so; it drives
                // both the container's visibility and whether the text is built at all.
                boolean searchActive = JniBridge.jo(host.searchBarController, -1505299447, -844246122, 1531517679) != null
                        && JniBridge.ji(host.searchBarController.canShowResults() ? 1 : 0, -1488070686, -910613703, 1582746027) != 0;
                // 0 is View.VISIBLE, so the container shows only while search is active; otherwise
                // it gets the ConstEncrypt value.
                countContainer.setVisibility(JniBridge.ji(searchActive ? 1 : 0, 301738818, -473206344, -1030396022) != 0
                        ? 0
                        : ConstEncrypt.a(-1197914023, -2009369311));
                if (JniBridge.ji(searchActive ? 1 : 0, -1703157217, -258886624, 1514695503) == 0) {
                    return;
                }
                switch (JniBridge.x2(-133225590)) {
                    case 0 -> {
                        ActivityHolder3 controller = host.playbackController;
                        if (JniBridge.jo(countText, 1865913052, -177883200, -1427105684) == null
                                || JniBridge.jo(controller, -545825869, 1096086519, -1367239372) == null) {
                            return;
                        }
                        // Without a source adapter the total stays 0, and any total of 0 or less
                        // shows a fixed text instead of a count.
                        int total = 0;
                        if (JniBridge.jo(controller.sourceAdapter, -2059169505, 1470965611, -498300156) != null) {
                            total = controller.sourceAdapter.getItems().size();
                        }
                        if (total <= 0) {
                            countText.setText(StringEncrypt.r(new int[]{21165, 60708}, -1391285019));
                            return;
                        }

                        // The current source URL names the position; when it normalizes to empty,
                        // the index kept by the controller is used instead.
                        String matched = IdFormatter.normalizeId(controller.currentSourceUrl());
                        if (JniBridge.ji(TextUtils.isEmpty(matched) ? 1 : 0, 1958789027, 363515476, 1372081287) != 0) {
                            // currentIndex wins when it is 0 or more, otherwise lastIndex. The f
                            // result is clamped to 1..total: with total 10, a result of 0 becomes
                            // 1 and 12 becomes 10.
                            int resolved = controller.currentIndex >= 0 ? controller.currentIndex : controller.lastIndex;
                            matched = IdFormatter.normalizeId(
                                    String.valueOf(Math.min(Math.max(JniBridge.f(resolved, 1), 1), total)));
                        }
                        // The label joins encoded fixed fragments around matched and total, and
                        // the last call both appends the closing fragment and sets countText.
                        StringBuilder buffer = new StringBuilder();
                        TextFormatter.append(new int[]{21165, 60708, 45121, 59183, 9964}, -1391285019, buffer,
                                matched);
                        StringBuilders.appendInt(new int[]{49796, 31573, 45121, 46825}, -1391285019, buffer, total);
                        TextView label = countText;
                        StringBuilders.appendAndSetText(new int[]{21602}, -1391285019, buffer, label);

                        TextView speedLabel = activity.findViewById(R.id.speed_label);
                        if (JniBridge.jo(speedLabel, -1152450503, -46416895, 1993769288) != null
                                && JniBridge.jo(activity.playerController, -2098373215, -457589641, 1459018918) != null) {
                            float speed = activity.playerController.playbackSpeed;
                            // The speed is reduced to 1, 0 or -1 against 1.0, so 1.5 gives 1, 1.0
                            // gives 0 and 0.75 gives -1. When ji yields 0 a fixed text is shown,
                            // otherwise formatSpeed(speed).
                            speedLabel.setText(JniBridge.ji(speed > 1.0f ? 1 : (speed == 1.0f ? 0 : -1), 1851788015,
                                    1826498279, 840700280) == 0
                                    ? StringEncrypt.r(new int[]{37545, 60413}, -1391285019)
                                    : PlayerController.formatSpeed(speed));
                        }
                        // Keeps the toggle icon in line with the controller now that the counter
                        // has changed.
                        updateToggleIcon();
                    }
                    case 1 -> FallbackHandler.onRetry();
                    case 2 -> ErrorReporter.reportFailure();
                    case 3 -> FallbackHandler.onFallback();
                    default -> ErrorReporter.report();
                }
            }
            case 1 -> FallbackHandler.onRetry();
            case 2 -> ErrorReporter.reportFailure();
            case 3 -> FallbackHandler.onFallback();
            default -> ErrorReporter.report();
        }
    }

    /**
     * Returns true only when every gate passes: the pipFlag and pipState checks, the stored
     * preference, not already in picture-in-picture, and controls present with the controller not
     * fully visible. While search results can be shown it returns false and sets suppressed.
     */
    public final boolean shouldEnterPip() {
        if (JniBridge.ji(pipFlag ? 1 : 0, -1108998572, -646750410, 1412916242) != 0
                && JniBridge.jeq(pipState, 1, 1405310712, -757201806, -1312854022)) {
            String[] bridgePage = Activity_Player_Settings.optionLabels;
            PlayerActivity host = activity;
            // getBoolean defaults to true, so a missing preference counts as allowed; mode 0 is
            // Context.MODE_PRIVATE.
            if (JniBridge.ji(host.getApplicationContext().getSharedPreferences(PrefsNames.appName, 0).getBoolean(
                    StringEncrypt.r(new int[]{5221, 44344, 26300, 12632, 61450, 41175, 24267, 5762, 56362, 47936, 32005, 14231, 33218, 50090, 4536, 20002, 34035, 52440, 19036, 36483, 51068, 4194, 21256, 34211, 16277, 62477, 48037, 23050, 7937, 53468, 41175, 25206, 13583, 60515, 42346}, -2055864025),
                    true) ? 1 : 0, -169678094, 1804033257, -1362654357) != 0
                    && JniBridge.ji(host.isInPictureInPictureMode() ? 1 : 0, 988114050, -139436959, -34140781) == 0) {
                if (JniBridge.jo(host.controls, -1452057881, -283115128, 1995531807) != null
                        && JniBridge.ji(host.controls.playerView.isControllerFullyVisible() ? 1 : 0, -2051380579, 1057040442, -1978040361) == 0) {
                    // Search results take precedence: the request is refused and suppressed is
                    // recorded so the refusal can be told apart from the other false returns.
                    if (JniBridge.ji((JniBridge.jo(host.searchBarController, -344462304, -1875057343, 1273574417) != null
                            && JniBridge.ji(host.searchBarController.canShowResults() ? 1 : 0, -417272443, 551839542, -144263229) != 0) ? 1 : 0,
                            240724084, -1109026313, -2095149837) != 0) {
                        suppressed = true;
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /** After the controller was shown or hidden (ControlsClickListener): the toggle icon follows it. */
    public final void refresh() {
        updateToggleIcon();
    }

    /**
     * Picks the icon and content description from whether the media3 exo_controller view is
     * showing. Nothing changes when toggleIcon or the activity's rootView is missing.
     */
    public final void updateToggleIcon() {
        switch (JniBridge.x1(463893263)) {
            case 0 -> {
                if (JniBridge.jo(toggleIcon, -1222002443, 1494317070, -560267893) == null) {
                    return;
                }
                // Starts as hidden, so a missing exo_controller, or one whose visibility check is
                // not 0, shows the hidden icon.
                boolean controllerHidden = true;
                if (JniBridge.jo(activity.rootView, 1260972391, -873081414, -1333853779) != null) {
                    View topOverlay = activity.rootView.findViewById(androidx.media3.ui.R.id.exo_controller);
                    if (JniBridge.jo(topOverlay, -2117583176, -171221136, 1151425720) != null
                            && JniBridge.ji(topOverlay.getVisibility(), -1519962816, -137356749, 1645548035) == 0) {
                        controllerHidden = false;
                    }
                    toggleIcon.setImageResource(JniBridge.ji(controllerHidden ? 1 : 0, 852506908, -1288130475, -1320504263) != 0
                            ? R.drawable.ic_controls_hidden
                            : R.drawable.ic_controls_shown);
                    toggleIcon.setContentDescription(activity.getString(
                            JniBridge.ji(controllerHidden ? 1 : 0, -1977701702, 1581876685, -453701113) != 0
                                    ? R.string.controls_hidden
                                    : R.string.controls_shown));
                }
            }
            case 1 -> FallbackHandler.onRetry();
            case 2 -> ErrorReporter.reportFailure();
            case 3 -> FallbackHandler.onFallback();
            default -> ErrorReporter.report();
        }
    }

    /**
     * Works only when the pipFlag check passes and both playerController and rootView exist. It
     * turns danmaku off, binds the playback buttons, hides the prev, settings and close buttons,
     * refreshes the tab labels and posts step 0 of PlayerOverlayTask.
     */
    public final void setupControls() {
        if (JniBridge.ji(pipFlag ? 1 : 0, -1277537473, -1947296922, 144110889) == 0) {
            return;
        }

        PlayerActivity host = activity;
        PlayerController controller = host.playerController;
        View rootView = host.rootView;
        if (JniBridge.jo(controller, 1280608866, -1753425359, -343249629) == null
                || JniBridge.jo(rootView, -2110395083, 87793213, -1213444488) == null) {
            return;
        }

        // Clearing the flag first means the following updateDanmakuVisibility and
        // applyCaptionStyle calls apply the disabled state.
        controller.danmakuEnabled = false;
        PlaylistController settings = controller.subtitleController;
        controller.updateDanmakuVisibility();
        settings.applyCaptionStyle();

        TextView prevButton = rootView.findViewById(R.id.prev_button);
        TextView nextButton = rootView.findViewById(R.id.next_button);
        View centerSpace = rootView.findViewById(R.id.center_space);
        ImageView centerIcon = rootView.findViewById(R.id.center_icon);
        if (JniBridge.jo(prevButton, -223183957, -1289657079, 1899045842) != null
                && JniBridge.jo(nextButton, 1819761761, 728181742, 2008173311) != null) {
            controller.danmakuEnabled = controller.danmakuEnabled;
            controller.updateDanmakuVisibility();
            settings.applyCaptionStyle();
            // Binds only when both prev and next buttons exist; centerSpace and centerIcon may
            // still be null here.
            controller.bindControls(prevButton, nextButton, centerSpace, centerIcon);
        }
        // Each hidden button also loses its click listener, so a hidden button cannot still react
        // to taps routed to it.
        if (JniBridge.jo(prevButton, -1627791630, -213110022, 1561842040) != null) {
            prevButton.setVisibility(ConstEncrypt.a(2116209053, 1317074149));
            prevButton.setOnClickListener(null);
        }

        TextView settingsButton = rootView.findViewById(R.id.settings_button);
        if (JniBridge.jo(settingsButton, -913262029, 1114439235, -1151436544) != null) {
            settingsButton.setVisibility(ConstEncrypt.a(1317369444, 2116504348));
            settingsButton.setOnClickListener(null);
        }
        TextView closeButton = rootView.findViewById(R.id.close_button);
        if (JniBridge.jo(closeButton, 2060195008, 400890180, 1569403124) != null) {
            closeButton.setVisibility(ConstEncrypt.a(1405926434, 1668186458));
            closeButton.setOnClickListener(null);
        }

        // The tab labels are refreshed before the task is posted, so step 0 of the task runs after
        // them on the view's queue.
        updateSearchPanel();
        View target = host.findViewById(ConstEncrypt.a(477895626, 769402552));
        if (JniBridge.jo(target, -568181568, -1414442500, 1160859724) != null) {
            target.post(new PlayerOverlayTask(this, 0));
        }
    }

    /**
     * Posts step 1 of PlayerOverlayTask onto the root view only when shouldEnterPip returns true.
     * That call can set suppressed as a side effect even when nothing is posted.
     */
    public final void scheduleRefresh() {
        if (JniBridge.ji(shouldEnterPip() ? 1 : 0, 810261445, 1173670823, 1159556370) == 0) {
            return;
        }
        View view = activity.rootView;
        if (JniBridge.jo(view, 1341116807, -1829598078, -306225035) == null) {
            return;
        }
        view.post(new PlayerOverlayTask(this, 1));
    }
    // ---- added by player-core (ActivityHolder3's status line and share key) ----

    /** The last status message (loading, no next episode ...). */
    public String message;
    /** The share key of the episode playing: title, separator, encoded episode name. */
    public String currentKey;

    /** Shows message in the activity's status text, when the screen has one. */
    public final void setMessage(String message) {
        // The message is kept even without an errorText view, so message always holds the last
        // value passed here.
        this.message = message;
        if (JniBridge.jo(activity.errorText, 1440325797, -95372346, 1210399455) != null) {
            activity.errorText.setText(message);
        }
    }

    public final void setCurrentKey(String key) {
        this.currentKey = key;
    }
    /** When set, PlaybackListener counts rendered first frames here (nothing sets it yet). */
    public boolean frameCountEnabled;
    public int frameCount;

    /** The first frame of the media was rendered: the episode counter is brought up to date. */
    public final void notifyFirstFrame() {
        updateEpisodeCount();
    }

    /** Scales the content view by scale on both axes; without a content view nothing changes. */
    public final void applyScale(float scale) {
        if (contentView != null) {
            contentView.setScaleX(scale);
            contentView.setScaleY(scale);
        }
    }
}
