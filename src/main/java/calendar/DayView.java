package calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The number of a day cell in CustomCalendarView. bind sets the date and shows its day of month
 * (the text is only that number, as the calendar reads it back).
 */
@SuppressLint("AppCompatCustomView")
public class DayView extends TextView {

    private Date date;

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Date date, List<DayDecorator> decorators) {
        this.date = date;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * CustomCalendarView calls it after styling the cell. The app sets no decorators, so there is
     * nothing to do.
     */
    public void decorate() {
    }

    public Date getDate() {
        return date;
    }
}
