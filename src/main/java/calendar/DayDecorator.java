package calendar;

/**
 * Changes the look of a day cell after CustomCalendarView has styled it.
 */
public interface DayDecorator {
    void decorate(DayView dayView);
}
