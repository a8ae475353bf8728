/*
 * Hosts ChannelListFragment, created with true, in container lm1.gh.A0. All work happens in
 * initViews, and initData does nothing.
 */
package com.video.activity;

import android.lm1;
import android.ChannelListFragment;

import androidx.fragment.app.FragmentTransaction;

import com.video.app.utils.JniBridge;
import com.video.base.BaseActivity;

public class Activity_Library extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return lm1.fu.ad;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // The fragment is added only when JniBridge.jo reports the container as empty, so one
        // restored by the fragment manager is not replaced. commitNowAllowingStateLoss runs
        // immediately and does not throw after state is saved.
        if (JniBridge.jo(getSupportFragmentManager().findFragmentById(lm1.gh.A0), 110239641, -858015517, -85222902)
                == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(lm1.gh.A0, ChannelListFragment.newInstance(true));
            transaction.commitNowAllowingStateLoss();
        }
    }
}
