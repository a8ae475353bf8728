/*
 * Empties a directory depth first, leaving the directory itself in place, and throws IOException
 * at the first entry that cannot be listed or deleted.
 */
package android;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class FileDeleter {

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] files = file.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + file);
        }
        for (File f : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            if (f.isDirectory()) {
                deleteRecursively(f);
            }
            if (!f.delete()) {
                throw new IOException("failed to delete file: " + f);
            }
        }
    }
}
