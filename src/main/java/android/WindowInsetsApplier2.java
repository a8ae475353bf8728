/*
 * Passes the view and insets to ViewGroupCompat.qx, then returns the static ViewGroupCompat.qx
 * field rather than the insets it received.
 */
package android;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class WindowInsetsApplier2 implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        ViewGroupCompat.qx(v, insets);
        return ViewGroupCompat.qx;
    }
}
