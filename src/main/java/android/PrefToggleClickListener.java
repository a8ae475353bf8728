/*
 * Click handler for rows of a ClickHost settings panel, with the row chosen by the position fixed
 * at construction. Positions 0 to 2 each flip a stored boolean and redraw the matching timer row
 * through bindRow. Position 3 steps a stored string through ClickHost.timerValues and refreshes
 * the label. Any other position runs the panel's moreSettingsListener when one is set.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Arrays;

public final class PrefToggleClickListener implements View.OnClickListener {
    public final int position;
    public final ClickHost sp;

    public PrefToggleClickListener(ClickHost settingsPanelView, int i) {
        this.position = i;
        this.sp = settingsPanelView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        // z starts true and is cleared when the check on the current value returns nonzero. It
        // then holds the value that is stored and shown.
        boolean z = true;
        ClickHost settingsPanelView = this.sp;
        switch (i) {
            case 0:
                // Position 0 reads its file through the application context, and a missing key
                // reads as true.
                SharedPreferences sharedPreferences = settingsPanelView.context.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{17187, 64120, 12780, 26122, 42818, 63417, 2438, 16837, 35689}, 207916829), 0);
                if (JniBridge.ji(sharedPreferences.getBoolean(StringEncrypt.r(new int[]{17167, 64083, 12787, 26163, 42846}, 207916829), true) ? 1 : 0, -1582589166, 1566377289, -866868437) != 0) {
                    z = false;
                }
                ErrorLogger.putBoolean(new int[]{17167, 64083, 12787, 26163, 42846}, 207916829, sharedPreferences.edit(), z);
                settingsPanelView.bindRow(settingsPanelView.timerRowOne, settingsPanelView.timerRowOneText, z);
                return;
            case 1:
                PlayerController playerController = settingsPanelView.model;
                // Position 1 does nothing when the panel has no PlayerController. Its current
                // state comes from isStoredFlagSet, not from reading the preference directly.
                if (JniBridge.jo(playerController, -1585493281, -1789753676, 76542235) == null) {
                    return;
                }
                if (JniBridge.ji(playerController.isStoredFlagSet() ? 1 : 0, 2108773388, -1348572894, -494075810) != 0) {
                    z = false;
                }
                Context appContext = playerController.appContext;
                // Without an app context the new value is not saved, but the row is still redrawn
                // with it.
                if (JniBridge.jo(appContext, 204726900, 987382913, 105618309) != null) {
                    SharedPreferences.Editor edit = appContext.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{14610, 32841, 19421, 7227, 56691, 36232, 29623, 15348, 61784}, -1001084605), 0).edit();
                    edit.putBoolean(StringEncrypt.r(new int[]{14654, 32866, 19393, 7176, 56653, 36268, 29579, 15327}, -1001084605), z);
                    edit.apply();
                }
                settingsPanelView.bindRow(settingsPanelView.timerRowTwo, settingsPanelView.timerRowTwoText, z);
                return;
            case 2:
                // Unlike cases 0 and 1, this case reads the file named by PrefsNames.appName
                // through the plain context, and the key defaults to false.
                SharedPreferences sharedPreferences2 = settingsPanelView.context.getSharedPreferences(PrefsNames.appName, 0);
                if (JniBridge.ji(sharedPreferences2.getBoolean(StringEncrypt.r(new int[]{17156, 64065, 12736, 26161, 42857, 63370, 2480, 16885, 35669, 60473, 10827, 24793, 54950, 38091, 18133, 6482}, 207916829), false) ? 1 : 0, 1664636211, 1424264812, 125756975) != 0) {
                    z = false;
                }
                ErrorLogger.putBoolean(new int[]{17156, 64065, 12736, 26161, 42857, 63370, 2480, 16885, 35669, 60473, 10827, 24793, 54950, 38091, 18133, 6482}, 207916829, sharedPreferences2.edit(), z);
                settingsPanelView.bindRow(settingsPanelView.timerRowThree, settingsPanelView.timerRowThreeText, z);
                return;
            case 3:
                switch (JniBridge.x1(1860080025)) {
                    case 0:
                        // Both codes must be 0 before the stored value is read. Any nonzero code
                        // ends in the fallback and error handlers.
                        int x2 = JniBridge.x2(1639884229);
                        if (x2 != 0) {
                            if (x2 != 1) {
                                if (x2 != 2) {
                                    if (x2 != 3) {
                                        ErrorReporter.handleUnknownCode();
                                        return;
                                    } else {
                                        FallbackHandler.handleCodeThree();
                                        return;
                                    }
                                }
                                ErrorReporter.handleCodeTwo();
                                return;
                            }
                            FallbackHandler.handleCodeOne();
                            return;
                        }
                        SharedPreferences sharedPreferences3 = settingsPanelView.context.getSharedPreferences(StringEncrypt.r(new int[]{17191, 64076, 12746, 26147, 42875, 63382}, 207916829), 0);
                        String string = sharedPreferences3.getString(StringEncrypt.r(new int[]{17162, 64079, 12749, 26173, 42833, 63368, 2477, 16869, 35656, 60462, 10827, 24779, 54947, 38090, 18137, 6489}, 207916829), StringEncrypt.r(new int[]{17202, 64072, 12753, 26163, 42861, 63389}, 207916829));
                        String[] strArr = ClickHost.timerValues;
                        // Advance to the next value, wrapping around the list
                        int nextIndex = JniBridge.k(Arrays.asList(strArr).indexOf(string) + 1, strArr.length);
                        sharedPreferences3.edit().putString(StringEncrypt.r(new int[]{17162, 64079, 12749, 26173, 42833, 63368, 2477, 16869, 35656, 60462, 10827, 24779, 54947, 38090, 18137, 6489}, 207916829), strArr[nextIndex]).apply();
                        // apply updates the in-memory preferences at once, so a read from the same
                        // file right after it sees the new value.
                        settingsPanelView.restoreTimerLabel();
                        return;
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
            default:
                // Other positions call moreSettingsListener only when it is set. Otherwise the
                // click is ignored.
                if (JniBridge.jo(settingsPanelView.moreSettingsListener, 620754477, 940302007, 743839210) != null) {
                    settingsPanelView.moreSettingsListener.run();
                    return;
                }
                return;
        }
    }
}
