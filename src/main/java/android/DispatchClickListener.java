package android;

import android.view.View;

/**
 * Click handler chosen by kind. Kind 9 is the dismiss button of the poster sheet (PosterPopup):
 * the sheet's images are released and the sheet closes. Other kinds do nothing.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                ((PosterPopup) this.target).dismissPoster();
                return;
            default:
                return;
        }
    }
}
