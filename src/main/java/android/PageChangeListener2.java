/*
 * Keeps DownloadGroupActivity's tab list and scroll state in step with a ViewPager2.
 * onPageScrollStateChanged stores the pager state in the activity's scrollHelper. onPageScrolled
 * updates the items at the old and new positions, records the current and next positions, and
 * syncs the list view. onPageSelected switches the tab and refreshes selection, empty views and
 * status. The first and last of these act only when their JniBridge check returns 0; other results
 * go to Diagnostics or GuardActions.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {
   public final DownloadGroupActivity activity;

   public PageChangeListener2(DownloadGroupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      // Non-zero results of the native check are handed to the guard routines
      switch (JniBridge.x1(-626579276)) {
         case 0:
            // The stored state is the pager's scroll state as delivered by ViewPager2.
            this.activity.scrollHelper.scrollState = state;
            break;
         case 1:
            Diagnostics.onCheckResultOne();
            break;
         case 2:
            GuardActions.onCheckResultTwo();
            break;
         case 3:
            Diagnostics.onCheckResultThree();
            break;
         default:
            GuardActions.onCheckResultOther();
      }

   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      DownloadGroupActivity activity = this.activity;
      // No work happens until both the adapter and the list view pass this JniBridge test, so
      // early scroll callbacks are ignored.
      if (JniBridge.jo(activity.adapter, 1333216645, 1259059835, 887014030) != null && JniBridge.jo(activity.listView, -1574783819, 156177927, -1680891966) != null) {
         int itemCount = activity.adapter.getItemCount();
         // The position must be non-negative and pass the JniBridge test against the adapter's
         // item count before any item is touched.
         if (position >= 0 && JniBridge.jlt(position, itemCount, -1570266538, -329545936, 2124290070)) {
            int nextPosition;
            // nextPosition is -1 when the page sits exactly on position (offset 0.0) or when
            // JniBridge.f(position, 1) fails the test against itemCount. Otherwise it takes that
            // value.
            if (!(positionOffset > 0.0F) || JniBridge.jge(JniBridge.f(position, 1), itemCount, 1975224372, 503361158, 1528372162)) {
               nextPosition = -1;
            } else {
               nextPosition = JniBridge.f(position, 1);
            }

            // Both calls receive the previously stored positions along with the new pair, so they
            // must run before the fields are overwritten below.
            DownloadGroupActivity.scrollItemIntoView(activity, activity.lastPosition, position, nextPosition);
            DownloadGroupActivity.scrollItemIntoView(activity, activity.selectedIndex, position, nextPosition);
            activity.lastPosition = position;
            // selectedIndex holds the neighbouring page being scrolled towards, or -1 when there
            // is none.
            activity.selectedIndex = nextPosition;
            activity.updateLayoutOffsets(positionOffset, position);
            ScaleAdapter adapter = activity.adapter;
            RecyclerView listView = activity.listView;
            // ScrollSync moves the list view to follow the fractional page position; the adapter
            // is handed over inside a RecyclerScrollForwarder built with 1.
            ScrollSync.sync(listView, position, positionOffset, itemCount, new RecyclerScrollForwarder(adapter, 1));
            activity.scrollHelper.onPageScrolled(activity.listView, position, positionOffset, itemCount);
         }
      }
   }

   @Override
   public final void onPageSelected(int position) {
      switch (JniBridge.x(1383431259)) {
         case 0:
            Pattern pattern = DownloadGroupActivity.numberPattern;
            DownloadGroupActivity activity = this.activity;
            // The tab is selected first; clearing selection and refreshing the empty and status
            // views then act on the new page.
            activity.selectTab(position);
            activity.clearSelection();
            activity.updateEmptyViews();
            activity.updateStatusView();
            break;
         case 1:
            Diagnostics.onCheckResultOne();
            break;
         case 2:
            GuardActions.onCheckResultTwo();
            break;
         case 3:
            Diagnostics.onCheckResultThree();
            break;
         default:
            GuardActions.onCheckResultOther();
      }

   }
}
