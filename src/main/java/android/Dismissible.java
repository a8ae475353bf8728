package android;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Account sheet with a record list and one input row: the list (items, listAdapter) with its status
 * and empty views, an input field with a submit button guarded by requesting, and the keyboard
 * padding state that LayoutKeyboardListener keeps. The request callbacks (NetworkListener kind 3,
 * ImmutableMapBuilder kind 2, ApiCallTask's login answer, DeferredActionRunnable kinds 6 to 8) write
 * these fields directly. Nothing in the tree creates or shows this fragment, so it inflates no
 * layout of its own; the views are assigned by whoever builds it.
 */
public class Dismissible extends Fragment {
    /** Records shown in the list; null until the first load. */
    public List<Object> items;
    public ListAdapter listAdapter;
    public TextView statusText;
    public View emptyView;
    /** Root of the sheet's content; also measured against the visible window frame. */
    public View contentView;

    /** True while a submit request is running; the submit button is disabled meanwhile. */
    public boolean requesting;
    public TextView submitButton;
    public EditText inputField;
    /** Values of the entry being submitted; all cleared together after a successful submit. */
    public String pendingValue;
    public String pendingKey;
    public String pendingExtra;
    public String pendingData;
    /** Set once a submit succeeded. Exactly one of resultId and pendingAccount is set then. */
    public boolean verified;
    public Long resultId;
    public String pendingAccount;
    /** Notified with the state value after every successful submit. */
    public Observer<Object> listener;
    public final MutableLiveData<Object> state = new MutableLiveData<>();

    /** Scratch frame for the keyboard height check. */
    public final Rect windowRect = new Rect();
    /** View that gets the keyboard height as bottom padding. */
    public View paddingTarget;
    public LinearLayout panelLayout;
    public View statusView;
    /** Height subtracted from the keyboard height, e.g. a bottom bar the keyboard covers anyway. */
    public int extraOffset;
    public boolean keyboardShown;

    /**
     * Shows the list or the empty view by whether items has entries, and the submit button as
     * enabled unless a request is running.
     */
    public void updateViews() {
        boolean empty = items == null || items.isEmpty();
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (contentView != null && contentView != emptyView) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (submitButton != null) {
            submitButton.setEnabled(!requesting);
        }
        if (listAdapter != null && items != null) {
            listAdapter.submitList(items);
        }
    }

    /**
     * Lays the panel out again after the keyboard padding changed. With force the request also
     * reaches the content root, so views sized by the window follow.
     */
    public void updateLayout(boolean force) {
        if (panelLayout != null) {
            panelLayout.requestLayout();
        }
        if (force && contentView != null) {
            contentView.requestLayout();
        }
    }
}
