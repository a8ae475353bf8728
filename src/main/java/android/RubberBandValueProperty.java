/*
 * Exposes a RubberBandHorizontalRecyclerView's band offset as a float property for the
 * dynamic-animation library. Writes always go straight to setBandOffset. Reads return bandOffset
 * only on one switch path and 0 otherwise.
 */
package android;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandValueProperty extends FloatPropertyCompat {
    public RubberBandValueProperty(String name) {
        super(name);
    }

    @Override
    public final float getValue(Object object) {
        RubberBandHorizontalRecyclerView view = (RubberBandHorizontalRecyclerView) object;
        // The view's bandOffset is returned only when this value is 0. Values 1 to 3 and any other
        // value run a fallback or error reporter, and the getter then reports 0.
        int n = JniBridge.x(177642832);
        switch (n) {
            case 0: {
                return view.bandOffset;
            }
            case 1: {
                FallbackHandler.handleFirst();
                break;
            }
            case 2: {
                ErrorReporter.reportInvalid();
                break;
            }
            case 3: {
                FallbackHandler.handleLast();
                break;
            }
            default: {
                ErrorReporter.reportUnknown();
                break;
            }
        }
        return 0.0F;
    }

    @Override
    public final void setValue(Object object, float f) {
        // Casting to the view type means the property only works on
        // RubberBandHorizontalRecyclerView targets.
        RubberBandHorizontalRecyclerView view = (RubberBandHorizontalRecyclerView) object;
        RubberBandValueProperty property = RubberBandHorizontalRecyclerView.BAND_OFFSET_PROPERTY;
        view.setBandOffset(f);
    }
}
