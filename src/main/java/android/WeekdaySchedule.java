/*
 * Decides whether the current local weekday falls outside a set of allowed days numbered 1 for
 * Monday through 7 for Sunday.
 */
package android;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;

// 周计划配置
public class WeekdaySchedule implements ScheduleCondition {
    public HashSet days;

    @Override
    public final boolean isOutsideSchedule() {
        HashSet map = this.days;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives
            // Monday 1 to Saturday 6, for example Wednesday 4 - 1 = 3, and Sunday 0.
            int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // 周日记为 7
            if (day == 0) {
                day = 7;
            }
            // Only a set containing today returns false; a null set or a missing day ends in true,
            // including when the loop throws, since the catch swallows any Throwable.
            if (map == null || !map.contains(day)) {
                String joined = "";
                for (Iterator iterator = map.iterator(); iterator.hasNext();) {
                    joined = (((joined + ((Integer) iterator.next()) + ",")));
                }
            } else {
                return false;
            }

        } catch (Throwable e) {

        }
        return true;
    }
}
