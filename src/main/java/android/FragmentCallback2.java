/*
 * Result callback that hands a ChannelListFragment's request outcome to the UI thread. Both paths
 * return early unless the fragment is still added and has an activity. Failure posts a
 * DeferredActionRunnable with code 24, and success, once a native check passes, posts an ApiTask
 * carrying the result string. The code and message given to fail are not passed on.
 */
package android;

import androidx.fragment.app.Fragment;

import com.video.app.utils.JniBridge;

public final class FragmentCallback2 implements ResultCallback2 {
    public final ChannelListFragment fragment;

    public FragmentCallback2(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void fail(int code, String message) {
        Fragment fragment = this.fragment;
        // Checked first because a fragment that is not added has no activity to post to, and work
        // posted for it would reach views that are gone.
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1535923982, 534993087, -1959604931) == 0) {
            return;
        }
        if (JniBridge.jo(fragment.getActivity(), 1158334841, -2015411871, -227035800) != null) {
            fragment.getActivity().runOnUiThread(new DeferredActionRunnable(24, this));
        }
    }

    @Override
    public final void onSuccess(String result, String message) {
        // Any non-zero code sends control to the ErrorReporter or FallbackHandler branch, and the
        // result is dropped.
        int x = JniBridge.x(1567012119);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleSevere();
                    }
                } else {
                    ErrorReporter.reportSevere();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            Fragment fragment = this.fragment;
            if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 676749996, 1270724471, 1397352619) == 0) {
                return;
            }
            if (JniBridge.jo(fragment.getActivity(), 1867575204, -517792055, -1093546979) != null) {
                // getActivity() is called again here rather than reused, the same check-then-use
                // pattern as in fail.
                fragment.getActivity().runOnUiThread(new ApiTask(1, this, result));
            }
        }
    }
}
