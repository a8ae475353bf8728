/*
 * A value object that pairs a long key with a KeyValuePair. Equality, hashing and the text form
 * all use both fields, so two instances with the same key and an equal value behave as one map
 * key.
 */
package android;

import java.util.Objects;

public final class LongKey extends TextFormatter {
   public final long key;
   public final KeyValuePair value;

   public LongKey(long key, KeyValuePair value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof LongKey) {
         LongKey other = (LongKey) o;
         if (key == other.key && Objects.equals(value, other.value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 * key hash + value hash. For example, key 0 with a null
      // value gives 0 * 31 + 0 = 0.
      int hash = Long.hashCode(key) * 31;
      return Objects.hashCode(value) + hash;
   }

   @Override
   public final String toString() {
      Object[] values = new Object[2];
      int i = 0;
      values[0] = key;
      values[1] = value;
      String[] names;
      // The field labels come from splitting "du;mp" and line up by index with values, so key 5
      // and a null value print as "du=5, mp=null" between the class prefix and "]".
      if ("du;mp".length() == 0) {
         names = new String[0];
      } else {
         names = "du;mp".split(";");
      }

      StringBuilder builder = new StringBuilder();
      ErrorLogger.appendClassName(LongKey.class, builder, "[");
      for (; i < names.length; i++) {
         builder.append(names[i]);
         builder.append("=");
         builder.append(values[i]);
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append("]").toString();
   }
}
