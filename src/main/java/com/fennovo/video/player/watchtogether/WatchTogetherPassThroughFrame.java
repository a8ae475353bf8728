package com.fennovo.video.player.watchtogether;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the watch-together chat panel over the player. A touch that lands outside every visible
 * child is not taken, so it passes through to the player beneath the frame.
 */
public class WatchTogetherPassThroughFrame extends FrameLayout {

    /** True while the player shows a portrait video in full screen; the panel then takes half the width. */
    public boolean portraitFullScreen;

    private final Rect hitRect = new Rect();

    public WatchTogetherPassThroughFrame(Context context) {
        super(context);
    }

    public WatchTogetherPassThroughFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchTogetherPassThroughFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPortraitFullScreen(boolean portraitFullScreen) {
        if (this.portraitFullScreen != portraitFullScreen) {
            this.portraitFullScreen = portraitFullScreen;
            requestLayout();
        }
    }

    public boolean isPortraitFullScreen() {
        return portraitFullScreen;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a gesture that starts on a visible child is handled here; the rest go to the views below.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !hitsChild((int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean hitsChild(int x, int y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
