package android;

import android.view.View;

/**
 * Kind 0: the device search of DeviceFragment has run its time. The loading bar is hidden, and
 * when no device answered the list gives way to the empty view.
 */
public final class PendingHideTask implements Runnable {
    public final DeviceFragment fragment;
    public final int kind;

    public PendingHideTask(DeviceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.pendingHide == this) {
            fragment.pendingHide = null;
        }
        if (!fragment.isAdded() || fragment.loadingBar == null) {
            return;
        }
        fragment.loadingBar.setVisibility(View.GONE);
        if (fragment.adapter != null && fragment.adapter.getItemCount() == 0 && fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            if (fragment.recyclerView != null) {
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
