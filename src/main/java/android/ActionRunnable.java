package android;

import com.video.app.utils.JniBridge;

/**
 * Posted work for a WebVideoLoader. Action 0 runs one update. Any other action also schedules the
 * next run, making a repeating cycle.
 */
public final class ActionRunnable implements Runnable {

    public final int action;
    /**
     * A WebVideoLoader (HttpRequestManager's reset/shutdown) or the ItemClickHolder sniffer panel
     * (PlayerIdleHandler, PlaylistPanel, its own repeat).
     */
    public final Object target;

    public ActionRunnable(WebVideoLoader webVideoLoader, int i) {
        this.action = i;
        this.target = webVideoLoader;
    }

    public ActionRunnable(ItemClickHolder holder, int i) {
        this.action = i;
        this.target = holder;
    }

    @Override
    public final void run() {
        int i = this.action;
        // The update cycle below is the ItemClickHolder's; the WebVideoLoader kinds of
        // HttpRequestManager are left to that class's owner (extra3 note).
        if (!(this.target instanceof ItemClickHolder)) {
            return;
        }
        ItemClickHolder webVideoLoader = (ItemClickHolder) this.target;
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
