/*
 * Predicate whose mode picks the test. Mode 0 passes a String to AppFilter.matches. Modes 1 and 3
 * and up accept an EntryList.Item only when it passes the jo check and isEnabled. Mode 2 accepts a
 * path that AppFilter does not block and that ComponentLookup finds through AppFilter.appContext.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
   public final int mode;

   public FilterPredicate(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean test(Object o) {
      int mode = this.mode;
      boolean result = true;
      switch (mode) {
         case 0:
            return AppFilter.matches((String) o);
         case 1: {
            EntryList.Item item = (EntryList.Item) o;
            // Both tests must pass; a failing item returns false, otherwise result, which is
            // always true here.
            return JniBridge.jo(item, -475848741, 1345455902, -2093800011) == null
                  || JniBridge.ji(item.isEnabled() ? 1 : 0, 2097998104, -1128582423, -250222975) == 0 ? false : result;
         }
         case 2: {
            String path = (String) o;
            FilterSettings settings = AppFilter.settings;
            // Any nonzero state runs its handler and the path is rejected.
            int state = JniBridge.x1(-240680280);
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        IntegrityCheck.failDefault();
                     } else {
                        IntegrityResponse.failStateThree();
                     }
                  } else {
                     IntegrityCheck.failStateTwo();
                  }
               } else {
                  IntegrityResponse.failStateOne();
               }
            } else if (JniBridge.ji(AppFilter.isBlocked(path) ? 1 : 0, -407307117, -1738613338, 1329863749) == 0) {
               // A context that fails the jo check also rejects the path, so lookups happen only
               // once AppFilter.appContext is set.
               Context context = AppFilter.appContext;
               if (JniBridge.jo(context, 1401931299, 954126433, 1542662962) != null
                     && JniBridge.ji(ComponentLookup.find(context, path).isPresent() ? 1 : 0, 1682113392, -13043922, -1411790546) != 0) {
                  return result;
               }
            }
            return false;
         }
         // The same test as mode 1, so every mode above 2 behaves like mode 1.
         default: {
            EntryList.Item item = (EntryList.Item) o;
            return JniBridge.jo(item, 1955088502, -1091206664, -85986050) == null
                  || JniBridge.ji(item.isEnabled() ? 1 : 0, 481841603, -293764165, -1033375992) == 0 ? false : result;
         }
      }
   }
}
