/*
 * Submits the search from the keyboard when the search or done action fires, or when an Enter key
 * goes down, and returns true so the field does not handle that event too; any other action
 * returns false and is left to the field.
 */
package android;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.activity.Activity_Video_Search;

/**
 * The search field's keyboard action: "search" (or Enter) submits the query, which refuses an
 * empty one itself.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Activity_Video_Search activity;
    public final ImageView clearButton;

    public EditorActionListener(Activity_Video_Search activity, ImageView clearButton) {
        this.activity = activity;
        this.clearButton = clearButton;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // event can be null for IME actions, so the key checks are guarded. Only ACTION_DOWN
        // counts, so one Enter press (down then up) submits once, not twice.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
            activity.submitSearch();
            return true;
        }
        // Not consumed, so the TextView keeps its default handling for other actions.
        return false;
    }
}
