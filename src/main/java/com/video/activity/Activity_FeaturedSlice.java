/*
 * Hosts one ShelfFragment in the fragment container, with a boolean argument set to true, behind a
 * back button, and gives the window a transparent status bar with light icons except in night
 * mode. The fragment is added only when the container is empty, so after recreation the restored
 * fragment is kept instead of a second one being added. onResume repeats the window styling on
 * every return to the screen.
 */
package com.video.activity;

import android.ResIds;
import android.os.Bundle;
import android.ShelfFragment;
import android.ClickRouter;
import android.WindowStyler;
import android.PrefsHelper2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_FeaturedSlice extends BaseActivity {
    public static final int DEFAULT_MODE;

    static
    {
        DEFAULT_MODE = 0;
    }
    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_featured_slice;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        // ClickRouter gets code 2 together with this activity.
        findViewById(ResIds.ViewIds.iv_back).setOnClickListener(new ClickRouter(2, this));

        if (getSupportFragmentManager().findFragmentById(ResIds.ViewIds.fragment_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Fragment fragment = new ShelfFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringEncrypt.r(new int[]{44299, 5199, 57288, 34860, 18771, 6542, 59314, 45042, 25958, 566, 50296, 36553, 14516, 31449}, 2065574621), true);
            fragment.setArguments(bundle);

            // Runs the transaction at once without throwing if state was already saved, so the
            // fragment exists when initViews returns.
            transaction.replace(ResIds.ViewIds.fragment_container, fragment).commitNowAllowingStateLoss();
        }
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = !PrefsHelper2.isNightMode(this);
        styler.useLightStatusValue = true;
        styler.applyWindow();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same styling as in initViews, repeated on every resume.
        final WindowStyler sp = new WindowStyler(this, getWindow(), true);
        sp.makeTransparent();
        sp.lightStatusValue = !PrefsHelper2.isNightMode(this);
        sp.useLightStatusValue = true;
        sp.applyWindow();
    }
}
