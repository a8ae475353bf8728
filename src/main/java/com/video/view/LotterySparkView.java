/*
 * A view that fires a burst of colored sparks from a point and animates them as they fly, fall,
 * sway and fade. emit adds sparks to the shared sparks list and restarts a ValueAnimator whose
 * every update calls stepSparks. stepSparks moves and ages the sparks, removes spent ones, hides
 * the view once none are left and invalidates, so onDraw paints each spark with an alpha that
 * follows its remaining life. The constructors call initialize, which reads the display density
 * that scales sizes, speeds and gravity. Detaching the view cancels the running animator.
 */
package com.video.view;

import android.animation.ValueAnimator;
import android.ErrorReporter;
import android.FallbackHandler;
import android.ResIds;
import android.Spark;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class LotterySparkView extends View {
    /**
     * Holds at most one animator. emit cancels the previous one but keeps sparks still in flight,
     * so a new burst adds to them.
     */
    public ValueAnimator animator;
    /**
     * emit adds to this list, stepSparks removes from it, and onDraw reads it. It must hold only
     * Spark objects.
     */
    public final ArrayList sparks = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Random random = new Random();
    /**
     * Stays at 1.0 until initialize reads the display density.
     */
    public float density = 1.0f;
    public float baseSize;

    public LotterySparkView(Context context) {
        super(context);
        // initialize overwrites this value with one scaled by density, unless its state gate
        // returns first.
        baseSize = ConstEncrypt.c(-963345733, -925836883);
        initialize();
    }

    public LotterySparkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseSize = ConstEncrypt.c(-1357731597, -1588136987);
        initialize();
    }

    /**
     * distance scales both the spark count and the launch speed. A value of 0 or less is replaced
     * by 1, so the count below never ends up zero or negative from this factor.
     */
    public final void emit(float x, float y, float distance) {
        if (distance <= 0.0f) {
            distance = 1.0f;
        }
        // By default the vertical origin is half the height, which is the center.
        float divisor = 2.0f;

        // Without an explicit origin, start from the horizontal center
        if (x <= 0.0f) {
            int state = JniBridge.x2(1108109365);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            ErrorReporter.reportUnexpectedState();
                            return;
                        }
                        FallbackHandler.handleStateThree();
                        return;
                    }
                    ErrorReporter.reportStateTwo();
                    return;
                }
                FallbackHandler.handleStateOne();
                return;
            }
            // Tries the view's own width first, then the parent's width if the parent is a View,
            // then the screen width, and halves the result. A 1080 px fallback gives x = 540.
            x = (getWidth() > 0 ? getWidth()
                    : JniBridge.ji(JniBridge.i(getParent(), View.class) ? 1 : 0, 1997318369, -523029541, -1484937654)
                    != 0 ? ((View) getParent()).getWidth() : getResources().getDisplayMetrics().widthPixels) / 2.0f;
        }

        if (y <= 0.0f) {
            int state = JniBridge.x1(-1516117125);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            ErrorReporter.reportUnexpectedState();
                            return;
                        }
                        FallbackHandler.handleStateThree();
                        return;
                    }
                    ErrorReporter.reportStateTwo();
                    return;
                }
                FallbackHandler.handleStateOne();
                return;
            }
            float height;
            // Own height and parent height are halved. Only the screen-height fallback uses a
            // different divisor.
            if (getHeight() > 0) {
                height = getHeight();
            } else if (JniBridge.ji(JniBridge.i(getParent(), View.class) ? 1 : 0, -1666116346, -1971263161, 647217457)
                    == 0) {
                height = getResources().getDisplayMetrics().heightPixels;
                divisor = ConstEncrypt.c(258953566, 2139974702);
            } else {
                height = ((View) getParent()).getHeight();
            }
            y = height / divisor;
        }

        // secondary falls back to accent, so when the second attribute is missing the first two
        // palette slots hold the same color.
        int accent = resolveColor(ResIds.AttrIds.accentColor, ConstEncrypt.a(-611006982, 337216373));
        int secondary = resolveColor(ResIds.AttrIds.accentSecondary, accent);
        int paletteSize = ConstEncrypt.a(1183380398, 1982516953);
        int[] palette = new int[paletteSize];
        palette[0] = accent;
        palette[1] = secondary;
        palette[2] = ConstEncrypt.a(-1717088056, 1459266692);
        palette[3] = ConstEncrypt.a(-1238861183, 2037717418);
        palette[4] = ConstEncrypt.a(-882757760, 83149161);
        palette[5] = ConstEncrypt.a(-1843122341, 1561153245);
        // -1 as an ARGB int is opaque white. The computed index must stay below paletteSize.
        palette[ConstEncrypt.a(2114638803, 1319693989)] = -1;

        // The cast truncates toward zero, so a product of 59.7 gives 59 sparks.
        int emitCount = (int) (ConstEncrypt.c(1471658146, 605521362) * distance);
        for (int i = 0; !JniBridge.jge(i, emitCount, 443002716, -977013076, -284793728); i++) {
            Spark spark = new Spark();
            // Each spark starts at a random offset from the origin, scaled by density.
            spark.x = randomBetween(ConstEncrypt.c(162872622, -126418850), ConstEncrypt.c(1327800433, 1055300865)) * density + x;
            spark.y = randomBetween(ConstEncrypt.c(-64933239, 232984569), ConstEncrypt.c(121398653, 1996380173)) * density + y;

            double angleOffset = ConstEncrypt.d(6539996856243116594L, -4752525001483302310L);
            double minAngle = ConstEncrypt.d(-7195752930808983758L, 8711698332761467864L);
            double maxAngle = ConstEncrypt.d(2352034160577855432L, 4927427499059059490L);
            Random random = this.random;
            // The angle is uniform between the two bounds plus an offset. It is in radians, as
            // Math.cos and Math.sin expect.
            double angle = (maxAngle - minAngle) * random.nextDouble() + minAngle + angleOffset;
            float speedBase = ConstEncrypt.c(-216597546, -2091596122);
            float speedRoll = random.nextFloat();
            float speed = (ConstEncrypt.c(1964289021, 82220685) * speedRoll + speedBase) * density;
            float scaleBase = ConstEncrypt.c(-507042680, -296342837);
            // Velocity grows linearly with distance and is split into x and y parts. Screen y
            // grows downward, so a positive sine sends the spark down.
            float velocity = (ConstEncrypt.c(-1778052830, -1737760609) * distance + scaleBase) * speed;
            spark.velocityX = (float) (Math.cos(angle) * velocity);
            spark.velocityY = (float) (Math.sin(angle) * velocity);

            float lifeBase = ConstEncrypt.c(1942310798, 2095824435);
            float lifeRoll = random.nextFloat();
            // age keeps the starting value while stepSparks counts lifetime down, so lifetime/age
            // falls from 1 to 0 and drives the alpha in onDraw.
            spark.lifetime = spark.age = ConstEncrypt.c(2118043508, 1912249442) * lifeRoll + lifeBase;

            int rectFlag;
            // The constant sets the chance that a spark is drawn as a rectangle instead of a
            // circle.
            if (random.nextFloat() < ConstEncrypt.c(1075391946, 1334002006)) {
                rectFlag = 1;
            } else {
                rectFlag = 0;
            }
            spark.rect = rectFlag != 0;

            // Rectangles get a separate random width and height. Circles use one size, read by
            // onDraw as the diameter.
            if (JniBridge.ji(rectFlag, 1663480484, 1062609221, 1825746577) != 0) {
                float widthBase = ConstEncrypt.c(197831963, 2078838891);
                float widthRoll = random.nextFloat();
                spark.width = (ConstEncrypt.c(-1218168860, -949613932) * widthRoll + widthBase) * density;
                float heightBase = ConstEncrypt.c(1456362063, 661417791);
                float heightRoll = random.nextFloat();
                spark.height = (ConstEncrypt.c(1781324191, 462349551) * heightRoll + heightBase) * density;
            } else {
                float sizeBase = ConstEncrypt.c(181406058, 2050110490);
                float sizeRoll = random.nextFloat();
                spark.width = spark.height = (ConstEncrypt.c(1371738310, 566308278) * sizeRoll + sizeBase) * density;
            }

            float rotationRoll = random.nextFloat();
            // Rotation is in degrees, the unit canvas.rotate expects.
            spark.rotation = ConstEncrypt.c(118350113, 1947982929) * rotationRoll;
            spark.fadeRate = randomBetween(ConstEncrypt.c(1354442446, -1583801410), ConstEncrypt.c(347149135, 1704144447));
            // With no delay, each spark moves from the first frame.
            spark.startDelay = 0.0f;

            float driftMin;
            int driftKeyA;
            int driftKeyB;
            // Both bounds of the sideways drift depend on the shape.
            if (JniBridge.ji(spark.rect ? 1 : 0, 1996431242, 1444193825, 273253595) != 0) {
                driftMin = ConstEncrypt.c(614566975, 724599420);
                driftKeyA = 1874748318;
                driftKeyB = 1627011208;
            } else {
                driftMin = ConstEncrypt.c(-542104385, -782314238);
                driftKeyA = 1519861673;
                driftKeyB = 1426469354;
            }
            spark.drift = randomBetween(driftMin, ConstEncrypt.c(driftKeyA, driftKeyB)) * density;
            spark.flutter = randomBetween(ConstEncrypt.c(-2109035828, -232220740), ConstEncrypt.c(1606897154, 774206322));
            double wobbleRoll = random.nextFloat();
            double wobbleScaled = ConstEncrypt.d(5384783080094433489L, 5873688298298675385L) * wobbleRoll;
            // Sets the starting phase that stepSparks feeds into Math.sin.
            spark.wobble = (float) (ConstEncrypt.d(-5881323360876848694L, -5381403916282321734L) * wobbleScaled);
            // nextInt(paletteSize) picks every slot with equal chance.
            spark.color = palette[random.nextInt(paletteSize)];
            sparks.add(spark);
        }

        // Undoes the INVISIBLE set by initialize or by the end of a previous burst.
        setVisibility(VISIBLE);
        setAlpha(1.0f);
        if (JniBridge.jo(animator, -199566590, 1176825685, -2103703257) != null) {
            animator.cancel();
        }

        // The animated value from 0 to 1 is not read, because each frame only triggers stepSparks,
        // which keeps its own clock.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(ConstEncrypt.b(-6992310235590224555L, -4195546340615049227L));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> stepSparks());
        animator.start();
    }

    /**
     * Starts hidden, so nothing shows before the first emit. baseSize is rescaled here with the
     * real density.
     */
    public final void initialize() {
        int state = JniBridge.x2(697372524);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.reportStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }
        setVisibility(INVISIBLE);
        paint.setStyle(Paint.Style.FILL);
        density = getResources().getDisplayMetrics().density;
        baseSize = ConstEncrypt.c(1513990969, 1436522057) * density;
    }

    /**
     * Returns a uniform value between min and max. For 2 and 6 with a roll of 0.5, the result is
     * 4.
     */
    public final float randomBetween(float min, float max) {
        return (max - min) * random.nextFloat() + min;
    }

    /**
     * Returns the fallback when the attribute does not resolve or is neither an inline color nor a
     * resource reference.
     */
    public final int resolveColor(int attrId, int fallback) {
        TypedValue typedValue = new TypedValue();
        if (JniBridge.ji(getContext().getTheme().resolveAttribute(attrId, typedValue, true) ? 1 : 0, 821471054, -831500281,
                -836449735) != 0) {
            // Inline color values are used directly
            if (!JniBridge.jlt(typedValue.type, ConstEncrypt.a(1609154867, 1867250783), -1749097740, 341060753, -1287064811)
                    && !JniBridge.jgt(typedValue.type, ConstEncrypt.a(661310416, 399046335), 233579852, 1233746007,
                    1959223403)) {
                return typedValue.data;
            }
            // A resource reference is tried only after the inline type range fails.
            if (JniBridge.ji(typedValue.resourceId, 401107253, -2103528669, -1512773786) != 0) {
                return ContextCompat.getColor(getContext(), typedValue.resourceId);
            }
        }
        return fallback;
    }

    @Override
    public final void onDetachedFromWindow() {
        int state = JniBridge.x(-1530065268);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.reportStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }
        if (JniBridge.jo(animator, -1413465719, 680784688, -1275988023) != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Iterator iterator = this.sparks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 431513640, 1403672052, 2058356908) != 0) {
            Spark spark = (Spark) iterator.next();
            // For a lifetime of 0.3 and an age of 1.2, progress is 0.25, so the spark is drawn at
            // a quarter of the maximum alpha.
            float progress = spark.lifetime / spark.age;
            float maxAlpha = ConstEncrypt.c(1716896943, 361298399);
            int alpha = (int) (Math.max(0.0f, Math.min(1.0f, progress)) * maxAlpha);
            Paint paint = this.paint;
            paint.setColor(spark.color);
            paint.setAlpha(alpha);
            if (JniBridge.ji(spark.rect ? 1 : 0, 313489840, -1857464152, -1287381912) != 0) {
                // save and restore keep each rectangle's rotation from carrying over to the sparks
                // drawn after it.
                canvas.save();
                canvas.rotate(spark.rotation, spark.x, spark.y);
                float halfWidth = spark.width / 2.0f;
                float halfHeight = spark.height / 2.0f;
                // Gives every rectangle 2 dp rounded corners.
                float radius = density * 2.0f;
                canvas.drawRoundRect(spark.x - halfWidth, spark.y - halfHeight, halfWidth + spark.x, halfHeight + spark.y,
                        radius, radius, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(spark.x, spark.y, spark.width / 2.0f, paint);
            }
        }
    }


    /** Last frame time of stepSparks, 0 before the first frame of a burst. */
    public long lastFrameNanos;

    /**
     * One animation frame: every spark moves by its velocity, falls under gravity, sways by its
     * drift and wobble, turns by its flutter and fades by its fadeRate; spent sparks are removed,
     * and the view hides when none is left.
     */
    public final void stepSparks() {
        long now = System.nanoTime();
        // The first frame of a burst assumes 1/60 s. Later frames use the real gap, capped at 0.05
        // s, so a 100 ms stall advances only 0.05 s.
        float dt = lastFrameNanos == 0L ? 1f / 60f : Math.min(0.05f, (now - lastFrameNanos) / 1e9f);
        lastFrameNanos = now;
        // Gravity is 900 dp per second squared, converted to pixels.
        float gravity = 900f * density;
        java.util.Iterator iterator = sparks.iterator();
        while (iterator.hasNext()) {
            Spark spark = (Spark) iterator.next();
            // A spark still waiting only counts down its delay and does not move that frame.
            if (spark.startDelay > 0f) {
                spark.startDelay -= dt;
                continue;
            }
            spark.wobble += spark.flutter * dt;
            spark.x += (spark.velocityX + (float) Math.sin(spark.wobble) * spark.drift) * dt;
            spark.y += spark.velocityY * dt;
            spark.velocityY += gravity * dt;
            // Horizontal speed drops by 2% on each frame.
            spark.velocityX *= 0.98f;
            spark.rotation += spark.flutter * 60f * dt;
            // Fading runs at least 0.1 per second, so a fadeRate of 0.05 still fades at 0.1.
            spark.lifetime -= Math.max(0.1f, spark.fadeRate) * dt;
            if (spark.lifetime <= 0f) {
                iterator.remove();
            }
        }
        if (sparks.isEmpty()) {
            // Resetting the clock makes the next burst start with the default 1/60 s step.
            lastFrameNanos = 0L;
            setVisibility(INVISIBLE);
        }
        // Requests a redraw so onDraw paints the new positions, or clears the last frame.
        invalidate();
    }
}
