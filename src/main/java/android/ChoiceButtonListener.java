package android;

import android.view.View;

/**
 * Buttons of ChoiceDialogFragment: which 0 is the negative button, which 1 the positive one.
 */
public final class ChoiceButtonListener implements View.OnClickListener {
    public final ChoiceDialogFragment dialog;
    public final int which;

    public ChoiceButtonListener(ChoiceDialogFragment dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialogFragment dialog = this.dialog;
        if (this.which == 1) {
            // The listener hears only a pick inside the options; an unchecked list (for example
            // selectedIndex -1) just closes the dialog.
            String[] options = dialog.options;
            int index = dialog.selectedIndex;
            if (dialog.listener != null && options != null && index >= 0 && index < options.length) {
                dialog.listener.onOptionSelected(index, options[index]);
            }
        }
        dialog.dismiss();
    }
}
