/*
 * Handles taps and long presses on the rule list of Activity_Regular_Add. A tap flips an item's
 * checked state, and a long press opens an action dialog for that item. Both ignore input when the
 * editMode gate trips, and both read the item from activity.adapter at the given position.
 */
package android;

import android.view.View;

import com.video.activity.Activity_Regular_Add;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class RegularAddClickHandler implements EventSink, ActionListener {
    public final Activity_Regular_Add activity;

    public RegularAddClickHandler(Activity_Regular_Add activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(int position) {
        Activity_Regular_Add activity = this.activity;
        if (JniBridge.ji(activity.editMode ? 1 : 0, 1787441509, -523343869, -1159306218) != 0) {
            // Returning false leaves the long press unconsumed while the editMode gate trips.
            return false;
        }
        // The item is taken from the activity's adapter by position; an out-of-range position
        // makes the list get throw.
        RuleSourceResponse.RuleSource.SourceRule item = (RuleSourceResponse.RuleSource.SourceRule) activity.adapter.getItems().get(position);
        // The dialog is shown only when neither JniBridge.jeq test on the rule type, against 2 and
        // against 3, passes. Either way the long press is consumed.
        if (!JniBridge.jeq(item.getRuleType(), 2, 429671801, 1421170359, 2106273470)
                && !JniBridge.jeq(item.getRuleType(), 3, -4275491, -1668901473, 1402628658)) {
            // The dialog offers action codes 2 and 5. RuleItemActionHandler receives the item and
            // its position so it can act on that row.
            ActionDialog dialog = new ActionDialog(activity, new int[]{2, 5},
                    ConstEncrypt.b(-8851806965438976643L, -2443151943086092275L));
            dialog.setListener(new RuleItemActionHandler(activity, item, position));
            dialog.show();
        }
        return true;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position) {
        RuleSourceResponse.RuleSource lastResult = Activity_Regular_Add.lastResult;
        // Native integrity check; any non-zero result goes to the failure handlers
        int check = JniBridge.x1(-708485208);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.onCheckMismatch();
                    return;
                }
                ErrorReporter.reportTampering();
                return;
            }
            FallbackHandler.onCheckFailed();
            return;
        }
        Activity_Regular_Add activity = this.activity;
        // Taps are ignored while the editMode gate trips.
        if (JniBridge.ji(activity.editMode ? 1 : 0, -104934214, 201218155, -1025330783) != 0) {
            return;
        }
        // The row is read through activity.adapter, not the adapter passed in.
        RuleSourceResponse.RuleSource.SourceRule item = (RuleSourceResponse.RuleSource.SourceRule) activity.adapter.getItems().get(position);
        // Toggle the checked state
        item.setCheck(JniBridge.ji(item.isCheck() ? 1 : 0, 1559446036, 1863430215, 54578979) == 0);
        // Only the changed row is rebound, so its checkbox shows the new state.
        activity.adapter.notifyItemChanged(position);
    }
}
