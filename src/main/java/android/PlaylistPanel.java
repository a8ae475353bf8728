/*
 * Keeps a list of AdItem entries for PlayerActivity, lets the user search it, and marks one entry
 * as selected. Entries come from MediaCatalog.loadPlaylist for the current category or from the
 * RuleSource that loadCurrentSet returns. They are filtered through matchesQuery, and entries from
 * the groups map are put in front. The public fields (items, selected, lastQuery, pendingIndex,
 * groupId, groupName and the bound views) are shared mutable state that onSearchChanged,
 * refreshList, filterList, reloadList and selectIndex read and rewrite in turn, usually ending in
 * selectDefault and updateTitle. Many methods start with a switch on a JniBridge result where only
 * 0 continues; any other value calls CheckResultHandler or CheckFailureHandler and returns at
 * once. The static bind methods fill detail views from one AdItem and use none of the instance
 * state.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import static com.video.app.utils.ConstEncrypt.a;
import static com.video.app.utils.ConstEncrypt.c;
import static com.video.app.utils.StringEncrypt.r;

public final class PlaylistPanel {
    /**
     * Only use here: onSearchChanged calls stop() on it when the trimmed query differs from
     * lastQuery, before a new filter pass.
     */
    public WebVideoLoader searchCallback;
    public ThemedBottomSheetDialog dialog;
    public TagListAdapter adapter;
    /**
     * The one list that is shown and selected from. It is final and changed only in place (clear,
     * then add), so aliases such as src in reloadList and selectIndex always see the current
     * contents.
     */
    public final ArrayList<AdItem> items = new ArrayList<>();
    public PlayerActivity activity;
    public TextView titleView;
    public TextView emptyView;
    public LinearLayout clearButton;
    public ImageView refreshButton;
    /**
     * The entry last chosen by selectIndex. After a reload it may no longer be an element of
     * items, which is why findSelectedPosition falls back to matching by id.
     */
    public AdItem selected;
    /**
     * The trimmed query stored by onSearchChanged, or null after an empty search. refreshList uses
     * it to choose between filtering and reloading, and updateTitle uses it to pick the text shown
     * when no entry is selected.
     */
    public String lastQuery;
    public String searchText;
    /**
     * Starts true. setEnabled writes it, and updateControls and refresh combine it with the
     * visibility flag to decide whether clearButton is clickable.
     */
    public boolean enabled = true;
    /**
     * Picks the data source in filterList and reloadList. One branch of the
     * TextUtils.isEmpty(category) test loads MediaCatalog.loadPlaylist(activity, category), the
     * other uses loadCurrentSet().
     */
    public String category;
    /**
     * A value of -1 means no pending choice. resolveIndex prefers this index while it is
     * non-negative and passes the jge check against items.size(); nothing shown here resets it.
     */
    public int pendingIndex = -1;
    /**
     * Long ids; clearSelection empties it.
     */
    public final HashSet<Long> seen = new HashSet<>();
    /**
     * Keyed by strings. populateFromGroup tries String.valueOf(groupId) first and groupName
     * second; LinkedHashMap keeps keys in insertion order.
     */
    public final LinkedHashMap<String, ArrayList<AdItem>> groups = new LinkedHashMap<>();
    /**
     * Because populateFromGroup looks up the numeric key only when groupId >= 0, the default -1
     * skips straight to the name lookup.
     */
    public int groupId = -1;
    public String groupName;
    /**
     * A final copy of the constructor argument. The public activity field can be reassigned, but
     * this one cannot.
     */
    public final PlayerActivity ownerActivity;

    /**
     * Only stores the activity. titleView, emptyView, clearButton and dialog stay null until
     * assigned from outside, which is why the methods below test them through JniBridge.jo before
     * each use.
     */
    public PlaylistPanel(PlayerActivity activity) {
        this.activity = activity;
        this.ownerActivity = activity;
    }

    public static boolean matchesQuery(AdItem config, String query) {
        // 完整性校验：结果非 0 时交由对应处理器并中止
        switch (JniBridge.x2(-119860844)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return false;
            case 2:
                CheckFailureHandler.onResultTwo();
                return false;
            case 3:
                CheckResultHandler.onResultThree();
                return false;
            default:
                CheckFailureHandler.onResultOther();
                return false;
        }
        // Config and query are tested before getDomains() is called, so config is dereferenced
        // only after its JniBridge.jo check.
        if (JniBridge.jo(config, -1835086122, 2043337368, -604624578) == null) {
            return false;
        } else if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1834536081, 544058303, -2107071072) != 0) {
            return false;
        } else {
            List<String> domains = config.getDomains();
            // The domain scan runs only when the list passes both its jo check and its isEmpty
            // check. Otherwise control drops to the method comparison at the end.
            if (JniBridge.jo(domains, -17837522, -731487979, 439062091) != null && JniBridge.ji(domains.isEmpty() ? 1 : 0, 461207594, -271673106, -1005462092) == 0) {
                int count = domains.size();
                // The bound is captured once as count, and the jge check on (i, count) ends the
                // loop.
                for (int i = 0; !JniBridge.jge(i, count, -1589660041, -1466701822, 957244165); ++i) {
                    String domain;
                    domain = domains.get(i);
                    if (JniBridge.jo(domain, 583067607, 1948575958, 1715876465) != null) {
                        // Empty domains must be skipped first: query.contains("") is true for
                        // every string, so one empty domain would make every query match.
                        if ((JniBridge.ji(domain.isEmpty() ? 1 : 0, 462078922, -1061591233, -342779515) == 0) && (JniBridge.ji(query.contains(domain) ? 1 : 0, 433712102, 1619548574, 1240698632) != 0)) {
                            return true;
                        }
                    }
                }
                // A usable domain list with no hit ends here, so the method fallback is not
                // consulted for such entries.
                return false;
            }
            // equals is called on the decoded constant, not on getMethod(), so a null method
            // simply compares unequal instead of throwing.
            return r(new int[]{20003, 63336, 15600, 27422, 43596, 64173}, -34929713).equals(config.getMethod());
        }
    }

    /**
     * With entries present, it refreshes the controls and then selects resolveIndex(). With no
     * entries, it clears selected and shows the no-entry title, then still refreshes the controls
     * so clearButton reflects the empty list.
     */
    public final void selectDefault() {
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1132565538, 1720489655, -363806695) == 0) {
            updateControls();
            // resolveIndex runs before selectIndex, and selectIndex itself clamps any out-of-range
            // index to 0.
            selectIndex(this.resolveIndex());
        } else {
            selected = null;
            updateTitle(null);
            updateControls();
        }
    }

    /**
     * Skips the refresh when both the id (jeq) and the name (TextUtils.equals, which treats two
     * nulls as equal) match the stored pair.
     */
    public final void setGroup(int groupId, String groupName) {
        switch (JniBridge.x1(139565999)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        if (JniBridge.jeq(this.groupId, groupId, -835764249, 1561851777, -1550125802) && JniBridge.ji(TextUtils.equals(this.groupName, groupName) ? 1 : 0, -1477320199, -977216969, 1385367230) != 0) {
            return;
        }
        // Both fields are set before refreshList because populateFromGroup, which the refresh
        // reaches, reads them to find the group entries.
        this.groupId = groupId;
        this.groupName = groupName;
        this.refreshList();
    }

    // 有搜索文本时按其过滤，否则重新加载整个列表。
    public final void refreshList() {
        if (JniBridge.ji(TextUtils.isEmpty(lastQuery) ? 1 : 0, 1673422952, -836325937, -1657079593) == 0) {
            filterList(lastQuery);
            selectDefault();
            return;
        }
        // reloadList is reached only when clearButton passes its check, so a panel whose views
        // were never bound does not reload on this path.
        if (JniBridge.jo(clearButton, 1487870474, 16507412, 1761002862) != null) {
            reloadList();
        }
    }

    /**
     * A nonzero switch result also yields null here, so callers cannot tell that case apart from
     * an unset category.
     */
    public final String getCategory() {
        switch (JniBridge.x2(1498902787)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return null;
            case 2:
                CheckFailureHandler.onResultTwo();
                return null;
            case 3:
                CheckResultHandler.onResultThree();
                return null;
            default:
                CheckFailureHandler.onResultOther();
                return null;
        }
        return category;
    }

    // 搜索文本为空时返回空字符串。
    public final String getSearchText() {
        if (JniBridge.ji(TextUtils.isEmpty(searchText) ? 1 : 0, 733323827, -271836979, -186939506) != 0) {
            return r(new int[0], -34929713);
        }
        return searchText;
    }

    /**
     * The flag is stored before any view is touched, so updateControls sees it even when
     * clearButton is absent. The alpha is 1.0f on one branch of the enabled test and the value
     * from c(...) on the other.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (JniBridge.jo(clearButton, 1082699941, -933384909, -1200152346) != null) {
            clearButton.setClickable(true);
            clearButton.setAlpha(JniBridge.ji(enabled ? 1 : 0, -1659478904, 945766075, -1779736765) != 0 ? 1.0f : c(1794266786, 1701009633));
        }
    }

    /**
     * Returns the index of selected in items, or -1 when selected fails its check, items is empty
     * or nothing matches. indexOf relies on equals first; if that fails, entries are compared by
     * getId(). Example: items with ids 7, 9 and 12 and a selected copy with id 9 that equals does
     * not find gives index 1. A nonzero switch inside the fallback returns 0, not -1.
     */
    public final int findSelectedPosition() {
        if (JniBridge.jo(this.selected, 1168474366, -983346899, -1335563101) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -1755859439, -405408651, 1075871508) == 0) {
            int index = this.items.indexOf(this.selected);
            if (index >= 0) {
                return index;
            } else {
                long selectedId = this.selected.getId();
                switch (JniBridge.x(-1377573877)) {
                    case 0:
                        break;
                    case 1:
                        CheckResultHandler.onResultOne();
                        return 0;
                    case 2:
                        CheckFailureHandler.onResultTwo();
                        return 0;
                    case 3:
                        CheckResultHandler.onResultThree();
                        return 0;
                    default:
                        CheckFailureHandler.onResultOther();
                        return 0;
                }
                int count = items.size();
                int i = 0;
                while (!JniBridge.jge(i, count, 1334298723, -1819324131, -324361202)) {
                    long currentItemId = items.get(i).getId();
                    // The ternary maps the two ids to -1, 0 or 1 in the manner of Long.compare, so
                    // 0 here means the ids are equal.
                    if (JniBridge.ji(currentItemId < selectedId ? -1 : (currentItemId == selectedId ? 0 : 1), 273228319, 2050828901, 1523987722) == 0) {
                        return i;
                    }
                    ++i;
                }
            }
        }
        return -1;
    }

    /**
     * pendingIndex wins while it is non-negative and inside the list bound; otherwise the selected
     * position is used, with -1 lifted to 0 by Math.max. Example: pendingIndex 5 with 3 items
     * fails the bound; if selected is not found, the result is 0.
     */
    public final int resolveIndex() {
        if (pendingIndex >= 0) {
            int size = items.size();
            if (!JniBridge.jge(pendingIndex, size, 2036945182, 44803229, 1264634099)) {
                return pendingIndex;
            }
        }
        return Math.max(findSelectedPosition(), 0);
    }

    /**
     * Dismisses only when the dialog passes its check and isShowing() reports true, so repeated
     * calls do nothing once it is hidden.
     */
    public final void dismissDialog() {
        switch (JniBridge.x1(1326920135)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        if (JniBridge.jo(dialog, -1947744468, 1957739199, -806010653) != null) {
            if (JniBridge.ji(dialog.isShowing() ? 1 : 0, 1707833694, -1560208484, -160931918) != 0) {
                dialog.dismiss();
            }
        }
    }

    // 作用：更新操作按钮的可见性和交互状态。
    public final void updateControls() {
        // Returning before the preferences are read means no SharedPreferences access happens
        // while clearButton is unbound.
        if (JniBridge.jo(clearButton, 2117809459, -1683122539, -717971754) == null) return;
        Context ctx = activity.getApplicationContext();
        String appName = PrefsNames.appName;
        // Reads the private preferences file named PrefsNames.appName on every call. The flag key
        // comes from r(...) and defaults to false.
        SharedPreferences prefs = ctx.getSharedPreferences(appName, Context.MODE_PRIVATE);

        boolean cfgMatch = JniBridge.ji(prefs.getBoolean(r(new int[]{20020, 63337, 15597, 27404, 43632, 64186, 1163, 19667, 34408, 57625, 10075, 28141, 56237, 39422, 19452, 5230, 56974, 38538}, -34929713), false) ? 1 : 0, -1004183395, 1036909516, -917854687) != 0;
        // Visibility needs both the stored preference flag and a non-empty list; the non-visible
        // value comes from a(...).
        boolean show = cfgMatch && JniBridge.ji(items.isEmpty() ? 1 : 0, -651947416, 1615608648, -1983245232) == 0;

        // 根据条件决定显示或隐藏
        clearButton.setVisibility(JniBridge.ji(show ? 1 : 0, -805516647, -1856006677, 1845584386) != 0 ? View.VISIBLE : a(548811000, 269749632));

        // 设置可点击性
        boolean btnShow = JniBridge.ji(show ? 1 : 0, -1792068639, 1067098410, -1709723717) != 0;
        // Clickability further requires the enabled field, so a visible but disabled button still
        // ignores taps.
        boolean panelEnabled = btnShow && (JniBridge.ji(enabled ? 1 : 0, -271402012, 1958151996, -1412988504) != 0);
        clearButton.setClickable(panelEnabled);
    }

    // 作用：清空已记录的集合并刷新标题。
    public final void clearSelection() {
        switch (JniBridge.x(734943610)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        seen.clear();
        updateTitle(selected);
    }

    // 作用：刷新按钮状态和标题。
    public final void refresh() {
        // Repeats the visibility and clickability computation of updateControls with different
        // JniBridge constants. Keep both blocks in step when changing either one.
        if (JniBridge.jo(clearButton, -1056343358, 1768127174, -1731707532) != null) {
            Context ctx = activity.getApplicationContext();
            String appName = PrefsNames.appName;
            SharedPreferences prefs = ctx.getSharedPreferences(appName, Context.MODE_PRIVATE);

            boolean cfgMatch = JniBridge.ji(prefs.getBoolean(r(new int[]{20020, 63337, 15597, 27404, 43632, 64186, 1163, 19667, 34408, 57625, 10075, 28141, 56237, 39422, 19452, 5230, 56974, 38538}, -34929713), false) ? 1 : 0, 817011594, 1009219764, 1010294350) != 0;
            boolean show = cfgMatch && JniBridge.ji(items.isEmpty() ? 1 : 0, -1684701483, -316596340, 1175870505) == 0;

            // 根据条件决定显示或隐藏
            clearButton.setVisibility(JniBridge.ji(show ? 1 : 0, -603181687, -1492127195, 1268900572) != 0 ? View.VISIBLE : a(685817298, 407011498));

            // 设置可点击性
            boolean btnShow = JniBridge.ji(show ? 1 : 0, -1267323179, -2123846787, 96254168) != 0;
            boolean panelEnabled = btnShow && (JniBridge.ji(enabled ? 1 : 0, -2075510003, 1849816814, -626397037) != 0);
            clearButton.setClickable(panelEnabled);
        }
        // The title is redrawn only when titleView passes its check; updateTitle repeats that
        // check itself.
        if (JniBridge.jo(titleView, 1211542277, 248684091, 1984301134) != null) {
            updateTitle(selected);
        }
    }

    // 作用：将当前分组的条目插入列表开头。
    public final void populateFromGroup() {
        switch (JniBridge.x2(-472542596)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        // With no groups there is nothing to prepend, so items stays unchanged.
        if (JniBridge.ji(groups.isEmpty() ? 1 : 0, 1218858014, -1453332673, -782526895) != 0) return;
        List<AdItem> current = null;
        if (groupId >= 0) {
            // The numeric key is the decimal text of the id; for example, groupId 3 looks up "3".
            current = groups.get(String.valueOf(groupId));
        }
        // Falls back to the name key only when the id lookup gave nothing or an empty list and
        // groupName is non-empty.
        if ((JniBridge.jo(current, 184779526, -1939878819, -1208061397) == null || JniBridge.ji(current.isEmpty() ? 1 : 0, 1337279489, -1965664032, -171892335) != 0)
                && JniBridge.ji(TextUtils.isEmpty(groupName) ? 1 : 0, 1930886756, -1862852599, -750525667) == 0) {
            current = groups.get(groupName);
        }
        if (JniBridge.jo(current, -63920817, -40475644, 822410299) == null || JniBridge.ji(current.isEmpty() ? 1 : 0, 1594799487, 1486517885, 926350962) != 0) return;
        // Inserting at a rising index i keeps the group order at the front of the list. For
        // example, items [A, B] with group [X, Y] become [X, Y, A, B]. Null entries are skipped,
        // and entries already in items are not removed, so one present in both places appears
        // twice.
        int i = 0;
        for (AdItem cfg : current) {
            if (JniBridge.jo(cfg, -993081667, 231965400, -104892139) == null) continue;
            items.add(i++, cfg);
        }
    }

    // 作用：更新标题，根据搜索结果和媒体内容显示正确状态。
    public final void updateTitle(AdItem config) {
        switch (JniBridge.x2(1934884209)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        // setEnabled(true) and the header update below run only when titleView passes its check,
        // so an unbound panel leaves the alpha and the header alone.
        if (JniBridge.jo(titleView, 1866037172, -192762609, -1424365621) == null) return;
        setEnabled(true);
        // The header count is updated only when the JniBridge.i check on activity against
        // Activity.class passes. The text is a decoded prefix plus items.size(), handed to
        // StringBuilders.appendAndSetText with a second coded array.
        if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, 958544459, -1261483198, -1118876551) != 0) {
            TextView headerTitle = (TextView) activity.findViewById(AppR.id.tv_header_title);
            if (JniBridge.jo(headerTitle, 2001327622, -921959220, -1897402438) != null) {
                StringBuilder builder = new StringBuilder()
                        .append(r(new int[]{4372, 42316, 46433, 3307, 43527}, -34929713))
                        .append(items.size());
                StringBuilders.appendAndSetText(new int[]{20078, 63265}, -34929713, builder, headerTitle);
            }
        }
        // With no entry, the title is one of two decoded strings, chosen by the emptiness test on
        // lastQuery.
        if (JniBridge.jo(config, -1710695591, 221138978, -1484474869) == null) {
            titleView.setText(JniBridge.ji(TextUtils.isEmpty(lastQuery) ? 1 : 0, 2039058013, 1945263187, 987361150) == 0
                    ? r(new int[]{11175, 42040, 44495, 58008, 52671}, -34929713)
                    : r(new int[]{10605, 26376, 24171}, -34929713));
        } else {
            String tag;
            String method = config.getMethod();
            // The tag depends on the method. One decoded value gives the first tag; the value that
            // matchesQuery also checks gives the second; anything else, null included, gives the
            // third.
            boolean isWebView = JniBridge.ji(r(new int[]{20013, 63346, 15597, 27413}, -34929713).equals(method) ? 1 : 0, -1646550970, -2048679672, 681196606) != 0;
            if (isWebView) {
                tag = r(new int[]{20071, 63322, 15560, 27432, 43616, 64151, 1187}, -34929713);
            } else {
                boolean isPlayer = JniBridge.ji(r(new int[]{20003, 63336, 15600, 27422, 43596, 64173}, -34929713).equals(method) ? 1 : 0, 149899615, 1027315196, 91677139) != 0;
                tag = isPlayer ? r(new int[]{20071, 63322, 15558, 27442, 43645, 64156, 1213, 19701, 34375}, -34929713) : r(new int[]{20071, 63322, 15569, 27445, 43622, 64159, 1208, 19708}, -34929713);
            }
            // The final title is the entry name, a decoded separator and the tag.
            titleView.setText(config.getName() + r(new int[]{20071}, -34929713) + tag);
        }
    }

    // 作用：按搜索文本过滤列表条目。
    public final void filterList(String query) {
        switch (JniBridge.x1(-632212837)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        // An empty query clears items and returns before populateFromGroup, so no group entries
        // are prepended in that case.
        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1782668726, -1962597450, 773438604) != 0) {
            items.clear();
            return;
        }
        try {
            if (JniBridge.ji(TextUtils.isEmpty(category) ? 1 : 0, -730545316, -545004060, 995433416) == 0) {
                // Only pair.first is used here; the Boolean in pair.second, which reloadList turns
                // into a toast, is ignored on the filter path.
                Pair<List<AdItem>, Boolean> pair = MediaCatalog.loadPlaylist(activity, category);
                List<AdItem> configs = pair.first;
                items.clear();
                for (AdItem cfg : configs) {
                    if (JniBridge.ji(matchesQuery(cfg, query) ? 1 : 0, 1028574053, -766148950, -541488961) != 0) {
                        items.add(cfg);
                    }
                }
            } else {
                RuleSourceResponse.RuleSource group = loadCurrentSet();
                // validGroup requires a set, a parser list that passes its check, and a non-empty
                // list. If any of these fails, the else branch leaves items empty.
                boolean validGroup = JniBridge.jo(group, -1836396004, 774261160, -1945196860) != null
                        && JniBridge.jo(group.getParsers(), -1170433801, -1798519295, 508715910) != null
                        && JniBridge.ji(group.getParsers().isEmpty() ? 1 : 0, -682161304, -2004229128, 1870452192) == 0;
                if (validGroup) {
                    items.clear();
                    for (AdItem cfg : group.getParsers()) {
                        if (JniBridge.ji(matchesQuery(cfg, query) ? 1 : 0, -1755728780, 2093348367, -616661237) != 0) {
                            items.add(cfg);
                        }
                    }
                } else {
                    items.clear();
                }
            }
            // Group entries are prepended after filtering and never pass through matchesQuery, so
            // they appear whatever the query is.
            populateFromGroup();
        } catch (Exception e) {
            // Any exception is logged and swallowed. Because items is cleared before each refill
            // loop, a failure midway can leave a partly filled list.
            ErrorLogger.logError(new int[]{7399, 30844, 46433, 3307, 63544, 29361, 24015, 49540, 34336, 57692}, -34929713, e);
        }
    }

    // 作用：重新加载播放列表，过滤符合条件的条目。
    public final void reloadList() {
        switch (JniBridge.x1(1201017967)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        try {
            boolean doRefresh = JniBridge.ji(TextUtils.isEmpty(category) ? 1 : 0, 363051110, 2114979900, 1527876906) != 0;
            // src is the same object as items, so clearing and adding through src changes the
            // shown list directly.
            List<AdItem> src = items;
            if (!doRefresh) {
                Pair<List<AdItem>, Boolean> pair = MediaCatalog.loadPlaylist(activity, category);
                boolean force = pair.second;
                // A toast is shown when pair.second reports true, before the list is rebuilt.
                if (JniBridge.ji(force ? 1 : 0, 1609232825, 538299059, 1331496570) != 0) {
                    ToastUtil.show(activity, r(new int[]{51108, 37009, 27370, 12418, 62651, 43291, 24974, 11176, 3573}, -34929713), 0);
                }
                List<AdItem> configs = pair.first;
                src.clear();
                for (AdItem cfg : configs) {
                    // Keeps only entries whose isCheck() is true. This is the same flag that
                    // selectIndex sets on the chosen entry.
                    if (JniBridge.ji(cfg.isCheck() ? 1 : 0, -1733392514, 1275504541, -469099117) != 0) {
                        src.add(cfg);
                    }
                }
            } else {
                RuleSourceResponse.RuleSource group = loadCurrentSet();
                src.clear();
                if (JniBridge.jo(group, -321309240, 1432264832, -1994020808) != null && JniBridge.jo(group.getParsers(), -1548445166, 334530464, -2132401982) != null) {
                    for (AdItem cfg : group.getParsers()) {
                        if (JniBridge.ji(cfg.isCheck() ? 1 : 0, 899666047, 753296209, 702254686) != 0) {
                            src.add(cfg);
                        }
                    }
                }
            }
            // Group entries are put in front before selectDefault, so resolveIndex sees the final
            // order.
            populateFromGroup();
            selectDefault();
            r(new int[]{20023, 63328, 15600, 27400, 43594, 64149, 1175, 19666, 34414, 57665}, -34929713);
            src.size();
            Logger2.record();
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{7399, 30844, 46433, 3307, 63544, 29361, 24015, 49540, 34336, 57692}, -34929713, e);
        }
    }

    /** 选中指定索引的条目，标记为已选择。 */
    public final void selectIndex(int idx) {
        ArrayList<AdItem> src = items;
        if (JniBridge.ji(src.isEmpty() ? 1 : 0, -583731745, -1697149505, 2000766224) != 0) {
            selected = null;
            updateTitle(null);
            return;
        }
        if (idx < 0 || !JniBridge.jlt(idx, src.size(), -555608491, 2062348068, -1800616959)) {
            idx = 0;
        }
        // findSelectedPosition runs before selected is replaced, so it compares the old selection
        // with idx. When they differ, an ActionRunnable with code 1 is posted to ItemClickHolder's
        // handler and runs later, not inside this call.
        if (!JniBridge.jeq(findSelectedPosition(), idx, -1728000638, 198565959, -1569255243)) {
            ItemClickHolder dispatcher = ItemClickHolder.obtain();
            dispatcher.handler.post(new ActionRunnable(dispatcher, 1));
        }
        // Every entry is unchecked before the chosen one is checked, so at most one item in the
        // list carries the flag afterwards.
        for (AdItem item : src) {
            item.setCheck(false);
        }
        AdItem selected = src.get(idx);
        selected.setCheck(true);
        this.selected = selected;
        updateTitle(this.selected);
    }

    /**
     * row and val are view ids looked up in v. Non-empty content shows the row and sets the text;
     * otherwise the row gets the visibility value from a(...). If either view is missing, nothing
     * changes.
     */
    public static void bindRow(View v, int row, int val, String content) {
        switch (JniBridge.x1(-1462875043)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        LinearLayout layout = v.findViewById(row);
        TextView textView = v.findViewById(val);
        if (JniBridge.jo(layout, 359293374, 428063666, 1011607420) != null && JniBridge.jo(textView, -1036696108, 5549979, -222046401) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(content) ? 1 : 0, -1976628188, 444239126, -1594377150) == 0) {
                layout.setVisibility(View.VISIBLE);
                textView.setText(content);
                return;
            }
            layout.setVisibility(a(-2059510167, -1248042223));
        }
    }

    /**
     * Returns MediaCatalog.findEnabledEntry() unchanged, or null on a nonzero result from either
     * switch. The second switch runs only after an entry was found.
     */
    public static RuleSourceResponse.RuleSource loadCurrentSet() {
        switch (JniBridge.x2(-350346699)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return null;
            case 2:
                CheckFailureHandler.onResultTwo();
                return null;
            case 3:
                CheckResultHandler.onResultThree();
                return null;
            default:
                CheckFailureHandler.onResultOther();
                return null;
        }
        RuleSourceResponse.RuleSource config = MediaCatalog.findEnabledEntry();
        if (JniBridge.jo(config, -1970094247, -342765611, 1369525756) != null) {
            r(new int[]{20011, 63342, 15587, 27423, 43645, 64172, 1170, 19652, 34397, 57614, 10074, 28140, 56194, 39348, 19389}, -34929713);
            if (JniBridge.jo(config.getName(), -1141021776, -584378910, 1450461986) == null) {
                r(new int[0], -34929713);
            }
            switch (JniBridge.x1(123576579)) {
                case 0:
                    break;
                case 1:
                    CheckResultHandler.onResultOne();
                    return null;
                case 2:
                    CheckFailureHandler.onResultTwo();
                    return null;
                case 3:
                    CheckResultHandler.onResultThree();
                    return null;
                default:
                    CheckFailureHandler.onResultOther();
                    return null;
            }
            if (JniBridge.ji(PrefsNames.enabled ? 1 : 0, -1649569800, -383286061, 1143486043) != 0) {
                r(new int[]{27188, 54097, 6362, 20239}, -507137499);
                r(new int[]{27188, 54097, 6362, 20239, 36414, 56963, 8417, 26870, 41553, 50487, 890, 18822, 65449, 48592, 28630, 12354, 64248, 45808}, -507137499);
            }
        }
        return config;
    }

    // 作用：绑定单个Tag项的文本内容（标签式展示）。
    public static void bindTags(View view, AdItem config) {
        TextView tvTags = view.findViewById(AppR.id.tv_tags);
        LinearLayout layoutTags = view.findViewById(AppR.id.layout_tags);
        if (JniBridge.jo(tvTags, -224986354, -164321071, 872443567) == null) return;
        if (JniBridge.jo(layoutTags, -1356598752, 546223287, -1089504281) == null) return;
        StringBuilder sb = new StringBuilder();
        if (JniBridge.jo(config.getDomains(), 891936204, 1965708865, 1889646333) != null) {
            if (JniBridge.ji(config.getDomains().isEmpty() ? 1 : 0, -183583586, 2054533701, -1076284501) == 0) {
                for (String t : config.getDomains()) {
                    if (JniBridge.ji(TextUtils.isEmpty(t) ? 1 : 0, 937513317, 1268117223, 1289126642) == 0) {
                        if (sb.length() > 0) {
                            sb.append(r(new int[]{20071, 63357, 15522}, -34929713));
                        }
                        sb.append(t);
                    }
                }
            }
        }
        if (sb.length() > 0) {
            layoutTags.setVisibility(View.VISIBLE);
            tvTags.setText(sb.toString());
        } else {
            layoutTags.setVisibility(a(1157852850, 1973507018));
        }
    }

    // 作用：隐藏帮助文档、字典区域，并绑定 JSON 播放地址。
    public static void bindExtra(View view, AdItem config) {
        int[] ids = {AppR.id.layout_help_doc, AppR.id.layout_dictionary};
        for (int i = 0; !JniBridge.jge(i, ids.length, -1571299924, 1240905170, -620538610); i++) {
            int resId = ids[i];
            View layout = view.findViewById(resId);
            if (JniBridge.jo(layout, -922540021, -1649641116, 1678601247) != null) {
                layout.setVisibility(a(-369800157, -648580773));
            }
        }
        LinearLayout layoutJson = view.findViewById(AppR.id.layout_json_play_url);
        TextView tvJson = view.findViewById(AppR.id.tv_json_play_url);
        if (JniBridge.jo(layoutJson, -156378927, -888328496, 218286961) != null && JniBridge.jo(tvJson, -1512879761, -176093087, 1626373246) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(config.getJsonPlayUrl()) ? 1 : 0, -317979402, 806700189, -306479845) == 0) {
                layoutJson.setVisibility(View.VISIBLE);
                tvJson.setText(config.getJsonPlayUrl());
                return;
            }
            layoutJson.setVisibility(a(-1943013110, -1131559822));
        }
    }

    /**
     * The file info is a decoded prefix plus a label picked by the same two method values that
     * updateTitle tests. Empty header fields show one shared decoded placeholder, and the
     * play-headers row is always made visible when both its views exist.
     */
    public static void bindDetails(View view, AdItem config) {
        TextView tvFilename = view.findViewById(AppR.id.tv_filename);
        if (JniBridge.jo(tvFilename, -1751377569, -1839147335, 895414934) != null) {
            tvFilename.setText(config.getName());
        }
        TextView tvFileInfo = view.findViewById(AppR.id.tv_file_info);
        if (JniBridge.jo(tvFileInfo, -502243779, 1899168688, -1551802115) != null) {
            String prefix = r(new int[]{51108, 37009, 16633, 15600, 21813}, -34929713);
            String resIcon;
            boolean isWebView = JniBridge.ji(r(new int[]{20013, 63346, 15597, 27413}, -34929713).equals(config.getMethod()) ? 1 : 0, -358543091, 678950342, -227223109) != 0;
            if (isWebView) {
                resIcon = r(new int[]{19981, 63314, 15565, 27445, 9164, 40265}, -34929713);
            } else {
                boolean isJsonPlayer = JniBridge.ji(r(new int[]{20003, 63336, 15600, 27422, 43596, 64173}, -34929713).equals(config.getMethod()) ? 1 : 0, -8456522, 571571731, -305285675) != 0;
                resIcon = isJsonPlayer ? r(new int[]{14515, 25599, 44173, 9307}, -34929713) : r(new int[]{7042, 38051}, -34929713);
            }
            tvFileInfo.setText(prefix + resIcon);
        }
        TextView tvHeaders = view.findViewById(AppR.id.tv_headers);
        if (JniBridge.jo(tvHeaders, -1229908653, -1644320206, 468615697) != null) {
            boolean hasHeader = JniBridge.ji(TextUtils.isEmpty(config.getHeader()) ? 1 : 0, 1839064012, 1818763677, 827850529) != 0;
            tvHeaders.setText(hasHeader ? r(new int[]{10605, 31935, 17388}, -34929713) : config.getHeader());
        }
        LinearLayout layoutPlayHeaders = view.findViewById(AppR.id.layout_play_headers);
        TextView tvPlayHeaders = view.findViewById(AppR.id.tv_play_headers);
        if (JniBridge.jo(layoutPlayHeaders, -1804200797, -1351935335, 197079882) != null && JniBridge.jo(tvPlayHeaders, -195550489, 87621930, -1044177219) != null) {
            layoutPlayHeaders.setVisibility(View.VISIBLE);
            String playHeaders = config.getPlayHeaders();
            boolean emptyHeader = JniBridge.ji(TextUtils.isEmpty(playHeaders) ? 1 : 0, 1772827749, -1044371276, -1731649119) != 0;
            tvPlayHeaders.setText(emptyHeader ? r(new int[]{10605, 31935, 17388}, -34929713) : config.getPlayHeaders());
        }
    }

    /**
     * Only sets the text; the visibility of emptyView is left to other code.
     */
    public final void showEmptyHint() {
        if (JniBridge.jo(emptyView, -1090723581, 643167970, -1475663215) != null) {
            emptyView.setText(r(new int[]{4372, 42316, 46404, 62442, 52866, 40935, 21764, 16145, 4867, 27283}, -34929713));
        }
    }

    /** 根据当前搜索文本决定如何执行搜索或过滤。 */
    public final void onSearchChanged(String text) {
        switch (JniBridge.x1(831445438)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 978478365, 1715020628, 1825143609) != 0) {
            if (JniBridge.jo(clearButton, 674401859, -1106993696, -1500238125) != null) {
                clearButton.setVisibility(a(692099252, 434283980));
            }
            lastQuery = null;
            return;
        }
        switch (JniBridge.x2(323396480)) {
            case 0:
                break;
            case 1:
                CheckResultHandler.onResultOne();
                return;
            case 2:
                CheckFailureHandler.onResultTwo();
                return;
            case 3:
                CheckResultHandler.onResultThree();
                return;
            default:
                CheckFailureHandler.onResultOther();
                return;
        }
        // Blank input maps to the decoded empty-array value. Other input is cut by
        // HttpRequestManager.stripBeforeMarker and then trimmed, and only this trimmed form is
        // stored in lastQuery.
        String trimmed = StringBuilders.isBlank(text, 1038484627, 420100163, 340656544) != 0
                ? r(new int[0], -2082253568)
                : HttpRequestManager.stripBeforeMarker(text).trim();
        boolean changed = JniBridge.ji(TextUtils.equals(trimmed, lastQuery) ? 1 : 0, 1717588708, -617605624, -1913488996) == 0;
        // lastQuery is updated before branching, so a second call with the same text takes the
        // unchanged branch.
        lastQuery = trimmed;
        if (JniBridge.ji(changed ? 1 : 0, -2017366614, -495359281, 1427782165) != 0) {
            // On a changed query, any running search is stopped and an ActionRunnable with code 1
            // is posted. Control then falls through to filterList and selectDefault.
            if (JniBridge.jo(searchCallback, -486966512, -1389712961, 2138173407) != null) {
                searchCallback.stop();
            }
            ItemClickHolder dispatcher = ItemClickHolder.obtain();
            dispatcher.handler.post(new ActionRunnable(dispatcher, 1));
        } else {
            switch (JniBridge.x(84247817)) {
                case 0:
                    break;
                case 1:
                    CheckResultHandler.onResultOne();
                    return;
                case 2:
                    CheckFailureHandler.onResultTwo();
                    return;
                case 3:
                    CheckResultHandler.onResultThree();
                    return;
                default:
                    CheckFailureHandler.onResultOther();
                    return;
            }
            int cur = findSelectedPosition();
            // The cur >= 0 test short-circuits so items.get is never called with -1. The match is
            // checked against the raw text, not the trimmed form.
            boolean cond = cur >= 0 && JniBridge.ji(matchesQuery(items.get(cur), text) ? 1 : 0, 1491679670, 176213059, 1657522309) != 0;
            if (JniBridge.ji(cond ? 1 : 0, -643048366, -195509878, 491856040) != 0) {
                // A still-matching selection is kept without refiltering: it is reselected through
                // resolveIndex when pendingIndex is set, otherwise only the title is redrawn.
                if (JniBridge.ji(pendingIndex >= 0 ? 1 : 0, 444580905, -796296649, -95124626) != 0) {
                    selectIndex(resolveIndex());
                } else {
                    updateTitle(selected);
                }
                return;
            }
        }
        // filterList receives the raw text while lastQuery holds the trimmed form, and a later
        // refreshList filters with the trimmed one.
        filterList(text);
        selectDefault();
    }
}
