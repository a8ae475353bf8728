/*
 * Routes clicks from an InputDialogFragment's buttons by the action code given at construction.
 * Action 0 submits the trimmed text: empty text shows a toast and keeps the dialog open, otherwise
 * the text goes to the dialog's listener. Any other action runs the dialog's callback and closes
 * it.
 */
package android;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final InputDialogFragment dialog;

    public DialogClickListener(InputDialogFragment inputDialogFragment, int i) {
        this.action = i;
        this.dialog = inputDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        InputDialogFragment inputDialogFragment = this.dialog;
        switch (i) {
            case 0: {
                // requireNonNull throws here if the EditText reports no Editable, so the dialog's
                // inputEditText must be set up before a click arrives.
                Editable text = inputDialogFragment.inputEditText.getText();
                Objects.requireNonNull(text);
                String input = text.toString().trim();
                // The emptiness flag goes through JniBridge.ji; a nonzero result shows the toast
                // and skips both the listener and the dismiss.
                if (JniBridge.ji(TextUtils.isEmpty(input) ? 1 : 0, 1708481449, 910499637, 1664252396) != 0) {
                    ToastUtil.show(inputDialogFragment.getContext(),
                            StringEncrypt.r(new int[]{39350, 9364, 12769, 26360, 44432}, 1871271005), 0);
                } else {
                    if (JniBridge.jo(inputDialogFragment.listener, -473627582, -457366425, 937041237) != null) {
                        inputDialogFragment.listener.onTextSubmitted(input);
                    }
                    // The dialog stays open after a submit unless dismissOnConfirm is set, so the
                    // listener can keep it up.
                    if (JniBridge.ji(inputDialogFragment.dismissOnConfirm ? 1 : 0, -378105171, 2009733634, -1373719073) != 0) {
                        inputDialogFragment.dismiss();
                    }
                }
                return;
            }
            default:
                if (JniBridge.jo(inputDialogFragment.callback, -1709644839, 911623308, -1662215643) != null) {
                    inputDialogFragment.callback.run();
                }
                // Dismisses even when no callback is set.
                inputDialogFragment.dismiss();
                return;
        }
    }
}
