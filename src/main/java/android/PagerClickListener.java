package android;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Video_Search;

/**
 * The taps of the home header (PagerFragment): 1 the search bar, its rotating hint and the cover
 * open the video search; 2 the bottom "continue watching" bar plays its history entry (by name
 * through the rule sources, else the history screen); 0 its close button hides the bar.
 */
public final class PagerClickListener implements View.OnClickListener {
    public final PagerFragment fragment;
    public final int kind;

    public PagerClickListener(PagerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, Activity_Video_Search.class));
                return;
            case 2: {
                VideoListResponse2.VideoItem item = fragment.pendingItem;
                if (item == null || !PlaySearchHelper.searchByName(activity, item)) {
                    activity.startActivity(new Intent(activity, Activity_Historys.class));
                }
                fragment.animateBottomBarHide();
                return;
            }
            default:
                fragment.pendingItem = null;
                fragment.animateBottomBarHide();
                return;
        }
    }
}
