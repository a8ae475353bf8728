/*
 * Shows a modal dialog with a spinner above one centred line of text, with its views built in
 * code. Text set before the view exists is kept in loadingText and applied in onCreateView. Text
 * set later through setMessage also goes straight to the live TextView. onDestroyView drops that
 * TextView, so later setMessage calls only store the text.
 */
package android;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * A small modal progress dialog with one line of text. loadingText holds the text; setMessage
 * (or writing loadingText and textView directly, as LoginDialogListener does) changes it while
 * the dialog shows.
 */
public class LoadingFragment extends DialogFragment {
    public String loadingText;
    public TextView textView;

    public static LoadingFragment newInstance() {
        LoadingFragment fragment = new LoadingFragment();
        // Not cancelable, so back and outside taps do not close it; the caller must dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    public void show(androidx.fragment.app.FragmentManager manager) {
        show(manager, "LoadingFragment");
    }

    public void setMessage(String message) {
        loadingText = message;
        if (textView != null) {
            textView.setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels: at density 2.0 this gives 48 px of padding on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(requireContext()));
        textView = new TextView(requireContext());
        textView.setGravity(Gravity.CENTER);
        // Applies text that setMessage stored before the view was built.
        if (loadingText != null) {
            textView.setText(loadingText);
        }
        layout.addView(textView);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Makes the window background transparent, so only the white layout shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so setMessage after the view is destroyed only stores the text.
        textView = null;
        super.onDestroyView();
    }
}
