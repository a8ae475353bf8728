/*
 * Runs one of two steps for the rule-adding activity, chosen by mode. Mode 0 loads the rule source
 * at a position, makes sure it has data and parser lists and rules of types 2 and 3, and passes it
 * to TaskExecutor as ActionTask 18. Any other mode removes the row at the position from the
 * activity's adapter and notifies the list. Only the activity, position and mode are held, so all
 * data is read when run executes.
 */
package android;

import com.video.activity.Activity_Regular_Add;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RegularAddRunnable implements Runnable {

    public final int mode;

    public final Activity_Regular_Add activity;

    /**
     * Index into the registry's sources in mode 0 and into the adapter's items otherwise.
     */
    public final int position;

    public RegularAddRunnable(Activity_Regular_Add activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int position = this.position;
        Activity_Regular_Add activity = this.activity;
        switch (mode) {
            case 0:
                RuleSourceResponse.RuleSource lastResult = Activity_Regular_Add.lastResult;
                RuleSourceResponse registry = MediaCatalog.loadRoot();
                RuleSourceResponse.RuleSource group = null;
                // The registry source is used only if the registry and its source list pass their
                // checks and position is in range. With 4 sources, positions 0 to 3 are taken,
                // while 4 or -1 fall back to a new source.
                if (JniBridge.jo(registry, -611274962, 356108983, -32810775) != null && JniBridge.jo(registry.getSources(), 758066901, 1459984523, 1250462510) != null && position >= 0 && !JniBridge.jge(position, registry.getSources().size(), -521585169, 1323483525, -1633042150)) {
                    group = (RuleSourceResponse.RuleSource) registry.getSources().get(position);
                }
                // A missing source is replaced by a fresh RuleSource with empty data and parser
                // lists, so later steps always have a group to fill.
                if (JniBridge.jo(group, -284947071, -1774814923, 1234192836) == null) {
                    group = new RuleSourceResponse.RuleSource(0);
                    group.setData(new ArrayList());
                    group.setParsers(new ArrayList());
                }
                List<RuleSourceResponse.RuleSource.SourceRule> list = group.getData();
                // When the data list fails its check, a new one is made and stored back on the
                // group, so the default rules added below land in the group.
                if (JniBridge.jo(list, -1340140850, 1508579845, -648661573) == null) {
                    list = new ArrayList<>();
                    group.setData((ArrayList) list);
                }
                if (JniBridge.jo(group.getParsers(), 1399672884, -150147756, -1799127024) == null) {
                    group.setParsers(new ArrayList());
                }
                // Make sure rules of type 2 and type 3 are always present
                boolean hasType2Rule = false;
                boolean hasType3Rule = false;
                Iterator<RuleSourceResponse.RuleSource.SourceRule> iterator = list.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2065266832, 1779041845, 565265365) != 0) {
                    RuleSourceResponse.RuleSource.SourceRule sourceRule = iterator.next();
                    // Every rule is tested for both types, and the flags only ever turn on, so
                    // several type-2 rules still add nothing for type 2.
                    if (JniBridge.jeq(sourceRule.getRuleType(), 2, 1511947329, 562922078, 1261552495)) {
                        hasType2Rule = true;
                    }
                    if (JniBridge.jeq(sourceRule.getRuleType(), 3, -435147800, -1162191089, 1812482455)) {
                        hasType3Rule = true;
                    }
                }
                // Defaults are appended after the existing rules, unchecked and named from
                // StringEncrypt; e.g. a list holding only a type-3 rule gains one type-2 rule at
                // its end.
                if (JniBridge.ji(hasType2Rule ? 1 : 0, 1344012981, 1551417794, 1019674119) == 0) {
                    RuleSourceResponse.RuleSource.SourceRule sourceRule2 = new RuleSourceResponse.RuleSource.SourceRule(0);
                    sourceRule2.setRuleType(2);
                    sourceRule2.setName(StringEncrypt.r(new int[]{36583, 5811, 418, 46968}, 369569596));
                    sourceRule2.setCheck(false);
                    list.add(sourceRule2);
                }
                if (JniBridge.ji(hasType3Rule ? 1 : 0, 1895693180, -642676740, -1712438800) == 0) {
                    RuleSourceResponse.RuleSource.SourceRule sourceRule3 = new RuleSourceResponse.RuleSource.SourceRule(0);
                    sourceRule3.setRuleType(3);
                    sourceRule3.setName(StringEncrypt.r(new int[]{35412, 8523, 56434, 20980}, 369569596));
                    sourceRule3.setCheck(false);
                    list.add(sourceRule3);
                }
                // The group is handed on even when freshly created, so the next task always
                // receives a source that holds both default rule types.
                TaskExecutor.execute(new ActionTask(18, activity, group));
                return;
            default:
                List<RuleSourceResponse.RuleSource.SourceRule> data = activity.adapter.getItems();
                // Removal comes before the notifications. notifyItemRangeChanged then rebinds rows
                // from position onward, with a count computed by JniBridge.g from the new size and
                // the position.
                data.remove(position);
                activity.adapter.notifyItemRemoved(position);
                activity.adapter.notifyItemRangeChanged(position, JniBridge.g(data.size(), position));
                return;
        }
    }
}
