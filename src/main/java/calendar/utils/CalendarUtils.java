package calendar.utils;

import java.util.Calendar;

/**
 * Date comparisons for the calendar views.
 */
public class CalendarUtils {

    /**
     * True when both calendars fall in the same month of the same year.
     */
    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return (c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH));
    }

    /**
     * True when the calendar's date is today's date in the default time zone.
     */
    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.ERA) == today.get(Calendar.ERA)
                && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
