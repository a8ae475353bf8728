/*
 * Scrolls a WatchTogetherPanel's list to its last item, either directly in mode 0 or, in any other
 * mode, only after JniBridge.x1 returns 0.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ScrollTask implements Runnable {
   public final WatchTogetherPanel holder;
   public final int mode;

   public ScrollTask(WatchTogetherPanel holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // Clamping keeps the target index valid for an empty list: size 0 gives max(0, -1) =
            // 0, and size 5 gives 4.
            this.holder.recyclerView.scrollToPosition(Math.max(0, this.holder.presenter.items.size() - 1));
            break;
         default:
            // For codes 1 to 3 and any other nonzero value, the matching error handler runs and no
            // scroll happens.
            switch (JniBridge.x1(-1017622820)) {
               case 0:
                  this.holder.recyclerView.scrollToPosition(this.holder.presenter.items.size() - 1);
                  break;
               case 1:
                  ErrorReporterB.onStateOne();
                  break;
               case 2:
                  ErrorHandler.onStateTwo();
                  break;
               case 3:
                  ErrorReporterB.onStateThree();
                  break;
               default:
                  ErrorHandler.onUnexpectedState();
            }
      }
   }
}
