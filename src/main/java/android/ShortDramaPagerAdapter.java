/*
 * Feeds the short-drama pager one VideoListFragment per string. Each fragment gets its item, the
 * shared title and the autoplay flag as arguments. FragmentStateAdapter asks getItemCount for the
 * number of pages and calls createFragment for each page when it is needed. A page is built only
 * when JniBridge.x1 returns 0; otherwise a guard handler runs and null is returned.
 */
package android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.util.ArrayList;
import java.util.List;

/**
 * One VideoListFragment per string in items. The list is copied in the constructor, so later changes to
 * the caller's list do not change getItemCount.
 */
public final class ShortDramaPagerAdapter extends FragmentStateAdapter {

    public final String title;
    public final ArrayList items;
    /**
     * Passed unchanged to every page.
     */
    public final boolean autoPlay;

    public ShortDramaPagerAdapter(Activity_ShortDrama activity, String title, List list, boolean autoPlay) {
        super(activity);
        this.title = title;
        this.items = new ArrayList(list);
        this.autoPlay = autoPlay;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = JniBridge.x1(-1155665887);
        if (i == 0) {
            String item;
            // A negative position, or one that jge rejects against the list size, gets the string
            // StringEncrypt.r builds from an empty array instead of indexing the list, so no
            // exception is thrown.
            if (position >= 0) {
                ArrayList arrayList = this.items;
                if (!JniBridge.jge(position, arrayList.size(), 1774419704, 2071340920, 571958512)) {
                    item = (String) arrayList.get(position);
                } else {
                    item = StringEncrypt.r(new int[0], -800712559);
                }
            } else {
                item = StringEncrypt.r(new int[0], -800712559);
            }
            // A new fragment is made on each call, and its state travels only in the Bundle, so
            // the fragment can be rebuilt from its arguments.
            VideoListFragment pageFragment = new VideoListFragment();
            Bundle bundle = new Bundle();
            // VideoListFragment has to read these three arguments under the same encoded keys.
            bundle.putString(StringEncrypt.r(new int[]{15055, 33694, 18470, 8179, 56993, 36416, 28783, 14399, 62082, 38387}, -100304565), item);
            bundle.putString(StringEncrypt.r(new int[]{15055, 33694, 18470, 8178, 56993, 36430, 28768, 14341, 62091, 38388, 21409, 6412}, -100304565), this.title);
            bundle.putBoolean(StringEncrypt.r(new int[]{15055, 33694, 18470, 8179, 57020, 36429, 28786, 14341, 62082, 38374, 21434, 6407, 44910, 60698, 16148, 24734, 43609, 57974, 25826, 41015}, -100304565), this.autoPlay);
            pageFragment.setArguments(bundle);
            return pageFragment;
        } else if (i == 1) {
            GuardAlert.onResultOne();
            return null;
        } else if (i == 2) {
            GuardFailure.onResultTwo();
            return null;
        } else if (i != 3) {
            GuardFailure.onOtherResult();
            return null;
        } else {
            GuardAlert.onResultThree();
            return null;
        }
    }
}
