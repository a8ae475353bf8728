/*
 * Plays a lottery result reveal in two steps, chosen by step. Step 0 fills the result texts from a
 * Page, fades in the result panel, slides the bottom panel up, pops the arrow image, animates the
 * texts in and wires the tap handlers. When the page has a positive tier, step 0 also posts a
 * LotteryDelayedTask and a second LotteryRevealTask with step 1. Any other step emits particles
 * from the arrow's centre in sparkView, provided the result panel passes the visibility gate.
 */
package android;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LotteryRevealTask implements Runnable {
    public final int step;
    public final LotteryActivity activity;
    public final Page result;

    public LotteryRevealTask(LotteryActivity activity, Page page, int i) {
        this.step = i;
        this.activity = activity;
        this.result = page;
    }

    @Override
    public final void run() {
        LotteryActivity lotteryActivity = this.activity;
        Page page = this.result;
        switch (this.step) {
            case 0:
                int i = LotteryActivity.DEFAULT_VALUE;
                lotteryActivity.getClass();
                int count = page.tier;
                // A tier of 0 or below makes hasCount false; hasCount steers the title text, the
                // arrow alpha and whether the spark pass is scheduled.
                boolean hasCount = count > 0;

                lotteryActivity.resultTitleText.setText(JniBridge.ji(hasCount ? 1 : 0, -1926504201, 1279871189, -239037102) != 0
                        ? StringEncrypt.r(new int[]{27736, 57583, 64839, 30366}, -1308759801)
                        : StringEncrypt.r(new int[]{23992, 54998, 12157, 31360}, -1308759801));
                lotteryActivity.hintText.setText(page.name);
                lotteryActivity.subText.setText(page.subtitle);
                if (JniBridge.jo(lotteryActivity.arrowImage, 728195292, -858328904, -686576364) != null) {
                    if (JniBridge.ji(hasCount ? 1 : 0, -2010826548, 1651487300, -622282760) != 0) {
                        lotteryActivity.arrowImage.setAlpha(1.0f);
                    } else {
                        lotteryActivity.arrowImage.setAlpha(ConstEncrypt.c(1276138110, 1135767310));
                    }
                }

                lotteryActivity.resultPanel.setVisibility(View.VISIBLE);
                // The panel is made visible at alpha 0 first so the fade-in below starts from
                // fully transparent instead of showing at full opacity for a frame.
                lotteryActivity.resultPanel.setAlpha(0.0f);

                // Before the first layout getHeight is 0, which would leave nothing to slide from,
                // so a dp-based distance is used instead; a laid-out panel 480 px tall starts 480
                // px down and animates to 0.
                float startY = lotteryActivity.bottomPanel.getHeight() > 0 ? (float) lotteryActivity.bottomPanel.getHeight() : lotteryActivity.dpToPx(ConstEncrypt.a(-1555263860, -1813073180));
                lotteryActivity.bottomPanel.setTranslationY(startY);

                lotteryActivity.resultPanel.animate().alpha(1.0f).setDuration(ConstEncrypt.b(-8690338357451356038L, -2569996861263104574L)).start();
                lotteryActivity.bottomPanel.animate().translationY(0.0f).setDuration(ConstEncrypt.b(6582074600735613069L, 29281987199343745L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(2024038129, 2009771852))).start();

                if (JniBridge.jo(lotteryActivity.arrowImage, -33011582, 76016708, -902981194) != null) {
                    // Any running arrow animation is cancelled before scale and rotation are
                    // reset, so its leftover frames do not overwrite the new start values.
                    lotteryActivity.arrowImage.animate().cancel();
                    lotteryActivity.arrowImage.setScaleX(ConstEncrypt.c(1625184008, 1848682165));
                    lotteryActivity.arrowImage.setScaleY(ConstEncrypt.c(-229542081, -54557054));
                    lotteryActivity.arrowImage.setRotation(ConstEncrypt.c(73834938, -182149942));
                    // LotteryRunnable receives hasCount and runs when the overshoot animation
                    // finishes.
                    lotteryActivity.arrowImage.animate().scaleX(1.0f).scaleY(1.0f).rotation(0.0f).setStartDelay(ConstEncrypt.b(2205308988560761895L, 5020082988684269881L)).setDuration(ConstEncrypt.b(7718724428112453629L, 3471805610656784517L)).setInterpolator(new OvershootInterpolator(ConstEncrypt.c(-122884334, -2011739144))).withEndAction(new LotteryRunnable(lotteryActivity, hasCount, 0)).start();
                }

                // Each text is passed its own delay constant to animateIn.
                lotteryActivity.animateIn(lotteryActivity.resultTitleText, ConstEncrypt.b(-7580605362797699187L, -3603871873019436511L));
                lotteryActivity.animateIn(lotteryActivity.hintText, ConstEncrypt.b(2375502958938926695L, 8919173920927748667L));
                lotteryActivity.animateIn(lotteryActivity.subText, ConstEncrypt.b(-5635334708469002121L, -1514481855906927493L));

                if (JniBridge.ji(hasCount ? 1 : 0, -509697509, 190074947, -630665432) != 0
                        && JniBridge.jo(lotteryActivity.sparkView, -2075819153, 613682434, -1871465699) != null) {
                    // The spark scale is one of two constants, picked by JniBridge.jlt on the tier
                    // and 3.
                    float scale = JniBridge.jlt(count, 3, 1024575339, 1453194117, 1529741726)
                            ? ConstEncrypt.c(-535585403, -283654509) : ConstEncrypt.c(-697771599, -650520590);
                    LotteryDelayedTask delayedTask = new LotteryDelayedTask(lotteryActivity, scale);
                    lotteryActivity.resultPanel.postDelayed(delayedTask, ConstEncrypt.b(1916013294122679759L, 4730809061144625231L));

                    // second pass runs the default branch once the panel is shown
                    lotteryActivity.resultPanel.postDelayed(new LotteryRevealTask(lotteryActivity, page, 1), ConstEncrypt.b(6069346127533041958L, 1083845869299422814L));
                }

                View view = lotteryActivity.findViewById(ResIds.ViewIds.close_button);
                LotteryClickListener clickListener = new LotteryClickListener(lotteryActivity, 0);
                view.setOnClickListener(clickListener);

                // The close button gets LotteryClickListener kind 0 and the result panel kind 1.
                lotteryActivity.resultPanel.setOnClickListener(new LotteryClickListener(lotteryActivity, 1));

                lotteryActivity.bottomPanel.setOnClickListener(v -> { // taps on the panel itself must not reach the backdrop (kind 1)
                });
                break;
            default:
                int i4 = 1;
                // Emission is skipped when the gate on the panel's visibility is nonzero;
                // View.VISIBLE itself is 0, so a hidden or gone panel passes a nonzero argument.
                if (JniBridge.ji(lotteryActivity.resultPanel.getVisibility(), 85096608, -206400911, -972892255) == 0) {
                    float[] center = lotteryActivity.getArrowCenter(lotteryActivity.sparkView);

                    float f = 1.0f;
                    // i4 starts at 1 and becomes 0 when jlt passes; 0 emits at 1.0, otherwise the
                    // constant is used.
                    if (JniBridge.jlt(page.tier, 3, 913506225, -745341885, -717078910)) {
                        i4 = 0;
                    }
                    lotteryActivity.sparkView.emit(center[0], center[1], i4 != 0 ? ConstEncrypt.c(-1966854356, -2049629841) : f);
                }
                break;
        }
    }
}
