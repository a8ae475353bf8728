package android;

import android.util.Log;

/**
 * A diagnostic note: building one writes the text to the debug log (ActionListenerTwo.onOaid's
 * "OAID is empty").
 */
public final class DiagnosticMessage {
    public final String text;

    public DiagnosticMessage(String text) {
        this.text = text;
        Log.d("Diagnostic", text == null ? "" : text);
    }
}
