/*
 * Serves as the click, refresh and scroll-offset listener for Activity_SearchRankAll, with the
 * role set by index. For item clicks, index 1 switches the selected rank category, either through
 * the pager or by rebuilding the rank list in place. Any other index passes the clicked entry of
 * currentAdapter back to the activity. onRefresh always ends in refreshData, except that for
 * indices other than 3 and 4 an integrity check comes first. Offset changes go straight to the
 * activity's overlay.
 */
package android;

import android.view.View;

import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

public final class RankPageListener
   implements ActionListener,
   ScrollListener,
   ClickHandler {
   /**
    * The same class is built with different indices for different widgets, so one instance only
    * uses the branches that match its index.
    */
   public final int index;
   public final Activity_SearchRankAll activity;

   public RankPageListener(Activity_SearchRankAll activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onItemClick(BaseListAdapter adapter, View view, int position) {
      Activity_SearchRankAll activity = this.activity;
      switch (this.index) {
         case 1: {
            // When the activity has data and a pager exists, selection goes through the pager.
            // Otherwise the list-rebuild path below is taken.
            int usePager = JniBridge.ji(activity.hasData ? 1 : 0, 881987168, -2074835422, -2140883662);
            boolean smooth = false;
            if (usePager != 0 && JniBridge.jo(activity.pager, -1416104855, 1331647711, -731210298) != null) {
               int currentItem = activity.pager.getCurrentItem();
               // Nothing happens when the position is already both currentIndex and the pager's
               // item, so tapping the shown category again is a no-op.
               if (!JniBridge.jeq(position, activity.currentIndex, -713652330, 666775654, -1033205120)
                     || !JniBridge.jeq(position, currentItem, -1416010814, -2083724372, 418888990)) {
                  // jumps of more than one page are not animated
                  int farJump = !JniBridge.jle(Math.abs(position - currentItem), 1, 850600233, 464580331, 430043826) ? 1
                        : 0;
                  activity.selectItem(position);
                  if (JniBridge.ji(farJump, 894696230, 982262240, 1065215926) != 0
                        && JniBridge.jo(activity.mainList, -824569534, 1777824156, -1752212050) != null) {
                     AdapterBinder.scrollToPosition(activity.mainList, position, true);
                  }

                  // smooth is always false, so a far jump switches without animation and a near
                  // jump animates. Per the comment above, going from item 2 to 3 animates, while 2
                  // to 6 also scrolls mainList to 6 first.
                  activity.pager.setCurrentItem(position,
                        JniBridge.ji(farJump, 798024434, 1966990685, 1779383007) == 0 ? true : smooth);
               }
            } else if (!JniBridge.jeq(position, activity.currentIndex, 1183872228, 180751653, 2096383153)) {
               activity.selectItem(position);
               activity.itemAdapter.notifyDataSetChanged();
               activity.updateTitle();
               if (JniBridge.jo(activity.mainList, -824569534, 1777824156, -1752212050) != null) {
                  AdapterBinder.scrollToPosition(activity.mainList, position, false);
               }

               // firstLoad is set before loadRankDetail so the coming load is handled as a first
               // load.
               activity.firstLoad = true;
               if (JniBridge.jo(activity.rankAdapter, -572109137, -670117721, 894083960) != null) {
                  int playable = activity.isItemPlayable(position) ? 1 : 0;
                  // Whether the item is playable sets list mode, the spacing value (3 when
                  // playable, 2 otherwise) and the data load mode. The layout manager is recreated
                  // so it reads the new mode.
                  activity.rankAdapter.setListMode(playable != 0);
                  if (JniBridge.jo(activity.listView, 1428870324, -1394111557, -915447169) != null) {
                     activity.listView.setLayoutManager(ItemBinder.createLayoutManager(activity, activity.rankAdapter));
                     AdapterBinder.addGridSpacing(activity.listView,
                           JniBridge.ji(playable, 862227506, 72419453, 127383871) != 0 ? 3 : 2,
                           ConstEncrypt.c(-1909545356, -30631164));
                  }

                  Activity_SearchRankAll.loadAdapterData(activity.rankAdapter, playable != 0);
               }

               activity.loadRankDetail();
            }

            return;
         }
         case 2:
            // Negative positions are ignored, and the size check keeps get() within
            // currentAdapter's items.
            if (position >= 0) {
               if (!JniBridge.jge(position, activity.currentAdapter.getItems().size(), 494170172, 1679941540, 1240961768)) {
                  activity.onItemClick(activity.currentAdapter.getItems().get(position));
               }
            } else {
               int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
            }

            return;
         default:
            if (position >= 0) {
               if (!JniBridge.jge(position, activity.currentAdapter.getItems().size(), 1773535997, -376222213, -1333300618)) {
                  activity.onItemClick(activity.currentAdapter.getItems().get(position));
               }
            } else {
               int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
            }

            return;
      }
   }

   @Override
   public void onRefresh(PullDownRefreshLayout layout) {
      Activity_SearchRankAll activity = this.activity;
      switch (this.index) {
         // Indices 3 and 4 refresh directly; every other index goes through the integrity gate
         // below first.
         case 3: {
            int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
            activity.refreshData();
            return;
         }
         case 4: {
            int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
            activity.refreshData();
            return;
         }
         default: {
            int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
            switch (JniBridge.x1(1009458390)) {
               case 0:
                  activity.refreshData();
                  break;
               case 1:
                  IntegrityReaction.react();
                  break;
               case 2:
                  IntegrityFailure.halt();
                  break;
               case 3:
                  IntegrityReaction.terminate();
                  break;
               default:
                  IntegrityFailure.trigger();
                  break;
            }

            return;
         }
      }
   }

   @Override
   public void onOffsetChanged(float offset, int distance) {
      int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
      // The offset and distance are passed on unchanged, so all overlay maths lives in the
      // activity.
      this.activity.updateOverlay(offset, distance);
   }
}
