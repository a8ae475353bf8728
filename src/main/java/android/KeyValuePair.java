/*
 * Immutable pair of an EventType and any value, compared and hashed by both fields, with null
 * allowed in either. equals and getSecond first read a state from JniBridge.x2; on any nonzero
 * state they call its failure handler and report false or null instead of the real answer.
 * toString prints the pair under the fixed labels du and mp.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * 键值对（不可变二元组）
 */
public final class KeyValuePair extends TextFormatter {

   public final EventType first;
   public final Object second;

   public KeyValuePair(EventType first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object obj) {
      int state = JniBridge.x2(1099440529);
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               if (state != 3) {
                  IntegrityCheck.failDefault();
                  return false;
               }
               IntegrityResponse.failStateThree();
               return false;
            }
            IntegrityCheck.failStateTwo();
            return false;
         }
         IntegrityResponse.failStateOne();
         return false;
      }
      if (obj instanceof KeyValuePair) {
         KeyValuePair pair = (KeyValuePair) obj;
         // Objects.equals treats two nulls as equal, so pairs with null parts still compare.
         if (Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier combination, e.g. field hashes 2 and 5 give 2*31+5 = 67; a null
      // field contributes 0.
      int result = Objects.hashCode(this.first) * 31;
      return result + Objects.hashCode(this.second);
   }

   public final Object getSecond() {
      int state = JniBridge.x2(70177187);
      Object value;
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

         // Callers cannot tell a failed check from a pair whose second value is really null.
         value = null;
      } else {
         value = this.second;
      }

      return value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Object[] values = new Object[]{this.first, this.second};
      String[] keyList = {"du", "mp"};
      ErrorLogger.appendClassName(KeyValuePair.class, builder, "[");

      // The separator is skipped after the last label, giving du=x, mp=y with no trailing comma
      // before the closing bracket.
      for (int i = 0; i < keyList.length; i++) {
         builder.append(keyList[i]);
         builder.append("=");
         builder.append(values[i]);
         if (i != keyList.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append("]").toString();
   }
}
