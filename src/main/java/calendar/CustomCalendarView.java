/*
 * Shows one month as a grid of 42 tagged cells, six rows of seven days, with a month title and a
 * weekday header, and paints each day from a map of per-day shift data. refreshCalendar drives
 * rendering: it stores the month, then draws the title, the weekday labels and every cell, which
 * lets decorators style each cell last. getWeekIndex and getMonthOffset turn Calendar weekday
 * numbers into one-based columns, so a date can be mapped back to its cell for the today color and
 * for selection. The shift map, decorators, first day of week and overflow setting are only read
 * during a render, so changes show after the next refreshCalendar call. Day clicks, long presses
 * and the month buttons are forwarded to the CalendarListener.
 */
package calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calendar.utils.CalendarUtils;

import com.bumptech.glide.Glide;
import com.galdator.workshift.R;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyShiftModel;
import com.galdator.workshift.utils.AppConstants;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zcalenderview.SimpleMonthAdapter;

public class CustomCalendarView extends LinearLayout
{
    /**
     * Tag prefixes: the layout tags each per-cell view with one of these plus the cell index 1 to
     * 42, and the code finds views by that tag.
     */
    private static final String DAY_OF_MONTH_CONTAINER="dayOfMonthContainer";
    private static final String DAY_OF_MONTH_TEXT="dayOfMonthText";
    private static final String DAY_OF_WEEK="dayOfWeek";
    private static final String DAY_TAG="dayTag";
    private static final String DAY_VIEW_BG="dayViewBG";
    private static final String FIRST_SHIFT_VIEW="topView";
    private static final String SECOND_SHIFT_VIEW="bottomView";
    private static final String DAY_NOTE="dayNote";
    private static final String FIRST_SHIFT_NAME="firstShift";
    private static final String SECOND_SHIFT_NAME="secondShift";
    private static final String DAY_MSG="dayMsg";
    private static final String DAY_ALARM="dayAlarm";

    // internal components
    private ImageView previousMonthButton;
    private ImageView nextMonthButton;

    private DBHelper dbHelper;
    // internal variables
    private Locale locale;
    private int dayOfWeekTextColor; // 日期中日期的颜色
    private int disabledDayBackgroundColor;
    private int disabledDayTextColor;  // 当前月份外的日期填充颜色
    private int currentDayOfMonthColor;
    private int selectedDayBackground; // 长按选择日期的背景
    private int selectedDayTextColor;
    /**
     * Holds a Calendar weekday constant, 1 for Sunday up to 7 for Saturday; it is copied onto the
     * Calendars used for rendering and for cell lookup.
     */
    private int firstDayOfWeek = Calendar.SUNDAY;
    private Calendar currentCalendar;
    private CalendarListener calendarListener;
    /**
     * The last date passed to markDayAsSelectedDay, kept so the next selection can restore that
     * cell's colors.
     */
    private Date lastSelectedDay;
    private Context mContext;
    private View view;

    // attrs
    private int calendarBackgroundColor; // 日历背景
    private int calendarTitleBackgroundColor; // 日历头部背景
    private int calendarTitleTextColor; // 日历头部文字颜色
    private int weekLayoutBackgroundColor; // 星期栏背景
    private int dayOfMonthTextColor;
    private int enabledDayBackgroundColor;
    private Typeface customTypeface;
    /**
     * Passed to each DayView on bind; it stays null until setDecorators is called.
     */
    private List<DayDecorator> decorators = null;

    //日期对应的shift数据
    //如果map里面没有对应的key值, 说明对应的日期对应的shift对象是null
    private HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dailyShiftList;

    /**
     * Net number of month steps taken with the arrow buttons: plus one for next, minus one for
     * previous.
     */
    private int currentMonthIndex = 0;
    /**
     * When false, cells outside the shown month hide their day number, and the sixth row can be
     * hidden.
     */
    private boolean isOverflowDateVisible = true;
    private String calendarId;
    /**
     * Keeps the caller's map and does not redraw. A null map is handled like an empty one: every
     * in-month day renders with no shift.
     */
    public void setDayShiftList(HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dayShiftList) {
        this.dailyShiftList=dayShiftList;
    }
    public CustomCalendarView(Context context) {
        // Null attributes make every color fall back to the default resource colors in
        // getAttributes.
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        // Taken before the edit-mode check, so it runs in the layout preview too.
        dbHelper=DBHelper.getInstance(context);
        // 编辑模式则返回
        if (isInEditMode()) {
            // In the layout preview nothing is read or inflated, so the view stays an empty
            // LinearLayout.
            return;
        }
        getAttributes(attrs);
        initializeCalendar();
    }

    //get attrs from xml
    private void getAttributes(AttributeSet attrs) {
        // Each color below uses the XML attribute when it is set, or else the app color resource
        // given as fallback.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView, 0, 0);
        calendarBackgroundColor = array.getColor(R.styleable.CustomCalendarView_calendarBackgroundColor,getResources().getColor(R.color.trans));
        calendarTitleBackgroundColor=array.getColor(R.styleable.CustomCalendarView_titleLayoutBackgroundColor,getResources().getColor(R.color.colorWhite));
        calendarTitleTextColor=array.getColor(R.styleable.CustomCalendarView_calendarTitleTextColor,getResources().getColor(R.color.colorDarkNavy));
        weekLayoutBackgroundColor = array.getColor(R.styleable.CustomCalendarView_weekLayoutBackgroundColor,getResources().getColor(R.color.colorWhite));
        dayOfWeekTextColor = array.getColor(R.styleable.CustomCalendarView_dayOfWeekTextColor, getResources().getColor(R.color.colorDarkNavy));
        dayOfMonthTextColor = array.getColor(R.styleable.CustomCalendarView_dayOfMonthTextColor,getResources().getColor(R.color.colorDarkNavy)); // not used
        enabledDayBackgroundColor = array.getColor(R.styleable.CustomCalendarView_enabledDayBackgroundColor,getResources().getColor(R.color.day_enabled_background_color));
        disabledDayBackgroundColor = array.getColor(R.styleable.CustomCalendarView_disabledDayBackgroundColor,getResources().getColor(R.color.day_disabled_background_color));
        disabledDayTextColor = array.getColor(R.styleable.CustomCalendarView_disabledDayTextColor,getResources().getColor(R.color.day_disabled_text_color));
        selectedDayBackground = array.getColor(R.styleable.CustomCalendarView_selectedDayBackgroundColor,getResources().getColor(R.color.selected_day_background));
        selectedDayTextColor = array.getColor(R.styleable.CustomCalendarView_selectedDayTextColor,getResources().getColor(R.color.colorWhite));
        currentDayOfMonthColor = array.getColor(R.styleable.CustomCalendarView_currentDayOfMonthColor,getResources().getColor(R.color.current_day_of_month));
        // Recycles this.
        array.recycle();
    }

    /**
     * Initializes the view, gets the current time and updates the titles,
     * months to the current date.
     */
    private void initializeCalendar() {

        // inflate view
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_calendar_layout, this,true);

        // With attachToRoot true, inflate returns this view itself, so view and this are one tree
        // and findViewWithTag searches the whole calendar.
        previousMonthButton = (ImageView) view.findViewById(R.id.leftButton);
        nextMonthButton = (ImageView) view.findViewById(R.id.rightButton);

        // assign event 点击向前或向后日历便跳转到前一个月或后一个月
        previousMonthButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The buttons only move currentCalendar by one month and notify the listener; the
                // grid is redrawn only when refreshCalendar runs again.
                currentMonthIndex--;
                currentCalendar.add(Calendar.MONTH, -1);
                if (calendarListener != null) {
                    calendarListener.onMonthChanged(currentCalendar.getTime());
                }

            }
        });

        nextMonthButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                currentMonthIndex++;
                currentCalendar.add(Calendar.MONTH, 1);
                if (calendarListener != null) {
                    calendarListener.onMonthChanged(currentCalendar.getTime());
                }

            }
        });

        // initialize current calendar
        Calendar cal = Calendar.getInstance(mContext.getResources().getConfiguration().locale);
        // The first render shows the month of today's date, in the configuration locale.
        refreshCalendar(cal);

    }

    private void initializeTitleLayout()
    {
        // set date title background
        view.findViewById(R.id.titleLayout).setBackgroundColor(calendarTitleBackgroundColor);
        // set date
        String rawMonthText = new DateFormatSymbols(locale).getMonths()[currentCalendar.get(Calendar.MONTH)].toString();
        // getMonths is indexed by the zero-based Calendar.MONTH. Only the first letter is
        // uppercased, so a name such as "mars" becomes "Mars" and the year is then added after a
        // space.
        String capMonthText = rawMonthText.substring(0, 1).toUpperCase() + rawMonthText.subSequence(1, rawMonthText.length()); // 首字符大写

        TextView monthDate = (TextView) view.findViewById(R.id.dateTitle);
        monthDate.setTextColor(calendarTitleTextColor);
        monthDate.setText(capMonthText + " " + currentCalendar.get(Calendar.YEAR));
        monthDate.setTextColor(calendarTitleTextColor);
        if(getCustomTypeface() != null) {
            monthDate.setTypeface(getCustomTypeface(), Typeface.BOLD);
        }
    }

    private void initializeWeekLayout()
    {
        // 星期的背景
        view.findViewById(R.id.weekLayout).setBackgroundColor(weekLayoutBackgroundColor);
        // set 星期line
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        // getShortWeekdays is indexed by Calendar weekday constants, so slot 0 is left out and
        // slots 1 to 7 run Sunday to Saturday.
        String[] dayOfWeek = symbols.getShortWeekdays(); // 语言所在地的星期简称

        for (int i = 1; i < dayOfWeek.length; i++) // start1, shortWeekdays[0]:"", [1]:"SUN"...
        {
            String textWeek = dayOfWeek[i];
            // Names longer than three characters are cut to three and uppercased; shorter names
            // keep their case.
            if (textWeek.length() > 3)
            {
                // substring是包前不包后(start, end) or (start)
                textWeek = textWeek.substring(0, 3).toUpperCase();
            }
            // The weekday number is turned into a column, so the header follows the first day of
            // week that refreshCalendar set on currentCalendar before this runs. With Monday
            // first, Sunday (1) goes to column 7.
            TextView weekDay = (TextView) view.findViewWithTag(DAY_OF_WEEK + getWeekIndex(i, currentCalendar));
            weekDay.setText(textWeek);
            weekDay.setTextColor(dayOfWeekTextColor);

            if(getCustomTypeface() != null)
            {
                weekDay.setTypeface(getCustomTypeface());
            }
        }
    }

    private void setDaysInCalendar()
    {
        // A copy is used so the move to the first of the month does not change currentCalendar.
        Calendar dateObject = Calendar.getInstance(locale);
        dateObject.setTime(currentCalendar.getTime());


        //将当前时间置为本月的1号
        dateObject.set(Calendar.DAY_OF_MONTH, 1);
        // getWeekIndex reads the first day of week from dateObject, so it must be set before the
        // column is computed.
        dateObject.setFirstDayOfWeek(getFirstDayOfWeek());

        // maths
        int startDayOfWeek = getWeekIndex(dateObject.get(Calendar.DAY_OF_WEEK), dateObject);
        // startDayOfWeek is the column, 1 to 7, of the first of the month.
        int daysInMonth = dateObject.getActualMaximum(Calendar.DAY_OF_MONTH); //获取本月有多少天

        // systemdate
        //复制dateObject
        Calendar systemDateObject = (Calendar) dateObject.clone();

        // 回退到网格第一格对应的日期
        systemDateObject.add(Calendar.DAY_OF_MONTH, -(startDayOfWeek - 1));


        // 42 cells are six weeks of seven days; systemDateObject moves forward one day per cell.
        for (int index = 1; index < 43; index++) // 1 dateView[1]
        {
            // container
            final ViewGroup containerView = (ViewGroup) this.view.findViewWithTag(DAY_OF_MONTH_CONTAINER + index);

            final DayView dayOfMonthTextView = (DayView) this.view.findViewWithTag(DAY_OF_MONTH_TEXT + index);
            final RelativeLayout topView=(RelativeLayout)this.view.findViewWithTag(FIRST_SHIFT_VIEW+index);
            final RelativeLayout bottomView=(RelativeLayout)this.view.findViewWithTag(SECOND_SHIFT_VIEW+index);
            final TextView dayNote=(TextView) this.view.findViewWithTag(DAY_NOTE+index);
            final TextView shiftOneName=(TextView)this.view.findViewWithTag(FIRST_SHIFT_NAME+index);
            final TextView shiftTwoName=(TextView)this.view.findViewWithTag(SECOND_SHIFT_NAME+index);
            final ImageView dayComment=(ImageView)this.view.findViewWithTag(DAY_MSG+index);
            final ImageView dayAlarm=(ImageView)this.view.findViewWithTag(DAY_ALARM+index);
            final ImageView dayTag=(ImageView)this.view.findViewWithTag(DAY_TAG+index);
            final ImageView dayBg=(ImageView)this.view.findViewWithTag(DAY_VIEW_BG+index);

            // A skipped cell also skips the day advance at the end of the loop, so each cell must
            // have all these views for the dates of later cells to stay right.
            if (dayOfMonthTextView == null || topView == null || bottomView == null || dayNote==null|| shiftOneName==null
                    || shiftTwoName==null ||dayComment==null || dayAlarm==null || dayBg==null ) continue;

            //设置当前日期的背景颜色
            containerView.setBackgroundColor(enabledDayBackgroundColor);
            // Clears a click handler from an earlier render, so a cell that is now outside the
            // month cannot be clicked.
            containerView.setOnClickListener(null);


            // bind decorator
            dayOfMonthTextView.bind(systemDateObject.getTime(), getDecorators());

            // overflow date visible
            dayOfMonthTextView.setVisibility(View.VISIBLE);

            // update calendar day with custom font
            if(this.getCustomTypeface() != null)
            {
                dayOfMonthTextView.setTypeface(getCustomTypeface());
            }

            // if current month
            if (CalendarUtils.isSameMonth(dateObject, systemDateObject))
            {
                // check shift
                SimpleMonthAdapter.CalendarDay dayValue = new SimpleMonthAdapter.CalendarDay(systemDateObject.get(Calendar.YEAR),systemDateObject.get(Calendar.MONTH), systemDateObject.get(Calendar.DAY_OF_MONTH));

                //判断当前日期是不是有shift，有则渲染颜色，否则隐藏
                if(dailyShiftList!=null && dailyShiftList.containsKey(dayValue)) {
                    // Every indicator below is shown or hidden on each render, because the cell
                    // views are reused from the previous month.
                    DailyShiftModel tempDailyShiftModel = dailyShiftList.get(dayValue);
                    //show daynote
                    if (tempDailyShiftModel.getNotes() != null && !tempDailyShiftModel.getNotes().trim().isEmpty()) {
                    /*布局由日记事件占满，visibility为true*/
                        dayNote.setVisibility(VISIBLE);
                        // Notes are shown when they are not blank after trimming.
                        dayNote.setText(tempDailyShiftModel.getNotes());
                    } else {
                        //remark day visibility false
                        dayNote.setVisibility(GONE);
                    }

                    //show msg
                    if((tempDailyShiftModel.getNotes()!=null&&!tempDailyShiftModel.getNotes().trim().isEmpty())
                            ||(tempDailyShiftModel.getImageName()!=null&&!tempDailyShiftModel.getImageName().trim().isEmpty()))
                    {
                        // The comment icon shows for non-blank notes or a non-blank image name.
                        dayComment.setVisibility(VISIBLE);
                    }else{
                        dayComment.setVisibility(GONE);
                    }

                    //show alarm
                    if(tempDailyShiftModel.isFirstNoteAlarm() !=1 && tempDailyShiftModel.isSecondNoteAlarm() !=1){
                        // The alarm icon shows when either note alarm flag equals 1.
                        dayAlarm.setVisibility(GONE);
                    }else{
                        dayAlarm.setVisibility(VISIBLE);
                    }

                    //上半场: background & text color
                    if (tempDailyShiftModel.getfBgColor()!=null) {
                        topView.setVisibility(VISIBLE);
                        // Color.parseColor takes strings such as "#RRGGBB" and throws
                        // IllegalArgumentException on text it cannot parse.
                        topView.setBackgroundColor(Color.parseColor(tempDailyShiftModel.getfBgColor()));
                        // getfShiftAbbrev() and getfTextColor() are dereferenced without a null
                        // check, so a model with a first background color must carry both. A blank
                        // abbreviation hides the name view, which may still hold an earlier render.
                        if(!tempDailyShiftModel.getfShiftAbbrev().trim().isEmpty()){
                            shiftOneName.setVisibility(VISIBLE);
                            shiftOneName.setText(tempDailyShiftModel.getfShiftAbbrev());
                            //text color n size
                            shiftOneName.setTextColor(Color.parseColor(tempDailyShiftModel.getfTextColor()));
                            // TextView.setTextSize with one argument reads the value as scaled
                            // pixels.
                            shiftOneName.setTextSize(tempDailyShiftModel.getfShiftTextSize());
                        }else{
                            shiftOneName.setVisibility(GONE);
                        }
                    }else{
                        topView.setVisibility(GONE);
                    }


                    //下半场
                    if(tempDailyShiftModel.getsBgColor()!=null){
                        bottomView.setVisibility(VISIBLE);
                        bottomView.setBackgroundColor(Color.parseColor(tempDailyShiftModel.getsBgColor()));
                        // The second shift follows the same rules as the first: getsShiftAbbrev
                        // and getsTextColor are read without a null check once a second background
                        // color is set.
                        if(!tempDailyShiftModel.getsShiftAbbrev().trim().isEmpty()){
                            shiftTwoName.setVisibility(VISIBLE);
                            shiftTwoName.setText(tempDailyShiftModel.getsShiftAbbrev());
                            //text color n size
                            shiftTwoName.setTextColor(Color.parseColor(tempDailyShiftModel.getsTextColor()));
                            shiftTwoName.setTextSize(tempDailyShiftModel.getsShiftTextSize());
                        }else{
                            shiftTwoName.setVisibility(GONE);
                        }
                    }else{
                        bottomView.setVisibility(GONE);
                    }
                    // A visible note wins over the shift abbreviations: both names are hidden,
                    // while the shift color bars stay.
                    if(dayNote.getVisibility()==VISIBLE){
                        shiftOneName.setVisibility(GONE);
                        shiftTwoName.setVisibility(GONE);
                    }

                    //set tag
                    if(tempDailyShiftModel.getTagIcon()==null||tempDailyShiftModel.getTagIcon().equals("none.png")){
                        dayTag.setVisibility(GONE);
                    }else{
                        dayTag.setVisibility(VISIBLE);
                        // Glide loads the icon from the asset path into the tag view without
                        // blocking this loop.
                        Glide.with(mContext).load(AppConstants.ASSEST_PATH+tempDailyShiftModel.getTagIcon()).into(dayTag);
                    }

                }else{
                    // A day with no entry in the map hides every overlay, including the holiday
                    // background.
                    topView.setVisibility(GONE);
                    bottomView.setVisibility(GONE);
                    dayNote.setVisibility(GONE);
                    shiftOneName.setVisibility(GONE);
                    shiftTwoName.setVisibility(GONE);
                    dayComment.setVisibility(GONE);
                    dayAlarm.setVisibility(GONE);
                    dayTag.setVisibility(GONE);
                    //holiday
                    dayBg.setVisibility(GONE);
                }


                //点日期弹出对弹框, 给这一格加点击事件, 且要是当前月才加
                containerView.setOnClickListener(onDayOfMonthClickListener);
                // setBackgroundColor replaces a drawable background, so a render also removes the
                // selection drawable that markDayAsSelectedDay set.
                containerView.setOnLongClickListener(onDayOfMonthLongClickListener);
                // setting background color of the current day
                dayOfMonthTextView.setBackgroundColor(calendarBackgroundColor);

                //设置日期颜色: 节假日显示背景, 否则使用shift文字颜色
                //set default text color
                if (dailyShiftList!=null && dailyShiftList.containsKey(dayValue)) {
                    // Holiday days show the holiday background with the default text color; other
                    // shift days use the first shift's text color when it has one.
                    if (dailyShiftList.get(dayValue).isHoliday()==1) {
                        dayBg.setVisibility(VISIBLE);
                        dayOfMonthTextView.setTextColor(dayOfWeekTextColor);
                    } else {
                        dayBg.setVisibility(GONE);
                        if (dailyShiftList.get(dayValue).getfTextColor() != null)
                            dayOfMonthTextView.setTextColor(Color.parseColor(dailyShiftList.get(dayValue).getfTextColor()));
                        else
                            dayOfMonthTextView.setTextColor(dayOfWeekTextColor);
                    }

                } else {
                    dayOfMonthTextView.setTextColor(dayOfWeekTextColor);
                }

                // current day of the month
                markDayAsCurrentDay(systemDateObject);
            }
            //disabled background color
            else
            {
                // Days from the next or previous month get the disabled colors, and all shift
                // overlays are hidden whatever the map holds.
                containerView.setBackgroundColor(disabledDayBackgroundColor);
                dayOfMonthTextView.setBackgroundColor(disabledDayBackgroundColor);
                dayOfMonthTextView.setTextColor(disabledDayTextColor);
                topView.setVisibility(GONE);
                bottomView.setVisibility(GONE);
                dayNote.setVisibility(GONE);
                shiftOneName.setVisibility(GONE);
                shiftTwoName.setVisibility(GONE);
                dayComment.setVisibility(GONE);
                dayAlarm.setVisibility(GONE);
                dayTag.setVisibility(GONE);
                dayBg.setVisibility(GONE);

                // is day hidden?
                if (!isOverflowDateVisible())
                {
                    dayOfMonthTextView.setVisibility(View.GONE);
                }
            }

            // call after rendering dayofmonth data , dayofmonth styler，and add events
            dayOfMonthTextView.decorate();
            // Advances to the date of the next cell; Calendar rolls over month and year ends.
            systemDateObject.add(Calendar.DAY_OF_MONTH, 1);
        }
        //第6个row的第一格不可见时隐藏"weekRow6"

        ViewGroup sixRow=(ViewGroup)this.view.findViewWithTag("weekRow6");
        // The sixth row is hidden only when cell 36, its first cell, is not visible, which happens
        // only with overflow dates hidden and cell 36 falling in the next month.
        boolean sixthRowVisible =this.view.findViewWithTag(DAY_OF_MONTH_TEXT + 36).getVisibility()==VISIBLE;

        if(!sixthRowVisible){
            // Five-week months leave the whole sixth row out when overflow dates are hidden.
            sixRow.setVisibility(GONE);
        }else{
            sixRow.setVisibility(VISIBLE);
        }
    }

    /**
     * Restores the colors the render gave a previously selected day's cell (its shift's text color,
     * today's color) and its decorators. A null date, or one outside the month shown, does nothing.
     */
    private void clearDayOfTheMonthStyle(Date date)
    {
        if (date != null)
        {
            // Only the locale and first day of week are used from this Calendar; setTime replaces
            // today's date.
            Calendar dateCalendar = getTodaysCalendar();
            dateCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
            dateCalendar.setTime(date);
            // getDayOfMonthText computes the cell from the date's own month layout, so a date from
            // another month would point at the wrong cell.
            if (!CalendarUtils.isSameMonth(dateCalendar, currentCalendar)) return;
            DayView lastSelectedDayTextView = getDayOfMonthText(dateCalendar);
            lastSelectedDayTextView.setBackgroundColor(calendarBackgroundColor);
            // Looks the day up with the same key as the render uses, so the restored text color
            // follows the same rule: holiday or no color gives the default, otherwise the first
            // shift's color.
            DailyShiftModel dayShift = dailyShiftList == null ? null : dailyShiftList.get(new SimpleMonthAdapter.CalendarDay(dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH)));
            lastSelectedDayTextView.setTextColor(dayShift != null && dayShift.isHoliday() != 1 && dayShift.getfTextColor() != null ? Color.parseColor(dayShift.getfTextColor()) : dayOfWeekTextColor);
            // Today's color and then the decorators go back on top, in the same order as in the
            // render.
            markDayAsCurrentDay(dateCalendar);
            lastSelectedDayTextView.decorate();
        }
    }

    /**
     * @param currentCalendar
     * @return 这个DayView指的是日期的文字部分
     */
    private DayView getDayOfMonthText(Calendar currentCalendar)
    {
        // The cell is found by index, so the date must be in the month on screen.
        return (DayView) getView(DAY_OF_MONTH_TEXT, currentCalendar);
    }

    /**
     * Cell index is the day of month plus the number of leading cells. With Monday first and a
     * month starting on Thursday the offset is 3, so day 15 is in cell 18.
     */
    private int getDayIndexByDate(Calendar currentCalendar)
    {
        int monthOffset = getMonthOffset(currentCalendar);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        return currentDay + monthOffset;
    }

    /**
     * Returns how many cells, 0 to 6, come before the first of the month, which is the first's
     * column minus one.
     */
    private int getMonthOffset(Calendar currentCalendar)
    {
        // The default-locale instance does not matter here: the first day of week and the date are
        // both set on it right after.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        calendar.setTime(currentCalendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int offset = calendar.getFirstDayOfWeek();
        int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK);

        int result = 0;
        // With Sunday first, the weekday number minus one is the offset: a month starting on
        // Wednesday (4) leaves 3 leading cells.
        if (offset == 1) return dayInWeek - 1;

        if (dayInWeek < offset)
        {
            // Weekdays before the first day of week wrap to the end of the row. With Monday first
            // (2), a month starting on Sunday (1) becomes 1 + 6 = 7, so the offset is 6.
            dayInWeek = dayInWeek + (8 - offset);
            result = dayInWeek - 1;
        } else
        {
            // Otherwise the first day of week is counted from zero: with Monday first, Thursday
            // (5) gives 5 - 1 - 1 = 3.
            result = dayInWeek - (offset - 1) - 1;
        }
        return result;
    }

    /**
     * Maps a Calendar weekday, 1 to 7, to a one-based column, counting from the first day of week
     * held by the given Calendar.
     */
    private int getWeekIndex(int index, Calendar currentCalendar)
    {
        int firstDayOfWeekOffset = currentCalendar.getFirstDayOfWeek();

        if (firstDayOfWeekOffset == 1) return index;

        int result;
        int offset = firstDayOfWeekOffset - 1;
        int weekOffset = 8 - firstDayOfWeekOffset;

        // With Saturday first (7): Saturday gives 7 - 6 = 1, Sunday gives 1 + 1 = 2 and Friday
        // gives 6 + 1 = 7.
        if (index < firstDayOfWeekOffset)
            result = index + weekOffset;
        else
            result = index - offset;

        return result;
    }

    private View getView(String tag, Calendar currentCalendar)
    {
        // The index is computed from the given date's month, not from currentCalendar.
        int index = getDayIndexByDate(currentCalendar);
        return this.view.findViewWithTag(tag + index);
    }

    private Calendar getTodaysCalendar()
    {
        // Carries today's date and the view's first day of week; callers may overwrite the date.
        Calendar cal = Calendar.getInstance(mContext.getResources().getConfiguration().locale);
        cal.setFirstDayOfWeek(getFirstDayOfWeek());
        return cal;
    }

    /**
     * @param currentCalendar
     * 用新的日历刷新标题、星期和日期
     */
    public void refreshCalendar(Calendar currentCalendar)
    {
        // The caller's Calendar object itself is kept, not a copy; setFirstDayOfWeek and the month
        // buttons change that same object.
        this.currentCalendar = currentCalendar;
        currentCalendar.setFirstDayOfWeek(getFirstDayOfWeek());
        // The locale is read before the title and weekday header, since both format names with it.
        locale = mContext.getResources().getConfiguration().locale;
        // titleTextView
        initializeTitleLayout();
        // Week days
        initializeWeekLayout();
        // Every cell is drawn again with the current shift map, decorators and overflow setting.
        setDaysInCalendar();
    }

    public int getFirstDayOfWeek()
    {
        return firstDayOfWeek;
    }

    public void setFirstDayOfWeek(int dayOfTheWeek)
    {
        // Only stored; the header and the cell mapping change at the next refreshCalendar.
        firstDayOfWeek = dayOfTheWeek;
    }

    public void markDayAsCurrentDay(Calendar calender)
    {
        // Does nothing unless the date is today. The cell is found from the date's month layout,
        // so today must be in the month shown.
        if (calender != null && CalendarUtils.isToday(calender))
        {
            DayView dayOfMonthTextView = getDayOfMonthText(calender);
            dayOfMonthTextView.setTextColor(currentDayOfMonthColor);
        }
    }

    public void markDayAsSelectedDay(Date date)
    {
        // The date's own month sets the cell index; no check here ties it to the month on screen.
        Calendar calender = getTodaysCalendar();
        calender.setFirstDayOfWeek(getFirstDayOfWeek());
        calender.setTime(date);

        // The old cell is restored before lastSelectedDay is replaced, which is why this comes
        // before storeLastValues.
        clearDayOfTheMonthStyle(lastSelectedDay);
        storeLastValues(date);

        //item背景
        DayView parentView=getDayOfMonthText(calender);
        // The selection drawable replaces the cell's background color until
        // clearDayOfTheMonthStyle or the next render sets a color again.
        parentView.setBackground(getResources().getDrawable(R.drawable.bg_day));
    }

    private void storeLastValues(Date date)
    {
        lastSelectedDay = date;
    }

    public void setCalendarListener(CalendarListener listener)
    {
        calendarListener = listener;
    }

    /**
     * Returns the list set by the caller, or null.
     */
    public List<DayDecorator> getDecorators() {
        return decorators;
    }

    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
    }

    public boolean isOverflowDateVisible() {
        return isOverflowDateVisible;
    }

    /**
     * Takes effect at the next refreshCalendar.
     */
    public void setShowOverflowDate(boolean isOverFlowEnabled) {
        isOverflowDateVisible = isOverFlowEnabled;
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }

    public void setCustomTypeface(Typeface customTypeface)
    {
        this.customTypeface = customTypeface;
    }

    private View.OnClickListener onDayOfMonthClickListener = new View.OnClickListener()
    {
        public void onClick( View view )
        {
            // A container tag is "dayOfMonthContainer" plus its index, so cutting off the prefix
            // leaves the index: "dayOfMonthContainer12" gives "12", and the search finds
            // "dayOfMonthText12" inside the clicked container.
            String tag = (String) view.getTag();
            TextView dayText = (TextView) view.findViewWithTag(DAY_OF_MONTH_TEXT + tag.substring(DAY_OF_MONTH_CONTAINER.length(), tag.length()));

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(getFirstDayOfWeek());
            calendar.setTime(currentCalendar.getTime());
            // The day number is taken from the cell's shown text, so that text must be a plain
            // integer or Integer.valueOf throws NumberFormatException; the month and year come
            // from currentCalendar.
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayText.getText().toString()));
            // Passes currentCalendar, not the clicked date, so a cell is recolored only when
            // currentCalendar holds today's date.
            markDayAsCurrentDay(currentCalendar);

            if (calendarListener != null)
            {
                // Listeners get a Date with the clicked day in the shown month.
                calendarListener.onDateSelected(calendar.getTime());
            }
        }
    };

    private View.OnLongClickListener onDayOfMonthLongClickListener =new View.OnLongClickListener(){
        @Override
        public boolean onLongClick(View view) {
            // Builds the date in the same way as the click handler, and also passes the cell view
            // to the listener.
            String tag = (String) view.getTag();
            TextView dayText = (TextView) view.findViewWithTag(DAY_OF_MONTH_TEXT + tag.substring(DAY_OF_MONTH_CONTAINER.length(), tag.length()));

            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(getFirstDayOfWeek());
            calendar.setTime(currentCalendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayText.getText().toString()));
            markDayAsCurrentDay(currentCalendar);

            // An unconsumed long press lets the platform show the cell's context menu, or perform
            // the click when the finger lifts.
            return calendarListener != null && calendarListener.onLongPress(calendar.getTime(),view);
        }
    };

    /**
     * Returns the same object the view uses, so changing it changes the month the arrow buttons
     * step from.
     */
    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    /**
     * Formats epoch milliseconds with the shared AppConstants formatter; zero gives an empty
     * string.
     */
    private String getDay(long orgShiftStartDate) {
        String shiftStartDay="";

        if(orgShiftStartDate!=0){
            shiftStartDay=AppConstants.simpleDateFormat.format(new Date((orgShiftStartDate)));
        }
        return shiftStartDay;
    }
    /**
     * Only stored and returned; nothing in this view reads it.
     */
    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

}
