package android;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Builds the two text views of the home search bar's rotating hint (PagerFragment.titleSwitcher):
 * one line, ellipsised, vertically centred, in the secondary text colour.
 */
public final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final PagerFragment host;

    public TextSwitcherFactory(PagerFragment host) {
        this.host = host;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(host.requireContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        textView.setTextSize(14f);
        textView.setTextColor(ColorUtils2.getDefaultTextColor(host.requireContext()));
        return textView;
    }
}
