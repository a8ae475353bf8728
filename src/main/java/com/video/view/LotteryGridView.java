/*
 * Draws a 3×3 lottery board: prize cells inflated from a layout plus one GO button, each placed by
 * hand as an equal square with gaps between them. slotOrder maps each spin step to a grid
 * position. cellViews is indexed by grid position, while the box and label arrays and prizes are
 * indexed by spin step. spinTo moves the highlight one step, plays a short haptic tick and posts a
 * SpinStepTask for the next step until the target is reached. On the last step it marks the stop
 * cell, bounces it, restores the GO button and hands any pendingReward back to LotteryActivity.
 * Many methods first run a native guard whose non-zero result diverts to a failure handler and
 * returns.
 */
package com.video.view;

import android.ErrorReporter;
import android.content.Context;
import android.content.res.Configuration;
import android.ErrorReporter2;
import android.PrefsProvider;
import android.ActionDispatcher;
import android.LotteryRevealTask;
import android.ResIds;
import android.FallbackHandler;
import android.AnimatorEndAction;
import android.os.Build;
import android.os.Vibrator;
import android.PrefsNames;
import android.ClickRouter;
import android.PlayCallback;
import android.TextFormatter;
import android.SpinStepTask;
import android.GoClickListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.Page;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.GridLayout;
import android.widget.TextView;
import android.ParseResult;

import androidx.core.content.ContextCompat;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LotteryGridView extends GridLayout {

    // Grid positions of the ring cells, in spin order
    public static final int[] slotOrder;

    static {
        // The array size and some entries come from ConstEncrypt. In a three-column, row-major
        // numbering, the literal entries 0, 1, 2 and then 5 walk along the top row and step down
        // the right side, so the first spin steps follow the edge of the board.
        int[] order = new int[ConstEncrypt.a(586710185, 307904977)];
        order[0] = 0;
        order[1] = 1;
        order[2] = 2;
        order[3] = 5;
        order[4] = ConstEncrypt.a(-528662073, -790659905);
        order[5] = ConstEncrypt.a(-387421019, -666218030);
        order[ConstEncrypt.a(-2063849864, -1268901106)] = ConstEncrypt.a(-122927613, -938574987);
        order[ConstEncrypt.a(700602375, 425747824)] = 3;
        slotOrder = order;
    }

    /**
     * Indexed by grid position, the loop counter in initViews, and includes the GO button.
     * onMeasure and onLayout walk this array, so every child, button included, is sized and placed
     * from it.
     */
    public final View[] cellViews = new View[ConstEncrypt.a(996077272, 201118625)];
    /**
     * cellBoxes and both label arrays are indexed by spin step instead. initViews stores each
     * inflated cell's views at the slotOrder index whose entry matches the cell's grid position,
     * so step i and prize i appear at grid position slotOrder[i].
     */
    public final View[] cellBoxes = new View[ConstEncrypt.a(911931929, 116967265)];
    public final TextView[] primaryLabels = new TextView[ConstEncrypt.a(-1436465662, -1698464902)];
    public final TextView[] secondaryLabels = new TextView[ConstEncrypt.a(1028542022, 233599806)];

    /**
     * Theme-resolved colour from updateTextColors. It is applied only to labels whose prize passes
     * the tier test against 3.
     */
    public int textColor;
    /**
     * Side length in pixels shared by every cell. onMeasure computes it and onLayout reads it. It
     * stays 0 until the first measure, which is why onLayout skips text sizing while it is 0.
     */
    public int cellSize;
    public int cellGap;

    /**
     * Filled by setPrizes with at most a capped number of Page entries. Entry i is shown in spin
     * slot i.
     */
    public final ArrayList prizes = new ArrayList();
    /**
     * Read and cleared in the stop branch of spinTo. The field is nulled before the reward is
     * used, so a later stop cannot deliver the same reward again.
     */
    public ActionDispatcher pendingReward;
    /**
     * updateHighlight uses it to choose between activeIndex and stopIndex, and updateGoButton uses
     * it to choose between the two button states. Within this class it is only ever set to false,
     * when a spin stops.
     */
    public boolean spinning;
    /**
     * The step most recently posted by spinTo, kept so cancelAnimations can remove it from the
     * view's message queue.
     */
    public SpinStepTask pendingStep;
    public Vibrator vibrator;
    public final Random random = new Random();

    public BoldTextView goButton;
    public GoClickListener goClickListener;
    public boolean goClickable = true;

    /**
     * activeIndex is the spin step lit while spinning. stopIndex is the step where the last spin
     * ended and is lit when not spinning. -1 matches no box, so nothing is highlighted at first.
     */
    public int activeIndex = -1;
    public int stopIndex = -1;

    public LotteryGridView(Context context) {
        super(context);
        initViews();
    }

    public LotteryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LotteryGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * updateHighlight repaints every box, so each step redraws the whole ring, not only the cell
     * that was lit before and the one lit now.
     */
    private void setActivePath(int index) {
        activeIndex = index;
        updateHighlight();
    }

    /**
     * Rounds to the nearest pixel. For example, 4 dp at density 2.75 is 11.0 and becomes 11, and 5
     * dp at density 1.5 is 7.5 and becomes 8.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final void initViews() {
        // A non-zero result from the native bridge selects a failure handler
        int guard = JniBridge.x2(1365983245);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        // The grid counts are set on GridLayout, but onMeasure and onLayout are overridden and
        // size and place the children themselves. Clipping is turned off so an enlarged or raised
        // box can draw past its cell bounds.
        setColumnCount(3);
        setRowCount(3);
        setUseDefaultMargins(false);
        setClipChildren(false);
        setClipToPadding(false);

        // ContextCompat.getSystemService can return null, so spinTo checks the vibrator for null
        // before each tick.
        vibrator = ContextCompat.getSystemService(getContext(), Vibrator.class);

        // Converted to pixels once, at construction, and then reused by onMeasure and onLayout.
        cellGap = dpToPx(ConstEncrypt.a(-900390061, -84468187));

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Children are added in grid-position order, so child order matches the cellViews index.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(23759530, 835237843), -1589214344, -1261659386, 623387918); i++) {
            View cell;
            // The position tested against 4 becomes the GO button instead of a prize cell, so it
            // has no entry in the spin-step arrays and is never highlighted.
            if (JniBridge.jeq(i, 4, 997826905, 230843961, 102365712)) {
                goButton = new BoldTextView(getContext());
                goButton.setGravity(ConstEncrypt.a(232671326, 1031566655));
                goButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(1029450565, 1281234485));
                goButton.setBoldStrokeWidth(ConstEncrypt.c(1357482877, 1606908608));
                goButton.setTextColor(ContextCompat.getColor(getContext(), ResIds.ColorRes.Eg));
                goButton.setBackgroundResource(ResIds.DrawableIds.jf);
                // Gets the same idle text that updateGoButton sets when not spinning.
                goButton.setText(StringEncrypt.r(new int[] {53901, 27587}, 467455430));
                goButton.setOnClickListener(new ClickRouter(23, this));
                cell = goButton;
            } else {
                // Finds the spin step whose slotOrder entry equals this grid position. Every
                // non-button position must appear in slotOrder: otherwise idx stays -1 and the
                // array stores below throw ArrayIndexOutOfBoundsException.
                int idx = -1;
                for (int s = 0; !JniBridge.jge(s, slotOrder.length, 53488814, 1718744595, 1440999373); s++) {
                    if (JniBridge.jeq(slotOrder[s], i, 323379436, -1955305811, -1466942671)) {
                        idx = s;
                        break;
                    }
                }
                // attachToRoot is false so that addView below attaches the cell exactly once,
                // while this view still supplies the layout params during inflation.
                cell = inflater.inflate(ResIds.LayoutIds.ls, this, false);
                cellBoxes[idx] = cell.findViewById(ResIds.ViewIds.ju);
                primaryLabels[idx] = cell.findViewById(ResIds.ViewIds.Jx);
                secondaryLabels[idx] = cell.findViewById(ResIds.ViewIds.Ix);
            }
            cellViews[i] = cell;
            addView(cell);
        }
    }

    /**
     * Rebuilds the look of every box from scratch. While spinning, the box at activeIndex is lit;
     * otherwise the box at stopIndex is lit. A lit box gets the highlight drawable, the enlarged
     * scale and 4 dp elevation; every other box is reset to scale 1 and no elevation.
     */
    public final void updateHighlight() {
        int guard = JniBridge.x(2021492571);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(1230862036, 2046774188), 1131911157, -1978826830, -103230153); i++) {
            View box = cellBoxes[i];
            // findViewById returns null when the inflated layout lacks the id, so such slots are
            // skipped.
            if (JniBridge.jo(box, -1816315277, -35764544, 1589723587) == null) continue;
            boolean active = (JniBridge.ji(spinning ? 1 : 0, 1903897708, -940794294, -2043310250) != 0
                    && JniBridge.jeq(i, activeIndex, 719755082, 1395287131, 1231998561))
                    || (JniBridge.ji(spinning ? 1 : 0, -125928303, -436989544, 757616761) == 0
                    && JniBridge.jeq(i, stopIndex, -258274134, 1421184459, -1802716143));
            int activeFlag = active ? 1 : 0;
            box.setBackgroundResource(JniBridge.ji(activeFlag, 453869550, 544528095, 198939713) != 0
                    ? ResIds.DrawableIds.vh : ResIds.DrawableIds.et);
            // Cancels first so that a running stop bounce started in spinTo cannot overwrite the
            // scale set here.
            box.animate().cancel();
            float scale = JniBridge.ji(activeFlag, 1181431079, 1071992729, 1227638734) != 0
                    ? ConstEncrypt.c(-101042773, -153114929) : 1f;
            box.setScaleX(scale);
            box.setScaleY(scale);
            box.setTranslationZ(JniBridge.ji(activeFlag, -196054230, 781966820, -362179650) != 0
                    ? (float) dpToPx(4) : 0f);
        }
    }

    /**
     * Resolves the label colour from the theme and applies it to the prize labels. It is called on
     * attach, on configuration change and from setPrizes.
     */
    public final void updateTextColors() {
        int guard = JniBridge.x(129427935);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        Context ctx = getContext();
        int fillResId = ResIds.AttrIds.mk;
        int fallbackResId = ResIds.ColorRes.Sc;
        TypedValue tv = new TypedValue();
        int t;
        // The attribute is resolved with reference resolution. A non-zero resourceId is read as a
        // colour resource. Otherwise tv.data is used directly when tv.type lies within the two
        // ConstEncrypt bounds. Any other type, or an attribute that does not resolve, falls back
        // to the fixed colour resource.
        if (JniBridge.ji(ctx.getTheme().resolveAttribute(fillResId, tv, true) ? 1 : 0, 1277826654, 943526687,
                1152727089) != 0) {
            if (JniBridge.ji(tv.resourceId, -1032103068, 629121171, -676936057) != 0) {
                t = ContextCompat.getColor(ctx, tv.resourceId);
            } else if (!JniBridge.jlt(tv.type, ConstEncrypt.a(1094994873, 1910929109), 2143938301, -552491810,
                    -1871020205) && !JniBridge.jgt(tv.type, ConstEncrypt.a(767843091, 493250172), 886373593,
                    1463547901, 1397569108)) {
                t = tv.data;
            } else {
                t = ContextCompat.getColor(ctx, fallbackResId);
            }
        } else {
            t = ContextCompat.getColor(ctx, fallbackResId);
        }
        textColor = t;
        // Only labels that already hold a prize whose tier passes the test against 3 take the
        // theme colour. Empty slots and other tiers keep the colour setPrizes gave them.
        for (int i = 0; !JniBridge.jge(i, primaryLabels.length, -851245890, 654344550, -622741336); i++) {
            if (JniBridge.jo(primaryLabels[i], -193270314, -481010809, 663522081) == null) continue;
            if (!JniBridge.jge(i, prizes.size(), -1570890225, 1340138985, -585316714)
                    && !JniBridge.jlt(((Page) prizes.get(i)).tier, 3, 1343522092, -1936854169, -331658437)) {
                primaryLabels[i].setTextColor(textColor);
            }
        }
    }

    /**
     * Returns false instead of the field when the guard diverts, so a caller cannot tell a
     * diverted call from an idle board.
     */
    public final boolean isSpinning() {
        int guard = JniBridge.x2(324210432);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return false;
        }
        return spinning;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Text colours need the attached theme. setPrizes skips the colour step while detached and
        // relies on this call to do it.
        updateTextColors();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the theme attribute can resolve to a different colour, so
        // the label colours and the highlight drawables are applied again.
        updateTextColors();
        updateHighlight();
    }

    @Override
    public final void onDetachedFromWindow() {
        int guard = JniBridge.x(1676225838);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        // Removing the posted step before detaching prevents a spin step from running on a view
        // that is no longer in a window.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int guard = JniBridge.x(-51116752);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        // For one width mode, the incoming size is replaced by a fixed dp width.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (JniBridge.ji(MeasureSpec.getMode(widthMeasureSpec), 792362465, 1531388246, 1155490247) == 0) {
            w = dpToPx(ConstEncrypt.a(-1054838704, -243119092));
        }
        // cellSize is derived from the width, cellGap and the counts 2 and 3, and the height from
        // cellSize and cellGap with the same counts. Every child gets one spec for both width and
        // height, so each cell is square.
        cellSize = JniBridge.j(JniBridge.g(w, JniBridge.h(cellGap, 2)), 3);
        int h = JniBridge.h(cellSize, 3) + JniBridge.h(cellGap, 2);
        int childWSpec = MeasureSpec.makeMeasureSpec(cellSize, ConstEncrypt.a(-504677122, -1857486450));
        for (int i = 0; !JniBridge.jge(i, cellViews.length, -510420672, 884176012, -444411716); i++) {
            if (JniBridge.jo(cellViews[i], -1432735164, -275615603, 1974108089) == null) continue;
            cellViews[i].measure(childWSpec, childWSpec);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Text sizes follow the cell size. The cell is converted to dp, multiplied by a factor and
        // clamped into a [min, max] sp range. For example, a 300 px cell at density 2.5 is 120 dp
        // before the factor and the clamp are applied.
        if (cellSize > 0) {
            float density = getResources().getDisplayMetrics().density;
            float densityDp = cellSize / density;
            float primaryScaled = ConstEncrypt.c(1185571074, 1209459744) * densityDp;
            float primaryMin = ConstEncrypt.c(-1875294560, -503612464);
            float primaryMax = ConstEncrypt.c(1503108117, 683516261);
            // A NaN or inverted bound is reported and the method returns. That also skips placing
            // the children below for this pass.
            if (Float.isNaN(primaryMin)) {
                ErrorReporter2.reportError("min is NaN");
                return;
            }
            if (Float.isNaN(primaryMax)) {
                ErrorReporter2.reportError("max is NaN");
                return;
            }
            if (Float.compare(primaryMin, primaryMax) > 0) {
                ErrorReporter.reportEmptyRange(primaryMin, primaryMax);
                return;
            }
            // The inner max raises a value below primaryMin to primaryMin, and the outer min
            // lowers a value above primaryMax to primaryMax.
            float primarySp = Math.min(primaryMax, Math.max(primaryScaled, primaryMin));
            float secondaryScaled = ConstEncrypt.c(1230354266, 1141000357) * densityDp;
            float secondaryMin = ConstEncrypt.c(-498730534, -1814575958);
            float secondaryMax = ConstEncrypt.c(-1611863818, -298920570);
            if (Float.isNaN(secondaryMin)) {
                ErrorReporter2.reportError("min is NaN");
                return;
            }
            if (Float.isNaN(secondaryMax)) {
                ErrorReporter2.reportError("max is NaN");
                return;
            }
            if (Float.compare(secondaryMin, secondaryMax) > 0) {
                ErrorReporter.reportEmptyRange(secondaryMin, secondaryMax);
                return;
            }
            // Same clamp as for the primary size, using the secondary factor and bounds.
            float secondarySp = Math.min(secondaryMax, Math.max(secondaryScaled, secondaryMin));
            for (int i = 0; !JniBridge.jge(i, primaryLabels.length, -115242613, 524699716, -691667777); i++) {
                TextView tv = primaryLabels[i];
                if (JniBridge.jo(tv, 1135636163, -2097441660, -236337353) != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySp);
                }
            }
            for (int i = 0; !JniBridge.jge(i, secondaryLabels.length, -1209093530, -1065454234, 1194523248); i++) {
                TextView tv = secondaryLabels[i];
                if (JniBridge.jo(tv, -1401738070, -974779271, 1496784291) != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, secondarySp);
                }
            }
        }

        // Places each child by hand from its grid position. Row and column are derived from the
        // position and 3, each offset from them and cellSize plus cellGap, and every child gets a
        // cellSize square.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(-877427990, -82722925), -961524811, 159097286, -9840893); i++) {
            int row = JniBridge.j(i, 3);
            int col = JniBridge.k(i, 3);
            int left = JniBridge.h(col, cellSize + cellGap);
            int top = JniBridge.h(row, cellSize + cellGap);
            if (JniBridge.jo(cellViews[i], 296659665, -714837325, -194452206) == null) continue;
            cellViews[i].layout(left, top, left + cellSize, JniBridge.f(top, cellSize));
        }
    }

    /**
     * Runs one step of a spin. The highlight goes to (extraCycles + startStop) modulo the ring
     * size, so each full lap brings it back to the same step. Comparing startStop with targetSlot
     * decides whether another step is posted or the spin stops here.
     */
    public final void spinTo(int startStop, int extraCycles, int targetSlot) {
        int totalSteps = extraCycles + startStop;
        int current = totalSteps % ConstEncrypt.a(1317966053, 2116857245);
        setActivePath(current);

        // remaining is the number of steps still to go: targetSlot 20 and startStop 17 give 3. A
        // tick is played only while remaining lies between 1 and a ConstEncrypt bound, with one
        // pulse length when 3 or fewer steps are left and another beyond that.
        int remaining = targetSlot - startStop;
        if (!JniBridge.jlt(remaining, 1, 1862497255, -1515661878, -100033699)
                && !JniBridge.jgt(remaining, ConstEncrypt.a(-223531851, -1039199796), -2023429906, 484933386, -1423857004)) {
            int pulseMs = !JniBridge.jgt(remaining, 3, -1603209851, -643140039, 1232649932)
                    ? ConstEncrypt.a(566061707, 287266787)
                    : ConstEncrypt.a(90289534, 902006784);
            if (JniBridge.jo(vibrator, -1354525116, -848123898, 1385366322) != null
                    && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0, -1201772346, -1744068234, 284685504) != 0) {
                // On newer SDKs the amplitude is derived from pulseMs and a constant, then clamped
                // to [1, maxAmp]. If maxAmp is below 1, the error is reported and the method
                // returns, which also skips scheduling the next step and the stop handling.
                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(219829409, 1035495883), -346820320, 470879132,
                        -941570100)) {
                    long scaledAmp = JniBridge.h(pulseMs, ConstEncrypt.a(921049339, 105129347));
                    int maxAmp = ConstEncrypt.a(-1229726332, -2045648885);
                    if (1 > maxAmp) {
                        ErrorReporter2.reportError(TextFormatter.format(maxAmp, "1 > "));
                        return;
                    }
                    int amp = (int) Math.min(maxAmp, Math.max(scaledAmp, 1L));
                    vibrator.vibrate(android.os.VibrationEffect.createOneShot(pulseMs, amp));
                } else {
                    // Older SDKs get the duration-only vibrate call, with no amplitude control.
                    vibrator.vibrate(pulseMs);
                }
            }
        }

        // While steps remain, the next step is posted rather than looped, so the UI thread is free
        // between highlight moves.
        if (JniBridge.jlt(startStop, targetSlot, -263057618, -1046465910, 22020308)) {
            int guard = JniBridge.x1(731726721);
            if (guard != 0) {
                if (guard == 1) {
                    FallbackHandler.abort();
                } else if (guard == 2) {
                    ErrorReporter.crash();
                } else if (guard == 3) {
                    FallbackHandler.halt();
                } else {
                    ErrorReporter.fail();
                }
                return;
            }
            long delay;
            // The delay is chosen in tiers by remaining: exactly 1, up to 3, up to one
            // ConstEncrypt bound, up to another, and beyond. The second and third tiers add a term
            // that depends on remaining, so within those tiers the wait changes from step to step.
            if (!JniBridge.jgt(remaining, 1, 1655839511, 1781865864, 941964271)) {
                delay = ConstEncrypt.b(3236036753910894169L, 8635802362316173829L);
            } else if (!JniBridge.jgt(remaining, 3, 2023358169, 177813544, 1117977473)) {
                delay = ConstEncrypt.b(1418311149250483010L, 5232870849176874636L)
                        + JniBridge.g(3, remaining) * ConstEncrypt.b(6155941352629862496L, 1035390572221054247L);
            } else if (!JniBridge.jgt(remaining, ConstEncrypt.a(-1448368439, -1727423553), -1882704063, -975806727, 2059162824)) {
                delay = ConstEncrypt.b(-7275811811326785755L, -4596168048487646661L)
                        + JniBridge.w(ConstEncrypt.a(216829775, 1011790393) - remaining,
                        ConstEncrypt.b(412757416598929700L, 6812352600582372466L));
            } else if (!JniBridge.jgt(remaining, ConstEncrypt.a(-1819843915, -1557831735), 1562357009, 1346399548, 1040055645)) {
                delay = ConstEncrypt.b(1500344678724847034L, 5756292738822240396L);
            } else {
                delay = ConstEncrypt.b(-295713757001897524L, -6857478299521215338L);
            }
            // Stored in pendingStep so cancelAnimations can remove it if the view detaches
            // mid-spin.
            pendingStep = new SpinStepTask(this, startStop, extraCycles, targetSlot);
            postDelayed(pendingStep, delay);
        } else {
            // spinning is cleared before updateHighlight, so the repaint lights stopIndex rather
            // than activeIndex.
            spinning = false;
            stopIndex = current;
            updateHighlight();
            int guard = JniBridge.x(1507946713);
            if (guard != 0) {
                if (guard == 1) {
                    FallbackHandler.abort();
                } else if (guard == 2) {
                    ErrorReporter.crash();
                } else if (guard == 3) {
                    FallbackHandler.halt();
                } else {
                    ErrorReporter.fail();
                }
                return;
            }
            // Only an in-range step gets the stop bounce. The box jumps to a start scale and
            // elevation, then animates its scale with an overshoot interpolator, and
            // AnimatorEndAction runs when the animation ends.
            if (current >= 0 && JniBridge.jlt(current, ConstEncrypt.a(521617233, 800391721), 627669081, 1133367388, 1447466357)) {
                View box = cellBoxes[current];
                if (JniBridge.jo(box, -1144619477, -1180484146, 851934869) != null) {
                    box.animate().cancel();
                    box.setScaleX(ConstEncrypt.c(183039191, 97347507));
                    box.setScaleY(ConstEncrypt.c(-2132825419, -1879426607));
                    box.setTranslationZ((float) dpToPx(ConstEncrypt.a(-327344382, -589356428)));
                    box.animate()
                            .scaleX(ConstEncrypt.c(451552121, 366941236))
                            .scaleY(ConstEncrypt.c(-1433226929, -1515747838))
                            .setDuration(ConstEncrypt.b(5399283427803338015L, 1287507903799699675L))
                            .setInterpolator(new OvershootInterpolator(ConstEncrypt.c(-637309050, -1428073738)))
                            .withEndAction(new AnimatorEndAction(box, 9))
                            .start();
                }
            }
            // With spinning now false, this restores the idle text and lets goClickable alone
            // decide whether the button is enabled.
            updateGoButton();
            if (JniBridge.jo(pendingReward, -485664591, -856916090, 524491335) != null) {
                ActionDispatcher reward = pendingReward;
                pendingReward = null;
                // pendingReward carries the activity callback in first and the parsed draw result
                // in second.
                PlayCallback ctx = (PlayCallback) reward.first;
                ParseResult result = (ParseResult) reward.second;
                LotteryActivity activity = ctx.activity;
                int defaultValue = LotteryActivity.DEFAULT_VALUE;
                int rewardGuard = JniBridge.x1(-19443630);
                if (rewardGuard != 0) {
                    if (rewardGuard == 1) {
                        FallbackHandler.abort();
                    } else if (rewardGuard == 2) {
                        ErrorReporter.crash();
                    } else if (rewardGuard == 3) {
                        FallbackHandler.halt();
                    } else {
                        ErrorReporter.fail();
                    }
                    return;
                }
                // Resets the activity's submitted flag and refreshes its ticket and points
                // counters, its button, its records and its message. The activity's button is
                // enabled at full alpha only when game.canDraw() allows another draw; otherwise it
                // is dimmed and disabled.
                activity.submitted = false;
                LotteryActivity.setCountText(activity.ticketCountText, activity.game.getTicketCount());
                LotteryActivity.setCountText(activity.pointsText, activity.game.points);
                activity.updateGoButton();
                if (JniBridge.jo(activity.goButton, -300469921, 302491340, -860706077) != null) {
                    boolean canGo = activity.game.canDraw();
                    activity.goButton.setAlpha(JniBridge.ji(canGo ? 1 : 0, -2001272861, -482657816, 1529871227) != 0
                            ? 1f : ConstEncrypt.c(-677010027, -639500669));
                    activity.goButton.setEnabled(canGo);
                }
                activity.refreshRecords();
                activity.bindMessage();
                if (result.amount > 0) {
                    int amountGuard = JniBridge.x(-807432094);
                    if (amountGuard != 0) {
                        if (amountGuard == 1) {
                            FallbackHandler.abort();
                        } else if (amountGuard == 2) {
                            ErrorReporter.crash();
                        } else if (amountGuard == 3) {
                            FallbackHandler.halt();
                        } else {
                            ErrorReporter.fail();
                        }
                        return;
                    }
                    // The new integral value starts as result.balance. When balance is negative
                    // and a cached token exists, it is recomputed as the token's integral plus the
                    // amount, so integral 120 and amount 30 give 150. Only a non-negative value is
                    // written to the token and to preferences, after which PrefsNames.initialized
                    // is set.
                    int prizeIndex = result.balance;
                    if (prizeIndex < 0 && JniBridge.jo(PrefsNames.cachedToken, 1906492597, 828988423, 1885971906) != null) {
                        prizeIndex = PrefsNames.cachedToken.getIntegral() + result.amount;
                    }
                    if (prizeIndex >= 0) {
                        if (JniBridge.jo(PrefsNames.cachedToken, 1780776479, -1184079481, -471194904) != null) {
                            PrefsNames.cachedToken.setIntegral(prizeIndex);
                        }
                        PrefsProvider.editPrefs(activity.getApplicationContext(), PrefsNames.appName)
                                .putInt(StringEncrypt.r(new int[] {3136, 46336, 32405, 10619, 59394, 47298, 18146, 3751, 50189, 41833, 25909, 12170, 39404}, -1308759801), prizeIndex)
                                .apply();
                        PrefsNames.initialized = true;
                    }
                }
                ArrayList gamePrizes = activity.game.prizes;
                // A slot inside the game's prize list reuses that prize's id and labels with the
                // result's title, subtitle and kind. Any other slot, including a negative one,
                // gets its slot number as id and the title as its only label.
                Page page = (result.slot >= 0 && !JniBridge.jge(result.slot, gamePrizes.size(), -1636302822, 791795297, -2115245301))
                        ? new Page(((Page) gamePrizes.get(result.slot)).id, result.title, result.subtitle, result.kind, ((Page) gamePrizes.get(result.slot)).labels)
                        : new Page(String.valueOf(result.slot), result.title, result.subtitle, result.kind, new String[] { result.title });
                // Only tiers above 0 get haptic feedback, and it uses the activity's vibrator
                // rather than this view's. Tiers passing the test against 3 get a multi-pulse
                // pattern; lower tiers get a single pulse.
                if (page.tier > 0) {
                    Vibrator vib = activity.getVibrator();
                    if (JniBridge.jo(vib, -370315232, 962542827, -535793221) != null) {
                        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(328818129, 591093947), 1759102105,
                                -1290636299, -345404900)) {
                            if (!JniBridge.jlt(page.tier, 3, -172190436, 853934081, -134698899)) {
                                // Timings pair with amplitudes. The zero-amplitude entries are
                                // pauses between pulses, and repeat index -1 plays the waveform
                                // once.
                                long[] pat = new long[ConstEncrypt.a(23452190, 835184488)];
                                pat[0] = ConstEncrypt.b(-8299294590737701836L, -2890530596883261116L);
                                pat[1] = ConstEncrypt.b(-2571805735848067474L, -8683183652993727656L);
                                pat[2] = ConstEncrypt.b(7893147450030135678L, 3943510599152018482L);
                                pat[3] = ConstEncrypt.b(2901743132933045288L, 8319606702194622750L);
                                pat[4] = ConstEncrypt.b(1624095938993913041L, 5600732534288728477L);
                                pat[5] = ConstEncrypt.b(6980963485855152757L, 4310335700667746183L);
                                int[] amp = new int[ConstEncrypt.a(73823463, 885279121)];
                                amp[0] = 0;
                                amp[1] = ConstEncrypt.a(-873409178, -78452514);
                                amp[2] = 0;
                                amp[3] = ConstEncrypt.a(-161072813, -960232193);
                                amp[4] = 0;
                                amp[5] = ConstEncrypt.a(94798791, 889503304);
                                vib.vibrate(android.os.VibrationEffect.createWaveform(pat, amp, -1));
                            } else {
                                vib.vibrate(android.os.VibrationEffect.createOneShot(ConstEncrypt.b(-216159007040489306L, -6471616926811716212L), android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                            }
                        } else {
                            long[] pat;
                            if (!JniBridge.jlt(page.tier, 3, 835965152, 106715930, 120436362)) {
                                pat = new long[ConstEncrypt.a(107677817, 919155983)];
                                pat[0] = ConstEncrypt.b(-1361545673644975071L, -5320176838880140975L);
                                pat[1] = ConstEncrypt.b(-6446473031314499588L, -163896669761492278L);
                                pat[2] = ConstEncrypt.b(-445152338506327208L, -6709591069257406956L);
                                pat[3] = ConstEncrypt.b(7560727879422335608L, 3737186991121262414L);
                                pat[4] = ConstEncrypt.b(5194355362140448244L, 1379843766925711544L);
                                pat[5] = ConstEncrypt.b(8040615771871301304L, 3793789313392112458L);
                            } else {
                                pat = new long[] { ConstEncrypt.b(8971011225500815655L, 2832571871015644247L),
                                        ConstEncrypt.b(4516048498747129078L, 7321731597686800860L) };
                            }
                            // With the legacy API the first timing is the delay before the first
                            // pulse, entries then alternate on and off, and -1 means no repeat.
                            vib.vibrate(pat, -1);
                        }
                    }
                }
                // The reveal is posted after a delay on the activity's grid, so it shows after
                // this stop handling has finished rather than during this call.
                activity.gridView.postDelayed(new LotteryRevealTask(activity, page, 0), ConstEncrypt.b(-7157881625469045204L, -4063893228984923560L));
            }
        }
    }

    /**
     * Stops all pending spin work: it removes the posted step, so no further spinTo call comes
     * from it, and cancels any running box animation. The highlight indices and the spinning flag
     * are left untouched.
     */
    public final void cancelAnimations() {
        int guard = JniBridge.x(1670542207);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        if (JniBridge.jo(pendingStep, -96174282, -618985781, 301810829) != null) {
            removeCallbacks(pendingStep);
            pendingStep = null;
        }
        for (int i = 0; !JniBridge.jge(i, cellBoxes.length, -372650019, -2050295718, 1554057975); i++) {
            View box = cellBoxes[i];
            if (JniBridge.jo(box, -1584880591, -1471742174, 963405411) != null) box.animate().cancel();
        }
    }

    // ========== GO按钮状态控制 ==========

    public final void updateGoButton() {
        // The button text, size, alpha and enabled state all follow spinning first and goClickable
        // second. While spinning the button is disabled whatever goClickable says; when idle, a
        // non-clickable button is dimmed and disabled.
        if (JniBridge.jo(goButton, 188351981, 263037110, 875927595) == null) return;
        goButton.setText(JniBridge.ji(spinning ? 1 : 0, -1507001525, 1323963616, -664481061) != 0
                ? StringEncrypt.r(new int[] {53891, 27586, 41032}, 467455430)
                : StringEncrypt.r(new int[] {53901, 27587}, 467455430));
        goButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                JniBridge.ji(spinning ? 1 : 0, -1149407414, 2015066535, -205247587) != 0
                        ? ConstEncrypt.c(-947535392, -1230504816) : ConstEncrypt.c(-993133422, -1244675614));
        goButton.setAlpha(JniBridge.ji(spinning ? 1 : 0, -457869132, -263978323, 609437545) != 0
                ? ConstEncrypt.c(-296309634, -508753772)
                : (JniBridge.ji(goClickable ? 1 : 0, 1722345209, -1429133253, -52694094) != 0
                        ? 1f : ConstEncrypt.c(1661573167, 1836887906)));
        goButton.setEnabled(JniBridge.ji(spinning ? 1 : 0, 178382521, 609230028, 508806917) == 0
                && JniBridge.ji(goClickable ? 1 : 0, -1575502306, 153756691, -1684035715) != 0);
    }

    /**
     * Only stores the listener in goClickListener.
     */
    public void setGoClickListener(GoClickListener listener) {
        int guard = JniBridge.x2(640395968);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        this.goClickListener = listener;
    }

    /**
     * The change shows at once through updateGoButton. During a spin the button stays disabled
     * until the stop branch of spinTo calls updateGoButton again.
     */
    public void setGoClickable(boolean enabled) {
        int guard = JniBridge.x1(1555983772);
        if (guard != 0) {
            if (guard == 1) {
                FallbackHandler.abort();
            } else if (guard == 2) {
                ErrorReporter.crash();
            } else if (guard == 3) {
                FallbackHandler.halt();
            } else {
                ErrorReporter.fail();
            }
            return;
        }
        this.goClickable = enabled;
        updateGoButton();
    }

    // ========== 奖品数据 ==========

    public void setPrizes(List<Page> list) {
        // Replaces the prize list, keeping the first entries up to a ConstEncrypt cap. An empty
        // list leaves every slot showing the placeholder.
        prizes.clear();
        int max = Math.min(ConstEncrypt.a(76389547, 875536851), list.size());
        for (int i = 0; !JniBridge.jge(i, max, 639437184, -531014580, -152672068); i++) {
            prizes.add(list.get(i));
        }

        // Colours are resolved here only when attached, since onAttachedToWindow resolves them
        // otherwise.
        if (JniBridge.ji(isAttachedToWindow() ? 1 : 0, -212092508, 1978797937, -1240757339) != 0) {
            updateTextColors();
        }

        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(1071646484, 255998572), -158781498, 7530158, -967183336); i++) {
            TextView primary = primaryLabels[i];
            TextView secondary = secondaryLabels[i];
            if (JniBridge.jo(primary, -821895734, -939459008, 933240570) == null) continue;

            // A slot with no prize shows placeholder text in a fixed colour, hides its second line
            // and is dimmed.
            if (JniBridge.jge(i, prizes.size(), -10012436, -247836905, 1056918155)) {
                primary.setText(StringEncrypt.r(new int[] {62174}, 467455430));
                primary.setTextColor(ContextCompat.getColor(getContext(), ResIds.ColorRes.kb));
                secondary.setVisibility(ConstEncrypt.a(-944618325, -149915181));
                primary.setAlpha(ConstEncrypt.c(265553975, 29689460));
                continue;
            }

            Page prize = (Page) prizes.get(i);
            // name falls back to prize.name when labels is empty. extra is the second label only
            // when there is more than one label, so a single label leaves the second line hidden.
            String name = prize.labels.length > 0 ? prize.labels[0] : prize.name;
            String extra = !JniBridge.jle(prize.labels.length, 1, 1346580932, 1382536946, 847698502)
                    ? prize.labels[1]
                    : null;
            primary.setText(name);
            primary.setTextColor(!JniBridge.jlt(prize.tier, 3, -1333007013, 1128964184, -1016893325)
                    ? textColor
                    : ContextCompat.getColor(getContext(), ResIds.ColorRes.Zb));
            // A null or empty extra hides the second line instead of showing a blank row.
            if (JniBridge.jo(extra, 1527146117, 1995794350, 491863131) != null
                    && JniBridge.ji(extra.isEmpty() ? 1 : 0, -1129451702, 1996823140, -83179426) == 0) {
                secondary.setVisibility(View.VISIBLE);
                secondary.setText(extra);
            } else {
                secondary.setVisibility(ConstEncrypt.a(-1598815064, -1877591600));
            }
            // Alpha is reset to 1 because this slot may have been dimmed as a placeholder by an
            // earlier call and now holds a prize.
            primary.setAlpha(1f);
            secondary.setAlpha(1f);
        }

        // Repaints the highlight so the boxes match the current indices after the labels are
        // rebound.
        updateHighlight();
    }
}
