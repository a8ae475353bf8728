package android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of BaseFragment.applyInsetPadding: kind 1 sets a list's bottom padding to the
 * navigation bar inset plus extra pixels, so the last row can scroll clear of the bar. The other
 * paddings are kept.
 */
public final class InsetPaddingListener implements OnApplyWindowInsetsListener {

    public final int extra;
    public final int kind;

    public InsetPaddingListener(int extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + this.extra;
        // Replaced, not added to, so repeated inset passes do not stack.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        // Returned unconsumed so child views still receive the insets.
        return insets;
    }
}
