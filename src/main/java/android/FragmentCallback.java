/*
 * Success callback for MineFragment. When JniBridge.jo gives a non-null result for the fragment's
 * activity, it passes the first result string to an ApiTask of mode 3, which runs on that
 * activity's UI thread. The second string is unused, and fail does nothing.
 */
package android;

import androidx.fragment.app.Fragment;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FragmentCallback implements ResultCallback2 {
    public final MineFragment fragment;

    public FragmentCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onSuccess(String str, String str2) {
        StringEncrypt.r(new int[]{30464, 52803, 1493, 21049, 37681}, 1678133354);
        Logger2.track();
        Fragment mineFragment = this.fragment;
        if (JniBridge.jo(mineFragment.getActivity(), 1495683061, -1509814894, -813269225) != null) {
            mineFragment.getActivity().runOnUiThread(new ApiTask(3, this, str));
        }
    }

    @Override
    public final void fail(int i, String str) {
    }
}
