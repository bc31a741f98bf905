/*
 * Lays out the months of a SimpleMonthAdapter as a grid of equal blocks, and maps taps back to
 * days with the same arithmetic. onMeasure, onDraw and getDayAt all take block and cell sizes from
 * getMonthWidth, getCellWidth, getCellHeight and getMonthHeight, so a change to one sizing rule
 * moves both the drawing and the tap areas. Each drawing reads the adapter, the shift map,
 * selectedDay and firstDayOfWeek afresh. setStartEnd asks for a new layout, setEventsHashMap for a
 * redraw, and refreshView for both. The scratch Calendar and lookupKey are reused by drawing and
 * by tap lookup.
 */
package zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.galdator.workshift.R;
import com.galdator.workshift.model.DailyShift;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Year calendar: the months from setStartEnd drawn as small month grids, colspan months per row.
 * A day with a DailyShift is filled with its first shift's background in the top half and its
 * second shift's in the bottom half (the whole cell when there is no second shift), and its
 * number takes the first shift's text colour. Today is ringed. A tap on a day goes to the
 * DatePickerController.
 *
 * Every month block has six week rows, so blocks side by side line up. Width: the width the
 * parent gives; when the parent leaves it open (as a HorizontalScrollView does) the layout's own
 * width if fixed, else calendarWidth. Height follows from the width: square day cells (as wide
 * as at calendarWidth at most) unless calendarHeight fixes the height of a month block.
 */
public class ZCalenderView extends View {

    /**
     * Six rows fit any month: a 31-day month whose first day falls in the last column uses cells 6
     * to 36, which reach into the sixth row.
     */
    private static final int WEEK_ROWS = 6;
    private static final int DAYS_IN_WEEK = 7;

    // attrs
    private float dayXMove;
    /**
     * With dayXMove, a pixel offset added only to where each day number is drawn; the cell, its
     * fill and its tap area stay where they are.
     */
    private float dayYMove;
    /**
     * 0, the default, lets the height follow the width; above 0 it is the fixed height of one
     * month block.
     */
    private int calendarHeight;
    /**
     * Width used when the parent leaves the width open, and the width above which cells stop
     * growing taller.
     */
    private int calendarWidth;
    private int colorCurrentDayCircle;
    private int colorCurrentDayText;
    private int colorDayName;
    private int colorMonthName;
    private int colorNormalDay;
    private int colorPreviousDay;
    private int colorSelectedDayBackground;
    private int colorSelectedDayText;
    /**
     * At least 1 once the constructor has read it, so the divisions by colspan in sizing, drawing
     * and tap lookup never divide by zero.
     */
    private int colspan;
    /**
     * Read only in the constructor, where it selects today at start.
     */
    private boolean currentDaySelected;
    private boolean drawRoundRect;
    /**
     * When false, days before today are drawn in colorPreviousDay and taps on them are ignored.
     */
    private boolean enablePreviousDay;
    private int headerMonthHeight;
    private int selectedDayHeight;
    private int selectedDayRadius;
    private float textSizeDay;
    private float textSizeDayName;
    private float textSizeMonth;

    private final float density;
    /**
     * Space of 4dp kept inside each month block on both sides of the day grid.
     */
    private final int monthPadding;

    private SimpleMonthAdapter monthAdapter;
    /**
     * May be null, in which case no shifts are drawn; looked up by date value, since CalendarDay
     * equality ignores object identity.
     */
    private HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> eventsHashMap;
    private DatePickerController controller;
    private int firstDayOfWeek = Calendar.SUNDAY;
    /**
     * Stays null until a day is tapped, unless currentDaySelected preselected today.
     */
    private SimpleMonthAdapter.CalendarDay selectedDay;

    private final Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Reused by drawMonth and getDayAt; each use clears it first, so no field left from an earlier
     * use changes the date that gets built.
     */
    private final Calendar scratch = Calendar.getInstance();
    /**
     * Rewritten for each drawn day and used only to query the map and compare with today and the
     * selection; this works because CalendarDay equality depends only on year, month and day.
     */
    private final SimpleMonthAdapter.CalendarDay lookupKey = new SimpleMonthAdapter.CalendarDay(0, 0, 0);

    /**
     * Largest distance between down and up that still counts as a tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public ZCalenderView(Context context) {
        this(context, null);
    }

    public ZCalenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZCalenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        monthPadding = Math.round(4 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Each attribute falls back to an app resource or a fixed value when the layout doesn't
        // set it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZCalenderView, defStyleAttr, 0);
        dayXMove = array.getDimension(R.styleable.ZCalenderView_DayXMove, getResources().getDimension(R.dimen.day_x_move));
        dayYMove = array.getDimension(R.styleable.ZCalenderView_DayYMove, getResources().getDimension(R.dimen.day_y_move));
        calendarHeight = array.getDimensionPixelSize(R.styleable.ZCalenderView_calendarHeight, 0);
        calendarWidth = array.getDimensionPixelSize(R.styleable.ZCalenderView_calendarWidth, getResources().getDimensionPixelSize(R.dimen.calendar_Width));
        colorCurrentDayCircle = array.getColor(R.styleable.ZCalenderView_colorCurrentDayCircle, getResources().getColor(R.color.current_day_of_month));
        colorCurrentDayText = array.getColor(R.styleable.ZCalenderView_colorCurrentDayText, getResources().getColor(R.color.current_day_of_month));
        colorDayName = array.getColor(R.styleable.ZCalenderView_colorDayName, getResources().getColor(R.color.colorDarkGray));
        colorMonthName = array.getColor(R.styleable.ZCalenderView_colorMonthName, getResources().getColor(R.color.colorDarkNavy));
        colorNormalDay = array.getColor(R.styleable.ZCalenderView_colorNormalDay, getResources().getColor(R.color.colorBlack));
        colorPreviousDay = array.getColor(R.styleable.ZCalenderView_colorPreviousDay, getResources().getColor(R.color.colorGray));
        colorSelectedDayBackground = array.getColor(R.styleable.ZCalenderView_colorSelectedDayBackground, getResources().getColor(R.color.selected_day_background));
        colorSelectedDayText = array.getColor(R.styleable.ZCalenderView_colorSelectedDayText, getResources().getColor(R.color.colorDarkNavy));
        // A colspan of 0 or below is raised to 1.
        colspan = Math.max(1, array.getInt(R.styleable.ZCalenderView_colspan, 3));
        currentDaySelected = array.getBoolean(R.styleable.ZCalenderView_currentDaySelected, false);
        drawRoundRect = array.getBoolean(R.styleable.ZCalenderView_drawRoundRect, false);
        enablePreviousDay = array.getBoolean(R.styleable.ZCalenderView_enablePreviousDay, true);
        // Months here are java.util.Calendar values, 0 for January to 11 for December.
        int firstMonth = array.getInt(R.styleable.ZCalenderView_firstMonth, Calendar.JANUARY);
        int lastMonth = array.getInt(R.styleable.ZCalenderView_lastMonth, Calendar.DECEMBER);
        headerMonthHeight = array.getDimensionPixelSize(R.styleable.ZCalenderView_headerMonthHeight, Math.round(28 * density));
        selectedDayHeight = array.getDimensionPixelSize(R.styleable.ZCalenderView_selectedDayHeight, getResources().getDimensionPixelSize(R.dimen.selected_day_height));
        selectedDayRadius = array.getDimensionPixelSize(R.styleable.ZCalenderView_selectedDayRadius, getResources().getDimensionPixelSize(R.dimen.selected_day_radius));
        textSizeDay = array.getDimension(R.styleable.ZCalenderView_textSizeDay, getResources().getDimension(R.dimen.text_size_day));
        textSizeDayName = array.getDimension(R.styleable.ZCalenderView_textSizeDayName, getResources().getDimension(R.dimen.text_size_day_name));
        textSizeMonth = array.getDimension(R.styleable.ZCalenderView_textSizeMonth, getResources().getDimension(R.dimen.text_size_month));
        array.recycle();

        monthPaint.setTextAlign(Paint.Align.CENTER);
        monthPaint.setFakeBoldText(true);
        dayNamePaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setStyle(Paint.Style.FILL);
        // Ring stroke of 1.5dp, never thinner than one pixel.
        markPaint.setStrokeWidth(Math.max(1f, 1.5f * density));

        // Until setStartEnd is called, the months firstMonth to lastMonth of this year are shown.
        Calendar start = Calendar.getInstance();
        // Day 1 keeps the month from rolling over: on the 31st, setting February would otherwise
        // resolve to a date in March, and the adapter, which reads only YEAR and MONTH, would
        // start one month late.
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.MONTH, firstMonth);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.MONTH, lastMonth);
        monthAdapter = new SimpleMonthAdapter(start, end);

        if (currentDaySelected) {
            selectedDay = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
        }
        setClickable(true);
    }

    /**
     * Shows every month from start's month to end's month, both included.
     */
    public void setStartEnd(Calendar start, Calendar end) {
        // The number of months sets the number of rows and so the height, hence the new layout as
        // well as the redraw.
        monthAdapter = new SimpleMonthAdapter(start, end);
        requestLayout();
        invalidate();
    }

    /**
     * The column that weeks start on, a java.util.Calendar day (SUNDAY is 1). Shown from the next
     * drawing; refreshView asks for one.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        // Doesn't redraw by itself; the new column order appears at the next drawing.
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /**
     * The shifts per day. The map is kept, not copied, and read at each drawing.
     */
    public void setEventsHashMap(HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> eventsHashMap) {
        this.eventsHashMap = eventsHashMap;
        invalidate();
    }

    /**
     * May stay null; a tap then only moves the selection.
     */
    public void setController(DatePickerController controller) {
        this.controller = controller;
    }

    /**
     * Draws the calendar again with the current months, first day of week and shifts.
     */
    public void refreshView() {
        // The layout pass picks up a changed month count; the redraw picks up the first day of
        // week and any changes made inside the shift map.
        requestLayout();
        invalidate();
    }

    // ---- size ----

    private int getRowCount() {
        // Rounds up: 12 months at colspan 3 give 4 rows, 13 give 5.
        return (monthAdapter.getCount() + colspan - 1) / colspan;
    }

    private float getMonthWidth() {
        // Reads the laid-out width, so it is 0 before the first layout; onMeasure works out its
        // own month width from the width it is about to set.
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / colspan;
    }

    private float getCellWidth(float monthWidth) {
        // Example: a 120 px block with 4 px padding gives (120 - 8) / 7 = 16 px per cell.
        return (monthWidth - 2 * monthPadding) / DAYS_IN_WEEK;
    }

    private float getDayNameHeight() {
        // The day-name band is twice its text size high.
        return textSizeDayName * 2f;
    }

    private float getCellHeight(float monthWidth) {
        if (calendarHeight > 0) {
            // What is left of the fixed block height after the title and day-name bands is shared
            // by the six rows, never below 0.
            return Math.max(0f, (calendarHeight - headerMonthHeight - getDayNameHeight()) / WEEK_ROWS);
        }
        // Square up to calendarWidth; wider, the cells widen but keep this height, so a parent
        // that measures again at another width (HorizontalScrollView's fillViewport) gets the
        // same height.
        float widestMonth = (float) (calendarWidth - getPaddingLeft() - getPaddingRight()) / colspan;
        // Example: calendarWidth 900 with no padding and colspan 3 gives widestMonth 300, so at a
        // 400 px block the cells are 56 px wide but stay (300 - 8) / 7, about 41.7 px, high.
        return getCellWidth(Math.min(monthWidth, widestMonth));
    }

    private float getMonthHeight(float monthWidth) {
        if (calendarHeight > 0) {
            return calendarHeight;
        }
        // Title band, day-name band, then six week rows, whether or not the month uses the sixth.
        return headerMonthHeight + getDayNameHeight() + WEEK_ROWS * getCellHeight(monthWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Only a fixed layout width is above 0; MATCH_PARENT and WRAP_CONTENT are negative
            // constants and fall back to calendarWidth.
            width = lp != null && lp.width > 0 ? lp.width : calendarWidth;
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        float monthWidth = (float) (width - getPaddingLeft() - getPaddingRight()) / colspan;
        // Rounded up so the last row isn't clipped by a fractional month height; resolveSize then
        // lets an exact or at-most height from the parent override or cap it.
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(getRowCount() * getMonthHeight(monthWidth));
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float monthWidth = getMonthWidth();
        // Nothing to draw before layout gives the view a width, or when the padding takes all of
        // it.
        if (monthWidth <= 0) {
            return;
        }
        float monthHeight = getMonthHeight(monthWidth);
        Locale locale = getResources().getConfiguration().locale;
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        String[] monthNames = symbols.getMonths();
        // Short weekday names are indexed by the Calendar day constants 1 to 7, so they can be
        // used with dayOfWeek directly.
        String[] dayNames = symbols.getShortWeekdays();
        // The year is added to the titles only when the shown months span more than one year.
        boolean showYear = monthAdapter.getCount() > 0
                && monthAdapter.getMonth(0).getYear() != monthAdapter.getMonth(monthAdapter.getCount() - 1).getYear();
        // Worked out once per drawing and shared by every month, for the today ring and the
        // previous-day test.
        SimpleMonthAdapter.CalendarDay today = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());

        for (int position = 0; position < monthAdapter.getCount(); position++) {
            // Blocks fill row by row: at colspan 3, position 4 is column 1 of row 1.
            float left = getPaddingLeft() + (position % colspan) * monthWidth;
            float top = getPaddingTop() + (position / colspan) * monthHeight;
            drawMonth(canvas, monthAdapter.getMonth(position), left, top, monthWidth,
                    monthNames, dayNames, showYear, today, locale);
        }
    }

    private void drawMonth(Canvas canvas, SimpleMonthAdapter.CalendarDay month, float left, float top,
                           float monthWidth, String[] monthNames, String[] dayNames, boolean showYear,
                           SimpleMonthAdapter.CalendarDay today, Locale locale) {
        float cellWidth = getCellWidth(monthWidth);
        float cellHeight = getCellHeight(monthWidth);
        float gridLeft = left + monthPadding;

        // month title
        String title = monthNames[month.getMonth()];
        if (title.length() > 0) {
            // Upper-cases only the first letter, in the display locale.
            title = title.substring(0, 1).toUpperCase(locale) + title.substring(1);
        }
        if (showYear) {
            title = title + " " + month.getYear();
        }
        monthPaint.setColor(colorMonthName);
        monthPaint.setTextSize(textSizeMonth);
        canvas.drawText(title, left + monthWidth / 2f, top + baseline(monthPaint, headerMonthHeight), monthPaint);

        // week day initials, starting at firstDayOfWeek
        float namesTop = top + headerMonthHeight;
        dayNamePaint.setColor(colorDayName);
        // Capped at 80% of a cell's width, so the initials shrink with narrow cells.
        dayNamePaint.setTextSize(Math.min(textSizeDayName, cellWidth * 0.8f));
        for (int column = 0; column < DAYS_IN_WEEK; column++) {
            // Rotates the week to start at firstDayOfWeek: with MONDAY (2), column 0 gives (1 + 0)
            // % 7 + 1 = 2, Monday, and column 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
            int dayOfWeek = (firstDayOfWeek - 1 + column) % DAYS_IN_WEEK + 1;
            String name = dayNames[dayOfWeek];
            String initial = name.length() > 0 ? name.substring(0, 1).toUpperCase(locale) : "";
            canvas.drawText(initial, gridLeft + (column + 0.5f) * cellWidth,
                    namesTop + baseline(dayNamePaint, getDayNameHeight()), dayNamePaint);
        }

        // days
        float daysTop = namesTop + getDayNameHeight();
        scratch.clear();
        scratch.set(month.getYear(), month.getMonth(), 1);
        // Blank cells before day 1: a month that starts on a Wednesday (4) with weeks starting on
        // MONDAY (2) gives (4 - 2 + 7) % 7 = 2.
        int offset = (scratch.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int daysInMonth = scratch.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Day numbers are at most 60% of the smaller cell side.
        dayPaint.setTextSize(Math.min(textSizeDay, Math.min(cellHeight, cellWidth) * 0.6f));
        // Shift fills are inset by half a dp, at least half a pixel, so neighbouring days show a
        // thin gap between them.
        float inset = Math.max(0.5f, density * 0.5f);

        for (int day = 1; day <= daysInMonth; day++) {
            // Cell index across the whole grid: index % 7 is the column and index / 7 the week
            // row.
            int index = offset + day - 1;
            float cellLeft = gridLeft + (index % DAYS_IN_WEEK) * cellWidth;
            float cellTop = daysTop + (index / DAYS_IN_WEEK) * cellHeight;
            lookupKey.setDay(month.getYear(), month.getMonth(), day);

            DailyShift dailyShift = eventsHashMap != null ? eventsHashMap.get(lookupKey) : null;
            boolean isToday = lookupKey.equals(today);
            boolean isSelected = lookupKey.equals(selectedDay);
            boolean isPrevious = !enablePreviousDay && isBefore(lookupKey, today);
            // A shift entry counts only when it has at least one background colour; drawShift
            // relies on that.
            boolean hasShift = dailyShift != null && (dailyShift.getfBgColor() != null || dailyShift.getsBgColor() != null);

            // Drawing order is fill, then ring, then number, so the number stays on top.
            if (hasShift) {
                drawShift(canvas, dailyShift, cellLeft + inset, cellTop + inset,
                        cellLeft + cellWidth - inset, cellTop + cellHeight - inset);
            } else if (isSelected) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(colorSelectedDayBackground);
                drawMark(canvas, cellLeft, cellTop, cellWidth, cellHeight);
            }
            // A selected day with a shift keeps its shift fill and gets a ring in the selection
            // colour instead of the selection fill; today gets the today ring unless it is also
            // selected.
            if (isToday || (isSelected && hasShift)) {
                markPaint.setStyle(Paint.Style.STROKE);
                markPaint.setColor(isSelected ? colorSelectedDayBackground : colorCurrentDayCircle);
                drawMark(canvas, cellLeft, cellTop, cellWidth, cellHeight);
            }

            int textColor;
            // Colour precedence: shift text colour, then selection, then today, then previous day,
            // then normal.
            if (hasShift && dailyShift.getfTextColor() != null) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // which would happen in the middle of drawing.
                textColor = Color.parseColor(dailyShift.getfTextColor());
            } else if (isSelected) {
                textColor = colorSelectedDayText;
            } else if (isToday) {
                textColor = colorCurrentDayText;
            } else if (isPrevious) {
                textColor = colorPreviousDay;
            } else {
                textColor = colorNormalDay;
            }
            dayPaint.setColor(textColor);
            // Only today's number is bold.
            dayPaint.setFakeBoldText(isToday);
            canvas.drawText(String.valueOf(day), cellLeft + cellWidth / 2f + dayXMove,
                    cellTop + baseline(dayPaint, cellHeight) + dayYMove, dayPaint);
        }
    }

    /**
     * Top half in the first shift's background, bottom half in the second's; one shift fills the
     * cell.
     */
    private void drawShift(Canvas canvas, DailyShift dailyShift, float left, float top, float right, float bottom) {
        String first = dailyShift.getfBgColor();
        String second = dailyShift.getsBgColor();
        float middle = (top + bottom) / 2f;
        if (first != null && second != null) {
            fillPaint.setColor(Color.parseColor(first));
            canvas.drawRect(left, top, right, middle, fillPaint);
            fillPaint.setColor(Color.parseColor(second));
            canvas.drawRect(left, middle, right, bottom, fillPaint);
        } else {
            // With one colour missing, the other fills the whole cell; the caller has made sure at
            // least one is set.
            fillPaint.setColor(Color.parseColor(first != null ? first : second));
            canvas.drawRect(left, top, right, bottom, fillPaint);
        }
    }

    /**
     * The today or selection mark of a cell, as a circle or (drawRoundRect) a rounded rectangle,
     * in markPaint.
     */
    private void drawMark(Canvas canvas, float cellLeft, float cellTop, float cellWidth, float cellHeight) {
        // A ring is pulled in by half its stroke width so the stroke stays inside the intended
        // size; a fill isn't.
        float stroke = markPaint.getStyle() == Paint.Style.STROKE ? markPaint.getStrokeWidth() / 2f : 0f;
        float cx = cellLeft + cellWidth / 2f;
        float cy = cellTop + cellHeight / 2f;
        if (drawRoundRect) {
            // The rounded rectangle is as wide as the cell and selectedDayHeight high, but never
            // taller than the cell.
            float halfHeight = Math.min(selectedDayHeight, cellHeight) / 2f - stroke;
            float halfWidth = cellWidth / 2f - stroke;
            rect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
            float radius = Math.min(selectedDayRadius, Math.min(halfWidth, halfHeight));
            canvas.drawRoundRect(rect, radius, radius, markPaint);
        } else {
            // The circle is selectedDayRadius, limited to half the smaller cell side.
            float radius = Math.min(selectedDayRadius, Math.min(cellWidth, cellHeight) / 2f) - stroke;
            canvas.drawCircle(cx, cy, radius, markPaint);
        }
    }

    /**
     * Baseline that centres the paint's text vertically in a band of the given height.
     */
    private static float baseline(Paint paint, float bandHeight) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so for ascent -20 and descent 5 in a 40 px band the baseline is 20 +
        // 7.5 = 27.5, which centres the glyphs.
        return bandHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    private static boolean isBefore(SimpleMonthAdapter.CalendarDay day, SimpleMonthAdapter.CalendarDay other) {
        // Compares year, then month, then day, so it works across month and year boundaries.
        if (day.getYear() != other.getYear()) return day.getYear() < other.getYear();
        if (day.getMonth() != other.getMonth()) return day.getMonth() < other.getMonth();
        return day.getDay() < other.getDay();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down is what makes the up of the same gesture arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                // A finger that moved further than the slop, such as a scroll, selects nothing.
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    SimpleMonthAdapter.CalendarDay day = getDayAt(event.getX(), event.getY());
                    if (day != null) {
                        onDayTapped(day);
                    }
                    // Runs for every tap within the slop, on a day or not, so click listeners and
                    // accessibility see it.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onDayTapped(SimpleMonthAdapter.CalendarDay day) {
        // With past days disabled a tap on one changes nothing: no selection, no redraw, no
        // callback.
        if (!enablePreviousDay && isBefore(day, new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis()))) {
            return;
        }
        selectedDay = day;
        invalidate();
        if (controller != null) {
            // Month is passed 0-based, as held in CalendarDay.
            controller.onDayOfMonthSelected(day.getYear(), day.getMonth(), day.getDay());
        }
    }

    /**
     * The day drawn at (x, y), or null for a title, a day-name row or an empty cell.
     */
    SimpleMonthAdapter.CalendarDay getDayAt(float x, float y) {
        float monthWidth = getMonthWidth();
        if (monthWidth <= 0) {
            return null;
        }
        float monthHeight = getMonthHeight(monthWidth);
        float localX = x - getPaddingLeft();
        float localY = y - getPaddingTop();
        // Taps in the left or top padding.
        if (localX < 0 || localY < 0) {
            return null;
        }
        int column = (int) (localX / monthWidth);
        int row = (int) (localY / monthHeight);
        // Taps in the right padding past the last column of blocks.
        if (column >= colspan) {
            return null;
        }
        int position = row * colspan + column;
        // Empty block spaces in a partly filled last row.
        if (position >= monthAdapter.getCount()) {
            return null;
        }
        float cellWidth = getCellWidth(monthWidth);
        float cellHeight = getCellHeight(monthWidth);
        float inGridX = localX - column * monthWidth - monthPadding;
        // Position inside the day grid of the tapped block, past its side padding, title and
        // day-name bands; negative means one of those areas.
        float inGridY = localY - row * monthHeight - headerMonthHeight - getDayNameHeight();
        if (inGridX < 0 || inGridY < 0 || cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        int dayColumn = (int) (inGridX / cellWidth);
        int weekRow = (int) (inGridY / cellHeight);
        // Beyond the seventh column, in the right padding of the block.
        if (dayColumn >= DAYS_IN_WEEK || weekRow >= WEEK_ROWS) {
            return null;
        }

        SimpleMonthAdapter.CalendarDay month = monthAdapter.getMonth(position);
        scratch.clear();
        scratch.set(month.getYear(), month.getMonth(), 1);
        int offset = (scratch.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        // Inverse of the drawing's index: with offset 2, week row 1 and column 0 give 7 + 0 - 2 +
        // 1 = 6.
        int day = weekRow * DAYS_IN_WEEK + dayColumn - offset + 1;
        // Blank cells before day 1 or after the month's last day.
        if (day < 1 || day > scratch.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        return new SimpleMonthAdapter.CalendarDay(month.getYear(), month.getMonth(), day);
    }
}
