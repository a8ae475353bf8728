package android;

/**
 * Picks the PopupSpec of a player dialog (GUESSED mapping: the real one is not in the tree).
 */
public final class PopupSpecFactory {

    private PopupSpecFactory() {
    }

    /**
     * @param overPanel true while a side panel or floating window is showing
     * @param landscape true when the player fills a landscape screen
     */
    public static PopupSpec create(boolean overPanel, boolean landscape) {
        if (overPanel) {
            return PopupSpec.OVERLAY;
        }
        return landscape ? PopupSpec.SIDE : PopupSpec.DEFAULT;
    }

    /**
     * The danmaku settings dialog's style (ActionRunnable2 kind 1) from the controls' layout state:
     * the full-screen style (OVERLAY) while ready media fills the screen, else the plain sheet.
     */
    public static PopupSpec resolve(boolean mediaReady, StateInfo layoutMode) {
        return mediaReady && !layoutMode.isCompact() ? PopupSpec.OVERLAY : PopupSpec.DEFAULT;
    }
    // ---- window setup of the player dialogs (FullscreenDialog, OptionsDialog; added by player-core) ----

    /**
     * Lays the dialog window out for spec: DEFAULT is a full-width sheet at the bottom, SIDE a
     * full-height sheet at the end edge whose width is sizeRatio of the screen width but never more
     * than the screen height, OVERLAY a centred window of its content's size. The window background
     * is transparent so the layout's own background shows.
     */
    public static void setupWindow(android.view.Window window, android.content.Context context, PopupSpec spec, float sizeRatio) {
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        float ratio = sizeRatio > 0f && sizeRatio <= 1f ? sizeRatio : 1f;
        switch (spec == null ? PopupSpec.DEFAULT : spec) {
            case SIDE:
                params.gravity = android.view.Gravity.END;
                params.width = (int) Math.min(metrics.widthPixels * ratio, metrics.heightPixels);
                params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case OVERLAY:
                params.gravity = android.view.Gravity.CENTER;
                params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            default:
                params.gravity = android.view.Gravity.BOTTOM;
                params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                break;
        }
        window.setAttributes(params);
    }

    /** The same layout as setupWindow, under the name OptionsDialog uses. */
    public static void applyStyle(android.view.Window window, android.content.Context context, PopupSpec spec, float sizeRatio) {
        setupWindow(window, context, spec, sizeRatio);
    }

    /**
     * Called right after a DEFAULT dialog is shown while it is still not focusable: the dialog
     * window hides the system bars like the full-screen player under it, so showing it does not
     * bring them back.
     */
    public static void applyAfterShow(android.view.Window window, PopupSpec spec) {
        if (spec != PopupSpec.DEFAULT) {
            return;
        }
        androidx.core.view.WindowInsetsControllerCompat controller =
                androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }
}
