/*
 * Dialog fragment with one text field. Callers set options through the public fields or the
 * setters before showing it. onCreateView copies those values into the inflated layout and
 * attaches DialogClickListener kinds 0 and 1 to the confirm and cancel buttons. The setters and
 * showDialog each switch on a JniBridge result, and only result 0 stores the value or shows the
 * dialog; other results call FallbackHandler or ErrorReporter. inputEditText is assigned in
 * onCreateView, so it is null until the view has been created.
 */
package android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class InputDialogFragment extends BaseDialogFragment<InputDialogFragment> {

    /**
     * Assigned true in the constructor and final, so every instance has it true.
     */
    public final boolean cancellable;

    public String message;
    public String hint;
    public String text;
    public TextInputEditText inputEditText;
    /**
     * Zero by default. It is applied to the field only when the JniBridge.ji check on it is
     * non-zero.
     */
    public int inputType;
    public boolean singleLine;
    /**
     * Defaults to 1. setMaxLines is called only when the JniBridge.jle comparison of this value
     * with 1 returns false.
     */
    public int maxLines;
    /**
     * -1 by default. setMaxEms is called only for values above zero, so zero or a negative value
     * leaves the layout's own setting.
     */
    public int maxEms;
    public String confirmText;
    public String cancelText;
    public ConfirmListener listener;
    public TaskRunnable5 callback;
    /** Whether the confirm button closes the dialog after handing the text on. */
    public boolean dismissOnConfirm = true;

    public InputDialogFragment() {
        this.cancellable = true;
        this.singleLine = true;
        this.maxLines = 1;
        this.maxEms = -1;
        // Default button labels come from StringEncrypt.r using the same key as the dialog tag in
        // showDialog.
        this.confirmText = StringEncrypt.r(new int[]{27183, 61597}, 1871271005);
        this.cancelText = StringEncrypt.r(new int[]{16791, 50831}, 1871271005);
    }

    public final void setConfirmText(String confirmText) {
        // the native check decides whether the value is stored or a handler runs instead
        switch (JniBridge.x(-1515891955)) {
            case 0:
                this.confirmText = confirmText;
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.log();
                break;
            case 3:
                FallbackHandler.fallback();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    /**
     * The stored value is read only in onCreateView. Calling this after the view exists does not
     * change the field already on screen.
     */
    public final void setInputType(int inputType) {
        switch (JniBridge.x(-524312180)) {
            case 0:
                this.inputType = inputType;
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.log();
                break;
            case 3:
                FallbackHandler.fallback();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    /**
     * Shows the fragment under a fixed tag from StringEncrypt.r. This switch uses JniBridge.x1,
     * where the setters use x.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        switch (JniBridge.x1(1082765817)) {
            case 0:
                show(fragmentManager,
                        StringEncrypt.r(new int[]{4620, 43878, 24816, 14104, 63067, 42678, 22681,
                                4299, 55893, 48404, 31555, 12778, 34688, 50636, 6130, 18555, 33431, 51846, 19481}, 1871271005));
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.log();
                return;
            case 3:
                FallbackHandler.fallback();
                return;
            default:
                ErrorReporter.report();
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflated = inflater.inflate(ResIds.LayoutIds.dm, container, false);
        // message goes through setOptionalText. hint and text are applied only when the
        // JniBridge.ji check on their TextUtils.isEmpty result is zero.
        setOptionalText((TextView) inflated.findViewById(ResIds.ViewIds.UD), this.message);
        TextInputLayout inputLayout = (TextInputLayout) inflated.findViewById(ResIds.ViewIds.Ut);
        this.inputEditText = (TextInputEditText) inflated.findViewById(ResIds.ViewIds.sl);
        TextView statusText = (TextView) inflated.findViewById(ResIds.ViewIds.qC);
        if (JniBridge.ji(TextUtils.isEmpty(this.hint) ? 1 : 0, -832646629, 1403731581, -1386753770) == 0) {
            inputLayout.setHint(this.hint);
        }
        if (JniBridge.ji(TextUtils.isEmpty(this.text) ? 1 : 0, -1986341585, -1864182654, 702168285) == 0) {
            this.inputEditText.setText(this.text);
            // The cursor is placed after the last character. For example, a preset text of 5
            // characters gives selection 5.
            this.inputEditText.setSelection(this.text.length());
        }
        if (JniBridge.ji(this.inputType, -971551058, 295561956, -416769734) != 0) {
            this.inputEditText.setInputType(this.inputType);
        }
        // setSingleLine runs before setMaxLines, so a maxLines value set afterwards is the one
        // that stays.
        this.inputEditText.setSingleLine(this.singleLine);
        if (!JniBridge.jle(this.maxLines, 1, 1107829137, 1583639869, 751727068)) {
            this.inputEditText.setMaxLines(this.maxLines);
        }
        if (this.maxEms > 0) {
            this.inputEditText.setMaxEms(this.maxEms);
        }
        MaterialButton confirmButton = (MaterialButton) inflated.findViewById(ResIds.ViewIds.pq);
        MaterialButton cancelButton = (MaterialButton) inflated.findViewById(ResIds.ViewIds.xj);
        confirmButton.setText(this.confirmText);
        cancelButton.setText(this.cancelText);
        // One listener class serves both buttons, told apart by kind: 0 for confirm, 1 for cancel.
        confirmButton.setOnClickListener(new DialogClickListener(this, 0));
        cancelButton.setOnClickListener(new DialogClickListener(this, 1));
        return inflated;
    }

    /**
     * Selects on JniBridge.x2. Unless case 0 runs, listener keeps its previous value and stays
     * null if never set.
     */
    public final void setListener(ConfirmListener listener) {
        switch (JniBridge.x2(-1418096003)) {
            case 0:
                this.listener = listener;
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.log();
                return;
            case 3:
                FallbackHandler.fallback();
                return;
            default:
                ErrorReporter.report();
                return;
        }
    }

}
