package android;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A small list dialog of item actions. Known action codes: 2 edit, 5 delete; any other code is
 * listed by its number. The chosen code goes to the listener.
 */
public final class ActionDialog {
    public static final int ACTION_EDIT = 2;
    public static final int ACTION_DELETE = 5;

    /** Receives the chosen action code. */
    public interface Listener {
        void onAction(int action);
    }

    public final Context context;
    public final int[] actions;
    public final long tag;
    public Listener listener;
    /** The dialog on screen since show(); null before. */
    public AlertDialog shown;

    public ActionDialog(Context context, int[] actions, long tag) {
        this.context = context;
        this.actions = actions;
        this.tag = tag;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static String labelOf(int action) {
        switch (action) {
            case ACTION_EDIT:
                return "Edit";
            case ACTION_DELETE:
                return "Delete";
            default:
                return String.valueOf(action);
        }
    }

    public void show() {
        String[] labels = new String[actions.length];
        for (int i = 0; i < actions.length; i++) {
            labels[i] = labelOf(actions[i]);
        }
        shown = new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAction(actions[which]);
                    }
                })
                .show();
    }

    /** Closes the dialog shown by show(), if any. */
    public void dismiss() {
        if (shown != null) {
            shown.dismiss();
        }
    }
}
