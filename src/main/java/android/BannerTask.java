/*
 * Runs one of two actions on a CustomizedBanner, chosen by the mode given at construction, so the
 * action can be posted and run later as a Runnable.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

public final class BannerTask implements Runnable {
   public final CustomizedBanner banner;
   public final int mode;

   public BannerTask(CustomizedBanner banner, int mode) {
      this.mode = mode;
      this.banner = banner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // Mode 0 restarts auto-play: it stops the banner before starting it again.
            this.banner.stopAutoPlay();
            this.banner.startAutoPlay();
            return;
         default:
            // Any other mode treats the view pager's first child as a RecyclerView and removes its
            // item animator; a child of another type throws ClassCastException, which is
            // swallowed, so the task then does nothing.
            try {
               RecyclerView rv = (RecyclerView) this.banner.viewPager.getChildAt(0);
               if (JniBridge.jo(rv, -1881050087, -371593482, 1452976031) != null) {
                  rv.setItemAnimator((RecyclerView.ItemAnimator)null);
               }
            } catch (Exception var2) {
            }

      }
   }
}
