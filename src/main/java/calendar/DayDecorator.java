package calendar;

/**
 * A decorator that CustomCalendarView can hand to its day cells. The app sets none, so it has no
 * members.
 */
public interface DayDecorator {
}
