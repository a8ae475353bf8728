/*
 * Detects at class load whether java.sql date types exist and, only if they do, builds the static
 * adapters for them. When java.sql is missing, every adapter field is null and typeAdapters is an
 * empty list, so callers must check sqlAvailable before using any single adapter.
 */
package android;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SqlDateSupport {
    public static final boolean sqlAvailable;
    public static TypeAdapterBase.ClassTypeAdapter sqlDateAdapter;
    public static TypeAdapterBase.ClassTypeAdapter sqlTimestampAdapter;
    public static final JsonTypeAdapter dateAdapter;
    public static final JsonTypeAdapter timeAdapter;
    public static final JsonTypeAdapter calendarAdapter;
    public static List typeAdapters;

    static {
        boolean available = false;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, leaving
            // available false.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }
        sqlAvailable = available;
        if (available) {
            sqlDateAdapter = new TypeAdapterBase.ClassTypeAdapter<Date>(Date.class) {
                @Override
                public final java.util.Date fromUtilDate(java.util.Date value) {
                    // Converts through epoch milliseconds, so for example 1000 ms in gives a
                    // java.sql.Date of 1000 ms; the Timestamp adapter below does the same.
                    return new Date(value.getTime());
                }
            };
            sqlTimestampAdapter = new TypeAdapterBase.ClassTypeAdapter<Timestamp>(Timestamp.class) {
                @Override
                public final java.util.Date fromUtilDate(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            dateAdapter = SqlDateAdapterHolder.INSTANCE;
            timeAdapter = SqlTimeAdapterHolder.INSTANCE;
            calendarAdapter = CalendarAdapterHolder.INSTANCE;
            // The order is time, date, calendar, and the list is unmodifiable, so callers cannot
            // add to it.
            typeAdapters = Collections.unmodifiableList(Arrays.asList(new JsonTypeAdapter[]{timeAdapter, dateAdapter, calendarAdapter}));
        } else {
            sqlDateAdapter = null;
            sqlTimestampAdapter = null;
            dateAdapter = null;
            timeAdapter = null;
            calendarAdapter = null;
            typeAdapters = Collections.EMPTY_LIST;
        }
    }
}
