/*
 * Bottom sheet dialog themed from PrefsHelper2. Its base theme is tabIds at themeIndex, and the
 * constructor then applies the styleIds entry at clampThemeIndex(baseDp) minus one with force set,
 * so the style's values override the base theme.
 */
package android;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ThemedBottomSheetDialog extends BottomSheetDialog {
    public ThemedBottomSheetDialog(Context context) {
        super(context, PrefsHelper2.tabIds[PrefsHelper2.themeIndex]);
        Resources.Theme theme = getContext().getTheme();
        int themeStyleRes = PrefsHelper2.clampThemeIndex(PrefsHelper2.baseDp) - 1;
        theme.applyStyle(PrefsHelper2.styleIds[themeStyleRes], true);
    }
}
