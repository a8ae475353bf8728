/*
 * Runnable that drives a controls overlay on a FilterTask, with mode choosing the action. Mode 3
 * hides the overlay when a check of isShowing is non-zero, and mode 2 runs the episode-preview
 * callback when preview is possible. Mode 0 animates a visible overlay in on a hardware layer and
 * chains a mode-1 task as the end action; mode 1 sets the layer type back to none. Any other mode
 * refreshes labels and calls animateIn. Modes 1, 2 and the default run their work only when a
 * JniBridge guard yields 0, and send other results to TamperGuard or IntegrityGuard methods.
 */
package android;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ViewAnimTask implements Runnable {
    public final int mode;
    /**
     * The overlay owner whose overlayView, callbacks and visibility methods each mode acts on.
     */
    public final FilterTask overlay;
    public ViewAnimTask(FilterTask controlsView, int mode) {
        this.mode = mode;
        overlay = controlsView;
    }
    @Override
    public final void run() {
        int currentMode = mode;
        FilterTask controlsView = overlay;
        switch (currentMode) {
            case 3:
                int shown = (controlsView.isShowing() ? 1 : 0);
                int shownCheck = JniBridge.ji(shown, -98657729, 524118416, -712913185);
                if (shownCheck != 0) {
                    // Called only when the wrapped isShowing check is non-zero, so an overlay that
                    // is not showing is left untouched.
                    controlsView.updateVisibility(false);
                }
                return;

            case 2:
                // The native guard yields 0 on the normal path; any other value goes to an integrity trap.
                int previewGuard = JniBridge.x1(411956483);
                switch (previewGuard) {
                    case 0:
                        // The preview callback runs only when canPreview passes and
                        // onEpisodePreviewRequested is set, so a null callback is skipped without
                        // error.
                        int hasPreview = JniBridge.ji(controlsView.canPreview() ? 1 : 0, 1207850167, 1887464338, 131859029);
                        if (hasPreview != 0) {
                            if (JniBridge.jo(controlsView.onEpisodePreviewRequested, 343093214, 868895892, 387669562) != null) {
                                controlsView.onEpisodePreviewRequested.run();
                            }
                        }
                        break;

                    case 1:
                        TamperGuard.trip();
                        break;

                    case 2:
                        IntegrityGuard.tripSecondary();
                        break;

                    case 3:
                        TamperGuard.tripSecondary();
                        break;

                    default:
                        IntegrityGuard.trip();
                        break;
                }

                return;

            case 1:
                int layerGuard = JniBridge.x2(1395505145);
                switch (layerGuard) {
                    case 0:
                        if (JniBridge.jo(controlsView.overlayView, 881872565, 968445046, 1032535987) != null) {
                            // Runs as the end action of the mode-0 animation and sets the layer
                            // type back to LAYER_TYPE_NONE once the animation is done.
                            controlsView.overlayView.setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                        break;

                    case 1:
                        TamperGuard.trip();
                        break;

                    case 2:
                        IntegrityGuard.tripSecondary();
                        break;

                    case 3:
                        TamperGuard.tripSecondary();
                        break;

                    default:
                        IntegrityGuard.trip();
                        break;
                }

                return;

            case 0:
                if (JniBridge.jo(controlsView.overlayView, 506174511, -1552404398, -1913548531) != null) {
                    int visibility = JniBridge.ji(controlsView.overlayView.getVisibility(), 1502119122, 600121212, 1257219806);
                    // Animates only when the wrapped visibility value is 0, the value of
                    // View.VISIBLE; hidden or gone overlays are not animated.
                    if (visibility == 0) {
                        // The hardware layer is set just before animating, and the withEndAction
                        // mode-1 task clears it, so the layer lasts only for the animation.
                        controlsView.overlayView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // Animates scaleY and alpha to 1. The duration and the
                        // OvershootInterpolator tension come from ConstEncrypt values.
                        controlsView.overlayView.animate().scaleY(1f).alpha(1f).setDuration(ConstEncrypt.b(-2823744518620400522L, -8944090156218021818L)).setInterpolator(new OvershootInterpolator(ConstEncrypt.c(110494906, 158921991))).withEndAction(new ViewAnimTask(controlsView, 1)).start();
                    }
                }
                return;

            default:
                int labelGuard = JniBridge.x2(1164483754);
                switch (labelGuard) {
                    case 0:
                        // Labels are refreshed before animateIn, so the overlay animates in with
                        // current text.
                        controlsView.updateLabels();
                        controlsView.animateIn();
                        break;

                    case 1:
                        TamperGuard.trip();
                        break;

                    case 2:
                        IntegrityGuard.tripSecondary();
                        break;

                    case 3:
                        TamperGuard.tripSecondary();
                        break;

                    default:
                        IntegrityGuard.trip();
                        break;
                }

                return;

        }
    }
}
