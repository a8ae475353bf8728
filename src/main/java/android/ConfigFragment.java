package android;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.video.app.UrlCenter;

/**
 * The server-config screen BackgroundTask2 kind 0 updates when a config answer arrives: a status
 * line, the addresses in use, the switch state the config carries, and a result line. Its views are
 * built in code (status, progress, content, result).
 */
public class ConfigFragment extends Fragment {
    public TextView statusText;
    public TextView resultText;
    public TextView contentText;
    public ProgressBar progressBar;
    /** The config's switch, as ConfigSync left it in PrefsNames.switchState. */
    public boolean switchState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        statusText = new TextView(context);
        progressBar = new ProgressBar(context);
        contentText = new TextView(context);
        contentText.setVisibility(View.GONE);
        resultText = new TextView(context);
        root.addView(statusText);
        root.addView(progressBar);
        root.addView(contentText);
        root.addView(resultText);
        switchState = PrefsNames.switchState;
        refreshViews();
        return root;
    }

    /** Shows the addresses in use and the switch state. */
    public final void refreshViews() {
        if (contentText == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(UrlCenter.apiUrl == null ? "" : UrlCenter.apiUrl);
        if (!TextUtils.isEmpty(UrlCenter.apiFallbackUrl)) {
            text.append('\n').append(UrlCenter.apiFallbackUrl);
        }
        contentText.setText(text);
        contentText.setSelected(switchState);
    }

    /** Takes the switch state a config brought (null keeps the current one). */
    public final void updateToggle(Boolean enabled) {
        if (enabled != null) {
            switchState = enabled;
        }
        refreshViews();
    }

    public final void updateUi() {
        refreshViews();
    }

    public final void showContent() {
        if (contentText != null) {
            contentText.setVisibility(View.VISIBLE);
        }
    }

    public final void finishLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Reads the state again after a sync (ApiTask kind 4). */
    public final void reload() {
        switchState = PrefsNames.switchState;
        refreshViews();
    }

    /**
     * A config that turns the switch on with a message shows it in a confirm dialog (title and
     * message from the config); otherwise nothing is shown.
     */
    public static void applyToggle(ConfigFragment fragment, Context context, Boolean enabled, String title, String message) {
        if (fragment == null || !fragment.isAdded() || enabled == null || !enabled || TextUtils.isEmpty(message)) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.show(fragment.getParentFragmentManager());
    }
}
