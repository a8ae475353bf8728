/*
 * Serves as a value key made of three Class references. Equality first requires the exact same
 * class, then compares first and second directly, then third through ObjectsUtil.areEqual. The
 * hash mixes the three with the factor 31 and counts a null third as 0, matching that comparison.
 */
package android;

public final class MultiClassKey {
   public Class first;
   public Class second;
   public Class third;

   public MultiClassKey(Class first, Class second, Class third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Leaves all three fields null; equals and hashCode dereference first and second, so both must
    * be set before the key is compared or hashed.
    */
   public MultiClassKey() {
   }

   public final String toString() {
      // The text shows first and second only; third is left out.
      return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && MultiClassKey.class == o.getClass()) {
         MultiClassKey that = (MultiClassKey)o;
         if (!this.first.equals(that.first)) {
            return false;
         } else if (!this.second.equals(that.second)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.third, that.third);
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int result = this.first.hashCode();
      result = 31 * result + this.second.hashCode();
      // A null third contributes 0, e.g. a null third with first and second hashes h1 and h2 gives
      // 31 * (31 * h1 + h2).
      result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
      return result;
   }
}
