package android;

import com.video.app.utils.JniBridge;

/**
 * Posted work for a WebVideoLoader. Action 0 runs one update. Any other action also schedules the
 * next run, making a repeating cycle.
 */
public final class ActionRunnable implements Runnable {

    public final int action;
    public final WebVideoLoader target;

    public ActionRunnable(WebVideoLoader webVideoLoader, int i) {
        this.action = i;
        this.target = webVideoLoader;
    }

    @Override
    public final void run() {
        int i = this.action;
        WebVideoLoader webVideoLoader = this.target;
        switch (i) {
            case 0:
                webVideoLoader.update();
                return;
            default:
                // the native check selects the path; 0 is the normal one
                int x1 = JniBridge.x1(-1445662361);
                if (x1 == 0) {
                    webVideoLoader.update();
                    // Scheduling happens after the update, so each run finishes its update before
                    // the next one is queued.
                    webVideoLoader.scheduleNext();
                } else if (x1 == 1) {
                    FallbackHandler.handleInvalid();
                } else if (x1 == 2) {
                    ErrorReporter.reportCorrupted();
                } else if (x1 == 3) {
                    FallbackHandler.handleTampered();
                } else {
                    ErrorReporter.reportUnknown();
                }
                return;
        }
    }
}
