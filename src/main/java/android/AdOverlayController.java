/*
 * Shows an ad in an overlay beside a video player and animates the player's main view back when
 * the ad is hidden. canShow decides whether an ad may appear. attachAdView builds a container
 * inside the overlay FrameLayout that holds either a new ImageView or the reused banner view, and
 * showAd fills it. A main-thread Handler reposts a single timer task with a randomised delay while
 * the controller is active and the show count is under a limit. The active and hiding flags,
 * adContainer, adImage and hideCallback are shared state that reset returns to idle. Many methods
 * first run a native check and return at once on any non-zero result.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ThreadLocalRandom;

public final class AdOverlayController {

    public final PlayerActivity activity;
    public final PlayerView playerView;
    public final View mainView;
    public final View backdrop;
    public final View overlay;
    public final FrameLayout bannerView;
    public final View anchorView;
    public final TextView countdownText;
    /**
     * Loads native banners in showAd and is told to destroy its ad in reset.
     */
    public final ActionListenerTwo loader = new ActionListenerTwo(13);
    /**
     * Bound to the main looper, so timerTask and every delayed post run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so one removeCallbacks(timerTask) call drops any pending post of
     * it.
     */
    public final AnimationTask timerTask = new AnimationTask(this, 0);

    /**
     * Created lazily by attachAdView and set back to null by removeAdContainer; a non-null value
     * means the container is already in the overlay.
     */
    public FrameLayout adContainer;
    /**
     * Set only on the image-ad path of attachAdView; showAd posts a retry task while it is still
     * null.
     */
    public ImageView adImage;
    public ImageView badge;
    /**
     * Counter-scaled by applyScale and restored to scale 1 by resetBadge.
     */
    public View scaleView;

    /**
     * When present, its activity supplies the ad gate read by canShow and has its controls
     * restored by setControlsVisible.
     */
    public PlayerSurfaceController adHost;
    /**
     * Run by both reset and hideAnimated and never cleared here, so one hide sequence can run it
     * more than once.
     */
    public Runnable hideCallback;

    /**
     * Divisor in applyScale; resetScale puts it back to 1 so the badge is no longer
     * counter-scaled.
     */
    public float scale = 1f;
    /**
     * Raised once per banner load in showAd; scheduleNext stops reposting the timer once it
     * reaches its limit.
     */
    public int showCount;
    public boolean active;
    public boolean hiding;
    public int tickCount;
    public long lastTime;

    public AdOverlayController(PlayerActivity activity, PlayerView playerView, View mainView, View backdrop, View overlay, FrameLayout bannerView, View anchorView, TextView countdownText) {
        this.activity = activity;
        this.playerView = playerView;
        this.mainView = mainView;
        this.backdrop = backdrop;
        this.overlay = overlay;
        this.bannerView = bannerView;
        this.anchorView = anchorView;
        this.countdownText = countdownText;
        // The click listener is attached only when the native check on countdownText returns
        // non-null.
        if(JniBridge.jo(countdownText, 769287006, -1542926786, -1183805424) != null) {
                countdownText.setOnClickListener(new PlayerClickListener2(this, 1));
        }
    }

    /**
     * Later children of a FrameLayout draw over earlier ones. Inserting at the countdown's own
     * index puts the ad container just below the countdown. For example, with children [banner,
     * countdown] the index is 1. When the countdown is not a child of layout, the container is
     * appended at the end instead.
     */
    public final int findInsertIndex(FrameLayout layout) {
        if(JniBridge.jo(this.countdownText, -928506972, -1506275089, 1580348987) != null
                && JniBridge.jac(this.countdownText.getParent(), layout, -814090041, -2131022826, 2132863393)) {
            return layout.indexOfChild(this.countdownText);
        }
        return layout.getChildCount();
    }

    /**
     * Returns false when adHost is missing, when the native check fails, or when the host's ad
     * gate is closed. If a custom image ad exists for the overlay placement it wins; otherwise the
     * SDK setting for the slot decides.
     */
    public final boolean canShow() {
        if(JniBridge.jo(this.adHost, 1520561497, -860915092, -1498633659) != null) {
            PlayerActivity hostActivity = this.adHost.activity;
            // A non-zero result of the native check ends the call early
            switch(JniBridge.x1(2119728212)) {
                case 0: {
                    break;
                }
                case 1: {
                    GuardHandler.onViolation();
                    return false;
                }
                case 2: {
                    IntegrityHandler.onFailure();
                    return false;
                }
                case 3: {
                    GuardHandler.onAbort();
                    return false;
                }
                default: {
                    IntegrityHandler.onUnexpected();
                    return false;
                }
            }
            if(JniBridge.ji(JniBridge.jo(hostActivity.adGate, 1552607070, -2140249534, -330909588) != null
                    && JniBridge.ji(hostActivity.adGate.isOpen() ? 1 : 0, 1168736952, 682216552, 1570927520) != 0 ? 1 : 0, 1752556514,
                    -657765415, -2145610421) != 0) {
                if(JniBridge.ji(CustomAdSettings.hasImageAd(AdPlacement.OVERLAY) ? 1 : 0, -1249038469, -1635340550, 464108785) != 0) {
                    return true;
                }
                return AdSdkConfig.isEnabled(StringEncrypt.r(new int[]{23402, 57904, 10686, 32351, 48955, 61418, 4549, 22931, 37685,
                        62540, 12809, 30896, 52934, 36028, 24238}, 668374153));
            }
        }
        return false;
    }

    /**
     * Only a zero result from the native check actually removes the pending timer task.
     */
    public final void cancelScheduled() {
        switch(JniBridge.x(-1121120330)) {
            case 0: {
                this.handler.removeCallbacks(this.timerTask);
                return;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
    }

    /**
     * The pivot is centred so later scale animations act around the view's middle. Setting scale
     * back to 1 keeps applyScale from shrinking the badge after a reset.
     */
    public final void resetScale() {
        switch(JniBridge.x2(-1736815192)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        this.mainView.animate().cancel();
        this.mainView.setScaleX(1f);
        this.mainView.setScaleY(1f);
        this.mainView.setTranslationX(0f);
        this.mainView.setTranslationY(0f);
        View view = this.mainView;
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        this.backdrop.setElevation(0f);
        this.scale = 1f;
    }

    /**
     * The timer is cancelled first so a pending tick cannot show a new ad while teardown runs. The
     * flags are cleared before hideCallback runs, so the callback sees an inactive controller.
     */
    public final void reset() {
        this.cancelScheduled();
        this.loader.destroyAd();
        this.resetScale();
        this.resetBadge();
        int bannerVisibility = ConstEncrypt.a(1648924995, 1391109179);
        this.bannerView.setVisibility(bannerVisibility);
        this.removeAdContainer();
        int overlayVisibility = ConstEncrypt.a(-741849889, -479561305);
        this.overlay.setVisibility(overlayVisibility);
        this.active = false;
        this.hiding = false;
        this.runHideCallback();
        if(JniBridge.jo(this.countdownText, -1688096014, 240590571, -1516990103) != null) {
                this.countdownText.setVisibility(ConstEncrypt.a(770226332, 491423204));
        }
        if(JniBridge.jo(this.adHost, -208044172, 157933301, -900555535) != null) {
                this.adHost.setAutoHide(false);
        }
    }

    /**
     * Runs the callback only when the native check on it returns non-null.
     */
    public final void runHideCallback() {
        if(JniBridge.jo(this.hideCallback, 1813170381, -2104015183, -567823604) != null) {
            this.hideCallback.run();
        }
    }

    /**
     * Does nothing unless the overlay is a FrameLayout. The first call creates the container and
     * its ad view. Later calls only update the container width, because the player root may have
     * changed size.
     */
    public final void attachAdView() {
        if(JniBridge.ji(JniBridge.i(this.overlay, FrameLayout.class) ? 1 : 0, 2026539344, 1302692289, 97334753) == 0) {
            return;
        }
        FrameLayout layout = (FrameLayout)this.overlay;
        View rootView = this.activity.findViewById(ResIds.ViewIds.player_root);
        int width = JniBridge.jo(rootView, -1274663473, -658742246, 1545106597) == null ? 0 : rootView.getWidth();
        // A width of zero means the player root has not been laid out yet. A task is posted to the
        // overlay's queue, and nothing is added on this pass.
        if(width <= 0) {
            layout.post(new AnimationTask(this, 7));
            return;
        }
        // The width is a constant fraction of the root width minus a dp margin, clamped at 0. For
        // example, with fraction f, margin m dp, density 2 and a root 1000 px wide, the result is
        // max(0, f*1000 - 2m).
        int containerWidth = (int)Math.max(0f,
                ConstEncrypt.c(1929059993, 2104103130) * width - this.dpToPx(ConstEncrypt.c(-1565038514, -743090882)));
        if(JniBridge.jo(this.adContainer, 2143479612, 1535793930, 350912838) == null) {
            this.adContainer = new FrameLayout(this.activity);
            View adView;
            if(JniBridge.ji(CustomAdSettings.hasImageAd(AdPlacement.OVERLAY) ? 1 : 0, -1164124376, 430152562, -1818396374) != 0) {
                this.adImage = new ImageView(this.activity);
                this.adImage.setAdjustViewBounds(true);
                this.adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                adView = this.adImage;
            }
            else {
                adView = this.bannerView;
                // A View may have only one parent, and addView throws IllegalStateException
                // otherwise. So the banner is first detached from where it currently sits.
                ViewGroup parent = (ViewGroup)adView.getParent();
                if(JniBridge.jo(parent, 1606405646, 1759710119, 134150361) != null) {
                    parent.removeView(adView);
                }
            }
            // Width -1 is MATCH_PARENT, so the ad view spans the container horizontally.
            this.adContainer.addView(adView, new FrameLayout.LayoutParams(-1, ConstEncrypt.a(769245342, -494665200),
                    ConstEncrypt.a(-1026851601, -227982962)));
            // Height -1 makes the container fill the overlay vertically.
            layout.addView(this.adContainer, this.findInsertIndex(layout),
                    new FrameLayout.LayoutParams(containerWidth, -1, ConstEncrypt.a(536114486, 802572405)));
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.adContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        this.adContainer.setLayoutParams(layoutParams);
    }

    /**
     * When the controller is neither active nor mid-hide, there is nothing to animate: the
     * controls are set directly with restore false. Otherwise hiding is set to true so a repeat
     * call during the animation still takes this path. Running animations are cancelled first so
     * two animators never fight over the same properties.
     */
    public final void hideAnimated(boolean showControls) {
        if(JniBridge.ji(this.active ? 1 : 0, -570789449, -1723122272, 1947431271) == 0
                && JniBridge.ji(this.hiding ? 1 : 0, -1113598567, -793503653, 1569321138) == 0) {
            this.setControlsVisible(showControls, false);
            return;
        }
        this.active = false;
        this.cancelScheduled();
        this.runHideCallback();
        this.resetBadge();
        this.hiding = true;
        this.mainView.animate().cancel();
        this.overlay.animate().cancel();
        this.overlay.animate().alpha(0f).setDuration(ConstEncrypt.b(336783164139134022L, 6889452683895923462L)).start();
        // The end action gets showControls so the final control state can be applied once the main
        // view is back at identity.
        this.mainView.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(ConstEncrypt.b(6362799675726493534L, 251368844030363678L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-1890367473, -149070))).withEndAction(new CollectionResultTask(6, this, showControls)).start();
    }

    /**
     * For example, 10 dp at density 2.75 gives 27.5 px.
     */
    public final float dpToPx(float dp) {
        return dp * this.activity.getResources().getDisplayMetrics().density;
    }

    /**
     * restore decides whether the main view's scale is reset and the player controller brought
     * back. Without it, the call only removes the ad and updates the overlay, banner, countdown
     * and badge.
     */
    public final void setControlsVisible(boolean showControls, boolean restore) {
        switch(JniBridge.x1(1374914296)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        if(JniBridge.ji(restore ? 1 : 0, 1358444487, -24898696, -1629611569) != 0) {
            this.resetScale();
        }
        this.removeAdContainer();
        int overlayVisibility = ConstEncrypt.a(-1543970261, -1822761133);
        this.overlay.setVisibility(overlayVisibility);
        int bannerVisibility = ConstEncrypt.a(-1371451586, -1629261242);
        this.bannerView.setVisibility(bannerVisibility);
        if(JniBridge.jo(this.countdownText, -2099110393, 304573952, -1603842697) != null) {
                this.countdownText.setVisibility(ConstEncrypt.a(-344318338, -606592250));
        }
        this.resetBadge();
        this.cancelScheduled();
        if(JniBridge.ji(restore ? 1 : 0, 1910999988, 770320496, 1823448756) != 0) {
            if(JniBridge.ji(showControls ? 1 : 0, -1427404277, 603491860, -1179567761) != 0) {
                // Alpha is forced to 1 and running animations are cleared because an earlier fade
                // may have left the controller bar transparent.
                this.playerView.setUseController(true);
                View controllerView = this.playerView.findViewById(ResIds.ViewIds.controller_bar);
                if(JniBridge.jo(controllerView, -1780825922, -591534844, 2042960074) != null) {
                    controllerView.animate().cancel();
                    controllerView.clearAnimation();
                    controllerView.setAlpha(1f);
                    controllerView.setVisibility(View.VISIBLE);
                }
                this.playerView.showController();
            }
            else {
                // On this branch the controller stays enabled but its bar is invisible. A failing
                // native check here returns before setAutoHide runs.
                switch(JniBridge.x2(-1602663853)) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        GuardHandler.onViolation();
                        return;
                    }
                    case 2: {
                        IntegrityHandler.onFailure();
                        return;
                    }
                    case 3: {
                        GuardHandler.onAbort();
                        return;
                    }
                    default: {
                        IntegrityHandler.onUnexpected();
                        return;
                    }
                }
                this.playerView.setUseController(true);
                View controllerView = this.playerView.findViewById(ResIds.ViewIds.controller_bar);
                if(JniBridge.jo(controllerView, 1454634941, 1400092087, 895647610) != null) {
                    controllerView.animate().cancel();
                    controllerView.clearAnimation();
                    controllerView.setAlpha(1f);
                    controllerView.setVisibility(View.INVISIBLE);
                }
            }
            if(JniBridge.jo(this.adHost, -1083943897, -1985280148, 107834939) != null) {
                PlayerActivity hostActivity = this.adHost.activity;
                int mode = PlayerActivity.mode;
                // Restores the host activity's controls and then lets the playlist and side panels
                // refresh against that restored state.
                hostActivity.restoreControls();
                if(JniBridge.jo(hostActivity.playlistPanel, 867148584, 336962288, 387464360) != null) {
                    hostActivity.playlistPanel.updateControls();
                }
                if(JniBridge.jo(hostActivity.sidePanel, 77459017, 1509864204, 1841389621) != null) {
                    hostActivity.sidePanel.refresh();
                }
            }
        }
        if(JniBridge.jo(this.adHost, -208044172, 157933301, -900555535) != null) {
                this.adHost.setAutoHide(false);
        }
    }

    /**
     * Skipped when scaleView is missing or scale is not positive, which keeps the division below
     * away from zero and negative values.
     */
    public final void applyScale() {
        switch(JniBridge.x1(-370023055)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        if(JniBridge.jo(this.scaleView, 1163863377, 135845411, 2112212482) != null && !(this.scale <= 0f)) {
            // A view that has not been laid out has width 0, so it is measured with UNSPECIFIED
            // specs to get a size for the pivot.
            if(this.scaleView.getWidth() <= 0) {
                this.scaleView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            }
            float width = (float)(this.scaleView.getWidth() > 0 ? this.scaleView.getWidth() : this.scaleView.getMeasuredWidth());
            float height = (float)(this.scaleView.getHeight() > 0 ? this.scaleView.getHeight() : this.scaleView.getMeasuredHeight());
            // Counter-scale so the view keeps its size inside the scaled parent
            float inverseScale = 1f / this.scale;
            this.scaleView.setPivotX(width / 2f);
            this.scaleView.setPivotY(height / 2f);
            this.scaleView.setScaleX(inverseScale);
            this.scaleView.setScaleY(inverseScale);
        }
    }

    /**
     * The task is removed first so at most one tick is ever pending.
     */
    public final void scheduleNext() {
        switch(JniBridge.x1(-1639745012)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        this.handler.removeCallbacks(this.timerTask);
        if(JniBridge.ji(this.active ? 1 : 0, -1638773878, -1470619920, 111699978) != 0
                && JniBridge.jlt(this.showCount, ConstEncrypt.a(1502951434, 1765213552), -301762873, -935855001, 378976208)) {
            // The delay is the base plus a random value in [0, bound). For example, a base of 4000
            // ms and a bound of 2000 fire the task 4000 to 5999 ms later. nextLong throws
            // IllegalArgumentException if the bound is not positive.
            long rangeStart = ConstEncrypt.b(-869586338081838333L, -6278398436102694829L);
            long baseDelay = ConstEncrypt.b(4600852937243088021L, 7271551330098718661L);
            long randomDelay = ThreadLocalRandom.current().nextLong(JniBridge.u(rangeStart, ConstEncrypt.b(-7300708234156466720L, -4494994039653293935L)));
            this.handler.postDelayed(this.timerTask, randomDelay + baseDelay);
        }
    }

    /**
     * scaleView is reset before the native check, so it is restored even when the check ends the
     * call early.
     */
    public final void resetBadge() {
        if(JniBridge.jo(this.scaleView, 652645120, 87287787, 326584731) != null) {
            this.scaleView.setVisibility(ConstEncrypt.a(-877833971, -82875275));
            this.scaleView.setScaleX(1f);
            this.scaleView.setScaleY(1f);
        }
        switch(JniBridge.x2(-1014578142)) {
            case 0: {
                break;
            }
            case 1: {
                GuardHandler.onViolation();
                return;
            }
            case 2: {
                IntegrityHandler.onFailure();
                return;
            }
            case 3: {
                GuardHandler.onAbort();
                return;
            }
            default: {
                IntegrityHandler.onUnexpected();
                return;
            }
        }
        if(JniBridge.jo(this.badge, -1995653483, 824254897, -2003852716) != null) {
            this.badge.animate().cancel();
            this.badge.setScaleX(1f);
            this.badge.setScaleY(1f);
            this.badge.setVisibility(ConstEncrypt.a(-688443981, -430632757));
        }
    }

    /**
     * Does nothing while the controller is inactive. attachAdView runs first so the container and
     * adImage exist before the ad is filled in.
     */
    public final void showAd() {
        if(JniBridge.ji(this.active ? 1 : 0, -1232905588, 1725561550, -520577742) == 0) {
            return;
        }
        this.attachAdView();
        AdPlacement placement = AdPlacement.OVERLAY;
        if(JniBridge.ji(CustomAdSettings.hasImageAd(placement) ? 1 : 0, -1680641782, 961717918, -1843139868) != 0) {
            // adImage is still null when attachAdView had to defer for lack of a width, so a task
            // is posted to the overlay and this call ends.
            if(JniBridge.jo(this.adImage, 1298063971, 1208531530, 905209177) == null) {
                AnimationTask retryTask = new AnimationTask(this, 3);
                this.overlay.post(retryTask);
                return;
            }
            AdSettings settings = CustomAdSettings.getImageAd(placement);
            AdViewHelper.loadImage(this.adImage, settings.imageUrl);
            AdViewHelper.setupClickAction(this.activity, this.adImage, settings.clickUrl);
            this.bannerView.setVisibility(View.INVISIBLE);
            return;
        }
        // The count rises before the load starts, so a failed banner load still counts toward the
        // scheduling limit. Image ads never raise it.
        ++this.showCount;
        String unitId = AppIds.playBannerId;
        String slotKey = StringEncrypt.r(new int[]{23402, 57904, 10686, 32351, 48955, 61418, 4549, 22931, 37685, 62540, 12809,
                30896, 52934, 36028, 24238}, 668374153);
        CallbackAdapter3 callback = new CallbackAdapter3(13, this);
        this.loader.loadNativeAd(this.activity, unitId, slotKey, this.bannerView, this.anchorView, callback);
    }

    /**
     * adImage is cleared even when no container exists. If the overlay is not a FrameLayout, the
     * container is kept.
     */
    public final void removeAdContainer() {
        this.bannerView.setMinimumHeight(0);
        this.bannerView.setTranslationY(0f);
        this.adImage = null;
        if(JniBridge.jo(this.adContainer, -289058673, 982462469, -454533638) != null) {
            if(JniBridge.ji(JniBridge.i(this.overlay, FrameLayout.class) ? 1 : 0, -1525327053, -1201244543, 768676034) == 0) {
                return;
            }
            FrameLayout layout = (FrameLayout)this.overlay;
            this.adContainer.removeAllViews();
            layout.removeView(this.adContainer);
            this.adContainer = null;
            // removeAllViews detaches a banner that was moved into the container, so it is put
            // back at index 0, behind the overlay's other children, filling the overlay.
            if(JniBridge.jo(this.bannerView.getParent(), -1077861232, -1794285401, 443447623) == null) {
                layout.addView(this.bannerView, 0, new FrameLayout.LayoutParams(-1, -1));
            }
        }
    }

}
