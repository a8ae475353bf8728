/*
 * Maps slider movement to a font scale index on Activity_Font_Scale. The index is stored and the
 * previews refreshed only when a native check passes and the index has changed.
 */
package android;

import com.google.android.material.slider.Slider;
import com.video.activity.Activity_Font_Scale;
import com.video.app.utils.JniBridge;

public final class FontScaleSliderListener implements Slider.OnChangeListener {
    public final Activity_Font_Scale activity;

    public FontScaleSliderListener(Activity_Font_Scale activityFontScale) {
        this.activity = activityFontScale;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int defaultIndex = Activity_Font_Scale.FLAGS;
        int x1 = JniBridge.x1(-1473831160);
        // Only a zero check result continues; 1, 2, 3 and any other value each call one handler
        // and return.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.onUnexpected();
                        return;
                    }
                    TamperHandler.onStateThree();
                    return;
                }
                IntegrityGuard.onStateTwo();
                return;
            }
            TamperHandler.onStateOne();
            return;
        }
        // Rounds, then clamps to 0..4: 2.6 gives 3 and 5.4 gives 4.
        int index = Math.max(0, Math.min(4, Math.round(value)));
        Activity_Font_Scale activityFontScale = this.activity;
        // When jeq holds for the new and stored index, nothing is stored or refreshed.
        if (JniBridge.jeq(index, activityFontScale.scaleIndex, -378948721, 1339320654, -1776293967)) {
            return;
        }
        activityFontScale.scaleIndex = index;
        activityFontScale.refreshPreviews();
    }
}
