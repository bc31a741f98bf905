/*
 * Shows one year of shift data for the calendar chosen in MainActivity: a year grid marking each
 * day's shift, a statistics list with totals, and a way to share an image of that year. The year
 * comes from the shared MainActivity.currentCalendar, which the previous and next buttons move.
 * After each move, setYearData reloads the shifts into the front views and into a second "back"
 * copy that is only drawn into the shared image. Two switches, kept in opposite states, choose
 * whether the front statistics cover the whole year or a from/to range picked in dialogs, while
 * the back statistics always cover the whole year. The public refresh, week-start, screenshot and
 * ad methods go through yearBinding, so they need onCreateView to have run first.
 */
package com.galdator.workshift.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.workshift.R;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.adapter.StatisticsAdapter;
import com.galdator.workshift.databinding.FragmentYearBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyShift;
import com.galdator.workshift.model.StatisticsMast;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import zcalenderview.DatePickerController;
import zcalenderview.SimpleMonthAdapter;

public class YearFragment extends Fragment {
    /**
     * Binding for fragment_year; it holds both the front views and the yearViewBack copy, and
     * stays null until onCreateView inflates it.
     */
    FragmentYearBinding yearBinding;
    Context mContext;
    /**
     * Shifts of the displayed year, reloaded by setYearData and turned into the day-keyed map that
     * both calendar views receive.
     */
    List<DailyShift> dailyShifts;
    /**
     * Year label that lives in the host activity's layout, not in this fragment's; init finds it
     * and setYearData updates it on every year change.
     */
    TextView txtYear;
    DBHelper dbHelper;
    /**
     * Bounds of the user-chosen range; both start as today, are changed only by the date dialogs,
     * and are passed as epoch milliseconds to the range queries.
     */
    Calendar fromStatCalendar, toStatCalendar;
    DatePickerDialog datePickerDialog;
    /**
     * Rows behind the front list; year or range queries replace them, and
     * calculateGlobalStatistics sums them, so it must read the same list the adapter shows.
     */
    List<StatisticsMast> statisticsMasts;
    StatisticsAdapter statisticsAdapter;
    /**
     * Rows behind the back list, always loaded for the whole year, so the shared image never
     * reflects range mode.
     */
    List<StatisticsMast> statisticsMastsBack;
    /**
     * Scratch date fields shared by both date dialogs; each dialog seeds them from its own
     * calendar when it opens.
     */
    private int mYear, mMonth, mDay;
    StatisticsAdapter statisticsAdapterBack;
    /**
     * Extra amount for the current front query, added to the row amounts in the total line;
     * statExtraAmountBack plays the same role for the back totals.
     */
    double statExtraAmount;
    double statExtraAmountBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Inflates the layout and hides the ad frame for ad-free users, then calls init, which creates
     * the lists and adapter that every listener set up by onClick later relies on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        yearBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_year, container, false);
        mContext = getActivity();
        if (AppPref.getIsAdfree()){
            yearBinding.frameNativeView.setVisibility(View.GONE);
        }
        init();
        onClick();
        return yearBinding.getRoot();
    }

    /**
     * Loads everything for MainActivity.currentCalendar: the year grids, the front statistics with
     * their totals, and the back statistics. statExtraAmount is read before
     * calculateGlobalStatistics runs, so the first total line already includes it.
     */
    private void init() {
        dbHelper = DBHelper.getInstance(mContext);
        dailyShifts = new ArrayList<>();
        txtYear = getActivity().findViewById(R.id.txtYear);
        fromStatCalendar = Calendar.getInstance();
        toStatCalendar = Calendar.getInstance();
        yearBinding.txtYearTitle.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        getYearStartDate();
        getYearEndDate();
        setYearData();

        yearBinding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        statisticsMasts = new ArrayList<>();
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        // The adapter holds the same row objects that calculateGlobalStatistics sums, so whenever
        // the adapter invokes this listener the totals are rebuilt from each row's current
        // isSumCheck flag.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateGlobalStatistics();
            }
        });
        yearBinding.rvStatisticsShift.setAdapter(statisticsAdapter);
        // Fills the from/to labels with the default range, today to today, even before the range
        // switch is turned on.
        setTextForRangeDates();
        calculateGlobalStatistics();
        setCurrentYearStatisticsForBack();

    }

    /**
     * The null checks keep the labels unchanged while either calendar is missing; the date dialogs
     * can also create these calendars lazily.
     */
    public void setTextForRangeDates(){
        if (fromStatCalendar!=null && toStatCalendar!=null) {
            yearBinding.txtFrom.setText(AppConstants.userDateFormat.format(fromStatCalendar.getTime()));
            yearBinding.txtTo.setText(AppConstants.userDateFormat.format(toStatCalendar.getTime()));
        }
    }
    /**
     * Year-mode refresh: reloads the extra amount and the rows for the year in
     * MainActivity.currentCalendar, hands the new list to the existing adapter, and recomputes the
     * totals.
     */
    private void setCurrentYearStatistics() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }


    /**
     * Adds up only rows whose isSumCheck is true and writes the total labels. Minutes are split
     * into hours and a remainder by integer division: 3 shifts with 135 minutes give totHr 2 and
     * the text "3 Shifts, 2h, 15m". With no checked rows every label shows zero.
     */
    private void calculateGlobalStatistics() {
        int totalCount = 0;
        int totalTimeInMin = 0;
        int totExtraMin = 0;
        int totExtraPaidMin = 0;
        double totalAmount = 0;
        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                totalCount = totalCount + (statisticsMasts.get(i).getTotCount());
                totalTimeInMin = totalTimeInMin + (statisticsMasts.get(i).getTotltimeInMin());
                totExtraMin = totExtraMin + (statisticsMasts.get(i).getExtraTimeInMin());
                totExtraPaidMin = totExtraPaidMin + (statisticsMasts.get(i).getExtraTimePaidInMin());
                totalAmount = totalAmount + (statisticsMasts.get(i).getTotAmount());
            }
        }
        int totHr = totalTimeInMin / 60;
        int extHr = totExtraMin / 60;
        int pExtHr = totExtraPaidMin / 60;

        yearBinding.txtSumShiftTime.setText(String.valueOf(totalCount) + " Shifts, " + totHr + "h, " + (totalTimeInMin - (totHr * 60)) + "m");
        yearBinding.txtExtraTimePaid.setText(pExtHr + "h, " + (totExtraPaidMin - (pExtHr * 60)) + "m");
        yearBinding.txtExtraTime.setText(extHr + "h, " + (totExtraMin - (extHr * 60)) + "m");
        // When the rows carry an amount, the line reads row total + extra = sum, then the coin
        // symbol; a row total of 120 and an extra of 30 give those values and 150, each formatted
        // by getPriceValue. Otherwise only " + " and the extra amount are shown, with the symbol
        // directly after it.
        if (totalAmount > 0) {
            yearBinding.txtTotal.setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmount) + " = " + AppConstants.getPriceValue((totalAmount + statExtraAmount)) + " " + AppPref.getCoinSymbol());
        } else {
            yearBinding.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmount) + AppPref.getCoinSymbol());

        }
    }

    // back year statistics functions
    private void setCurrentYearStatisticsForBack() {
        // Rebuilds the back list from scratch on each call, with a new layout manager and adapter,
        // always for the whole displayed year. The adapter gets false and no listener, so nothing
        // in that list calls back into calculateGlobalStatisticsBack.
        yearBinding.yearViewBack.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        statisticsMastsBack = new ArrayList<>();
        statExtraAmountBack = dbHelper.daoAccess().getExtraAmountForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsMastsBack = dbHelper.daoAccess().getStatisticsForYear(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapterBack = new StatisticsAdapter(mContext, statisticsMastsBack, false, null);
        yearBinding.yearViewBack.rvStatisticsShift.setAdapter(statisticsAdapterBack);
        calculateGlobalStatisticsBack();
    }

    /**
     * Same summing and formatting as calculateGlobalStatistics, but over statisticsMastsBack and
     * statExtraAmountBack and into the yearViewBack labels.
     */
    private void calculateGlobalStatisticsBack() {
        int totalCount = 0;
        int totalTimeInMin = 0;
        int totExtraMin = 0;
        int totExtraPaidMin = 0;
        double totalAmount = 0;
        for (int i = 0; i < statisticsMastsBack.size(); i++) {
            if (statisticsMastsBack.get(i).isSumCheck()) {
                totalCount = totalCount + (statisticsMastsBack.get(i).getTotCount());
                totalTimeInMin = totalTimeInMin + (statisticsMastsBack.get(i).getTotltimeInMin());
                totExtraMin = totExtraMin + (statisticsMastsBack.get(i).getExtraTimeInMin());
                totExtraPaidMin = totExtraPaidMin + (statisticsMastsBack.get(i).getExtraTimePaidInMin());
                totalAmount = totalAmount + (statisticsMastsBack.get(i).getTotAmount());
            }
        }
        int totHr = totalTimeInMin / 60;
        int extHr = totExtraMin / 60;
        int pExtHr = totExtraPaidMin / 60;

        yearBinding.yearViewBack.txtSumShiftTime.setText(String.valueOf(totalCount) + " Shifts, " + totHr + "h, " + (totalTimeInMin - (totHr * 60)) + "m");
        yearBinding.yearViewBack.txtExtraTimePaid.setText(pExtHr + "h, " + (totExtraPaidMin - (pExtHr * 60)) + "m");
        yearBinding.yearViewBack.txtExtraTime.setText(extHr + "h, " + (totExtraMin - (extHr * 60)) + "m");
        if (totalAmount > 0) {
            yearBinding.yearViewBack.txtTotal.setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmountBack) + " = " + AppConstants.getPriceValue((totalAmount + statExtraAmountBack)) + " " + AppPref.getCoinSymbol());
        } else {
            yearBinding.yearViewBack.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmountBack) + AppPref.getCoinSymbol());

        }
    }


    private void onClick() {
        yearBinding.ivPrvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Moves the shared static MainActivity.currentCalendar, so anything else that
                // reads it sees the new year too; setYearData then rebuilds both grids and the
                // year labels.
                MainActivity.currentCalendar.add(Calendar.YEAR, -1);
                getYearStartDate();
                getYearEndDate();
                setYearData();
                // The front statistics follow the new year only in year mode; in range mode the
                // chosen dates are kept. The back statistics are reloaded in either case.
                if (yearBinding.swThisMonth.isChecked()) {
                    setCurrentYearStatistics();
                }
                setCurrentYearStatisticsForBack();
            }
        });
        yearBinding.ivNextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.currentCalendar.add(Calendar.YEAR, 1);
                getYearStartDate();
                getYearEndDate();
                setYearData();
                if (yearBinding.swThisMonth.isChecked()) {
                    setCurrentYearStatistics();
                }
                setCurrentYearStatisticsForBack();
            }
        });

        yearBinding.swRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a click listener, not a check-change listener, so setChecked on swRange
                // from code never runs it; only a user tap or callOnClick does.
                Switch swRange = (Switch) v;
                if (swRange.isChecked()) {
                    yearBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                } else {
                    yearBinding.llDates.setVisibility(View.GONE);
                }
                // Keeps the two switches opposite; if this changes swThisMonth, that switch's
                // change listener runs and, when it becomes checked, loads the year statistics.
                yearBinding.swThisMonth.setChecked(!swRange.isChecked());

            }
        });
        // A change listener, so it also fires for setChecked calls from code, including the one in
        // swRange's click handler. Its setChecked on swRange does not loop back here, because
        // swRange has only a click listener.
        yearBinding.swThisMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setCurrentYearStatistics();
                }
                yearBinding.swRange.setChecked(!isChecked);
                if (yearBinding.swRange.isChecked()) {
                    yearBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                } else {
                    yearBinding.llDates.setVisibility(View.GONE);
                }
            }
        });
        //From date
        yearBinding.llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFromStatisticsDatePicker();
            }
        });
        yearBinding.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openToStatisticsDatePicker();
            }
        });

    }

    /**
     * Opens a date dialog seeded with the current from date. On confirm it writes that date into
     * fromStatCalendar, keeping its time of day, updates the label and reruns the range query.
     */
    private void openFromStatisticsDatePicker() {
        if (fromStatCalendar == null) {
            fromStatCalendar = Calendar.getInstance();
        }
        // Get the selected date
        mYear = fromStatCalendar.get(Calendar.YEAR);
        mMonth = fromStatCalendar.get(Calendar.MONTH);
        mDay = fromStatCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        // monthOfYear is zero-based like Calendar.MONTH, so it can be passed to
                        // set directly.
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        fromStatCalendar.set(mYear, mMonth, mDay);
                        yearBinding.txtFrom.setText(AppConstants.userDateFormat.format(fromStatCalendar.getTime()));
                        setStatisticsOfRange();
                    }
                }, mYear, mMonth, mDay);
        // The dialog's first weekday follows the same preference as the year grids.
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Mirror of the from picker for toStatCalendar; it also reruns the range query after each
     * confirmed date.
     */
    private void openToStatisticsDatePicker() {
        if (toStatCalendar == null) {
            toStatCalendar = Calendar.getInstance();
        }
        // Get the selected date
        mYear = toStatCalendar.get(Calendar.YEAR);
        mMonth = toStatCalendar.get(Calendar.MONTH);
        mDay = toStatCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        toStatCalendar.set(mYear, mMonth, mDay);

                        yearBinding.txtTo.setText(AppConstants.userDateFormat.format(toStatCalendar.getTime()));
                        setStatisticsOfRange();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Range-mode refresh: queries the extra amount and the rows between the two calendars' epoch
     * milliseconds for the current calendar id, swaps the list into the front adapter and
     * recomputes the totals. The back view is left untouched.
     */
    private void setStatisticsOfRange() {

        statExtraAmount = dbHelper.daoAccess().getExtraAmountForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsMasts = dbHelper.daoAccess().getStatisticsForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * Reloads the shifts of the displayed year and keys them by day. It then applies them,
     * together with the year bounds and the week start, to both the front and back calendar views.
     */
    public void setYearData() {
        if (dailyShifts.size() > 0) {
            dailyShifts.clear();
        }
        dailyShifts = dbHelper.daoAccess().getDailyShifts(MainActivity.calendarId, AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> calendarDayDailyShiftHashMap = new HashMap<>();

        // Each call to getYearStartDate()/getYearEndDate() builds a new Calendar, so the two views
        // never share instances.
        yearBinding.zCalendarView.setStartEnd(getYearStartDate(), getYearEndDate());
        yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        // The controller ignores day selections, so the grid here only displays shifts.
        yearBinding.zCalendarView.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

            }
        });
        // Each shift is keyed by a CalendarDay built from its date; when a key is already present,
        // HashMap keeps the later shift in the list.
        for (int i = 0; i < dailyShifts.size(); i++) {
            calendarDayDailyShiftHashMap.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
        }
        yearBinding.zCalendarView.setEventsHashMap(calendarDayDailyShiftHashMap);

        // back view year
        yearBinding.yearViewBack.zCalendarViewBack.setStartEnd(getYearStartDate(), getYearEndDate());
        yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.yearViewBack.zCalendarViewBack.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

            }
        });
        // Both views receive the same map instance.
        yearBinding.yearViewBack.zCalendarViewBack.setEventsHashMap(calendarDayDailyShiftHashMap);
        txtYear.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        yearBinding.txtYearTitle.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
    }

    /**
     * Forces year mode. setChecked(false) alone would not run swRange's click listener, so
     * callOnClick follows; it hides the date row and checks swThisMonth. The two calls after it
     * then reload the front and back year statistics directly.
     */
    public void showCurrentYearStatistics() {
        yearBinding.swRange.setChecked(false);
        yearBinding.swRange.callOnClick();

        setCurrentYearStatistics();
        setCurrentYearStatisticsForBack();
    }

    /**
     * Reloads whichever mode is active. Because the switches are kept opposite, normally only one
     * of the first two branches runs, and the back view is always reloaded.
     */
    public void refreshStatistics() {
        if (yearBinding.swRange.isChecked()) {
            setStatisticsOfRange();
        }
        if (yearBinding.swThisMonth.isChecked()) {
            setCurrentYearStatistics();
        }
        setCurrentYearStatisticsForBack();
    }
    /**
     * Reapplies the week-start preference to both grids and redraws them; setYearData is the only
     * other place that sets it.
     */
    public void setFirstDayOfWeek() {
        yearBinding.zCalendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.zCalendarView.refreshView();

        yearBinding.yearViewBack.zCalendarViewBack.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        yearBinding.yearViewBack.zCalendarViewBack.refreshView();
    }


    /**
     * Returns a new Calendar for 1 January of the displayed year; the time of day stays at the
     * current time.
     */
    public Calendar getYearStartDate() {
        Calendar startDate = Calendar.getInstance();

        startDate.set(Calendar.DATE, 1);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.YEAR, MainActivity.currentCalendar.get(Calendar.YEAR));


        return startDate;
    }

    /**
     * Returns a new Calendar for 31 December of the displayed year, also at the current time of
     * day. Setting day 31 before the month causes no roll-over when the current month is shorter,
     * because Calendar defers recomputing its fields until the next get.
     */
    public Calendar getYearEndDate() {
        Calendar endDate = Calendar.getInstance();

        endDate.set(Calendar.DATE, 31);
        endDate.set(Calendar.MONTH, Calendar.DECEMBER);
        endDate.set(Calendar.YEAR, MainActivity.currentCalendar.get(Calendar.YEAR));

        return endDate;
    }

    // share year  Screenshot


    public void takeScreenshot() {
        // Renders the back scroll view into a bitmap of its current size, saves it in the app's
        // image directory and opens the share chooser. If the view has not been laid out, its size
        // is zero and createBitmap throws; the outer catch absorbs that.
        try {
            View myScrollView = yearBinding.yearViewBack.myHorizontalScrollViewBack;

            Bitmap bitmap = Bitmap.createBitmap(myScrollView.getWidth(),
                    myScrollView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // The white background is set on the view itself before drawing, so transparent areas
            // come out white; the view keeps that background afterwards.
            myScrollView.setBackgroundColor(Color.WHITE);
            myScrollView.draw(c);
            // The file name never changes, so each share overwrites the previous image.
            File imagePath = new File(AppConstants.getImageFileDir(mContext), "shift" + ".jpg");
            FileOutputStream fos = null;
            try {

                fos = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            openScreenshot(imagePath);
        } catch (Throwable e) {
            // Several errors may come out with drawing or file handling
            e.printStackTrace();
        }

    }

    /**
     * Shares the image through a content URI. The authority string must match a FileProvider
     * declared by the app, and getUriForFile rejects files outside that provider's configured
     * paths. The read-grant flag lets the receiving app open the URI.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        Uri uri = FileProvider.getUriForFile(mContext, "com.galdator.workshift.Fileprovider", imageFile);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "Work Shift\nhttps://play.google.com/store/apps/details?id=com.galdator.workshift");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * If MainActivity.yearlyNativeAd has loaded, inflates the ad layout, fills it, replaces
     * whatever the placeholder held and hides the shimmer; without an ad the whole ad frame is
     * hidden. Errors during inflation or filling are logged, and the frame stays as it was.
     */
    public void setNativeLayout() {
        if (MainActivity.yearlyNativeAd != null) {
            try {
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                populateMedium(MainActivity.yearlyNativeAd, adView);
                yearBinding.frameNativeView.setVisibility(View.VISIBLE);
                yearBinding.flAdplaceholder.removeAllViews();
                yearBinding.flAdplaceholder.addView(adView);
                yearBinding.adShimmer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            yearBinding.frameNativeView.setVisibility(View.GONE);
        }
    }

    //Native ad ~~~~~~~
    private void populateMedium(NativeAd nativeAd, NativeAdView adView) {

        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));

        // The TextView casts below assume these ids point to text views in ad_admob_native_medium.
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());


        // A native ad may come without an icon, so the icon view is hidden when none is supplied.
        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }
}
