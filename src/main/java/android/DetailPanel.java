package android;

import android.widget.PopupWindow;

/**
 * A popup panel (every kind but 23 of ActionListenerTwo's panel methods) closed through ActionListenerTwo's onHide/onDismiss and checked by isAvailable
 * (available while its popup is not showing).
 */
public class DetailPanel {
    public PopupWindow popup;

    public final void close() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
