/*
 * Holds a text, a result limit and a MaskFunction; each iterator() call returns a new
 * TextMatchIterator built from this object, so separate iterations keep separate positions.
 */
package android;

import java.util.Iterator;

public final class TextMatchIterable implements m02 {
   public final CharSequence text;
   public final int limit;
   public final MaskFunction strategy;

   public TextMatchIterable(CharSequence input, int maxResults, MaskFunction getRange) {
      super();
      this.text = input;
      this.limit = maxResults;
      this.strategy = getRange;
   }

   @Override
   public final Iterator iterator() {
      return new TextMatchIterator(this);
   }
}
