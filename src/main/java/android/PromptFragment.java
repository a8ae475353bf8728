package android;

import androidx.fragment.app.DialogFragment;

/**
 * A prompt shown as a dialog fragment while a request runs (the holder of a NetworkListener whose
 * target is the host activity). When the request starts, ApiTask kind 0 shows a toast and closes
 * the prompt if it is still added.
 */
public class PromptFragment extends DialogFragment {

    /**
     * Dismisses the prompt; state loss is allowed because the call arrives from a request callback
     * that may run after the host saved its state.
     */
    public static void close(PromptFragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
