package android;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * The click listener of the subtitle settings panel's buttons and labels (SettingsPanel), chosen
 * by kind: 0 and 1 move the captions up or down (PlaylistController.adjustBottomPadding), 2 and 3
 * make the caption text bigger or smaller (adjustFontScale), 4 re-reads the cues from the start
 * (resetPosition), 5 is the url source label (type 1: clears a loaded url source, otherwise loads
 * the url typed in the input field) and 6 the file source label (type 2: clears a loaded file
 * source). The panel is refreshed after each click. The mapping of kinds 0..4 to the panel's
 * buttons is GUESSED from the controller's methods.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final SettingsPanel panel;
    public final int kind;

    public PanelClickListener(SettingsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsPanel panel = this.panel;
        PlaylistController model = panel.model;
        switch (kind) {
            case 0:
                model.adjustBottomPadding(true);
                break;
            case 1:
                model.adjustBottomPadding(false);
                break;
            case 2:
                model.adjustFontScale(true);
                break;
            case 3:
                model.adjustFontScale(false);
                break;
            case 4:
                model.resetPosition();
                break;
            case 5:
                if (model.hasCues() && model.sourceType == 1) {
                    model.clearSource(1);
                } else {
                    String url = panel.inputField.getText() == null ? null : panel.inputField.getText().toString().trim();
                    if (!TextUtils.isEmpty(url)) {
                        model.loadUri(Uri.parse(url));
                    }
                }
                break;
            case 6:
                if (model.hasCues() && model.sourceType == 2) {
                    model.clearSource(2);
                }
                break;
            default:
                return;
        }
        panel.refreshState();
    }
}
