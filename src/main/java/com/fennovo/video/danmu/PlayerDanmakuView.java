/*
 * Configures a DanmakuView subclass and feeds comments into it. Each constructor runs
 * setupDefaults, which applies text size, speed, region, overlap, spacing and stroke settings,
 * then sets prepared and starts the animation. addDanmaku turns a DanmakuComment into an item from
 * obtainItem, using the stored text size, a color chosen by colorMode and a start time offset from
 * the given position. resetDanmaku stops the animation and calls clearAll(false). colorMode and
 * textSizePx are read on every add, so later changes affect only items added after them.
 */
package com.fennovo.video.danmu;

import android.bp0;
import android.content.Context;
import android.DanmakuComment;
import android.DanmakuItem;
import android.DanmakuView;
import android.graphics.Color;
import android.PlayerConfig2;
import android.no2;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Danmaku view that renders scrolling danmaku over the video surface.
 */
public class PlayerDanmakuView extends DanmakuView {

    public int defaultTextColor = Color.WHITE;
    /**
     * addDanmaku compares this against 1 before deciding whether to read an item's own color
     * string.
     */
    public int colorMode = 0;
    /**
     * Set once in setupDefaults by converting a dp value with the current display metrics, then
     * copied into every item that addDanmaku builds.
     */
    public float textSizePx;

    public PlayerDanmakuView(Context context) {
        super(context);
        // Every constructor runs the same setup after super, so all three ways of creating the
        // view end up with identical defaults.
        setupDefaults();
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDefaults();
    }

    /**
     * Being final, it cannot be overridden, which matters because constructors call it. prepared
     * is set and startAnimation called only after every setter above has run.
     */
    public final void setupDefaults() {
        // Default text size in pixels
        textSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(1616031902, 292064750),
                getContext().getResources().getDisplayMetrics());

        setScrollSpeedFactor(ConstEncrypt.c(-163124138, -117262528));
        setScaleTextSize(1.0f);
        // Mode 2 passes 0 to setMaxLines together with a ConstEncrypt fraction; the other modes
        // are described at setDanmakuRegion.
        setDanmakuRegion(2);

        setPreventOverlapping(true);
        setDanmakuMargin(5);

        // Space between consecutive danmaku
        int gapPx = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(1133376786, 839895138),
                getContext().getResources().getDisplayMetrics()));
        PlayerConfig2 config = this.config;
        // Both config fields are written before refresh runs, and Math.max keeps the rounded gap
        // at zero or above.
        config.lastIndex = Math.max(0, 0);
        config.lastOffset = Math.max(0, gapPx);
        refresh();

        setDrawingCacheEnabled(true);
        setStrokeWidth(ConstEncrypt.c(-1123932404, -840951172));
        setTextStrokeEnabled(true);
        setTextStrokeColor(ConstEncrypt.a(374470094, -638334786));

        prepared = true;
        accumulatedTime = ConstEncrypt.b(291283974908753159L, 6862051027111184503L);

        startAnimation();
    }

    /**
     * Add a single danmaku item to the renderer.
     * @param posMs position at which the danmaku appears
     * @param item danmaku item
     */
    public final void addDanmaku(long posMs, DanmakuComment item) {
        int state = JniBridge.x1(-1676333620);
        if (state != 0) {
            if (state == 1) { no2.qx(); }
            else if (state == 2) { bp0.fu(); }
            else if (state == 3) { no2.uu(); }
            else { bp0.du(); }
            return;
        }
        // Returns when the JniBridge.jo check on item yields null or when the text is empty.
        // TextUtils.isEmpty treats both null and zero-length text as empty.
        if (JniBridge.jo(item, 1249293631, 2086848533, 112607322) == null
                || JniBridge.ji(TextUtils.isEmpty(item.getText()) ? 1 : 0, 865543392, -2110199992, -2129789224) != 0) return;

        DanmakuItem d = obtainItem();
        d.text = item.getText();
        d.textSize = textSizePx;

        // Use the item's own color unless the color mode says otherwise
        int color = Color.WHITE;
        // Color stays white unless the colorMode comparison fails and the hex string is non-empty.
        // A string that Color.parseColor rejects is swallowed, so a malformed value still gives
        // white.
        if (!JniBridge.jeq(colorMode, 1, 1476814829, 395987399, 2134774618)) {
            String hex = item.getColor();
            if (JniBridge.ji(TextUtils.isEmpty(hex) ? 1 : 0, -2036640283, 514327119, -1466864934) == 0) {
                try { color = Color.parseColor(hex); } catch (Exception ignored) {}
            }
        }
        d.textColor = color;

        // Add small random offset to spread simultaneous danmaku
        long jitter = ThreadLocalRandom.current().nextInt(ConstEncrypt.a(1779914065, 1521839013));
        d.startTime = posMs + jitter;

        addItem(d);
    }

    /**
     * Clear all danmaku.
     */
    public final void resetDanmaku() {
        int state = JniBridge.x1(1009489911);
        if (state != 0) {
            if (state == 1) { no2.qx(); }
            else if (state == 2) { bp0.fu(); }
            else if (state == 3) { no2.uu(); }
            else { bp0.du(); }
            return;
        }
        // resetDanmaku uses the same JniBridge.x1 gate as addDanmaku. It stops animation, clears
        // running and invalidates before clearAll(false).
        stopAnimation();
        running = false;
        invalidate();
        clearAll(false);
    }

    /**
     * Set danmaku color mode.
     */
    public void setColorMode(int mode) {
        this.colorMode = mode;
    }

    /**
     * Set danmaku display area.
     */
    public void setDanmakuRegion(int mode) {
        // Modes 0 and 1 set 1 and 2 lines over the full region. Modes 2 to 4 pass 0 lines with a
        // ConstEncrypt fraction. Any other value, for example 7, falls to the default: 0 lines
        // over the full region.
        switch (mode) {
            case 0:
                setMaxLines(1);
                setRegionFraction(1.0f);
                break;
            case 1:
                setMaxLines(2);
                setRegionFraction(1.0f);
                break;
            case 2:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.c(1413524802, 1516408882));
                break;
            case 3:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.c(-1107782757, -1302679829));
                break;
            case 4:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.c(555695461, 788332565));
                break;
            default:
                setMaxLines(0);
                setRegionFraction(1.0f);
                break;
        }
    }

    /**
     * Set danmaku scroll speed, bounded below by a minimum factor.
     */
    public void setDanmakuSpeed(float speedFactor) {
        // Speeds below the minimum are raised to it, so passing 0 or a negative factor gives the
        // minimum factor.
        setScrollSpeedFactor(Math.max(speedFactor, ConstEncrypt.c(-2115558781, -1922643719)));
    }
}
