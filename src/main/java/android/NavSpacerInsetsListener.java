package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of the bottom spacer WindowStyler.applyWindow adds to the content view: the
 * spacer, tinted with the navigation bar color, is sized to the navigation bar inset so the color
 * shows behind a transparent navigation bar. kind 2 is the only kind WindowStyler uses; kind 7
 * (Activity_Video_Search's root) pads the view's bottom by the inset instead.
 */
public final class NavSpacerInsetsListener implements OnApplyWindowInsetsListener {

    public final int kind;

    public NavSpacerInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        if (kind == 7) {
            // Kind 7 (the search screen's root): bottom padding follows the navigation bar inset,
            // so the bottom ad container sits above the bar.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), nav.bottom);
            return insets;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The layout is requested only when the height changes.
        if (params != null && params.height != nav.bottom) {
            params.height = nav.bottom;
            view.setLayoutParams(params);
        }
        // Returned unconsumed so the content still receives the insets.
        return insets;
    }
}
