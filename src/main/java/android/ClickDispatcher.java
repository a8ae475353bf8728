/*
 * Routes a click to one of several screens according to the branch chosen at construction, passing
 * along a position and a target object that each branch casts to its own type. Branch 0 switches a
 * tab on Activity_ApiRuleDoc and branch 1 toggles an amount tab on Activity_Integral. Branch 2
 * saves a theme mode and recreates activities, branch 3 moves the date selection of a
 * FilmScheduleSectionView, and branch 5 moves the Activity_ShortDrama pager. Any other branch
 * value applies a playback speed from a TrackDialog. Every branch first reads a code from
 * JniBridge: only 0 runs the branch's work, while 1, 2, 3 and any other code go to FallbackHandler
 * or ErrorReporter, and the branch then returns.
 */
package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_Theme_Mode;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.shortdrama.Activity_ShortDrama;
import com.video.view.FilmScheduleSectionView;

/**
 * The branch value must match the runtime type of target, because each case casts target without
 * checking it; a mismatch throws ClassCastException only when the view is clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int branch;
    public final Object target;
    /**
     * Branches 1 and default use position directly as an array index with no range check. Branch 2
     * passes it through PrefsHelper2.validIndex first, and branch 3 tests it before use.
     */
    public final int position;

    /**
     * The argument order differs from the field order: position comes first, then branch, then
     * target.
     */
    public ClickDispatcher(int position, int branch, Object target) {
        this.branch = branch;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // There is no case 4, so a branch value of 4, like any other unlisted value, falls to
        // default and needs a TrackDialog target.
        switch (this.branch) {
            case 0: {
                Activity_ApiRuleDoc activityApiRuleDoc = (Activity_ApiRuleDoc)this.target;
                int position = this.position;
                String[] labels = Activity_ApiRuleDoc.tabTitles;
                int x1 = JniBridge.x1(-94964171);
                if (x1 == 0) {
                    int x2 = JniBridge.x2(-1601548570);
                    if (x2 == 0) {
                        // (joins as ApiRuleDocRunnable's tab click: reset = drop a pending scroll, input = the loaded page,
                        // select = mark the tab, submit = scroll the page to that section.)
                        activityApiRuleDoc.webView.removeCallbacks(activityApiRuleDoc.refreshTask);
                        // refreshTask has already been removed before this test, so a click that
                        // fails the test on docHtml still cancels a queued refresh but selects no
                        // tab and posts nothing. It then reaches the shared return below.
                        if (JniBridge.jo(activityApiRuleDoc.docHtml, -1051442934, -330956808, 498303874) != null && JniBridge.ji(activityApiRuleDoc.docHtml.isEmpty() ? 1 : 0, -616187810, -237046517, 439971877) == 0) {
                            activityApiRuleDoc.updateTabs(position);
                            // Posting to the WebView queues refreshTask after updateTabs has run,
                            // instead of running it inline during the click.
                            activityApiRuleDoc.webView.post(activityApiRuleDoc.refreshTask);
                            return;
                        }
                    } else if (x2 == 1) {
                        FallbackHandler.retryLater();
                    } else if (x2 == 2) {
                        ErrorReporter.reportFailure();
                    } else if (x2 == 3) {
                        FallbackHandler.fallback();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                    return;
                }
                if (x1 == 1) {
                    FallbackHandler.retryLater();
                } else if (x1 == 2) {
                    ErrorReporter.reportFailure();
                } else if (x1 == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            case 1: {
                Activity_Integral activity = (Activity_Integral)this.target;
                int position = this.position;
                int[] tabHintIds = Activity_Integral.tabHintIds;
                int[] tabIds = Activity_Integral.tabIds;
                int x2 = JniBridge.x2(335881877);
                if (x2 == 0) {
                    // A selectedIndex of -1 means no tab is chosen. The old tab is restyled only
                    // when the index is at least 0, which keeps -1 from being used to index
                    // tabIds.
                    int current = activity.selectedIndex;
                    if (current >= 0) {
                        activity.findViewById(tabIds[current]).setBackgroundResource(ResIds.DrawableIds.unselectedBg);
                        activity.findViewById(tabHintIds[activity.selectedIndex]).setVisibility(ConstEncrypt.a(706434189, 448358901));
                    }
                    // When the jeq test on selectedIndex and position holds, the selection is
                    // cleared to index -1 with amount 0. Otherwise the clicked tab becomes
                    // selected, so the same click path can both select and deselect a tab.
                    if (JniBridge.jeq(activity.selectedIndex, position, -898513330, -674252817, 756829393)) {
                        activity.selectedIndex = -1;
                        activity.selectedAmount = 0;
                    } else {
                        activity.selectedIndex = position;
                        // amounts, tabIds and tabHintIds must all have an entry at position, since
                        // none of these reads checks the range.
                        activity.selectedAmount = activity.amounts[position];
                        activity.findViewById(tabIds[position]).setBackgroundResource(ResIds.DrawableIds.selectedBg);
                        activity.findViewById(tabHintIds[position]).setVisibility(View.VISIBLE);
                    }
                    // refreshCost runs in both outcomes, so it always sees the new selectedAmount,
                    // including 0 after a deselect.
                    activity.refreshCost();
                    return;
                }
                if (x2 == 1) {
                    FallbackHandler.retryLater();
                } else if (x2 == 2) {
                    ErrorReporter.reportFailure();
                } else if (x2 == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            case 2: {
                Activity_Theme_Mode activityThemeMode = (Activity_Theme_Mode)this.target;
                int position = this.position;
                int[] modeIds = Activity_Theme_Mode.MODES;
                int x = JniBridge.x(1370047737);
                if (x == 0) {
                    int mode = PrefsHelper2.validIndex(position);
                    // When the jeq test against the current themeIndex holds, the click returns
                    // early without writing preferences or recreating activities.
                    if (JniBridge.jeq(mode, PrefsHelper2.themeIndex, 1555059150, -778826032, -1115266450)) return;
                    // themeIndex is updated in memory before the write. The mode and a true flag
                    // are then stored under two encrypted keys, and the second key's int array
                    // begins with the first key's array and uses the same seed. apply() updates
                    // the in-memory preferences at once and writes them to disk in the background.
                    PrefsHelper2.themeIndex = mode;
                    PrefsHelper2.getPrefs(activityThemeMode).edit().putInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39189, 53574, 7166, 31899, 47823, 61518, 17939, 1122}, 215109014), mode).putBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39189, 53574, 7166, 31899, 47823, 61518, 17939, 1122, 54858, 35297, 17158, 2818, 36226}, 215109014), true).apply();
                    PrefsHelper2.recreateActivities(null);
                    return;
                }
                if (x == 1) {
                    FallbackHandler.retryLater();
                } else if (x == 2) {
                    ErrorReporter.reportFailure();
                } else if (x == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            case 3: {
                FilmScheduleHolder viewHolder = (FilmScheduleHolder)this.target;
                int position = this.position;
                int x = JniBridge.x(-569629940);
                if (x == 0) {
                    FilmScheduleSectionView sectionView = viewHolder.view;
                    RecyclerView.Adapter adapter = sectionView.dateAdapter;
                    int x2 = JniBridge.x2(-519391658);
                    if (x2 == 0) {
                        // The selection moves only when position is at least 0 and passes the jge
                        // test against days.size() and the jeq test against selectedIndex.
                        // Otherwise nothing changes and the shared return below is reached.
                        if (position >= 0 && !JniBridge.jge(position, sectionView.days.size(), -1510318237, -444019006, 1892723921) && !JniBridge.jeq(position, sectionView.selectedIndex, -1183608992, -578501199, 1414887329)) {
                            // The old index is kept so both rows can be rebound. For example, with
                            // selectedIndex 2 and a click on 5, selectedIndex becomes 5 and
                            // notifyItemChanged runs for 2 and then for 5.
                            int prevIndex = sectionView.selectedIndex;
                            sectionView.selectedIndex = position;
                            adapter.notifyItemChanged(prevIndex);
                            adapter.notifyItemChanged(position);
                            // refreshView and scrollToSelected run after selectedIndex is updated,
                            // so both act on the newly chosen day.
                            sectionView.refreshView();
                            sectionView.scrollToSelected();
                            return;
                        }
                    } else if (x2 == 1) {
                        FallbackHandler.retryLater();
                    } else if (x2 == 2) {
                        ErrorReporter.reportFailure();
                    } else if (x2 == 3) {
                        FallbackHandler.fallback();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                    return;
                }
                if (x == 1) {
                    FallbackHandler.retryLater();
                } else if (x == 2) {
                    ErrorReporter.reportFailure();
                } else if (x == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            case 5: {
                ShortDramaPagerListener pageChangeCallback = (ShortDramaPagerListener)this.target;
                int position = this.position;
                int x1 = JniBridge.x1(-107824045);
                if (x1 == 0) {
                    Activity_ShortDrama activityShortDrama = pageChangeCallback.activity;
                    JsonParser2 gson = Activity_ShortDrama.helper;
                    int innerX1 = JniBridge.x1(-2091227352);
                    if (innerX1 == 0) {
                        // When the jeq test on position and the pager's current item fails, the
                        // pager moves to position with smooth scrolling. Otherwise
                        // scrollToItem(position) runs instead. hideOverlay runs in both cases.
                        if (!JniBridge.jeq(position, activityShortDrama.viewPager.getCurrentItem(), 391198233, -2070809995, -1553794788)) {
                            activityShortDrama.viewPager.setCurrentItem(position, true);
                        } else {
                            activityShortDrama.scrollToItem(position);
                        }
                        activityShortDrama.hideOverlay();
                        return;
                    }
                    if (innerX1 == 1) {
                        FallbackHandler.retryLater();
                    } else if (innerX1 == 2) {
                        ErrorReporter.reportFailure();
                    } else if (innerX1 == 3) {
                        FallbackHandler.fallback();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                    return;
                }
                if (x1 == 1) {
                    FallbackHandler.retryLater();
                } else if (x1 == 2) {
                    ErrorReporter.reportFailure();
                } else if (x1 == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
            default: {
                TrackDialog speedDialog = (TrackDialog)this.target;
                int position = this.position;
                PlayerController videoPlayerController = speedDialog.controller;
                int x2 = JniBridge.x2(1631593376);
                if (x2 == 0) {
                    // Only the speed change depends on the check on the controller. dismiss runs
                    // either way, so the dialog closes even when no speed is applied.
                    if (JniBridge.jo(videoPlayerController, 1536239832, 417067391, 1944642775) != null) {
                        // position indexes the array returned by TrackDialog.speeds() without a
                        // range check.
                        videoPlayerController.setPlaybackSpeed(TrackDialog.speeds()[position]);
                    }
                    speedDialog.dismiss();
                    return;
                }
                if (x2 == 1) {
                    FallbackHandler.retryLater();
                } else if (x2 == 2) {
                    ErrorReporter.reportFailure();
                } else if (x2 == 3) {
                    FallbackHandler.fallback();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
            }
        }
    }
}
