package com.video.view;

import android.ErrorReporter;
import android.FallbackHandler;
import android.ResIds;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * BoldTextView extends AppCompatTextView and makes text look bolder by
 * picking a heavier typeface weight, or fake bold text where weights are
 * not available. The stroke width controls how bold the text appears.
 */
public class BoldTextView extends AppCompatTextView {
    
    // Stroke width multiplier - controls how bold the text appears
    public float strokeWidth = ConstEncrypt.decodeFloat(1823369283, 1662373033);
    public static final int DEFAULT_WEIGHT = 0;

    /**
     * Typeface as set by callers, before any weight is applied. updateBoldStyle always starts from
     * it, so weights never stack.
     */
    public Typeface baseTypeface;
    /**
     * While true, setTypeface(tf, style) leaves baseTypeface and the weight untouched.
     */
    public boolean applyingTypeface;
    
    public BoldTextView(Context context) {
        this(context, null);
    }
    
    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            try (TypedArray a = context.obtainStyledAttributes(attrs, ResIds.StyleableIds.BoldTextView)) {
                strokeWidth = a.getFloat(ResIds.StyleableIds.BoldTextView_strokeWidth, strokeWidth);
            }
        }

        // Read again after super(): the superclass constructor can call setTypeface before this
        // class's field initializers have run.
        baseTypeface = getTypeface();
        updateBoldStyle();
    }
    
    /** applyBoldStrokeWidth under the name the sign-in screen calls. */
    public static void setBoldStrength(TextView textView, float boldStrokeWidth) {
        applyBoldStrokeWidth(textView, boldStrokeWidth);
    }

    /**
     * Static function to apply bold stroke width to any TextView if it's a BoldTextView.
     * This function doesn't have any relation to the current object and can be called
     * from anywhere in the code.
     *
     * @param textView The TextView to apply the bold stroke width to
     * @param boldStrokeWidth The stroke width for bold effect (0 = regular, higher = bolder)
     */
    public static void applyBoldStrokeWidth(TextView textView, float boldStrokeWidth) {
        // Native check; any non-zero result skips the update
        int checkResult = JniBridge.x1(83765344);
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        ErrorReporter.reportUnexpected();
                        return;
                    }
                    FallbackHandler.handleAbort();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handleFailure();
            return;
        }
        if (textView instanceof BoldTextView) {
            ((BoldTextView) textView).setBoldStrokeWidth(boldStrokeWidth);
        }
    }

    /**
     * Sets the stroke width multiplier to control boldness.
     * 
     * @param strokeWidth The stroke width for bold effect (0 = regular, higher = bolder)
     */
    public void setBoldStrokeWidth(float strokeWidth) {
        // Skips rebuilding the typeface and redrawing when the value is unchanged.
        if (this.strokeWidth == strokeWidth) {
            return;
        }
        this.strokeWidth = strokeWidth;
        updateBoldStyle();
        invalidate(); // Redraw the view with new stroke width
    }


    /**
     * Override setTypeface to track the base typeface and apply current weight.
     */
    @Override
    public final void setTypeface(Typeface tf, int style) {
        if (!applyingTypeface) {
            // The style is folded into the base. Null means the style is applied to the default typeface.
            baseTypeface = Typeface.create(tf, style);
        }
        super.setTypeface(tf, style);
        if (!applyingTypeface) {
            updateBoldStyle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();

        // Boldness comes only from weight or fake bold. Any stroke style set elsewhere is reset
        // before drawing.
        if (paint.getStyle() != Paint.Style.FILL) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        
        super.onDraw(canvas);
    }

    public final void updateBoldStyle() {
        Paint paint = getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);

        // Zero or negative means regular text.
        if (strokeWidth <= 0) {
            paint.setFakeBoldText(false);
            setTypefaceInternal(baseTypeface);
            return;
        }

        // The weight overload of Typeface.create needs API 28. Where this check says it is
        // unavailable, fake bold is used instead.
        boolean hasVariableFonts = !JniBridge.jlt(Build.VERSION.SDK_INT,
                ConstEncrypt.decodeInt(-656869998, -394606338), -1623743311, 775883790, -2119526961);
        if (!hasVariableFonts) {
            paint.setFakeBoldText(true);
            setTypefaceInternal(baseTypeface);
            return;
        }

        paint.setFakeBoldText(false);
        Typeface base = baseTypeface != null ? baseTypeface : Typeface.DEFAULT;
        final float baseWeight = ConstEncrypt.decodeFloat(-336846258, -1736040642);
        final float weightMultiplier = ConstEncrypt.decodeFloat(1249028941, 941135421);
        final int minWeight = ConstEncrypt.decodeInt(-1230942162, -2046595926);
        final int maxWeight = ConstEncrypt.decodeInt(1382784787, 1657381087);

        // Math.round rounds half up, so 650.5 gives 651. The result is then clamped into
        // [minWeight, maxWeight].
        int weight = Math.round(baseWeight + (strokeWidth * weightMultiplier));
        // Inverted bounds throw rather than clamp.
        if (minWeight > maxWeight) {
            throw new IllegalArgumentException(minWeight + " > " + maxWeight);
        }
        weight = Math.min(maxWeight, Math.max(weight, minWeight));
        // Keeps the italic state of the base typeface.
        setTypefaceInternal(Typeface.create(base, weight, base.isItalic()));
    }

    private void setTypefaceInternal(Typeface typeface) {
        // Brackets the super call so the overriding setTypeface treats it as internal.
        applyingTypeface = true;
        super.setTypeface(typeface);
        applyingTypeface = false;
    }
}
