/*
 * Runnable that updates the search screen of the Activity_Video_Search held by a SearchSink,
 * choosing its work by mode. Both branches hide suggestions first; mode 0 sets the empty-state
 * panel's visibility to a ConstEncrypt value, while any other mode sets emptyIcon's visibility
 * from whether resultMap holds entries.
 */
package android;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ViewUpdateTask2 implements Runnable {
    /**
     * 0 selects the empty-state branch; every other value takes the results branch.
     */
    public final int mode;
    public final SearchSink owner;

    public ViewUpdateTask2(SearchSink activityHolder, int i) {
        this.mode = i;
        this.owner = activityHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean hasResults;
        int i = this.mode;
        SearchSink activityHolder = this.owner;
        switch (i) {
            case 0:
                Activity_Video_Search activity_Video_Search = activityHolder.activity;
                int searchMode = Activity_Video_Search.STATE_DEFAULT;
                activity_Video_Search.hideSuggestions();
                activity_Video_Search.emptyStatePanel.setVisibility(ConstEncrypt.a(-1135444840, -1930411552));
                break;
            default:
                Activity_Video_Search activity_Video_Search2 = activityHolder.activity;
                int searchMode2 = Activity_Video_Search.STATE_DEFAULT;
                activity_Video_Search2.hideSuggestions();
                // hasResults is true only when resultMap exists and is non-empty, both checked
                // through JniBridge.
                if (JniBridge.jo(activity_Video_Search2.resultMap, 791350049, -2117243432, -1639687287) != null && JniBridge.ji(activity_Video_Search2.resultMap.isEmpty() ? 1 : 0, 890693888, 1530658062, 1586440574) == 0) {
                    hasResults = true;
                } else {
                    hasResults = false;
                }
                // 0 is View.VISIBLE, so the icon shows when the check on hasResults returns 0;
                // otherwise it gets the ConstEncrypt value.
                activity_Video_Search2.emptyIcon.setVisibility(JniBridge.ji(hasResults ? 1 : 0, -1844129530, 1516989917, -119701077) != 0 ? ConstEncrypt.a(1628176583, 1370373567) : 0);
                break;
        }
    }
}
