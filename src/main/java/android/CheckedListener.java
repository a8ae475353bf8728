package android;

import android.content.Context;
import android.widget.CompoundButton;

import com.video.activity.Activity_Theme_Mode;
import com.video.app.utils.StringEncrypt;

/**
 * Checked-change listener shared by two switches. Kind 0 is the follow-system switch of
 * Activity_Theme_Mode, kind 2 the auto-start switch of DownloadSelectDialog; target is cast to
 * the matching type.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                Activity_Theme_Mode activity = (Activity_Theme_Mode) this.target;
                // saveTheme reads the switch itself and ignores calls made while initData fills
                // the controls.
                activity.refreshUi();
                activity.saveTheme();
                return;
            }
            case 2: {
                DownloadSelectDialog dialog = (DownloadSelectDialog) this.target;
                // The same file and key the dialog reads its initial switch state from.
                dialog.requireContext().getSharedPreferences(StringEncrypt.r(new int[]{60763, 21526, 40845, 51309, 2363, 22990, 42983, 61373, 9533, 17012, 33855, 52868, 30956, 14981}, -789675996), Context.MODE_PRIVATE)
                        .edit().putBoolean(StringEncrypt.r(new int[]{60766, 21516, 40846, 51308, 2312, 22994, 42994, 61368, 9488, 17008}, -789675996), isChecked).apply();
                return;
            }
            default:
                return;
        }
    }
}
