/*
 * Plain stand-in for com.varbto.utils.anr.AnrHandler of the Varbto crash/ANR SDK, which is not
 * served. Only the members the app calls are here. The SDK would upload a found ANR trace; the
 * stand-in has no upload server, so it reads the trace and writes it to the log.
 */
package com.varbto.utils.anr;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AnrHandler {
    private static final String TAG = "AnrHandler";

    /**
     * Reads one ANR trace file and reports it.
     */
    public void processFile(File file) {
        if (file == null || !file.isFile()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Log.w(TAG, "ANR trace " + file.getName() + ":\n" + text);
        } catch (IOException e) {
            Log.w(TAG, "cannot read ANR trace " + file, e);
        }
    }
}
