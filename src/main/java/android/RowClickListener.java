package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.video.app.utils.StringEncrypt;

import java.util.Arrays;

/**
 * A tap on one of the five rows of the player settings panel (ClickHost), told apart by index:
 * rows 0 to 2 are switches (row 2 is kept in the app preferences, under the key the panel reads
 * it from), row 3 steps the stored timer value to the next entry of ClickHost.timerValues and
 * row 4 runs the panel's more-settings listener.
 */
public final class RowClickListener implements View.OnClickListener {
    public final ClickHost host;
    public final int index;

    public RowClickListener(ClickHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ClickHost host = this.host;
        switch (this.index) {
            case 0:
                host.bindRow(host.timerRowOne, host.timerRowOneText, !host.timerRowOne.isSelected());
                return;
            case 1:
                host.bindRow(host.timerRowTwo, host.timerRowTwoText, !host.timerRowTwo.isSelected());
                return;
            case 2: {
                boolean on = !host.timerRowThree.isSelected();
                host.bindRow(host.timerRowThree, host.timerRowThreeText, on);
                // Same store and key as the ClickHost constructor reads the row from.
                host.context.getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE).edit()
                        .putBoolean(StringEncrypt.r(new int[]{17156, 64065, 12736, 26161, 42857, 63370, 2480, 16885, 35669, 60473, 10827, 24793, 54950, 38091, 18133, 6482}, 207916829), on)
                        .apply();
                return;
            }
            case 3: {
                // Same store, key and default as ClickHost.restoreTimerLabel.
                SharedPreferences prefs = host.context.getSharedPreferences(StringEncrypt.r(new int[]{17191, 64076, 12746, 26147, 42875, 63382}, 207916829), Context.MODE_PRIVATE);
                String key = StringEncrypt.r(new int[]{17162, 64079, 12749, 26173, 42833, 63368, 2477, 16869, 35656, 60462, 10827, 24779, 54947, 38090, 18137, 6489}, 207916829);
                String current = prefs.getString(key, StringEncrypt.r(new int[]{17202, 64072, 12753, 26163, 42861, 63389}, 207916829));
                String[] values = ClickHost.timerValues;
                int next = (Arrays.asList(values).indexOf(current) + 1) % values.length;
                prefs.edit().putString(key, values[next]).apply();
                host.restoreTimerLabel();
                return;
            }
            default:
                if (host.moreSettingsListener != null) {
                    host.moreSettingsListener.run();
                }
                return;
        }
    }
}
