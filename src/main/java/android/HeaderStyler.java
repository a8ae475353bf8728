package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Theme of the home header (EpisodeFragment): the header keeps a transparent background so the
 * banner blur shows through, and the search bar becomes a rounded pill whose fill and hint text
 * follow the day or night theme.
 */
public final class HeaderStyler {
    private HeaderStyler() {
    }

    /** The header itself draws nothing; its children are styled on their own. */
    public static void applyStyle(Context context, View header) {
        if (context == null || header == null) {
            return;
        }
        header.setBackgroundColor(0);
    }

    /**
     * The search bar: a pill filled with the primary text colour at a low alpha, and its text
     * views in the secondary text colour.
     */
    public static void applySearchStyle(Context context, View searchBar) {
        if (context == null || searchBar == null) {
            return;
        }
        int text = ColorUtils2.getPrimaryTextColor(context);
        GradientDrawable pill = new GradientDrawable();
        pill.setShape(GradientDrawable.RECTANGLE);
        pill.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics()));
        pill.setColor(ColorUtils.setAlphaComponent(text, PrefsHelper2.isNightMode(context) ? 0x33 : 0x14));
        searchBar.setBackground(pill);
        int hint = ColorUtil.resolveColorAttr(context, ResIds.DimenRes.secondaryTextColor,
                ContextCompat.getColor(context, ResIds.ColorRes.secondaryText));
        tintTexts(searchBar, ColorStateList.valueOf(hint));
    }

    private static void tintTexts(View view, ColorStateList color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintTexts(group.getChildAt(i), color);
            }
        }
    }
}
