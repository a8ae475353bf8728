/*
 * Passes pull-to-refresh gestures and item-count fetches from the refresh layout on to an
 * ActivityHolder2 panel, which either reloads its data or starts a background load whose result
 * comes back through a CallbackDispatcher.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

/**
 * Forwards pull-to-refresh and item fetch requests to ActivityHolder2.
 */
public final class PullRefreshListener implements ClickHandler {
    public final ActivityHolder2 host;

    public PullRefreshListener(ActivityHolder2 host) {
        this.host = host;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout pullLayout) {
        ActivityHolder2 panel = this.host;
        // Only a zero status reaches loadData(true); nonzero values go to the error and fallback
        // handlers and no reload happens.
        int x = JniBridge.x(426448875);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handle();
            } else if (x == 2) {
                ErrorReporter.reportFailure();
            } else if (x != 3) {
                ErrorReporter.reportInvalid();
            } else {
                FallbackHandler.terminate();
            }
        } else {
            panel.loadData(true);
        }
    }

    public void fetchItem(int itemCount) {
        ActivityHolder2 panel = this.host;
        // The remote load starts only when the panel has both its items and its activity;
        // panel.refresh runs in either case.
        if (JniBridge.jo(panel.items, 1508951091, -1626702146, -161970179) != null && JniBridge.jo(panel.activity, -2014646473, 983987467, -1913739444) != null) {
            RemoteDataLoader apiClient = new RemoteDataLoader();
            // The count is sent as a decimal string, for example 20 becomes "20".
            String countStr = String.valueOf(itemCount);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(panel, 0);
            TaskExecutor.execute(new LoaderTask(apiClient, countStr, callbackDispatcher, 5));
        }

        panel.refresh();
    }
}
