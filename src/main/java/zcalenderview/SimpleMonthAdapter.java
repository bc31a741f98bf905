package zcalenderview;

import java.util.Calendar;

/**
 * The months a ZCalenderView shows: every month from the start date's month to the end date's
 * month, both included, in order. Also holds CalendarDay, the key by which days are looked up.
 */
public class SimpleMonthAdapter {

    private final int firstYear;
    private final int firstMonth;
    private final int count;

    public SimpleMonthAdapter(Calendar start, Calendar end) {
        firstYear = start.get(Calendar.YEAR);
        firstMonth = start.get(Calendar.MONTH);
        count = (end.get(Calendar.YEAR) - firstYear) * 12 + end.get(Calendar.MONTH) - firstMonth + 1;
    }

    /**
     * Number of months shown.
     */
    public int getCount() {
        return count;
    }

    /**
     * The first day of the month at position (0 is the start date's month).
     */
    public CalendarDay getMonth(int position) {
        int months = firstMonth + position;
        return new CalendarDay(firstYear + months / 12, months % 12, 1);
    }

    /**
     * One calendar date: year, 0-based month (as java.util.Calendar) and day of month. Two
     * CalendarDays are equal when those three are, whichever constructor made them, so a day built
     * from a timestamp finds one built from its fields.
     */
    public static class CalendarDay {
        int year;
        int month;
        int day;

        /**
         * The local date (default time zone) of the given instant; the time of day is dropped.
         */
        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        public CalendarDay(int year, int month, int day) {
            setDay(year, month, day);
        }

        void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CalendarDay)) return false;
            CalendarDay that = (CalendarDay) o;
            return year == that.year && month == that.month && day == that.day;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 31 + day;
        }
    }
}
