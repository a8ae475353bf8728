/*
 * Mode 0 sets a rounded rect covering the view's current width and height. Any other mode calls
 * getClass on the view and the outline, so a null for either throws, then sets the same rect with
 * alpha 0.
 */
package android;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.video.app.utils.StringEncrypt;

/**
 * ViewOutlineProvider that clips the view's outline to rounded rect of given radius.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
	public final int mode;

    public final float radius;

    public RoundOutlineProvider(float radius, int mode) {
		this.mode = mode;
        this.radius = radius;
    }

    @Override public void getOutline(View v, Outline outline) {
		switch (mode) {
		case 0:
        // The size is read on each call, so the rect follows the view's size at that moment.
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
			return;
		default:
		StringEncrypt.r(new int[]{45030,5823,56624,35547},-1785260810);
        v.getClass();
		StringEncrypt.r(new int[]{45055,5795,56609,35520,19345,7008,58700},-1785260810);
        outline.getClass();
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
        // fully transparent outline
        outline.setAlpha(0f);
			return;
		}
    }
}
