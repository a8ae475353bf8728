/*
 * Accepts file names beginning with a lowercase "c"; the directory argument is ignored.
 */
package android;

import java.io.File;
import java.io.FilenameFilter;

final class StartsWithFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      return name.startsWith("c");
   }

   public StartsWithFilter() {
   }
}
