/*
 * Plain stand-in for com.varbto.utils.anr.LoggingAnrRecorder of the Varbto crash/ANR SDK, which is
 * not served. Only the members the app calls are here: the orderings of ANR record files.
 */
package com.varbto.utils.anr;

import java.io.File;

public class LoggingAnrRecorder {
    /** Newer files first (by last-modified time). */
    public static int compareNewestFirst(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }

    /** Older files first (by last-modified time). */
    public static int compareOldestFirst(File f1, File f2) {
        return Long.compare(f1.lastModified(), f2.lastModified());
    }
}
