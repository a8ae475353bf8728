/*
 * Opens an Activity_CategoryMore item when its row is clicked. The RuleEntry at that position is
 * passed to PlaySearchHelper.playFromSite with a tag from RuleFormatter.formatSource; depending on
 * the JniBridge check of the returned flag, Activity_Video_Search starts with the item's name as
 * an extra. Header info requests go to the activity's syncAdapterMode.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CategoryMoreItemListener implements HeaderInfoListener, ActionListener {

    public final Activity_CategoryMore context;

    public CategoryMoreItemListener(Activity_CategoryMore context) {
        this.context = context;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position) {
        // Negative positions return before the list is indexed; the click also ends early when the
        // JniBridge call on the position and the item count returns true.
        if (position < 0 || JniBridge.jge(position, context.adapter.getItems().size(), 1312411634, 1345798201, 783069883))
            return;

        RuleEntry entity = (RuleEntry) context.adapter.getItems().get(position);
        String tag = RuleFormatter.formatSource(entity, context.isListMode);

        boolean handled = PlaySearchHelper.playFromSite(context, entity.getRuleId(), entity.getVodId(), entity.getVodName(),
                tag, entity.getVodRemarks());
        // When the call on the handled flag returns 0, the search screen opens with the item's
        // name, as a fallback to playing from the site.
        if (JniBridge.ji(handled ? 1 : 0, -806374130, -1928553495, 1916867479) == 0) {
            Intent intent = new Intent(context, Activity_Video_Search.class);
            intent.putExtra(StringEncrypt.r(new int[]{57873, 23384, 37079, 50982}, 2133715914), entity.getVodName());
            context.startActivity(intent);
        }
    }

    @Override
    public void onHeaderInfo(ResultReporter callback) {
        context.syncAdapterMode(callback);
    }
}
