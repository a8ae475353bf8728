/*
 * Posted as a Runnable so it can later update the og2 target's progress bar or its fw button, with
 * each run picking its branch from the action code.
 */
package android;

import android.widget.Toast;

import com.video.app.utils.StringEncrypt;

/**
 * Runs one of three UI updates on an og2 (update dialog) target, chosen by action. Action 0 resets
 * progress; action 1 and any other value re-enable the status view.
 */
public final class DelayedButtonTask implements Runnable {
    /**
     * 0 clears progress, 1 wires the button to ClickHandler2 action 0, and any other value wires
     * ClickHandler2 action 1 and also shows a long toast.
     */
    public final int action;
    public final CallbackAdapter3 adapter;

    public DelayedButtonTask(CallbackAdapter3 callbackAdapter3, int i) {
        this.action = i;
        this.adapter = callbackAdapter3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                CallbackAdapter3 progressAdapter = this.adapter;
                ((og2) progressAdapter.target).mg.setProgress(0);
                return;
            case 1:
                // se is cleared and the button is re-enabled with its text built at run time. A
                // new ClickHandler2 with action 0 then replaces the old listener, so the next tap
                // is routed through this same adapter.
                CallbackAdapter3 retryAdapter = this.adapter;
                ((og2) retryAdapter.target).se = false;
                ((og2) retryAdapter.target).fw.setText(StringEncrypt.r(new int[]{52387, 23645, 40740, 7057}, -1114245021));
                ((og2) retryAdapter.target).fw.setEnabled(true);
                ((og2) retryAdapter.target).fw.setOnClickListener(new ClickHandler2(retryAdapter, 0));
                return;
            default:
                // Performs the same reset as action 1 but wires ClickHandler2 action 1 and shows a
                // long toast using the target's qx as context.
                CallbackAdapter3 failedAdapter = this.adapter;
                ((og2) failedAdapter.target).se = false;
                ((og2) failedAdapter.target).fw.setText(StringEncrypt.r(new int[]{56103, 34534, 37573, 51421, 56005}, -1114245021));
                ((og2) failedAdapter.target).fw.setEnabled(true);
                ((og2) failedAdapter.target).fw.setOnClickListener(new ClickHandler2(failedAdapter, 1));
                Toast.makeText(((og2) failedAdapter.target).qx, StringEncrypt.r(new int[]{63587, 32851, 40348, 7793, 8889, 21261, 41164, 16219, 4986, 37019, 35186, 52799, 43800}, -1114245021), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
