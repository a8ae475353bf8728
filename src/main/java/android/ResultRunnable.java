package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * A request answer handled on the UI thread, chosen by kind. Kind 23: the search of the player's
 * search panel (ActivityHolder2.submitSearch, answered through NetworkListener kind 24) came back.
 * The request state ends and the submit button is usable again, as on failure (DispatchRunnable
 * kind 23), then the panel reloads its list with the query as the keyword its highlight looks
 * for, so the entry the search added or found shows marked once the list is back.
 */
public final class ResultRunnable implements Runnable {
    public final NetworkListener listener;
    public final String body;
    public final String query;
    public final int kind;

    public ResultRunnable(NetworkListener listener, String body, String query, int kind) {
        this.listener = listener;
        this.body = body;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityHolder2 panel = (ActivityHolder2) listener.holder;
        if (panel.activity == null || panel.activity.isFinishing()) {
            return;
        }
        panel.requesting = false;
        if (JniBridge.jo(panel.submitButton, -1918930345, -465609306, 1493308033) != null) {
            // The same label the failure path restores.
            panel.submitButton.setText(StringEncrypt.r(new int[]{47078, 52592}, -331823812));
            panel.submitButton.setEnabled(true);
        }
        ActivityHolder2.hideKeyboard(panel);
        panel.keyword = query;
        panel.active = true;
        panel.loadData(false);
    }
}
