/*
 * Orders File objects by ascending last-modified time. If either argument is null the result is 1,
 * so a null is never reported equal to anything, including another null.
 */
package android;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        if (file != null && file2 != null && file.lastModified() < file2.lastModified()) {
            return -1;
        }
        if (file == null || file2 == null || file.lastModified() != file2.lastModified()) {
            return 1;
        }
        return 0;
    }

    public FileModifiedComparator() {}
}
