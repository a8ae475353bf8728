/*
 * Finds the app's cache directory, built from Paths.getDir on the shared AppHolder context plus
 * Constants.cacheSuffix. If that path exists as a directory, it queues a CacheScanner for it on
 * the shared ThreadPools executor, along with a new AppHolder callback and a new SourceLoader.
 */
package android;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;

class CacheScanTask implements Runnable {

    @Override
    public final void run() {
        AppHolder h = AppHolder.getInstance(null);
        // Any exception while building the path or queueing is swallowed, so a failure just means
        // no scan is started.
        try {
            Context c = h.context;
            int flag = Flags.flag;
            String base = Paths.getDir(c) + Constants.cacheSuffix;
            AppHolder.Callback cb = h.new Callback();
            SourceLoader loader = new SourceLoader();
            ExecutorService executor = ThreadPools.executor;
            File dir = new File(base);
            if (dir.exists() && dir.isDirectory()) {
                ThreadPools.executor.execute(new CacheScanner(dir, cb, loader));
            }
        } catch (Exception e) {
        }
    }

    public CacheScanTask() {
    }
}
