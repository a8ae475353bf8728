package android;

import com.video.activity.Activity_Regular_Add;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;

/**
 * Long-press actions on a rule of Activity_Regular_Add: edit opens the rule editor for it (as a
 * row tap in view mode does, ClickDispatcher2 mode 2), delete removes it from the list.
 */
public final class RuleItemActionHandler implements ActionDialog.Listener {
    public final Activity_Regular_Add activity;
    public final RuleSourceResponse.RuleSource.SourceRule item;
    public final int position;

    public RuleItemActionHandler(Activity_Regular_Add activity, RuleSourceResponse.RuleSource.SourceRule item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAction(int action) {
        if (action == ActionDialog.ACTION_EDIT) {
            RuleAddApiActivity.launchForResult(activity, item, position, ConstEncrypt.a(950704170, 134784688));
        } else if (action == ActionDialog.ACTION_DELETE) {
            if (position >= 0 && position < activity.adapter.getItems().size()) {
                activity.adapter.getItems().remove(position);
                activity.adapter.notifyItemRemoved(position);
            }
        }
    }
}
