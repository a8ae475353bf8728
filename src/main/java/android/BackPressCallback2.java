package android;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback by kind. Kind 1 swallows the back press (the splash ad page cannot be left
 * with back; it closes when the ad ends).
 */
public final class BackPressCallback2 extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback2(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                // the press is consumed and nothing happens
                return;
            default:
                setEnabled(false);
                return;
        }
    }
}
