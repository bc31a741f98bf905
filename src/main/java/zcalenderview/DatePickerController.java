package zcalenderview;

/**
 * Told which day the user tapped in a ZCalenderView. month is 0-based, as in java.util.Calendar.
 */
public interface DatePickerController {
    void onDayOfMonthSelected(int year, int month, int day);
}
