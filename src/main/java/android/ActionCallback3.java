/*
 * Reacts to the outcome of a request made on behalf of an EpisodeFragment, and the kind code fixed
 * at construction picks the follow-up. Each path either posts a runnable to the host activity's UI
 * thread or, when JniBridge.jo yields null for that activity, calls host.advanceRetry instead.
 * Failures post a DispatchRunnable, and successes post an ApiTask that carries the returned value.
 * Some kinds first switch on a JniBridge selector, and only its case 0 does this work; other
 * values hand off to ErrorReporterB or ErrorHandler routines.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ActionCallback3 implements ResultCallback2 {
    /**
     * Selects the branch in both fail and onSuccess: 0, 1, or any other value for the default
     * path. It is final, so one instance always takes the same branch.
     */
    public final int kind;
    public final EpisodeFragment host;

    public ActionCallback3(EpisodeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void fail(int code, String message) {
        switch(this.kind) {
            case 0:
                if (JniBridge.jo(this.host.getActivity(), 1792233685, 393426594, 1292000007) != null) {
                    this.host.getActivity().runOnUiThread(new DispatchRunnable(2, this));
                } else {
                    // Reached when JniBridge.jo yields null for the host activity; in that case
                    // nothing is posted to the UI thread and the host moves on to its retry step.
                    this.host.advanceRetry();
                }
                return;
            case 1:
                // For kind 1 only selector value 0 posts or retries; values 1 to 3 and any other
                // value call a reporter instead, and the host is not touched.
                int choice1 = JniBridge.x2(-2123400594);
                switch (choice1) {
                    case 0:
                        if (JniBridge.jo(this.host.getActivity(), -1870491761, 715441842, -1971030963) != null) {
                            this.host.getActivity().runOnUiThread(new DispatchRunnable(3, this));
                        } else {
                            this.host.advanceRetry();
                        }
                        break;
                    case 1:
                        ErrorReporterB.handleRetry();
                        break;
                    case 2:
                        ErrorHandler.handleFallback();
                        break;
                    case 3:
                        ErrorReporterB.handleUnknown();
                        break;
                    default:
                        ErrorHandler.handleDefault();
                        break;
                }
                return;
            default:
                if (JniBridge.jo(this.host.getActivity(), -238253888, 352279333, -711856491) != null) {
                    this.host.getActivity().runOnUiThread(new DispatchRunnable(5, this));
                } else {
                    this.host.advanceRetry();
                }
        }

    }

    @Override
    public final void onSuccess(String value, String extra) {
        switch(this.kind) {
            case 0:
                int choice3 = JniBridge.x1(1372246453);
                switch (choice3) {
                    case 0:
                        if (JniBridge.jo(this.host.getActivity(), -1333397955, -981723342, 1163648127) == null) {
                            this.host.advanceRetry();
                        } else {
                            this.host.getActivity().runOnUiThread(new ApiTask(10, this, value));
                        }
                        return;
                    case 1:
                        ErrorReporterB.handleRetry();
                        break;
                    case 2:
                        ErrorHandler.handleFallback();
                        break;
                    case 3:
                        ErrorReporterB.handleUnknown();
                        break;

                    default:
                        ErrorHandler.handleDefault();
                        break;
                }
                return;
            case 1:
                if (JniBridge.jo(this.host.getActivity(), 1803001014, 74447156, 1606047986) == null) {
                    this.host.advanceRetry();
                } else {
                    this.host.getActivity().runOnUiThread(new ApiTask(11, this, value));
                }
                return;
            default:
                // The default kind ends its cases with break rather than return, but nothing
                // follows the switch, so control leaves the method either way.
                int choice = JniBridge.x2(268600628);
                switch (choice) {
                    case 0:
                        if (JniBridge.jo(this.host.getActivity(), 577507396, 1065300196, 766582224) == null) {
                            this.host.advanceRetry();
                        } else {
                            this.host.getActivity().runOnUiThread(new ApiTask(13, this, value));
                        }
                        break;
                    case 1:
                        ErrorReporterB.handleRetry();
                        break;
                    case 2:
                        ErrorHandler.handleFallback();
                        break;
                    case 3:
                        ErrorReporterB.handleUnknown();
                        break;
                    default:
                        ErrorHandler.handleDefault();
                        break;
                }
        }
    }
}
