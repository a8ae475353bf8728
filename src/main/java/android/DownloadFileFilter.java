/*
 * Filters file names for directory listings, choosing its rule by the mode fixed at construction.
 * Modes 0, 3 and any other value accept names ending in a decrypted suffix. Modes 1 and 2 need
 * both a decrypted prefix and a decrypted suffix, and each test's outcome goes through
 * JniBridge.ji, which rejects the name when it yields zero. Mode 2 first checks JniBridge.x and
 * tests the name only when it returns 0; otherwise it runs a fallback or error routine and
 * rejects.
 */
package android;

import com.video.activity.Activity_Download;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

import java.io.File;
import java.io.FilenameFilter;

public final class DownloadFileFilter implements FilenameFilter {
   /**
    * Selects the rule in accept and never changes after construction.
    */
   public final int mode;

   @Override
   public final boolean accept(File dir, String name) {
      int result;
      switch (this.mode) {
         case 0:
            Activity_Download instance = Activity_Download.instance;
            int[] keyPattern = new int[]{31329, 50047, 2275, 24343, 40526, 52926};
            String pattern = StringEncrypt.decrypt(keyPattern, -1839684084);
            // The suffix is decrypted on every call, so each listed file costs one decryption.
            return name.endsWith(pattern);
         case 1:
            result = Activity_Setting_More.DEFAULT_VALUE;
            int[] prefixPattern = new int[]{51543, 28672, 48003, 60501, 11563, 32216, 33771, 52145, 287, 26216, 40987};
            String prefix1 = StringEncrypt.decrypt(prefixPattern, -498898862);
            // The match becomes 1 or 0 so it can pass through JniBridge.ji; a zero result rejects
            // the name before the suffix is even decoded.
            int prefixFlag = name.startsWith(prefix1) ? 1 : 0;
            int prefixCheck = JniBridge.ji(prefixFlag, 638421589, -869035689, -627300750);
            if (prefixCheck == 0) {
               return false;
            }
            int[] suffixPattern = new int[]{51480, 28689, 48003, 60513};
            String suffix = StringEncrypt.decrypt(suffixPattern, -498898862);
            int suffixFlag = name.endsWith(suffix) ? 1 : 0;
            int suffixCheck = JniBridge.ji(suffixFlag, -1029815957, 1726307636, -1797709521);
            if (suffixCheck == 0) {
               return false;
            }
            return true;
         case 2:
            result = Activity_Setting_More.DEFAULT_VALUE;
            int state = JniBridge.x(-1107939948);
            // Any state other than 0 rejects the name after running the matching handler, so no
            // file passes in that case.
            switch (state) {
               case 0:
                  // Uses the same arrays and key as mode 1, so both modes test the same strings;
                  // only the JniBridge.ji arguments differ.
                  int[] prefix2Pattern = new int[]{51543, 28672, 48003, 60501, 11563, 32216, 33771, 52145, 287, 26216, 40987};
                  String prefix2 = StringEncrypt.decrypt(prefix2Pattern, -498898862);
                  int prefix2Flag = name.startsWith(prefix2) ? 1 : 0;
                  int prefix2Check = JniBridge.ji(prefix2Flag, 986462421, 2125533872, 1960777493);
                  if (prefix2Check == 0) {
                     return false;
                  }
                  int[] suffix2Pattern = new int[]{51480, 28689, 48003, 60513};
                  String suffix2 = StringEncrypt.decrypt(suffix2Pattern, -498898862);
                  int suffix2Flag = name.endsWith(suffix2) ? 1 : 0;
                  int suffix2Check = JniBridge.ji(suffix2Flag, 1422805041, -14349984, -1689682911);
                  if (suffix2Check == 0) {
                     return false;
                  }
                  return true;
               case 1:
                  FallbackHandler.fallback();
                  return false;
               case 2:
                  ErrorReporter.reportError();
                  return false;
               case 3:
                  FallbackHandler.recover();
                  return false;
               default:
                  ErrorReporter.reportUnknown();
                  return false;
            }
         case 3:
            int[] endsPattern = new int[]{2798, 46064, 30828, 12184, 61121, 48689};
            String ends = StringEncrypt.decrypt(endsPattern, 176450129);
            return name.endsWith(ends);
         // Unknown modes, negative ones included, use one more suffix test instead of rejecting
         // everything.
         default:
            int[] defaultPattern = new int[]{48084, 714, 51542, 40610, 24571, 3851};
            String defaultEnds = StringEncrypt.decrypt(defaultPattern, -1566807466);
            return name.endsWith(defaultEnds);
      }
   }

   public DownloadFileFilter(int mode) {
      this.mode = mode;
   }
}
