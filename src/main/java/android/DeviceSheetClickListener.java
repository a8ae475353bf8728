/*
 * Handles the device sheet's buttons by index; only 0 and 1 are matched, and every other index
 * falls to the disconnect branch. The search branch puts the sheet back into its loading state and
 * restarts discovery on the cast manager's executor.
 */
package android;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The three buttons of the device sheet: 0 opens the system Wi-Fi settings, 1 searches again
 * (the list is emptied and the search requests are sent once more), 2 disconnects the current
 * device and closes the sheet.
 */
public final class DeviceSheetClickListener implements View.OnClickListener {
    public final DeviceFragment fragment;
    public final int index;

    public DeviceSheetClickListener(DeviceFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // startActivity throws when no activity handles the intent; the error is
                // swallowed, so the tap then does nothing.
                try {
                    fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } catch (Exception ignore) {
                }
                return;
            case 1: {
                CastController presenter = fragment.presenter;
                // Without a presenter, or while the fragment is detached, its views and manager
                // are not touched and the tap is ignored.
                if (presenter == null || !fragment.isAdded()) {
                    return;
                }
                // The count is read before clear so that notifyItemRangeRemoved names exactly the
                // rows that were shown.
                int count = fragment.adapter.devices.size();
                fragment.adapter.devices.clear();
                fragment.adapter.notifyItemRangeRemoved(0, count);
                presenter.pendingTasks.clear();
                fragment.loadingBar.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                DlnaCastManager manager = presenter.castManager;
                // A missing or shut-down executor skips the search request, yet the spinner still
                // shows until the hide task posted below runs.
                if (manager.executor != null && !manager.executor.isShutdown()) {
                    manager.executor.execute(new DeferredActionRunnable(12, manager.registry));
                }
                fragment.cancelPendingHide();
                PendingHideTask hideTask = fragment.pendingHide = new PendingHideTask(fragment, 0);
                fragment.mainHandler.postDelayed(hideTask, 10000L);
                return;
            }
            default:
                if (fragment.presenter != null) {
                    fragment.presenter.disconnect();
                }
                fragment.dismissAllowingStateLoss();
        }
    }
}
