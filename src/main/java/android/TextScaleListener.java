/*
 * Pinch-zoom handler for a JsSyntaxEditor. Each scale event multiplies the activity's textSize by
 * the gesture factor and clamps it to minScale and maxScale. It applies the result to the editor
 * text in pixels, and to the line numbers after multiplying by a ConstEncrypt factor.
 */
package android;

import android.util.TypedValue;
import android.view.ScaleGestureDetector;

import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.editor.JsSyntaxEditor;

public final class TextScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final float minScale;
    public final float maxScale;
    public final RuleAddApiActivity activity;
    public final JsSyntaxEditor editor;

    public TextScaleListener(RuleAddApiActivity activity, float minScale, float maxScale, JsSyntaxEditor editor) {
        super();
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.editor = editor;
        this.activity = activity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Scaling happens before validation, so on a NaN or inverted range the unclamped product
        // stays in activity.textSize and the method returns false.
        activity.textSize *= scaleFactor;
        RuleAddApiActivity activity = this.activity;
        float min = minScale;
        float textSize = activity.textSize;
        if (Float.isNaN(min)) {
            ErrorReporter2.illegalArgument("min is NaN");
            return false;
        } else if (Float.isNaN(maxScale)) {
            ErrorReporter2.illegalArgument("max is NaN");
            return false;
        } else if (Float.compare(min, maxScale) > 0) {
            ErrorReporter.emptyRange(min, maxScale);
            return false;
        } else {
            // For example, textSize 40 with factor 1.5 gives 60; with bounds 10 and 48 it becomes
            // 48.
            float clamped = Math.min(maxScale, Math.max(textSize, min));
            activity.textSize = clamped;
            JsSyntaxEditor editor = this.editor;
            editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, clamped);
            editor.setLineNumberTextSize(ConstEncrypt.c(-335940304, -465719770) * activity.textSize);
            return true;
        }
    }
}
