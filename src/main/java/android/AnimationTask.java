/*
 * Runs one of several steps against a shared AdOverlayController, chosen by the step code given at
 * construction. Step 0 shows an ad and schedules the next one. Step 1 measures the layout and
 * works out a shrink factor for the main view. It then places a badge and a scale control and
 * starts an animation that shrinks the main view toward its bottom-right corner. That animation
 * chains steps 4 (on start) and 5 (on end), and step 6 is posted alongside it. Steps share the
 * owner's scale, hiding, badge, scaleView and tickCount fields, so step 1 must run before steps
 * 4–6 can find their views.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class AnimationTask implements Runnable {
    /**
     * Selects the branch in run: 0 through 6 are handled explicitly, and any other value falls to
     * the default branch, which attaches the ad view.
     */
    public final int step;
    public final AdOverlayController owner;

    public AnimationTask(AdOverlayController owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int step = this.step;
        AdOverlayController owner = this.owner;
        switch (step) {
            case 0:
                // Step 0 acts only when the JniBridge.ji result on the active flag is non-zero. It
                // then shows the ad and queues the following step through scheduleNext.
                if (JniBridge.ji(owner.active ? 1 : 0, 1895608811, -1793908976, -716336245) != 0) {
                    owner.showAd();
                    owner.scheduleNext();
                }
                return;
            case 1:
                {
                    // Sizes read before the first layout pass are 0, which the positive-size test
                    // below catches.
                    View mainView = owner.mainView;
                    int width = mainView.getWidth();
                    int height = mainView.getHeight();
                    AppCompatActivity activity = owner.activity;
                    View adBar = activity.findViewById(ResIds.ViewIds.ad_bar);
                    int adBarW;
                    // adBarW stays 0 when the JniBridge.jo test on the bar returns null, so the
                    // shrink branch is skipped.
                    if (JniBridge.jo(adBar, -167919429, 1292841339, -2007970640) != null) {
                        adBarW = adBar.getWidth();
                    } else {
                        adBarW = 0;
                    }
                    // All three sizes must be positive. Otherwise the task re-posts itself while
                    // the incremented tickCount fails the JniBridge.jge test, and gives up once it
                    // passes.
                    if (width > 0 && height > 0 && adBarW > 0) {
                        float scaledBarWidth = ConstEncrypt.c(-957004633, -925966259) * adBarW;
                        float mainWidth = width;
                        // The main view is shrunk so its width tracks a fixed multiple of the ad
                        // bar's width. For example, with multiplier k, a 300 px bar and a 1200 px
                        // main view give scale = k·300/1200 = k/4.
                        owner.scale = scaledBarWidth / mainWidth;
                        // The shrunk view is later shifted up and left by this many pixels.
                        float offsetPx = owner.dpToPx(ConstEncrypt.c(-776511272, -1598726744));
                        View overlay = owner.overlay;
                        // Native integrity check; any non-zero result goes to the failure handlers
                        int check = JniBridge.x2(1753579899);
                        // Status 0 continues. Statuses 1, 2 and 3 and any other value each go to a
                        // separate handler. On a non-zero status nothing is laid out or animated,
                        // and hiding is left as it was.
                        if (check != 0) {
                            if (check != 1) {
                                if (check != 2) {
                                    if (check != 3) {
                                        ErrorReporter.reportUnknown();
                                    } else {
                                        FallbackHandler.onCheckMismatch();
                                    }
                                } else {
                                    ErrorReporter.reportTampering();
                                }
                            } else {
                                FallbackHandler.onCheckFailed();
                            }
                        } else {
                            // The FrameLayout cast on the next line depends on this gate passing.
                            if (JniBridge.ji(JniBridge.i(overlay, FrameLayout.class) ? 1 : 0, -541092708, 26823919,
                                    -293280509) != 0) {
                                FrameLayout layout = (FrameLayout) overlay;
                                // The badge is created once and reused on later runs. It is added
                                // with 0×0 params at the index from findInsertIndex, and its real
                                // size is set further down.
                                if (JniBridge.jo(owner.badge, -1421029585, -1001345160, 1606311207) == null) {
                                    ResourceUtils.setImageByResId(owner.badge = new ImageView(activity),
                                            ResIds.DrawableIds.badge);
                                    owner.badge.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    layout.addView(owner.badge, owner.findInsertIndex(layout),
                                            new FrameLayout.LayoutParams(0, 0, ConstEncrypt.a(762760817, 492106580)));
                                }
                                int overlayW = overlay.getWidth();
                                int mainHeight = mainView.getHeight();
                                int backdropHeight = owner.backdrop.getHeight();
                                // The badge is sized only when every measurement and the computed
                                // scale are positive; otherwise its params stay untouched.
                                if (overlayW > 0 && mainHeight > 0 && backdropHeight > 0 && !(owner.scale <= 0.0F)) {
                                    int marginRight = (int) owner.dpToPx(ConstEncrypt.c(-1929174417, -67035361));
                                    int userRight = (int) (ConstEncrypt.c(451761105, 349632315) * overlayW);
                                    int scaledMainH = (int) (mainHeight * owner.scale);
                                    // gap is the backdrop height left above the shrunk main view
                                    // and its margin. For example, backdrop 800, main height 600,
                                    // scale 0.5 and margin 40 give scaledMainH 300 and gap 800 −
                                    // 300 − 40 = 460.
                                    int gap = backdropHeight - scaledMainH - marginRight;
                                    // size is the smaller of a fixed dp cap and the gap minus a dp
                                    // allowance. It can go negative on a short backdrop, which the
                                    // fits test below screens out.
                                    int size = Math.min((int) owner.dpToPx(ConstEncrypt.c(1821358760, 518359000)),
                                            gap - (int) owner.dpToPx(ConstEncrypt.c(-336405100, -1705975580)));
                                    boolean fits = JniBridge.jgt(size,
                                            (int) owner.dpToPx(ConstEncrypt.c(974326625, 1265710609)),
                                            -731230653, 2060936799, -1642130068);
                                    ImageView badge = owner.badge;
                                    if (!fits) {
                                        // A badge that does not fit is given a visibility value
                                        // from ConstEncrypt instead of being sized.
                                        badge.setVisibility(ConstEncrypt.a(-2078240541, -1266504293));
                                    } else {
                                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
                                        lp.width = size;
                                        lp.height = size;
                                        lp.gravity = ConstEncrypt.a(-1220278480, -2023343595);
                                        lp.rightMargin = JniBridge.f(marginRight,
                                                JniBridge.j(JniBridge.g(userRight, size), 2));
                                        // The bottom margin stacks the badge above the shrunk main
                                        // view plus its margin. The extra term, derived from gap −
                                        // size, is clamped at 0 so it never pulls the badge down
                                        // into the view.
                                        lp.bottomMargin = Math.max(0, JniBridge.j(gap - size, 2))
                                                + (scaledMainH + marginRight);
                                        owner.badge.setLayoutParams(lp);
                                        View badgeView = owner.badge;
                                        // Centring the pivot makes the later scale-up in step 4
                                        // grow the badge from its middle.
                                        float pivot = size / 2.0F;
                                        badgeView.setPivotX(pivot);
                                        owner.badge.setPivotY(pivot);
                                        // The badge waits invisible at a reduced scale; step 4
                                        // reveals it and animates it to full size.
                                        owner.badge.setScaleX(ConstEncrypt.c(919479497, 1177295289));
                                        owner.badge.setScaleY(ConstEncrypt.c(1800219289, 464459753));
                                        owner.badge.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            if (JniBridge.ji(JniBridge.i(mainView, FrameLayout.class) ? 1 : 0, 845648778, -463153862,
                                    -425624640) != 0) {
                                ViewGroup group = (FrameLayout) mainView;
                                // The scale control is inflated once with the parent but not
                                // attached, so it gets layout params from the group. It is then
                                // added explicitly with its own gravity params, and its clicks go
                                // to PlayerClickListener2 with code 0.
                                if (JniBridge.jo(owner.scaleView, 382543739, -2015228593, -1584588988) == null) {
                                    (owner.scaleView = LayoutInflater.from(activity)
                                            .inflate(ResIds.LayoutIds.scale_control, group, false))
                                            .setOnClickListener(new PlayerClickListener2(owner, 0));
                                    group.addView(owner.scaleView,
                                            new FrameLayout.LayoutParams(ConstEncrypt.a(2046199402, -1230289692),
                                            ConstEncrypt.a(747463936, -472864882),
                                            ConstEncrypt.a(-2041949262, -1226281261)));
                                }
                                // The current scale is applied while the control is hidden; step 6
                                // makes it visible.
                                owner.applyScale();
                                owner.scaleView.setVisibility(View.INVISIBLE);
                            }
                            // With the pivot at the bottom-right corner, scaling keeps that corner
                            // fixed. The negative translation then moves the shrunk view up and
                            // left by offsetPx.
                            mainView.setPivotX(mainWidth);
                            mainView.setPivotY(height);
                            // hiding stays true from here until step 5 clears it.
                            owner.hiding = true;
                            // Cancelling first stops any animation still running on the view, so
                            // the new scale and translation targets start from its current state.
                            mainView.animate().cancel();
                            ViewPropertyAnimator animator = mainView.animate().scaleX(owner.scale).scaleY(owner.scale);
                            float translation = -offsetPx;
                            // Step 4 runs when the animation starts and step 5 when it ends.
                            animator.translationX(translation).translationY(translation)
                                    .setDuration(ConstEncrypt.b(3396968316984145503L, 8364392431201454367L))
                                    .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(201355623, 2091811034)))
                                    .withStartAction(new AnimationTask(owner, 4))
                                    .withEndAction(new AnimationTask(owner, 5)).start();
                            // Step 6 is posted to the view's message queue, so it runs after this
                            // pass rather than waiting for the animation to finish.
                            mainView.post(new AnimationTask(owner, 6));
                        }
                    } else if (!JniBridge.jge(++owner.tickCount, ConstEncrypt.a(-517694477, -779704681), 577615001,
                            1383863605, 1085512924)) {
                        // Layout not measured yet; retry on the next frame
                        mainView.post(new AnimationTask(owner, 1));
                    }
                    return;
                }
            case 2:
                // Steps 2 and 3 do the same thing: they show the ad with no gating.
                owner.showAd();
                return;
            case 3:
                owner.showAd();
                return;
            case 4:
                // Step 4 reveals the badge only while the active-flag gates pass, the badge
                // exists, and its visibility does not match the ConstEncrypt value tested by
                // JniBridge.jeq.
                if (JniBridge.ji(owner.active ? 1 : 0, 1579270248, -361306773, -2064312205) != 0) {
                    View countdownText = owner.countdownText;
                    if (JniBridge.ji(owner.active ? 1 : 0, 1910885825, -702205288, -1755135447) != 0
                            && JniBridge.jo(owner.badge, -995768282, -184803345, 16509625) != null
                            && !JniBridge.jeq(owner.badge.getVisibility(), ConstEncrypt.a(-1942680222, -1130942438),
                            1908814014, -1936883888, -840338786)) {
                        // Any running badge animation is cancelled before the scale-up so the two
                        // do not overlap.
                        owner.badge.animate().cancel();
                        owner.badge.setVisibility(View.VISIBLE);
                        owner.badge.animate().scaleX(1.0F).scaleY(1.0F)
                                .setDuration(ConstEncrypt.b(-1095649082679404973L, -6054167479649081069L))
                                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-1395425088, -595758723)))
                                .start();
                        // The countdown text is raised above the newly shown badge when it exists.
                        if (JniBridge.jo(countdownText, 947273087, -111384756, -242718909) != null) {
                            countdownText.bringToFront();
                        }
                    }
                }
                return;
            case 5:
                {
                    int check = JniBridge.x1(1275975286);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.onCheckMismatch();
                                }
                            } else {
                                ErrorReporter.reportTampering();
                            }
                        } else {
                            FallbackHandler.onCheckFailed();
                        }
                    } else {
                        // hiding is cleared only when the status is 0. Any other status leaves it
                        // true.
                        owner.hiding = false;
                    }
                    return;
                }
            case 6:
                {
                    int check = JniBridge.x(1882828862);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.onCheckMismatch();
                                }
                            } else {
                                ErrorReporter.reportTampering();
                            }
                        } else {
                            FallbackHandler.onCheckFailed();
                        }
                    } else if (JniBridge.ji(owner.active ? 1 : 0, 243858039, -259035444, -828003893) != 0
                            && JniBridge.jo(owner.scaleView, 1268760929, -2135098449, -75429954) != null
                            && !JniBridge.jeq(owner.scaleView.getVisibility(), ConstEncrypt.a(-150542499, -945497563),
                            -738907126, -615440948, 939920566)) {
                        // The scale is reapplied just before showing the control, so it reflects
                        // the latest owner state.
                        owner.applyScale();
                        owner.scaleView.setVisibility(View.VISIBLE);
                        owner.scaleView.bringToFront();
                    }
                    return;
                }
            default:
                // Any step code without its own case attaches the ad view.
                owner.attachAdView();
                return;
        }
    }
}
