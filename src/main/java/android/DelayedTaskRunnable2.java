/*
 * A runnable whose constructor-chosen mode selects one follow-up action on the AppUpdateInstaller
 * held by the network listener. Modes 0 and 1 ask the installer's callback to refresh on the UI
 * thread. Mode 2 posts a DelayedButtonTask with argument 0 to the callback target's UI thread. Any
 * other mode posts one with argument 1 and then schedules a DispatchRunnable4 on the installer's
 * main handler. Each callback step runs only when the bridge check on installer.callback passes.
 * The final scheduling step runs regardless of that check.
 */
package android;

import android.app.Activity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DelayedTaskRunnable2 implements Runnable {
   public final NetworkListener listener;
   public final int mode;

   public DelayedTaskRunnable2(NetworkListener listener, Object extra, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   public DelayedTaskRunnable2(NetworkListener listener, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      NetworkListener listener = this.listener;
      switch(mode) {
      case 0: {
         // This cast assumes the listener was built around an AppUpdateInstaller. Any other holder
         // throws ClassCastException here and in every other branch.
         AppUpdateInstaller installer = (AppUpdateInstaller)listener.holder;
         if (JniBridge.jo(installer.callback, -1089819602, 595540136, -1395152394) != null) {
            CallbackAdapter3 callback = installer.callback;
            StringEncrypt.r(new int[]{18476, 50374, 2956, 24272, 38365, 3750, 61047, 11773, 59228}, -2103541711);
            callback.refreshOnUiThread();
         }
         return;
      }
      case 1: {
         AppUpdateInstaller installer = (AppUpdateInstaller)listener.holder;
         if (JniBridge.jo(installer.callback, 1080170107, -697407398, -1498528943) != null) {
            CallbackAdapter3 callback = installer.callback;
            StringEncrypt.r(new int[]{47231, 38438, 23988, 2646, 44750, 54601, 6627, 31308, 59206, 32826}, -2103541711);
            callback.refreshOnUiThread();
         }
         return;
      }
      case 2: {
         AppUpdateInstaller installer = (AppUpdateInstaller)listener.holder;
         if (JniBridge.jo(installer.callback, 1399500837, -52074222, -1624382393) != null) {
            CallbackAdapter3 callback = installer.callback;
            ((og2)callback.target).qx.runOnUiThread(new DelayedButtonTask(callback, 0));
         }
         return;
      }
      default: {
         AppUpdateInstaller installer = (AppUpdateInstaller)listener.holder;
         if (JniBridge.jo(installer.callback, 1134099772, -365488218, -1727146006) != null) {
            CallbackAdapter3 callback = installer.callback;
            ((og2)callback.target).qx.runOnUiThread(new DelayedButtonTask(callback, 1));
         }

         // If the bridge check on activityRef fails, null is passed to DispatchRunnable4 in place
         // of an activity.
         Activity activity = JniBridge.jo(installer.activityRef, 1300515463, -855539530, -1339558079) != null
               ? (Activity)installer.activityRef.get() : null;
         // This call sits outside the callback check, so the dispatch is scheduled even when no
         // callback is set. 17 is passed as the runnable's first argument, and the delay comes
         // from ConstEncrypt.
         installer.mainHandler.postDelayed(new DispatchRunnable4(17, listener, activity), ConstEncrypt.b(2503975003351913422L, 8759459259879370642L));
         return;
      }
      }
   }
}
