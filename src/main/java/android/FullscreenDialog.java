/*
 * Shows a dialog whose theme and window setup both depend on a PopupSpec. The constructor picks
 * the theme by comparing the spec with PopupSpec.DEFAULT, and onCreate clears the decor padding
 * before handing the window to PopupSpecFactory.setupWindow. show runs only when JniBridge.x1
 * returns 0; other results go to FallbackHandler or ErrorReporter and the dialog is not shown.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class FullscreenDialog extends Dialog {
    public final PopupSpec config;

    public FullscreenDialog(Activity activity, PopupSpec config) {
        // The theme must be chosen in the super call because Dialog applies it when it is
        // constructed, before config is stored.
        super(activity, JniBridge.jac(config, PopupSpec.DEFAULT, 1786808430, -889348631, -1864423177) ? ResIds.Themes.defaultDialog : ResIds.Themes.customDialog);
        this.config = config;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Objects.requireNonNull(window);
        // Zero decor padding lets the layout applied by setupWindow reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        Window window2 = getWindow();
        Objects.requireNonNull(window2);
        PopupSpecFactory.setupWindow(window2, getContext(), this.config, ConstEncrypt.c(-806471034, -1045798512));
        setCanceledOnTouchOutside(true);
    }

    @Override // android.app.Dialog
    public void show() {
        switch (JniBridge.x1(-1988892914)) {
            case 0:
                Window window2 = getWindow();
                if (JniBridge.jo(window2, 2133088682, 1048441673, 1912313747) != null) {
                    // For a spec that JniBridge.jac matches with DEFAULT, a ConstEncrypt window
                    // flag is set only while super.show() and applyAfterShow run, then cleared.
                    // Other specs, and a null window, fall through to a plain super.show().
                    if (JniBridge.jac(this.config, PopupSpec.DEFAULT, 1379621475, 611114660, 1190508983)) {
                        window2.addFlags(ConstEncrypt.a(150091704, 944769728));
                        super.show();
                        PopupSpecFactory.applyAfterShow(window2, this.config);
                        window2.clearFlags(ConstEncrypt.a(-1316690324, -2128159980));
                        return;
                    }
                    super.show();
                    return;
                }
                super.show();
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckMismatch();
                return;
            default:
                ErrorReporter.reportInvalidState();
                return;
        }
    }
}
