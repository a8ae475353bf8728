package android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Two-button confirmation dialog. Callers set title, message and the button texts, then the
 * listener, and show it on a fragment manager. A missing cancel text leaves a single button.
 */
public class ConfirmDialog extends DialogFragment {
    public static final String TAG = "ConfirmDialog";

    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    public ConfirmListener listener;
    /** Set once a button answered, so the dismissal that follows is not reported as a cancel. */
    public boolean answered;
    /** Runs whenever the dialog goes away, after the answer; may be null. */
    public Runnable onDismiss;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (!TextUtils.isEmpty(this.title)) {
            builder.setTitle(this.title);
        }
        if (!TextUtils.isEmpty(this.message)) {
            builder.setMessage(this.message);
        }
        builder.setPositiveButton(TextUtils.isEmpty(this.confirmText) ? getString(android.R.string.ok) : this.confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                answered = true;
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        if (!TextUtils.isEmpty(this.cancelText)) {
            builder.setNegativeButton(this.cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answered = true;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (!this.answered && this.listener != null) {
            this.answered = true;
            this.listener.onCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onDismiss != null) {
            this.onDismiss.run();
        }
    }

    /** Shows the dialog unless the manager has already saved its state. */
    public final void show(FragmentManager manager) {
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, TAG);
    }
}
