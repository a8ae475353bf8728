/*
 * Turns a list item click into a selectOption call on the channel fragment, passing the stored
 * index and the clicked position. Mode 0 passes as the third argument whether the bridge result
 * for index equals zero. Any other mode passes false. In both modes, a nonzero bridge switch value
 * routes to FallbackHandler or ErrorReporter instead of selecting.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ItemClickListener2 implements ActionListener {
   /**
    * Fixed at construction: 0 selects the first branch, and every other value selects the second.
    */
   public final int mode;
   public final ChannelListFragment fragment;
   public final int index;

   public ItemClickListener2(ChannelListFragment fragment, int index, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public final void onItemClick(BaseListAdapter adapter, View view, int position) {
      int mode = this.mode;
      ChannelListFragment fragment = this.fragment;
      int index = this.index;
      switch(mode) {
      case 0:
         switch(JniBridge.x(-665519447)) {
         case 0:
            // The flag is true only when the bridge result for index is zero.
            fragment.selectOption(index, position, JniBridge.ji(index, -1729356975, -482017041, 1259022030) == 0);
            break;
         case 1:
            FallbackHandler.trap();
            break;
         case 2:
            ErrorReporter.fail();
            break;
         case 3:
            FallbackHandler.halt();
            break;
         default:
            ErrorReporter.abort();
         }
         return;
      default:
         switch(JniBridge.x(-735371892)) {
         case 0:
            fragment.selectOption(index, position, false);
            break;
         case 1:
            FallbackHandler.trap();
            break;
         case 2:
            ErrorReporter.fail();
            break;
         case 3:
            FallbackHandler.halt();
            break;
         default:
            ErrorReporter.abort();
         }
         return;
      }
   }
}
