/*
 * Handles a click for a GridListFragment by choosing an action from the kind fixed at
 * construction: clear the adapter's selection, fill it, reset the owner, or confirm the selected
 * rows. Kind 2 and the default branch first switch on a JniBridge result and go on only when it is
 * 0; other results go to FallbackHandler or ErrorReporter and return. Both selection branches edit
 * the adapter's shared selectedPositions list and then call notifyDataSetChanged so the visible
 * rows redraw.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class ButtonClickListener implements View.OnClickListener {

    public final GridListFragment owner;
    /**
     * Picks the onClick branch: 0 fills the selection, 1 clears it, 2 opens the confirm dialog,
     * and any other value resets the owner.
     */
    public final int kind;

    public ButtonClickListener(GridListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        final GridListFragment owner = this.owner;
        switch (kind) {
            case 1: {
                final ItemAdapter3 adapter = owner.adapter;
                adapter.selectedPositions.clear();
                adapter.notifyDataSetChanged();
                break;
            }
            case 0: {
                final ItemAdapter3 adapter = owner.adapter;
                final ArrayList<Integer> selectedPositions = adapter.selectedPositions;
                // Clearing first means a repeated click doesn't add duplicate positions; the loop
                // then adds indexes from 0 upward until the JniBridge.jge call on the index and
                // the item count returns true.
                selectedPositions.clear();
                for (int i = 0; !JniBridge.jge(i, adapter.getItemCount(), 1528061744, -1102669131, -705627915); i++) {
                    selectedPositions.add(i);
                }
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                // Case 0 falls out of the switch to the reset; results 1 to 3 and any other value
                // each report through a handler and return without resetting.
                switch (JniBridge.x2(-666157226)) {
                    case 1: {
                        FallbackHandler.onCheckFailed();
                        return;
                    }
                    case 2: {
                        ErrorReporter.onCheckError();
                        return;
                    }
                    case 3: {
                        FallbackHandler.onCheckRejected();
                        return;
                    }
                    default: {
                        ErrorReporter.onUnexpectedResult();
                        return;
                    }
                    case 0:
                        // nothing to do.
                }
                owner.reset();
                break;
            }
            case 2: {
                switch (JniBridge.x1(1825715834)) {
                    case 1: {
                        FallbackHandler.onCheckFailed();
                        return;
                    }
                    case 2: {
                        ErrorReporter.onCheckError();
                        return;
                    }
                    case 3: {
                        FallbackHandler.onCheckRejected();
                        return;
                    }
                    default: {
                        ErrorReporter.onUnexpectedResult();
                        return;
                    }
                    case 0:
                        // nothing to do.
                }
                // With nothing selected, a toast is shown in place of the dialog.
                if (owner.adapter.selectedPositions.size() > 0) {
                    final ConfirmDialog dialog = new ConfirmDialog();
                    dialog.title = StringEncrypt.r(new int[]{
                      56373, 41271, 39398, 12006
                    }, -2102185384);
                    // The builder holds a StringEncrypt.r string followed by the selection count,
                    // and TextFormatter.appendDecoded combines it with a further int array and key
                    // to give the message.
                    dialog.message = TextFormatter.appendDecoded(new int[]{
                      36405, 31097, 39398, 12006, 15978, 50580
                    }, -2102185384, new StringBuilder().append(StringEncrypt.r(new int[]{
                      63099, 27849, 30033, 63753, 64537, 43650, 35457, 64119, 18024
                    }, -2102185384)).append(owner.adapter.selectedPositions.size()));
                    // The listener gets the same owner fragment, so the dialog's outcome acts on
                    // the fragment whose selection was counted.
                    dialog.listener = new SearchListListener(owner);
                    dialog.show(owner.getParentFragmentManager());
                } else {
                    StringBuilders.showToast(new int[]{
                      1506, 26139, 27865, 51648, 58364, 26795, 21192, 64119, 9086, 42209
                    }, -2102185384, owner.requireContext(), 0);
                }
                break;
            }
        }
    }
}
