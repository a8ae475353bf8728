/*
 * Handles a click on the privacy screen, with the path chosen by the action code given at
 * construction. Action 0 stores a true flag in the app's shared preferences and applies the
 * pending policy. It then starts loading the source list and defaults, opens MainActivity and
 * finishes the privacy screen. Any other action only finishes the screen, behind a JniBridge
 * switch.
 */
package android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.main.PrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * 0 selects the path that saves the preference and opens MainActivity. Every other value takes
     * the default branch.
     */
    public final int action;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity privacyActivity, int n) {
        this.action = n;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int highlight = PrivacyActivity.HIGHLIGHT_NONE;
                SharedPreferences.Editor prefs = PrefsProvider.editPrefs(this.activity.getApplicationContext(), PrefsNames.appName);
                prefs.putBoolean(StringEncrypt.r(new int[]{30897, 49654, 2629, 23941, 40158, 52275, 12821, 31309, 45277, 55179, 4573, 23396, 60676, 44836, 32048, 8884, 59485, 41031, 9941}, -957608775), true);
                // commit writes synchronously, so the flag is stored before MainActivity starts
                // and this screen finishes.
                prefs.commit();
                YcApp.sharedInstance().applyPendingPolicy();
                RemoteDataLoader handler = new RemoteDataLoader();
                AdCallback callback = new AdCallback(7);
                // The source list request starts here and carries on past the activity switch. Its
                // result arrives through the ResponseCallback that wraps the loader and an
                // AdCallback of kind 7.
                RemoteDataLoader.loadSourcesList(new ResponseCallback(handler, callback, 4));
                AppInitializer.loadDefault();
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                // Calling finish after startActivity takes the privacy screen off the back stack,
                // so Back from MainActivity does not return to it.
                this.activity.finish();
                return;
            }
            default: {
                int highlight = PrivacyActivity.HIGHLIGHT_NONE;
                // The screen closes only when JniBridge.x returns 0. Other results run a handler
                // and leave it open.
                switch (JniBridge.x(-525991606)) {
                    case 0:
                        this.activity.finish();
                        break;
                    case 1:
                        ConsolePrinter.onCheckStateOne();
                        break;
                    case 2:
                        IntegrityFallback.onCheckStateTwo();
                        break;
                    case 3:
                        ConsolePrinter.onCheckStateThree();
                        break;
                    default:
                        IntegrityFallback.onCheckStateOther();
                        break;
                }
                return;
            }
        }
    }
}
