/*
 * Checks whether the current time falls outside the window from startTime to endTime, both parsed
 * by TimeParser.parseMillis and both inclusive. When either bound is empty the window counts as
 * matching, so isChecked returns false. If parsing throws, match stays false and isChecked returns
 * true.
 */
package android;

import android.text.TextUtils;

public class TimeWindow implements Checkable {
    public String startTime;
    public String endTime;

    @Override
    public final boolean isChecked() {
        boolean match = false;
        String end = endTime;
        String start = startTime;
        try {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                long now = System.currentTimeMillis();
                long startMills = TimeParser.parseMillis(start);
                long endMills = TimeParser.parseMillis(end);
                match = now >= startMills && now <= endMills;
            } else {
                match = true;
            }
        } catch (Throwable ignore) {
        }
        return !match;
    }

}
