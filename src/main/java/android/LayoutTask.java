/*
 * Runs deferred header work for a CollapsingHeaderHelper, chosen by mode. Mode 0 clears
 * layoutReady and reapplies the title animation at the current scroll progress. Any other mode
 * first checks a JniBridge code; on zero it enables animation, grows headerHeight to at least the
 * toolbar's height, and reapplies overlay alpha and the title animation.
 */
package android;

import com.video.app.utils.JniBridge;

public final class LayoutTask implements Runnable {
    public final int mode;
    public final CollapsingHeaderHelper panel;

    public LayoutTask(CollapsingHeaderHelper p, int m) {
        this.mode = m;
        this.panel = p;
    }

    @Override
    public final void run() {
        CollapsingHeaderHelper cb = panel;
        switch (mode) {
            case 0:
                cb.layoutReady = false;
                cb.updateTitleAnimation(cb.getScrollProgress());
                return;
            default: {
                // A nonzero code goes to a handler chosen by value (1, 2, 3 or other), and the
                // helper is left unchanged.
                int code = JniBridge.x(-1930995701);
                if (code != 0) {
                    if (code == 1) {
                        FallbackHandler.handleDefault();
                    } else if (code == 2) {
                        ErrorReporter.reportMismatch();
                    } else if (code == 3) {
                        FallbackHandler.handleOther();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                } else {
                    cb.animationEnabled = true;
                    // Math.max keeps headerHeight from shrinking; a stored 200 with a toolbar
                    // height of 180 stays 200.
                    cb.headerHeight = Math.max(cb.headerHeight, cb.collapsingToolbar.getHeight());
                    cb.layoutReady = false;
                    // Progress is read once, after layoutReady is cleared, and the same value
                    // drives both the alpha and the title.
                    float progress = cb.getScrollProgress();
                    cb.setOverlayAlpha(progress);
                    cb.updateTitleAnimation(progress);
                }
                return;
            }
        }
    }
}
