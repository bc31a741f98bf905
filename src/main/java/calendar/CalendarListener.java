package calendar;

import android.view.View;

import java.util.Date;

/**
 * Events of a CustomCalendarView: a tap on a day of the shown month, a move to another month by
 * the arrow buttons, and a long press on a day (with the day's cell; true when it consumed the press).
 */
public interface CalendarListener {
    void onDateSelected(Date date);

    void onMonthChanged(Date time);

    boolean onLongPress(Date date, View view);
}
