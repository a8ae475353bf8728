package android;

import android.view.View;

/**
 * Ends a short visual state of a view after a delay. Kinds 0 and 1 release the pressed look given
 * to a tapped search row (source tab, result).
 */
public final class AnimatorEndAction implements Runnable {
    public final View view;
    public final int kind;

    public AnimatorEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                view.setPressed(false);
                return;
            case 14:
                // ViewUtils.showWithAnimation: the container was made visible fully transparent at
                // its rest position; it now fades in.
                view.animate().alpha(1f).translationY(0).start();
                return;
            default:
                throw new IllegalStateException("AnimatorEndAction kind " + kind);
        }
    }
}
