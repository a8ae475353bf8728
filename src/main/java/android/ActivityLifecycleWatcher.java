/*
 * Receives activity lifecycle callbacks and passes two facts to a shared CrashHandler. The simple
 * name of the most recently resumed activity goes into its pageName field. Some activity
 * destructions are reported to it as a Throwable. A destruction is checked only when the bridge
 * result for the finishing flag is nonzero and the one for the configuration-change flag is zero.
 * The check then scans the current thread's stack for class names containing either of two fixed
 * strings. The created, started, stopped and save-state callbacks only evaluate their arguments
 * and write no state.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import kotlin.text.StringsKt;

public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
   /**
    * Supplied by whoever registers this watcher. onActivityResumed writes its pageName and
    * onActivityDestroyed hands it exceptions, so it must be non-null by the time an activity
    * resumes.
    */
   public final CrashHandler crashHandler;

   public ActivityLifecycleWatcher(CrashHandler crashHandler) {
      this.crashHandler = crashHandler;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      // Calling getClass() on the activity acts as a null check: a null activity throws
      // NullPointerException here.
      activity.getClass();
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      activity.getClass();
      try {
         // The two flags go in as 1 or 0. The stack scan runs only if the first result is nonzero
         // and the second is zero.
         if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1918005066, 1456793004, -337950614) != 0
               && JniBridge.ji(activity.isChangingConfigurations() ? 1 : 0, -1670992746, -522982374, 1276607996) == 0) {
            // Lifecycle callbacks run on the main thread, so these frames show the code path on
            // that thread that led to the destruction.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            stackTrace.getClass();
            int length = stackTrace.length;
            int i = 0;
            // Report the exit only when one of the frames on the current stack matches
            while (!JniBridge.jge(i, length, 1230100955, 1895288494, 151267845)) {
               StackTraceElement element = stackTrace[i];
               String className = element.getClassName();
               StringEncrypt.r(new int[]{35646, 12922, 63976, 44582, 28509, 16294, 49555, 35276, 17226, 9219, 57926, 43234, 7876, 23742, 36525, 53548, 7114}, 1434311000);
               className.getClass();
               // contains is called with ignoreCase false, so matching is case-sensitive. If the
               // first fixed string is not found in the class name, the second string is tried
               // before the scan moves on.
               if (JniBridge.ji(StringsKt.contains(className, StringEncrypt.r(new int[]{35612, 12903, 63999, 44544, 28481, 16307, 49545, 35280, 17258}, 1434311000), false) ? 1 : 0, 1138068768, -573952232, -1363304632) == 0) {
                  String otherClassName = element.getClassName();
                  StringEncrypt.r(new int[]{35646, 12922, 63976, 44582, 28509, 16294, 49555, 35276, 17226, 9219, 57926, 43234, 7876, 23742, 36525, 53548, 7114}, 1434311000);
                  otherClassName.getClass();
                  if (JniBridge.ji(StringsKt.contains(otherClassName, StringEncrypt.r(new int[]{35612, 12909, 63982, 44554, 28483}, 1434311000), false) ? 1 : 0, 2017657733, 2068249411, 866633142) == 0) {
                     // Neither string matched this frame, so the scan moves to the next one
                     // without reporting.
                     i++;
                     continue;
                  }
               }

               // The first matching frame builds a Throwable whose message includes the activity's
               // simple class name. It is handed to the crash handler and the method returns, so
               // at most one report is made per destruction.
               Throwable error = new Throwable("Activity " + activity.getClass().getSimpleName() + " \u5f02\u5e38\u9000\u51fa");
               this.crashHandler.handleException(error);
               return;
            }
         }
      } catch (Exception e) {
         // Exceptions raised anywhere in the check, including inside the crash handler, are caught
         // here and do not propagate out of the lifecycle callback.
         StringEncrypt.r(new int[]{35610, 12909, 63997, 44566, 28505, 16271, 49537, 35281, 17248, 9230, 57934, 43253}, 1434311000);
         StringEncrypt.r(new int[]{35612, 12909, 63982, 44554, 28483, 16359, 49545, 35281, 17188, 9229, 57925, 43206, 7823, 23780, 36586, 53620, 7050, 21381, 54559, 4580, 22586, 36653, 52304, 6892, 41168, 27486, 9441, 50558}, 1434311000);
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      // Case 0 only null-checks the activity. Every other bridge value hands control to
      // FallbackHandler or ErrorReporter instead.
      switch(JniBridge.x(-1378164492)) {
      case 0:
         StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
         activity.getClass();
         return;
      case 1:
         FallbackHandler.trap();
         return;
      case 2:
         ErrorReporter.fail();
         return;
      case 3:
         FallbackHandler.halt();
         return;
      default:
         ErrorReporter.abort();
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      activity.getClass();
      // getSimpleName drops the package, so for example a PlayerActivity is stored as just
      // PlayerActivity. The last activity to resume overwrites any earlier name.
      String simpleName = activity.getClass().getSimpleName();
      StringEncrypt.r(new int[]{35646, 12922, 63976, 44598, 28504, 16298, 49552, 35283, 17249, 9260, 57930, 43242, 7817, 23736, 36525, 53548, 7117, 21464}, 1434311000);
      this.crashHandler.pageName = simpleName;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      activity.getClass();
      StringEncrypt.r(new int[]{35638, 12906, 63976, 44598, 28485, 16294, 49556, 35290}, 1434311000);
      // The same getClass() null check is applied to the saved-state bundle as to the activity.
      bundle.getClass();
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      activity.getClass();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      StringEncrypt.r(new int[]{35640, 12924, 63976, 44556, 28487, 16302, 49556, 35270}, 1434311000);
      activity.getClass();
   }
}
