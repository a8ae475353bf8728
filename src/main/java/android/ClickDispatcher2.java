/*
 * Routes an item click from a BaseListAdapter to one of several screens, picking the behaviour
 * from the integer mode given at construction and casting the stored target to the type that mode
 * needs. Some modes forward the click to a listener held by an adapter; others open a dialog,
 * launch a rule-editing activity, or hand a link task to TaskExecutor. Branches are gated by
 * JniBridge checks on view ids, positions and flags. The search-panel branch also reads
 * PrefsNames.isVip and PrefsNames.hostUrl and calls ErrorLogger.log when that gate fails.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;

import java.util.List;

public final class ClickDispatcher2 implements ActionListener {
    /**
     * Selects the branch in onItemClick; it must agree with the runtime type of target, because
     * each branch casts target without a check and a mismatch throws ClassCastException on the
     * first click.
     */
    public final int mode;
    /**
     * Cast per mode to a feedback details activity, the rule list activity, the rule add activity,
     * one of two adapters, a BaseListAdapter, or by default an ActivityHolder2.
     */
    public final Object target;

    public ClickDispatcher2(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * i is the adapter position of the clicked row. Modes 0 to 8 have their own branch, and any
     * other mode falls to the default branch, which expects a ActivityHolder2.
     */
    public final void onItemClick(BaseListAdapter baseListAdapter, View view, int i) {
        // The labels present are 0, 1, 2, 4, 5 and 8, so modes 3, 6 and 7 land in the default
        // branch together with every other value.
        switch (this.mode) {
            case 0: {
                Activity_FbFeedback_Details details = (Activity_FbFeedback_Details) this.target;
                int i2 = Activity_FbFeedback_Details.MODE_NONE;
                // Acts only when the JniBridge test on the clicked view id and ResIds.ViewIds.s1
                // passes; clicks on other child views of the row do nothing here.
                if (JniBridge.jeq(view.getId(), ResIds.ViewIds.s1, 1994339565, -1029189725, -2066037186)) {
                    List feedbackItemList = details.adapter.getItems();
                    // The explicit i >= 0 test and the JniBridge test against the item count both
                    // run before get(i) reads the row.
                    if (i >= 0 && JniBridge.jlt(i, feedbackItemList.size(), -601865073, -1120373728, 1371147743)) {
                        FeedbackModels.FeedbackItem feedbackItem = (FeedbackModels.FeedbackItem) feedbackItemList.get(i);
                        String contentCopy = null;
                        // contentCopy stays null when the JniBridge test on the item fails, and
                        // the emptiness test below then treats it like empty text, since
                        // TextUtils.isEmpty returns true for null.
                        if (JniBridge.jo(feedbackItem, 843478583, -1922561166, -1886633931) != null) {
                            contentCopy = feedbackItem.getText();
                        }
                        if (JniBridge.ji(TextUtils.isEmpty(contentCopy) ? 1 : 0, 1367811824, 569287313, 1087093009) == 0) {
                            StringEncrypt.r(new int[]{49680, 31567, 45254, 59176, 9853, 30348, 35004, 49339}, 161052457);
                            Logger2.logEvent();
                            int loaderState = GlideImageLoader.placeholderId;
                            // The dialog opens only with a details activity present and text that
                            // also passes the GlideImageLoader.isEmptyValue test; it receives the
                            // activity and the copied text.
                            if (JniBridge.jo(details, -1723086217, 558541383, -2002559680) != null
                                    && JniBridge.ji(GlideImageLoader.isEmptyValue(contentCopy) ? 1 : 0, 822097299, 2082656610, 2105596289) == 0) {
                                new OptionDialogHolder(details, contentCopy.toString()).show();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                Activity_Regular regular = (Activity_Regular) this.target;
                JsonParser2 jsonParser2 = Activity_Regular.jsonParser;
                // Only a JniBridge.x2 result of 0 handles the click; results 1 to 3 and any other
                // value go to FallbackHandler or ErrorReporter without touching the activity.
                switch (JniBridge.x2(-318040709)) {
                    case 0:
                        if (JniBridge.jeq(view.getId(), ResIds.ViewIds.s3, -1411528222, 1087071178, -608921768)) {
                            // The row's RuleSource is read by position and its uid passed to
                            // CommonUtils.isCurrentValue; the editor opens only when that test
                            // passes through JniBridge and the view id matches ResIds.ViewIds.s3.
                            if (JniBridge.ji(CommonUtils.isCurrentValue(((RuleSourceResponse.RuleSource) regular.ruleAdapter.getItems().get(i)).getUid()) ? 1 : 0, -2064569265, -372777058, 1570033313) != 0) {
                                Intent intent = new Intent(regular, Activity_Regular_Add.class);
                                // The clicked position goes into the Intent as an int extra under
                                // a key built by StringEncrypt, then the Intent is started through
                                // regular.launcher.
                                intent.putExtra(StringEncrypt.r(new int[]{5332, 44429, 26130, 12785, 61624, 41043, 24178, 5676}, 2118215943), i);
                                regular.launcher.launch(intent);
                                break;
                            }
                        }
                        break;
                    case 1:
                        FallbackHandler.fallbackOnce();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.fallbackDefault();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                break;
            }
            case 2: {
                Activity_Regular_Add ruleAdd = (Activity_Regular_Add) this.target;
                // Opening the API rule editor depends on the JniBridge test of editMode and on the
                // view id matching ResIds.ViewIds.s3.
                if (JniBridge.ji(ruleAdd.editMode ? 1 : 0, 2118248222, 1726349352, 671472198) == 0) {
                    if (JniBridge.jeq(view.getId(), ResIds.ViewIds.s3, -317384793, 1071284301, -496129382)) {
                        // Passes the rule at the clicked position, its index and a value from
                        // ConstEncrypt to launchForResult.
                        RuleAddApiActivity.launchForResult(ruleAdd, (RuleSourceResponse.RuleSource.SourceRule) ruleAdd.adapter.getItems().get(i), i, ConstEncrypt.a(950704170, 134784688));
                        break;
                    }
                }
                break;
            }
            case 4: {
                SearchResultAdapter2 searchResultAdapter2 = (SearchResultAdapter2) this.target;
                // Forwards the same adapter, view and position to the adapter's own listener; with
                // no listener set the click is dropped.
                if (JniBridge.jo(searchResultAdapter2.listener, -1344768706, -481183518, 2083254444) != null) {
                    searchResultAdapter2.listener.onItemClick(baseListAdapter, view, i);
                    break;
                }
                break;
            }
            case 5: {
                PosterItemAdapter itemAdapter = (PosterItemAdapter) this.target;
                // Same forwarding as mode 4, for a PosterItemAdapter target.
                if (JniBridge.jo(itemAdapter.listener, 549837733, -844654578, -574587173) != null) {
                    itemAdapter.listener.onItemClick(baseListAdapter, view, i);
                    break;
                }
                break;
            }
            case 8: {
                BaseListAdapter clickHolder2 = (BaseListAdapter) this.target;
                // Uses the same split as mode 1, where 0 acts and other results go to fallback or
                // report. Here it wraps forwarding to the stored adapter's itemClickListener, and
                // that adapter can differ from the one that raised the click.
                switch (JniBridge.x1(822288691)) {
                    case 0:
                        if (JniBridge.jo(clickHolder2.itemClickListener, -569353886, -756028643, 1012764431) != null) {
                            clickHolder2.itemClickListener.onItemClick(baseListAdapter, view, i);
                            break;
                        }
                        break;
                    case 1:
                        FallbackHandler.fallbackOnce();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.fallbackDefault();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                break;
            }
            default: {
                ActivityHolder2 videoSearchPanel = (ActivityHolder2) this.target;
                // The id checks below are separate if statements, not else-if, so each is
                // evaluated for the same click unless an earlier one returns.
                if (JniBridge.jo(videoSearchPanel.items, -1112826215, -95002689, 2002779222) != null
                        && JniBridge.jlt(i, videoSearchPanel.items.size(), -320437420, -1264367989, 1760032943)) {
                    PosterItem posterItem = (PosterItem) videoSearchPanel.items.get(i);
                    int id = view.getId();
                    if (JniBridge.jeq(id, ResIds.ViewIds.e3, -1480649647, 633858314, -1294286805) || JniBridge.jeq(id, ResIds.ViewIds.Px, -600798506, -2053834253, 1762020949)) {
                        int id2 = posterItem.getId();
                        // Each action in this branch requires PrefsNames.isVip with a non-empty
                        // PrefsNames.hostUrl; otherwise ErrorLogger.log is called with the panel's
                        // PlayerActivity and the same fixed arguments.
                        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 396823126, 641118521, 20153887) != 0
                                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -1723561960, -1586839970, 143395638) == 0) {
                            // The list and position checks repeat here before the row is read a
                            // second time into currentItem.
                            if (JniBridge.jo(videoSearchPanel.items, 1700299030, -82616547, -1360403589) != null
                                    && JniBridge.jlt(i, videoSearchPanel.items.size(), -1418451791, 1829397401, -153322920)) {
                                PosterItem currentItem = (PosterItem) videoSearchPanel.items.get(i);
                                RemoteDataLoader loader = new RemoteDataLoader();
                                String token = PrefsNames.hostUrl;
                                // The builder receives the panel, the row, its position and 4;
                                // OpenLinkTask gets a new RemoteDataLoader, the current hostUrl,
                                // that builder, the poster id and 7, and is passed to
                                // TaskExecutor.execute.
                                ImmutableMapBuilder builder = new ImmutableMapBuilder(videoSearchPanel, currentItem, i, 4);
                                TaskExecutor.execute(new OpenLinkTask(loader, token, builder, id2, 7));
                            }
                        } else {
                            PlayerActivity playerActivity = videoSearchPanel.activity;
                            ErrorLogger.log(new int[]{16701, 8900, 52852, 45219}, 764378523, playerActivity, 0);
                        }
                    }
                    // Selecting a row records the poster id in selectedPosition and the adapter
                    // position in highlightPosition, then moves the highlight to this row.
                    if (JniBridge.jeq(id, ResIds.ViewIds.d3, 1863719761, -1019347268, -1668687715)) {
                        int id3 = posterItem.getId();
                        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 2010203347, 486408106, 1536067081) != 0
                                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -628201968, 1020422437, -687984059) == 0) {
                            if (JniBridge.jo(videoSearchPanel.items, -1583933422, 39494279, -1821407259) != null
                                    && JniBridge.jlt(i, videoSearchPanel.items.size(), 774146389, 1563223138, 1135235143)) {
                                videoSearchPanel.selectedPosition = id3;
                                videoSearchPanel.highlightPosition = i;
                                if (JniBridge.jo(videoSearchPanel.clearButton, -1305850825, 1178670609, -993433770) != null) {
                                    videoSearchPanel.clearButton.setVisibility(View.VISIBLE);
                                }
                                // The previous row's background is reset to ColorDrawable(0),
                                // which is fully transparent, and the reference cleared first, so
                                // if the new row has no holder no old view stays highlighted.
                                if (JniBridge.jo(videoSearchPanel.highlightView, -1767242903, -584882050, 2066437735) != null) {
                                    videoSearchPanel.highlightView.setBackground(new ColorDrawable(0));
                                    videoSearchPanel.highlightView = null;
                                }
                                if (JniBridge.jo(videoSearchPanel.listView, -1114952858, 1111006457, -820933905) != null) {
                                    // findViewHolderForAdapterPosition returns null for a row that
                                    // is not currently laid out; the new highlight is then skipped
                                    // and highlightView stays null.
                                    RecyclerView.ViewHolder holder = videoSearchPanel.listView.findViewHolderForAdapterPosition(i);
                                    if (JniBridge.jo(holder, 249780428, 1931009757, 1297726305) != null) {
                                        videoSearchPanel.highlightView = holder.itemView;
                                        videoSearchPanel.highlightView.setBackgroundColor(ConstEncrypt.a(-2133374772, -1433783816));
                                    }
                                }
                            }
                        } else {
                            PlayerActivity playerActivity2 = videoSearchPanel.activity;
                            ErrorLogger.log(new int[]{16701, 8900, 52852, 45219}, 764378523, playerActivity2, 0);
                        }
                    }
                    // Here the gate is inverted: a failed VIP or host check logs and returns,
                    // which also skips the w6 check below; otherwise the detail dialog opens for
                    // this row.
                    if (JniBridge.jeq(id, ResIds.ViewIds.Ux, -45686329, 1803019868, -1500300565)) {
                        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 2137056255, -2032425697, -921076848) == 0
                                || JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, 623604367, 736205657, 1047057574) != 0) {
                            PlayerActivity playerActivity4 = videoSearchPanel.activity;
                            ErrorLogger.log(new int[]{16701, 8900, 52852, 45219}, 764378523, playerActivity4, 0);
                            return;
                        }
                        videoSearchPanel.showDetailDialog(posterItem);
                    }
                    // Same detail dialog as the Ux branch, but a failed gate logs without
                    // returning.
                    if (JniBridge.jeq(id, ResIds.ViewIds.w6, 359071640, -512890848, -995546424)) {
                        if (JniBridge.ji(PrefsNames.isVip ? 1 : 0, 1992811760, 1227844938, 256554186) != 0
                                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -1216526265, 608402895, -1550055176) == 0) {
                            videoSearchPanel.showDetailDialog(posterItem);
                        } else {
                            PlayerActivity playerActivity5 = videoSearchPanel.activity;
                            ErrorLogger.log(new int[]{16701, 8900, 52852, 45219}, 764378523, playerActivity5, 0);
                        }
                    }
                }
                break;
            }
        }
    }
}
