/*
 * Runs one deferred action on a DanmakuView when it is posted or executed. The action is fixed by
 * the kind given at construction, and the view is captured once.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A deferred action on a DanmakuView, chosen by kind. Kind 0 invalidates, kind 1 clears the cache,
 * and any other kind refreshes.
 */
public final class InvalidateTask implements Runnable {
   public final int kind;
   public final DanmakuView view;

   public InvalidateTask(DanmakuView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      DanmakuView view = this.view;
      switch (this.kind) {
         case 0:
            view.invalidate();
            return;
         case 1:
            // Eviction holds cacheLock, so code that takes the same lock never sees the bitmap
            // cache half-cleared.
            ReentrantLock lock = view.cacheLock;
            // Integrity gate. Only code 0 evicts; other codes run their handler and leave the
            // cache untouched.
            switch (JniBridge.x(925348241)) {
               case 0:
                  lock.lock();

                  try {
                     view.bitmapCache.evictAll();
                  } finally {
                     // Unlocking in finally keeps the lock from staying held if evictAll throws.
                     lock.unlock();
                  }

                  return;
               case 1:
                  IntegrityReaction.react();
                  return;
               case 2:
                  IntegrityFailure.halt();
                  return;
               case 3:
                  IntegrityReaction.terminate();
                  return;
               default:
                  IntegrityFailure.trigger();
                  return;
            }
         default:
            DanmakuView.relayoutIfReady(view);
      }
   }
}
