/*
 * Month calendar screen of the shift planner. It shows each day's assigned shifts from the
 * database, lets the user edit one day through a set of dialogs, and sums shift statistics for the
 * shown month or for a chosen date range. A tap on a calendar day is routed by mode: with a paint
 * shift selected it toggles that shift on the day, in erase mode it clears the day, in edit mode
 * it opens the shift action dialog, and otherwise it opens the day editor. The day being worked on
 * lives in the shared field dailyWorkSng. Every dialog changes it in memory, and the changes reach
 * the database only through saveDailyWork and its sibling methods, which act on each shift model's
 * action code. After a write, refreshCalendar reloads the month's shifts and refreshStatistics
 * recomputes the totals.
 */
package com.galdator.workshift.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarListener;

import com.bumptech.glide.Glide;
import com.galdator.workshift.Interface.ItemClickListener;
import com.galdator.workshift.R;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.NoteImageActivity;
import com.galdator.workshift.adapter.DialogShiftAdapter;
import com.galdator.workshift.adapter.PaintShiftAdapter;
import com.galdator.workshift.adapter.StatisticsAdapter;
import com.galdator.workshift.adapter.TagAdapter;
import com.galdator.workshift.dailyAlarm.AlarmUtil;
import com.galdator.workshift.databinding.DialogAlarmsBinding;
import com.galdator.workshift.databinding.DialogDailyWorkBinding;
import com.galdator.workshift.databinding.DialogDeleteBinding;
import com.galdator.workshift.databinding.DialogEditModeBinding;
import com.galdator.workshift.databinding.DialogHolidayBinding;
import com.galdator.workshift.databinding.DialogImageBinding;
import com.galdator.workshift.databinding.DialogShiftBinding;
import com.galdator.workshift.databinding.DialogTimeIncomesBinding;
import com.galdator.workshift.databinding.FragmentMonthBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.model.DailyShiftModel;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.DailyWorkShiftModel;
import com.galdator.workshift.model.DailyWorkShifts;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.model.StatisticsMast;
import com.galdator.workshift.model.TagMast;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.galdator.workshift.utils.BetterActivityResult;
import com.galdator.workshift.utils.ImageCompressionDispose;
import com.galdator.workshift.utils.ImageListener;
import com.galdator.workshift.utils.adBackScreenListener;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import zcalenderview.SimpleMonthAdapter;

public class MonthFragment extends Fragment {

    /**
     * Shared database access object from DBHelper.getInstance, obtained in init; every read and
     * write in this class goes through its DAOs.
     */
    DBHelper dbHelper;
    /**
     * When true, a plain day tap opens openEditDialog instead of the day editor; the llExitEdit
     * button clears it. It is public so the host can switch the mode on.
     */
    public boolean isEdit = false;
    Context mContext;
    /**
     * calendar holds the last tapped day and is reused by every dialog and paste path.
     * fromStatCalendar and toStatCalendar bound the statistics range. alarmTime is scratch space
     * for the alarm dialog.
     */
    Calendar fromStatCalendar, toStatCalendar, calendar, alarmTime;
    /**
     * Holds the most recent shift list fetched from the database. openShiftDialog, openPaintShift
     * and openEditDialog each refetch it, and their click listeners index into it, so each
     * listener depends on the list being the one that was current when its adapter was built.
     */
    List<ShiftMast> shiftMastList;
    List<DailyWork> dailyWorkList;
    List<CalenderMast> calenderMast;
    List<DailyShiftModel> dailyShifts;
    List<TagMast> tagMasts;
    DialogDailyWorkBinding dailyWorkBinding;
    /**
     * The shifts picked for slot one and slot two in the day editor. saveDailyWork and
     * cancelAction reset both to null after each save or discard.
     */
    ShiftMast selectedFShift, selectedSShift;
    int STORAGE_PERM = 111;
    /**
     * Image shown in the day editor. It is either a file URI for the stored image or a picked
     * document URI; null means no image, which saveImage treats as a request to delete the stored
     * one.
     */
    Uri imgUri;
    public BottomSheetBehavior behaviorEdit;
    FragmentMonthBinding monthBinding;
    /**
     * isFirst tells the shift picker which slot, one or two, a pick goes to. isUpdate records
     * whether the tapped day already had shifts when it was loaded.
     */
    boolean isUpdate = false, isFirst = false, isVisible = false;
    String holidayNotes = "";
    /**
     * Working copies of the two note alarm times. The alarm dialog edits these, and its OK button
     * copies them onto dailyWorkSng.
     */
    Calendar firstAlarm = Calendar.getInstance();
    Calendar secondAlarm = Calendar.getInstance();
    /**
     * Set when the user picks or deletes an image in the day editor. saveImage only rewrites the
     * image file when this is true, and the back key treats it as an unsaved change.
     */
    boolean isImageChanged = false;
    /**
     * Start and end of the span chosen through openFromDatePicker and openToDatePicker for a
     * ranged paste.
     */
    Calendar fromCalendar;
    Calendar toCalendar;
    Dialog dailyWorkDialog, dialogEdit;
    DailyWorkShifts dailyWorkShifts;
    /**
     * Minutes entered in the time and income dialog, applied to slot one and slot two.
     * saveDailyWork resets all four to 0, so a blank field after a save writes 0.
     */
    long firstEarlyExit, secondEarlyExit, firstExtraMinutes, secondExtraMinutes;
    /**
     * Two separate clipboards: selectedDailyWork is filled by the long-press context menu, and
     * tempDailyWork is filled by the edit-mode dialog. Paste in each path reads only its own
     * clipboard.
     */
    DailyWork selectedDailyWork, tempDailyWork;
    BottomSheetBehavior behaviorPaint;
    ShiftMast selectedPaintShift;
    PaintShiftAdapter paintShiftAdapter;
    FloatingActionsMenu fabMenu;
    /**
     * Position highlighted in the paint shift strip. It is -1 while erasing and 0 after the paint
     * sheet is hidden.
     */
    int shiftPos = 0;
    boolean isErase = false, isDataChanged = false;
    RelativeLayout llExitEdit, llErase;
    ImageView ivDone, ivHideBottom;
    RecyclerView rvShift;
    LinearLayout llBottomPaint, llBottomEdit;
    TextView txtMonth, txtYear;
    /**
     * oldDailyWork is the snapshot taken when the day editor opens; the back key compares it with
     * dailyWorkSng to decide whether to ask about saving. dailyWorkSng is the day currently being
     * tapped or edited.
     */
    DailyWork oldDailyWork, dailyWorkSng;
    /**
     * Scratch date and time parts shared by all date and time pickers. Each picker overwrites them
     * before showing, so no value carries over between pickers.
     */
    private int mYear, mMonth, mDay;
    DatePickerDialog datePickerDialog;
    int mHour, mMinute;
    List<StatisticsMast> statisticsMasts;
    StatisticsAdapter statisticsAdapter;
    /**
     * Extra income summed over the current statistics period. It is shown beside the shift totals
     * and reloaded together with statisticsMasts.
     */
    double statExtraAmount = 0;
    /**
     * Progress dialog shown while copyDailyWorkShift runs; it is dismissed from the completion
     * callback.
     */
    ProgressDialog dialog;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;

    /**
     * Collects the background paste jobs and image compression jobs so onDestroy can dispose of
     * them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated through data binding, so all of this fragment's own views are
        // reached through monthBinding.
        monthBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        mContext = getActivity();

        // With the ad-free preference set, the ad frame is hidden from the start and
        // setNativeLayout is not needed for it.
        if (AppPref.getIsAdfree()) {
            monthBinding.frameNativeView.setVisibility(View.GONE);
        }

        // The launcher is registered against the host activity; selectImage depends on it to
        // receive the picked document.
        activityLauncher = BetterActivityResult.registerActivityForResult(getActivity());

        // init must run before onclick, because onclick attaches listeners to llExitEdit, llErase,
        // ivHideBottom and other views that init looks up.
        init();
        onclick();
        return monthBinding.getRoot();
    }

    private void init() {
        // Each Calendar starts at the current moment; the statistics range therefore defaults to
        // today through today until the user picks dates.
        calendar = Calendar.getInstance();
        alarmTime = Calendar.getInstance();
        fromStatCalendar = Calendar.getInstance();
        toStatCalendar = Calendar.getInstance();

        dbHelper = DBHelper.getInstance(mContext);
        shiftMastList = new ArrayList<>();
        dailyWorkList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        tagMasts = new ArrayList<>();
        dailyShifts = new ArrayList<>();
        // These views are looked up in the host activity's view tree rather than in this
        // fragment's layout, so the host layout must contain every one of them.
        txtMonth = getActivity().findViewById(R.id.txtMonth);
        txtYear = getActivity().findViewById(R.id.txtYear);

        // Loads the full daily work and tag tables once per view creation. The tag list feeds the
        // tag spinner in the day editor.
        dailyWorkList = dbHelper.dailyWorkDAO().getAllDailyWork();
        tagMasts = dbHelper.tagDAO().getTagMasts();

        fabMenu = getActivity().findViewById(R.id.fabMenu);
        llExitEdit = getActivity().findViewById(R.id.llExitEdit);
        llErase = getActivity().findViewById(R.id.llErase);
        ivDone = getActivity().findViewById(R.id.ivDone);
        ivHideBottom = getActivity().findViewById(R.id.ivHideBottom);
        rvShift = getActivity().findViewById(R.id.rvShift);

        llBottomPaint = getActivity().findViewById(R.id.llBottomPaint);
        llBottomEdit = getActivity().findViewById(R.id.llBottomEdit);
        // The paint sheet and the edit sheet are bottom sheets owned by the activity layout. Both
        // start hidden, and the host or openPaintShift expands them.
        behaviorPaint = BottomSheetBehavior.from(llBottomPaint);
        behaviorEdit = BottomSheetBehavior.from(llBottomEdit);
        behaviorPaint.setState(BottomSheetBehavior.STATE_HIDDEN);
        behaviorEdit.setState(BottomSheetBehavior.STATE_HIDDEN);

        monthBinding.rvStatisticsShift.setLayoutManager(new LinearLayoutManager(mContext));
        statisticsMasts = new ArrayList<>();
        // Month statistics are keyed by the calendar id and the month-year string of the shared
        // currentCalendar, so they follow whatever month the calendar shows.
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        // The adapter calls this listener when a row changes. The listener recomputes the totals,
        // which only count rows whose isSumCheck flag is set.
        statisticsAdapter = new StatisticsAdapter(mContext, statisticsMasts, true,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateGlobalStatistics();
            }
        });
        monthBinding.rvStatisticsShift.setAdapter(statisticsAdapter);
        setTextForRangeDates();
        calculateGlobalStatistics();
    }

    /**
     * Shows the native ad cached on MainActivity.monthlyNativeAd, or hides the ad frame when none
     * is cached. An exception while inflating or filling the ad is printed, and the frame is left
     * as it was.
     */
    public void setNativeLayout() {
        if (MainActivity.monthlyNativeAd != null) {
            try {
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                populateMedium(MainActivity.monthlyNativeAd, adView);
                monthBinding.frameNativeView.setVisibility(View.VISIBLE);
                // The placeholder is emptied first, so calling this again, for example after a
                // screenshot, does not stack a second ad view.
                monthBinding.flAdplaceholder.removeAllViews();
                monthBinding.flAdplaceholder.addView(adView);
                monthBinding.adShimmer.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            monthBinding.frameNativeView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the ad layout's child views to the ad assets, fills the text assets, and registers the
     * ad with the view last. The text casts assume the layout ids point at TextViews.
     */
    private void populateMedium(NativeAd nativeAd, NativeAdView adMedView) {
        adMedView.setHeadlineView(adMedView.findViewById(R.id.contentad_headline));
        adMedView.setMediaView((MediaView) adMedView.findViewById(R.id.contentad_image));
        adMedView.setBodyView(adMedView.findViewById(R.id.contentad_body));
        adMedView.setCallToActionView(adMedView.findViewById(R.id.contentad_call_to_action));
        adMedView.setIconView(adMedView.findViewById(R.id.contentad_logo));
        adMedView.setAdvertiserView(adMedView.findViewById(R.id.contentad_advertiser));
        ((TextView) adMedView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adMedView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adMedView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adMedView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        NativeAd.Image icon = nativeAd.getIcon();
        // An ad without an icon hides the icon view, so the layout does not keep an empty image
        // slot.
        if (icon == null) {
            adMedView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adMedView.getIconView()).setImageDrawable(icon.getDrawable());
            adMedView.getIconView().setVisibility(View.VISIBLE);
        }
        adMedView.setNativeAd(nativeAd);
    }

    /**
     * The two switches are kept opposite by their listeners, so normally exactly one branch runs
     * and reloads either the range totals or the month totals.
     */
    public void refreshStatistics() {
        if (monthBinding.swRange.isChecked())
            setStatisticsOfRange();

        if (monthBinding.swThisMonth.isChecked())
            setCurrenMonthStatistics();
    }

    public void setTextForRangeDates() {
        if (fromStatCalendar != null && toStatCalendar != null) {
            monthBinding.txtFrom.setText(AppConstants.userDateFormat.format(fromStatCalendar.getTime()));
            monthBinding.txtTo.setText(AppConstants.userDateFormat.format(toStatCalendar.getTime()));
        }
    }

    /**
     * Sums only the rows whose isSumCheck flag is set, then splits minutes into hours and
     * remainders. For example, rows of 90 and 45 minutes give 135 minutes, shown as 2h, 15m.
     */
    private void calculateGlobalStatistics() {
        int day = 0, min = 0, extraMin = 0, extraPaidMin = 0;
        double totalAmount = 0;

        for (int i = 0; i < statisticsMasts.size(); i++) {
            if (statisticsMasts.get(i).isSumCheck()) {
                day = day + statisticsMasts.get(i).getTotCount();
                min = min + statisticsMasts.get(i).getTotltimeInMin();
                extraMin = extraMin + statisticsMasts.get(i).getExtraTimeInMin();
                extraPaidMin = extraPaidMin + statisticsMasts.get(i).getExtraTimePaidInMin();
                totalAmount = totalAmount + statisticsMasts.get(i).getTotAmount();
            }
        }

        // Integer division drops the remainder; the remainder is computed again below as min minus
        // hour times 60.
        int hour = min / 60;
        int extraHour = extraMin / 60;
        int paidHour = extraPaidMin / 60;

        monthBinding.txtSumShiftTime.setText(day + " Shifts, " + hour + "h, " + (min - (hour * 60)) + "m");
        monthBinding.txtExtraTimePaid.setText(paidHour + "h, " + (extraPaidMin - (paidHour * 60)) + "m");
        monthBinding.txtExtraTime.setText(extraHour + "h, " + (extraMin - (extraHour * 60)) + "m");
        // When shift income is positive, the total shows as base + extra = sum with the coin
        // symbol. Otherwise only the extra amount is shown, after a plus sign.
        if (totalAmount > 0)
            monthBinding.txtTotal.setText(AppConstants.getPriceValue(totalAmount) + " + " + AppConstants.getPriceValue(statExtraAmount) + " = " + AppConstants.getPriceValue(totalAmount + statExtraAmount) + " " + AppPref.getCoinSymbol());
        else
            monthBinding.txtTotal.setText(" + " + AppConstants.getPriceValue(statExtraAmount) + AppPref.getCoinSymbol());
    }

    private void onclick() {

        // Leaving edit mode hides the edit sheet, restores the floating menu, and reloads the
        // statistics, because edits may have changed the totals.
        llExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = false;
                behaviorEdit.setState(BottomSheetBehavior.STATE_HIDDEN);
                fabMenu.setVisibility(View.VISIBLE);
                refreshStatistics();
            }
        });

        // Erase mode clears the paint selection. onDateSelected tests selectedPaintShift before
        // isErase, so the selection must be null for erase taps to reach the erase branch.
        llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isErase = true;
                shiftPos = -1;
                if (paintShiftAdapter != null) {
                    paintShiftAdapter.setPos(shiftPos);
                    if (selectedPaintShift != null) {
                        selectedPaintShift = null;
                    }
                    paintShiftAdapter.notifyDataSetChanged();
                }
                // Here shiftPos has just been set to -1, so the done icon is shown while erasing.
                if (shiftPos == -1) {
                    ivDone.setVisibility(View.VISIBLE);
                } else {
                    ivDone.setVisibility(View.GONE);
                }
            }
        });

        // Hiding the paint sheet leaves both paint and erase modes, resets the highlight to the
        // first shift, and refreshes the totals changed by painting.
        ivHideBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behaviorPaint.setState(BottomSheetBehavior.STATE_HIDDEN);
                isErase = false;
                shiftPos = 0;
                ivDone.setVisibility(View.GONE);
                if (paintShiftAdapter != null) {
                    paintShiftAdapter.setPos(shiftPos);
                    paintShiftAdapter.notifyDataSetChanged();
                    if (selectedPaintShift != null) {
                        selectedPaintShift = null;
                    }
                }
                fabMenu.setVisibility(View.VISIBLE);
                refreshStatistics();
            }
        });

        // The calendar uses the stored first-day-of-week preference and shows days from the
        // adjacent months. The calendar id restricts it to the active calendar.
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        monthBinding.calendarView.setShowOverflowDate(true);
        monthBinding.calendarView.setCalendarId(MainActivity.calendarId);

        // Loads the shifts for MainActivity.currentCalendar's month before the header labels are
        // set.
        refreshCalendar();
        txtMonth.setText(AppConstants.simpleMonthFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        txtYear.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));

        // The listener gets three kinds of event from the calendar view: a day tap, a month change
        // and a long press. Each re-reads the tapped day from the database, so dailyWorkSng always
        // reflects stored data when a dialog opens.
        monthBinding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                calendar.setTimeInMillis(date.getTime());

                // The day row is looked up by its formatted date string and the active calendar
                // id. A date with no row yields null.
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), MainActivity.calendarId);

                // An unsaved day is built in memory with its date and calendar id. It has no id,
                // so saveDailyWork inserts it on first save.
                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(calendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(MainActivity.calendarId);
                }
                isUpdate = dailyWorkSng.getDailyWorkShiftModels().size() > 0;

                // Paint mode toggles the chosen shift on the day. If either slot already holds
                // that shift, its row is deleted. Otherwise the shift is appended, unless both
                // slots are taken. For example, painting Night on a day holding only Morning adds
                // Night as the second shift, and painting Morning again removes it.
                if (selectedPaintShift != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                    } else if (dailyWorkSng.getSecondDailyWorkShiftModel() != null && selectedPaintShift.getShiftId().equals(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast().getShiftId())) {
                        deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                    } else {

                        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
                            Toast.makeText(mContext, "The two available cells are filled with other shifts", Toast.LENGTH_SHORT).show();
                        } else {

                            dailyWorkShifts = new DailyWorkShifts();

                            // For a day not yet saved, getDwId is null here. saveDailyWork fills
                            // in the new day id because it replaces a null refDwId with the
                            // generated id.
                            dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                            dailyWorkShifts.setRefShiftId(selectedPaintShift.getShiftId());
                            DailyWorkShiftModel shiftModel = new DailyWorkShiftModel();
                            shiftModel.setShiftMast(selectedPaintShift);
                            shiftModel.setDailyWorkShifts(dailyWorkShifts);
                            // The action code A makes saveDailyWork insert this shift row with a
                            // fresh id.
                            shiftModel.setAction("A");
                            dailyWorkSng.getDailyWorkShiftModels().add(shiftModel);
                            saveDailyWork(dailyWorkSng);
                            MainActivity.showRateUs = true;
                        }
                    }
                    // The calendar is redrawn after every paint tap, including the case where the
                    // toast refused the tap.
                    refreshCalendar();
                } else if (isErase) {
                    // Erase removes only the day's shift rows, keyed by the day id; the day row,
                    // its notes and its image stay.
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                    refreshCalendar();
                } else if (isEdit) {
                    openEditDialog(calendar);
                } else {
                    openDialog();
                }
            }

            @Override
            public void onMonthChanged(Date date) {
                // A new Calendar replaces the shared MainActivity.currentCalendar, so every month
                // query afterwards, including statistics and refreshCalendar, uses the new month.
                MainActivity.currentCalendar = Calendar.getInstance(Locale.getDefault());
                MainActivity.currentCalendar.setTime(date);
                txtMonth.setText(AppConstants.simpleMonthFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
                txtYear.setText(AppConstants.simpleYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
                refreshCalendar();
                // Range statistics do not depend on the visible month, so only month statistics
                // are reloaded here.
                if (monthBinding.swThisMonth.isChecked())
                    setCurrenMonthStatistics();
            }

            // Long press either opens the day editor directly or prepares the context menu. It
            // returns true only in the direct-editor case.
            @Override
            public boolean onLongPress(Date date, View view) {
                calendar.setTimeInMillis(date.getTime());
                dailyWorkSng = dbHelper.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), MainActivity.calendarId);
                if (dailyWorkSng == null) {
                    dailyWorkSng = new DailyWork();
                    dailyWorkSng.setDwDate(calendar.getTimeInMillis());
                    dailyWorkSng.setCalenderId(MainActivity.calendarId);
                }
                isUpdate = dailyWorkSng.getDailyWorkShiftModels().size() > 0;

                // While the edit sheet is expanded, a long press only shows a toast and opens
                // nothing.
                if (behaviorEdit.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    Toast.makeText(mContext, "Expand", Toast.LENGTH_SHORT).show();
                } else if (selectedDailyWork == null && dailyWorkSng.getDailyWorkShiftModels().size() <= 0 && dailyWorkSng.getNotes() == null) {
                    unregisterForContextMenu(view);
                    openDialog();
                    return true;
                } else {
                    // Otherwise the day view is registered, so onCreateContextMenu builds the menu
                    // for dailyWorkSng.
                    registerForContextMenu(view);
                }
                return false;
            }
        });

        // swRange uses a click listener, so it runs only on user clicks or callOnClick, not when
        // setChecked is called on it. Setting swThisMonth to the opposite state then triggers that
        // switch's change listener.
        monthBinding.swRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch simpleSwitch = (Switch) v;
                if (simpleSwitch.isChecked()) {
                    monthBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                } else {
                    monthBinding.llDates.setVisibility(View.GONE);
                }
                monthBinding.swThisMonth.setChecked(!simpleSwitch.isChecked());
            }
        });

        // Because setChecked on swRange does not fire swRange's click listener, this listener
        // repeats the date row visibility and the range reload itself, to keep the two switches
        // and the shown totals consistent.
        monthBinding.swThisMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    setCurrenMonthStatistics();
                monthBinding.swRange.setChecked(!isChecked);
                if (monthBinding.swRange.isChecked()) {
                    monthBinding.llDates.setVisibility(View.VISIBLE);
                    setStatisticsOfRange();
                } else {
                    monthBinding.llDates.setVisibility(View.GONE);
                }
            }
        });

        monthBinding.llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromStatisticsDatePicker();
            }
        });

        monthBinding.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openToStatisticsDatePicker();
            }
        });

    }

    /**
     * Reloads extra income and the per-shift rows for the shown month, hands the rows to the
     * adapter, and recomputes the totals from them.
     */
    private void setCurrenMonthStatistics() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsMasts = dbHelper.daoAccess().getStatisticsForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * Unchecks swRange and then runs its click listener, which hides the range rows and checks
     * swThisMonth; that switch's listener loads month statistics, and the call after it loads them
     * once more.
     */
    public void showCurrentMonthStatistics() {
        monthBinding.swRange.setChecked(false);
        monthBinding.swRange.callOnClick();
        setCurrenMonthStatistics();
    }

    /**
     * Reapplies the first-day-of-week preference, for example after settings change, and redraws
     * the month.
     */
    public void setFirstDayOfWeek() {
        monthBinding.calendarView.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        refreshCalendar();
    }

    /**
     * Opens the day editor for dailyWorkSng. All edits made in it and in its sub-dialogs change
     * dailyWorkSng in memory, and only the OK button or the save choice in the confirm dialog
     * writes them.
     */
    private void openDialog() {
        // Takes a snapshot of the loaded day. On back press, the snapshot is compared with
        // dailyWorkSng using equals to detect unsaved edits.
        oldDailyWork = new DailyWork();
        oldDailyWork.copyObject(dailyWorkSng);
        oldDailyWork.setDwId(dailyWorkSng.getDwId());
        oldDailyWork.setDwDate(dailyWorkSng.getDwDate());
        oldDailyWork.setImageName(dailyWorkSng.getImageName());
        oldDailyWork.setExtraAmount(dailyWorkSng.getExtraAmount());
        oldDailyWork.setIsHoliday(dailyWorkSng.isHoliday());
        oldDailyWork.setHolidayNote(dailyWorkSng.getHolidayNote());
        oldDailyWork.setTagId1(dailyWorkSng.getTagId1());

        dailyWorkBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_daily_work, null, false);
        dailyWorkDialog = new Dialog(mContext);
        dailyWorkDialog.setContentView(dailyWorkBinding.getRoot());
        Window window = dailyWorkDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dailyWorkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dailyWorkDialog.show();
        // The dialog cannot be cancelled by an outside touch or by default back handling; the key
        // listener below decides what back does.
        dailyWorkDialog.setCancelable(false);
        dailyWorkDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Every key event other than a key-down is consumed, so back is acted on only once
                // per press.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // With no changes and no image change, back simply closes the editor.
                        // Otherwise the save-or-discard dialog opens, and the editor stays open
                        // behind it.
                        if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged) {
                            dialogInterface.dismiss();
                            return false;
                        }
                        openConfirmDialog();
                        return true;
                    }
                }
                return false;
            }
        });

        dailyWorkBinding.txtDate.setText(AppConstants.userDateFormat.format(calendar.getTimeInMillis()));
        dailyWorkBinding.txtDay.setText(AppConstants.simpleDayFormat.format(calendar.getTimeInMillis()));
        dailyWorkBinding.setModel(dailyWorkSng);

        // A holiday day gets a different header background. openHolidayDialog changes the same
        // background when the flag is toggled.
        if (dailyWorkSng.isHoliday() == 1) {
            dailyWorkBinding.llDay.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
        }

        // The shift bindings are set only when a slot exists and has a shift master. A slot with
        // no shift keeps the layout's default binding.
        if (dailyWorkSng.isFirstShiftAvailable()) {
            selectedFShift = dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast();
            if (selectedFShift != null) {
                dailyWorkBinding.setShift1(selectedFShift);
            }
        }

        if (dailyWorkSng.isSecondShiftAvailable()) {
            selectedSShift = dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast();
            if (selectedSShift != null) {
                dailyWorkBinding.setShift2(selectedSShift);
            }
        }

        // isImageChanged is reset on each open, so an image picked in an earlier editor session is
        // not saved again.
        isImageChanged = false;
        // A stored image is shown from its file in the app's image directory. Its file URI becomes
        // imgUri, so saveImage later sees an unchanged image when isImageChanged is false.
        if (dailyWorkSng.getImageName() != null) {
            String desImagePath = dailyWorkSng.getImageWithPath(mContext);
            imgUri = Uri.fromFile(new File(desImagePath));
            dailyWorkBinding.ivImage.setImageURI(imgUri);
        } else {
            imgUri = null;
        }

        dailyWorkBinding.llAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlarmDialog(calendar);
            }
        });

        dailyWorkBinding.llTimeIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeIncomeDialog();
            }
        });

        dailyWorkBinding.txtDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHolidayDialog();
            }
        });

        // isFirst selects which slot the shift picker edits. The picker's add-second-shift option
        // can change it again.
        dailyWorkBinding.rlFShiftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirst = true;
                openShiftDialog();
            }
        });

        dailyWorkBinding.rlSShiftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirst = false;
                openShiftDialog();
            }
        });

        // Tapping the image area opens the options dialog when an image is present, and opens the
        // document picker when there is none.
        dailyWorkBinding.cvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgUri != null)
                    openNoteImageDialog();
                else
                    selectImage();
            }
        });

        // Each alarm checkbox writes its 1 or 0 flag straight onto the matching slot's shift row
        // in memory. Nothing changes when that slot has no shift.
        dailyWorkBinding.cbFFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    if (isChecked) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                    }
                }

            }
        });

        dailyWorkBinding.cbFSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    if (isChecked) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                    }
                }
            }
        });

        dailyWorkBinding.cbSFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    if (isChecked) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                    }
                }
            }
        });

        dailyWorkBinding.cbSSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    if (isChecked) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                    }
                }
            }
        });

        // Each spinner position maps to the same index in tagMasts, so the adapter and the
        // listener both depend on tagMasts staying unchanged while the dialog is open.
        TagAdapter tagAdapter = new TagAdapter(Glide.with(mContext), mContext, tagMasts);
        dailyWorkBinding.spTag1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dailyWorkSng.setTagId1(tagMasts.get(position).getTagId());
                // The first automatic selection after setSelection would give a tag to a day that
                // had none. Copying that tag into the snapshot keeps the back key from reporting
                // it as a user edit.
                if (oldDailyWork != null && oldDailyWork.getTagId1() == null) {
                    oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dailyWorkBinding.spTag1.setAdapter(tagAdapter);
        if (oldDailyWork.getTagId1() != null) {
            dailyWorkBinding.spTag1.setSelection(Integer.parseInt(oldDailyWork.getTagId1()));
        } else {
            dailyWorkBinding.spTag1.setSelection(0);
        }

        // OK saves right away, but the editor stays open until the ad helper calls BackScreen. The
        // calendar and totals are refreshed and the dialog is closed only then.
        dailyWorkBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();

                MainActivity.showRateUs = true;
                MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        refreshCalendar();
                        refreshStatistics();
                        dailyWorkDialog.dismiss();
                    }
                });
            }
        });

        // Cancel drops the slot selections without writing. Any in-memory edits are lost, because
        // the next day tap reloads dailyWorkSng from the database.
        dailyWorkBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction();
                dailyWorkDialog.dismiss();
            }
        });
    }

    /**
     * Opens the system document picker for images through activityLauncher. A result without data,
     * such as a cancelled pick, leaves imgUri and the preview unchanged.
     */
    private void selectImage() {

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            activityLauncher.launch(Intent.createChooser(intent, "Select Image"), result -> {
                if (result.getData() != null) {
                    imgUri = result.getData().getData();

                    // A persistable read and write grant keeps the picked document URI readable
                    // later, when saveImage compresses the image into the app directory.
                    mContext.getContentResolver().takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    isImageChanged = true;
                    dailyWorkBinding.ivImage.setImageURI(imgUri);
                }
            });

    }

    /**
     * The image is handled first so that the new image name is on dailyWorkSng before
     * saveDailyWork writes the day row. Alarms are rescheduled last, from the saved flags.
     */
    private void saveAction() {

        saveImage();
        saveDailyWork(dailyWorkSng);
        setAlarms(dailyWorkSng);
    }

    /**
     * Clears the editor's selections without touching the database. isVisible is reset in the same
     * way as after a save.
     */
    private void cancelAction() {
        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Reuses the delete-confirmation layout with relabelled texts to offer save or discard when
     * back is pressed on an edited day.
     */
    private void openConfirmDialog() {
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogDeleteBinding.txtTitle.setText("Confirm");
        dialogDeleteBinding.txtOk.setText("Save");
        dialogDeleteBinding.txtCancel.setText("Discard");
        dialogDeleteBinding.txtMessage.setText("There are changes in this day.\n\nDo you want to save changes? ");

        // Save runs the same steps as the editor's OK button, then closes both dialogs and
        // refreshes. Any exception along this path is swallowed, and the dialogs may remain open.
        dialogDeleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    saveAction();
                    dialog.dismiss();
                    dailyWorkDialog.dismiss();
                    refreshCalendar();
                    refreshStatistics();
                } catch (Exception ignored) {
                }
            }
        });

        // Discard closes the prompt and the day editor without writing anything.
        dialogDeleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction();
                dialog.dismiss();
                dailyWorkDialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks before removing every shift row of dailyWorkSng. mCalendar is used only for the date in
     * the message.
     */
    private void openEraseConfirmDialog(Calendar mCalendar) {
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogDeleteBinding.txtTitle.setText("Erase Confirm");
        dialogDeleteBinding.txtOk.setText("Yes");
        dialogDeleteBinding.txtCancel.setText("No");
        dialogDeleteBinding.txtMessage.setText("Are you sure want to erase all shifts of the day '" + AppConstants.userDateFormat.format(mCalendar.getTimeInMillis()) + "' ?");

        // Confirming deletes the shift rows by day id while keeping the day row, then closes this
        // prompt and the edit dialog.
        dialogDeleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                    dialog.dismiss();
                    dialogEdit.dismiss();
                    refreshCalendar();
                } catch (Exception ignored) {
                }
            }
        });

        // Declining closes the edit dialog as well, so the user returns straight to the calendar.
        dialogDeleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogEdit.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Lets the user pick a shift for the slot named by isFirst, or erase that slot. All results
     * change dailyWorkSng in memory only, until the day editor saves it.
     */
    private void openShiftDialog() {

        DialogShiftBinding dialogShiftBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_shift, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogShiftBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // Erasing is offered only when the day has at least one visible shift.
        if (dailyWorkSng.getVisibleShifts().size() > 0) {
            dialogShiftBinding.llErase.setVisibility(View.VISIBLE);
        } else {
            dialogShiftBinding.llErase.setVisibility(View.GONE);
        }

        // With exactly one visible shift, the user may direct the next pick into slot two.
        // Checking the box sets isFirst to false, and unchecking it sets isFirst back to true.
        if (dailyWorkSng.getVisibleShifts().size() == 1) {
            dialogShiftBinding.rlAddSecondShift.setVisibility(View.VISIBLE);
        } else {
            dialogShiftBinding.rlAddSecondShift.setVisibility(View.GONE);
        }

        // Tapping the row flips the checkbox, so the checkbox listener below runs and updates
        // isFirst.
        dialogShiftBinding.rlAddSecondShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialogShiftBinding.cbAddSecondShift.isChecked()) {
                    dialogShiftBinding.cbAddSecondShift.setChecked(false);
                } else {
                    dialogShiftBinding.cbAddSecondShift.setChecked(true);
                }
            }
        });

        dialogShiftBinding.cbAddSecondShift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isFirst = !b;
            }
        });

        // The picker lists every shift except those already on the day. remove depends on
        // ShiftMast equality, so a shift that fails to match stays in the list.
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null)
            shiftMastList.remove(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null)
            shiftMastList.remove(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());

        dialogShiftBinding.rvShift.setLayoutManager(new LinearLayoutManager(mContext));
        DialogShiftAdapter shiftAdapter = new DialogShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int pos) {

                // Filling slot one replaces its shift and resets both alarm flags to the shift's
                // defaults. A model still marked A stays A, so it is inserted; a stored model
                // becomes U, so it is updated.
                if (isFirst) {
                    isVisible = true;
                    selectedFShift = shiftMastList.get(pos);
                    dailyWorkBinding.setShift1(selectedFShift);

                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(selectedFShift.getShiftId());
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                        dailyWorkSng.getFirstDailyWorkShiftModel().setShiftMast(selectedFShift);
                        if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                        }
                    } else {
                        // No slot one exists yet, so a new model marked A is appended. Its refDwId
                        // may be null for an unsaved day, and saveDailyWork fills it in.
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedFShift.getShiftId());
                        dailyWorkShifts.setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                        dailyWorkShifts.setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                        DailyWorkShiftModel shiftModel = new DailyWorkShiftModel();
                        shiftModel.setShiftMast(selectedFShift);
                        shiftModel.setDailyWorkShifts(dailyWorkShifts);
                        shiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(shiftModel);
                    }
                } else {
                    // Slot two follows the same rules as slot one, and its row in the editor is
                    // made visible first.
                    isVisible = false;
                    dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
                    selectedSShift = shiftMastList.get(pos);

                    dailyWorkBinding.setShift2(selectedSShift);

                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(selectedSShift.getShiftId());
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                        dailyWorkSng.getSecondDailyWorkShiftModel().setShiftMast(selectedSShift);
                        if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                        }
                    } else {
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedSShift.getShiftId());
                        dailyWorkShifts.setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                        dailyWorkShifts.setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                        DailyWorkShiftModel shiftModel = new DailyWorkShiftModel();
                        shiftModel.setShiftMast(selectedSShift);
                        shiftModel.setDailyWorkShifts(dailyWorkShifts);
                        shiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(shiftModel);
                    }
                }
                dialog.dismiss();
            }
        });
        dialogShiftBinding.rvShift.setAdapter(shiftAdapter);

        // Erasing marks the slot's model D and hides it. saveDailyWork deletes D rows when the
        // editor is saved.
        dialogShiftBinding.llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFirst) {
                    DailyWorkShiftModel workShiftModel = dailyWorkSng.getFirstDailyWorkShiftModel();
                    if (workShiftModel != null) {
                        workShiftModel.setAction("D");
                        workShiftModel.setVisible(false);
                    }
                } else {
                    DailyWorkShiftModel workShiftModel = dailyWorkSng.getSecondDailyWorkShiftModel();
                    if (workShiftModel != null) {
                        workShiftModel.setAction("D");
                        workShiftModel.setVisible(false);
                    }
                }

                // Both slots are rebound from the models the getters return after the erase. If no
                // second model remains, the second slot's row is hidden.
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    dailyWorkBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
                } else {
                    dailyWorkBinding.setShift1(null);
                }
                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    dailyWorkBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                } else {
                    dailyWorkBinding.rlSShiftData.setVisibility(View.GONE);
                }
                isVisible = true;
                dialog.dismiss();
            }
        });

        dialogShiftBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Edits the day's two note alarms: whether each is on, its time of day, and whether it fires
     * on the day before. Nothing is stored until OK copies the values onto dailyWorkSng.
     */
    private void openAlarmDialog(Calendar calendar) {

        DialogAlarmsBinding dialogAlarmsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_alarms, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogAlarmsBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        if (dailyWorkSng != null) {

            // The stored times supply the time of day. The date is then replaced by the selected
            // day, and moved back one day when the day-before flag is set. For example, 07:30
            // stored for the 12th with day-before set becomes the 11th at 07:30.
            firstAlarm.setTimeInMillis(dailyWorkSng.getFirstNoteAlarmTime());
            secondAlarm.setTimeInMillis(dailyWorkSng.getSecondNoteAlarmTime());

            firstAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            firstAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            firstAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                firstAlarm.add(Calendar.DAY_OF_MONTH, -1);
            }

            secondAlarm.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            secondAlarm.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            secondAlarm.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                secondAlarm.add(Calendar.DAY_OF_MONTH, -1);
            }

            // The checkbox states and the visibility of the time rows mirror the stored flags. A
            // time row is shown only while its alarm is on.
            if (dailyWorkSng.isFirstNoteAlarm() == 1) {
                dialogAlarmsBinding.cbFirstAlarm.setChecked(true);
                dialogAlarmsBinding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                dialogAlarmsBinding.cbFirstAlarm.setChecked(false);
                dialogAlarmsBinding.llFirstAlarm.setVisibility(View.GONE);
            }

            if (dailyWorkSng.isFirstNoteDayBefore() == 1) {
                dialogAlarmsBinding.cbFirstBefore.setChecked(true);
            } else {
                dialogAlarmsBinding.cbFirstBefore.setChecked(false);
            }

            if (dailyWorkSng.isSecondNoteAlarm() == 1) {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(true);
                dialogAlarmsBinding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(false);
                dialogAlarmsBinding.llSecondAlarm.setVisibility(View.GONE);
            }

            if (dailyWorkSng.isSecondNoteDayBefore() == 1) {
                dialogAlarmsBinding.cbSecondBefore.setChecked(true);
            } else {
                dialogAlarmsBinding.cbSecondBefore.setChecked(false);
            }
            // The time labels show the stored times, formatted as time of day only.
            dialogAlarmsBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getFirstNoteAlarmTime()));
            dialogAlarmsBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(dailyWorkSng.getSecondNoteAlarmTime()));
        }

        // The row toggles the checkbox, and the checkbox's own listener shows or hides the time
        // row.
        dialogAlarmsBinding.rlFirstAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAlarmsBinding.cbFirstAlarm.setChecked(!dialogAlarmsBinding.cbFirstAlarm.isChecked());
            }
        });

        dialogAlarmsBinding.cbFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAlarmsBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    dialogAlarmsBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });

        dialogAlarmsBinding.llFirstBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAlarmsBinding.cbFirstBefore.setChecked(!dialogAlarmsBinding.cbFirstBefore.isChecked());
            }
        });

        // Rebuilds firstAlarm from the alarm time shown, on the selected day, moving it back one
        // day while the box is checked.
        dialogAlarmsBinding.cbFirstBefore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng != null) {
                    alarmTime.setTimeInMillis(firstAlarm.getTimeInMillis());
                    alarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    alarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    alarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

                    if (isChecked) {
                        alarmTime.add(Calendar.DAY_OF_MONTH, -1);
                    }

                    firstAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                }
            }
        });

        // The picker starts from firstAlarm's current time. The chosen hour and minute are written
        // with seconds and milliseconds zeroed, and the date already set on firstAlarm, including
        // any day-before shift, is kept.
        dialogAlarmsBinding.txtFirstAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmTime.setTimeInMillis(firstAlarm.getTimeInMillis());

                mMinute = alarmTime.get(Calendar.MINUTE);
                mHour = alarmTime.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        mHour = hourOfDay;
                        mMinute = minute;

                        alarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                        alarmTime.set(Calendar.MINUTE, mMinute);
                        alarmTime.set(Calendar.SECOND, 0);
                        alarmTime.set(Calendar.MILLISECOND, 0);

                        dialogAlarmsBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(alarmTime.getTime()));

                        try {
                            firstAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        // The second alarm repeats the first alarm's handling, using secondAlarm and its own
        // controls.
        dialogAlarmsBinding.rlSecondAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAlarmsBinding.cbSecondAlarm.setChecked(!dialogAlarmsBinding.cbSecondAlarm.isChecked());
            }
        });

        dialogAlarmsBinding.cbSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogAlarmsBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    dialogAlarmsBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });

        dialogAlarmsBinding.llSecondBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAlarmsBinding.cbSecondBefore.setChecked(!dialogAlarmsBinding.cbSecondBefore.isChecked());
            }
        });

        // Rebuilds secondAlarm on the selected day from its current time of day, and moves it back
        // one day while the box is checked.
        dialogAlarmsBinding.cbSecondBefore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dailyWorkSng != null) {
                    alarmTime.setTimeInMillis(secondAlarm.getTimeInMillis());
                    alarmTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    alarmTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    alarmTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

                    if (isChecked) {
                        alarmTime.add(Calendar.DAY_OF_MONTH, -1);
                    }
                    secondAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                }
            }
        });

        // Same as the first alarm's time picker, but reading and writing secondAlarm.
        dialogAlarmsBinding.txtSecondAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alarmTime.setTimeInMillis(secondAlarm.getTimeInMillis());
                mMinute = alarmTime.get(Calendar.MINUTE);
                mHour = alarmTime.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        mHour = hourOfDay;
                        mMinute = minute;

                        alarmTime.set(Calendar.HOUR_OF_DAY, mHour);
                        alarmTime.set(Calendar.MINUTE, mMinute);
                        alarmTime.set(Calendar.SECOND, 0);
                        alarmTime.set(Calendar.MILLISECOND, 0);

                        dialogAlarmsBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(alarmTime.getTime()));

                        try {
                            secondAlarm.setTimeInMillis(alarmTime.getTimeInMillis());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        // Turning an alarm off also clears its day-before flag. Both times are copied from
        // firstAlarm and secondAlarm whether or not their alarms are on.
        dialogAlarmsBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogAlarmsBinding.cbFirstAlarm.isChecked()) {
                    dailyWorkSng.setIsFirstNoteAlarm(1);
                    if (dialogAlarmsBinding.cbFirstBefore.isChecked()) {
                        dailyWorkSng.setIsFirstNoteDayBefore(1);
                    } else {
                        dailyWorkSng.setIsFirstNoteDayBefore(0);
                    }
                } else {
                    dailyWorkSng.setIsFirstNoteAlarm(0);
                    dailyWorkSng.setIsFirstNoteDayBefore(0);
                }

                if (dialogAlarmsBinding.cbSecondAlarm.isChecked()) {
                    dailyWorkSng.setIsSecondNoteAlarm(1);
                    if (dialogAlarmsBinding.cbSecondBefore.isChecked()) {
                        dailyWorkSng.setIsSecondNoteDayBefore(1);
                    } else {
                        dailyWorkSng.setIsSecondNoteDayBefore(0);
                    }
                } else {
                    dailyWorkSng.setIsSecondNoteAlarm(0);
                    dailyWorkSng.setIsSecondNoteDayBefore(0);
                }
                dailyWorkSng.setFirstNoteAlarmTime(firstAlarm.getTimeInMillis());
                dailyWorkSng.setSecondNoteAlarmTime(secondAlarm.getTimeInMillis());
                dialog.dismiss();
            }
        });

        // Cancel discards the flags, but firstAlarm and secondAlarm keep any edits until the next
        // open reloads them.
        dialogAlarmsBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Edits the day's extra income and, for each existing slot, early exit minutes, extra minutes
     * and the paid flag. The values are written onto dailyWorkSng in memory when OK is pressed.
     */
    private void openTimeIncomeDialog() {

        DialogTimeIncomesBinding timeIncomesBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_time_incomes, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(timeIncomesBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Resize mode keeps the input fields above the on-screen keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // The currency symbol comes from preferences and is left as the layout default when none
        // is stored.
        if (AppPref.getCoinSymbol() != null) {
            timeIncomesBinding.txtSymbol.setText(AppPref.getCoinSymbol());
        }

        // The day and its slot rows are bound so the fields show the current values.
        timeIncomesBinding.setModel(dailyWorkSng);

        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null)
            timeIncomesBinding.setWorkShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());

        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null)
            timeIncomesBinding.setWorkShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());

        // A slot that is available but has no model hides its section, so only existing shifts can
        // be edited.
        if (dailyWorkSng.getDailyWorkShiftModels() != null) {

            if (dailyWorkSng.isFirstShiftAvailable()) {

                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null)
                    timeIncomesBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
                else
                    timeIncomesBinding.llFirstShift.setVisibility(View.GONE);
            }

            if (dailyWorkSng.isSecondShiftAvailable()) {

                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null)
                    timeIncomesBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
                else
                    timeIncomesBinding.llSecondShift.setVisibility(View.GONE);
            }
        }

        // Tapping a row toggles its paid checkbox, so the whole row acts as the target.
        timeIncomesBinding.llPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeIncomesBinding.cbPaid.setChecked(!timeIncomesBinding.cbPaid.isChecked());
            }
        });

        timeIncomesBinding.llSecondPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeIncomesBinding.cbSecondPaid.setChecked(!timeIncomesBinding.cbSecondPaid.isChecked());
            }
        });

        timeIncomesBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dailyWorkSng != null) {

                    // A blank income field leaves the extra amount unchanged. Text that is not a
                    // number stores 0, because the parse failure leaves value at its initial 0.
                    if (!timeIncomesBinding.etIncome.getText().toString().trim().isEmpty()) {

                        float value = 0;
                        try {
                            value = Float.parseFloat(timeIncomesBinding.etIncome.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        dailyWorkSng.setExtraAmount(value);
                    }

                    if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {

                        // Minutes are hours times 60 plus minutes, and only when both fields are
                        // filled. For example, 1 and 15 give 75. If either field is blank, the
                        // last value remains, which saveDailyWork resets to 0 after each save.
                        if (!timeIncomesBinding.etHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etMinute.getText().toString().trim().isEmpty()) {
                            firstEarlyExit = (Integer.parseInt(timeIncomesBinding.etHour.getText().toString()) * 60) + Integer.parseInt(timeIncomesBinding.etMinute.getText().toString());
                        }

                        if (!timeIncomesBinding.etExtraHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etExtraMinute.getText().toString().trim().isEmpty()) {
                            firstExtraMinutes = (Integer.parseInt(timeIncomesBinding.etExtraHour.getText().toString()) * 60) + Integer.parseInt(timeIncomesBinding.etExtraMinute.getText().toString());
                        }

                        // The paid flag is stored as 1 or 0 on the slot's shift row.
                        if (timeIncomesBinding.cbPaid.isChecked()) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                        }

                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(firstEarlyExit);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(firstExtraMinutes);

                        // A new model stays A so it is inserted. A stored one becomes U so
                        // saveDailyWork updates its row with these values.
                        if (dailyWorkSng.getFirstDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("U");
                        }
                    }

                    // Slot two follows the same rules, using its own fields and its own paid
                    // checkbox.
                    if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {

                        if (!timeIncomesBinding.etSecondHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etSecondMinute.getText().toString().trim().isEmpty()) {
                            secondEarlyExit = (Integer.parseInt(timeIncomesBinding.etSecondHour.getText().toString()) * 60) + Integer.parseInt(timeIncomesBinding.etSecondMinute.getText().toString());
                        }

                        if (!timeIncomesBinding.etSecondExtraHour.getText().toString().trim().isEmpty() && !timeIncomesBinding.etSecondExtraMinute.getText().toString().trim().isEmpty()) {
                            secondExtraMinutes = (Integer.parseInt(timeIncomesBinding.etSecondExtraHour.getText().toString()) * 60) + Integer.parseInt(timeIncomesBinding.etSecondExtraMinute.getText().toString());
                        }

                        if (timeIncomesBinding.cbSecondPaid.isChecked()) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(1);
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsPaid(0);
                        }

                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(secondEarlyExit);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(secondExtraMinutes);
                        if (dailyWorkSng.getSecondDailyWorkShiftModel().getAction().equals("A")) {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("A");
                        } else {
                            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("U");
                        }
                    }
                }
                dialog.dismiss();
            }
        });

        timeIncomesBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Toggles the day's holiday flag and updates the editor header to match. The notes field is
     * always opened empty, from holidayNotes.
     */
    private void openHolidayDialog() {
        holidayNotes = "";
        DialogHolidayBinding dialogHolidayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_holiday, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogHolidayBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        dialogHolidayBinding.setDaily(dailyWorkSng);

        if (dailyWorkSng.isHoliday() == 1) {
            dialogHolidayBinding.cbHoliday.setChecked(true);
        } else {
            dialogHolidayBinding.cbHoliday.setChecked(false);
        }

        dialogHolidayBinding.etHolidayNotes.setText(holidayNotes);

        dialogHolidayBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailyWorkSng != null) {

                    // The flag is stored as 1 or 0 on dailyWorkSng in memory, and the day editor's
                    // save writes it.
                    if (dialogHolidayBinding.cbHoliday.isChecked()) {
                        dailyWorkSng.setIsHoliday(1);
                        dailyWorkBinding.llDay.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
                    } else {
                        dailyWorkSng.setIsHoliday(0);
                        dailyWorkBinding.llDay.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                    }
                }
                dialog.dismiss();
            }
        });

        dialogHolidayBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Opens the paint sheet. It reloads all shifts and, when any exist, preselects the first one,
     * so the next day tap paints it. With no shifts, a previous adapter's list is emptied. The
     * sheet is expanded in both cases.
     */
    public void openPaintShift() {
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        paintShiftAdapter = null;

        if (shiftMastList.size() >= 1) {
            selectedPaintShift = shiftMastList.get(0);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvShift.setLayoutManager(layoutManager);
            // Picking a shift leaves erase mode, so the next day tap paints the picked shift.
            paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
                @Override
                public void onClick(int pos) {
                    selectedPaintShift = shiftMastList.get(pos);
                    isErase = false;
                    shiftPos = pos;
                    // The done icon is shown only for position -1, which is the erase selection.
                    if (shiftPos == -1) {
                        ivDone.setVisibility(View.VISIBLE);
                    } else {
                        ivDone.setVisibility(View.GONE);
                    }
                }
            });
            rvShift.setAdapter(paintShiftAdapter);
            paintShiftAdapter.setPos(shiftPos);
        } else if (rvShift.getAdapter() != null) {
            ((PaintShiftAdapter) rvShift.getAdapter()).getList().clear();
            rvShift.getAdapter().notifyDataSetChanged();
        }
        behaviorPaint.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Edit mode dialog for the tapped day: toggle a shift, swap the two shifts, erase shifts, or
     * cut, copy and paste the day through tempDailyWork. Unlike the day editor, most actions here
     * write to the database immediately.
     */
    private void openEditDialog(Calendar calendar) {

        DialogEditModeBinding editModeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_edit_mode, null, false);
        dialogEdit = new Dialog(mContext);
        dialogEdit.setContentView(editModeBinding.getRoot());
        Window window = dialogEdit.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogEdit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogEdit.show();
        dialogEdit.setCanceledOnTouchOutside(true);

        editModeBinding.txtDate.setText(AppConstants.userDateFormat.format(calendar.getTimeInMillis()));

        // Erasing a single slot is offered only when the day has two shifts.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            editModeBinding.llEraseShifts.setVisibility(View.VISIBLE);
        } else {
            editModeBinding.llEraseShifts.setVisibility(View.GONE);
        }

        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        editModeBinding.rvShift.setLayoutManager(layoutManager);
        // Tapping a shift toggles it exactly as in paint mode: it is removed if present, added if
        // a slot is free, and refused with a toast when both slots hold other shifts. The dialog
        // then closes and the calendar is redrawn.
        PaintShiftAdapter paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int pos) {
                ShiftMast selectedShift = shiftMastList.get(pos);

                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && selectedShift.getShiftId().equals(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast().getShiftId())) {
                    deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                } else if (dailyWorkSng.getSecondDailyWorkShiftModel() != null && selectedShift.getShiftId().equals(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast().getShiftId())) {
                    deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                } else {
                    if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
                        Toast.makeText(mContext, "The two available cells are filled with other shifts", Toast.LENGTH_SHORT).show();
                    } else {
                        dailyWorkShifts = new DailyWorkShifts();
                        dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                        dailyWorkShifts.setRefShiftId(selectedShift.getShiftId());
                        DailyWorkShiftModel shiftModel = new DailyWorkShiftModel();
                        shiftModel.setShiftMast(selectedShift);
                        shiftModel.setDailyWorkShifts(dailyWorkShifts);
                        shiftModel.setAction("A");
                        dailyWorkSng.getDailyWorkShiftModels().add(shiftModel);
                        saveDailyWork(dailyWorkSng);
                    }
                }
                dialogEdit.dismiss();
                refreshCalendar();
            }
        });
        editModeBinding.rvShift.setAdapter(paintShiftAdapter);

        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            editModeBinding.llSwapShift.setVisibility(View.VISIBLE);
        } else {
            editModeBinding.llSwapShift.setVisibility(View.GONE);
        }

        // Swapping exchanges which shift each of the two rows references, then saves the day. The
        // ad helper calls BackScreen, which refreshes the calendar and closes the dialog.
        editModeBinding.llSwapShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId();
                dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
                dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(id);
                saveDailyWork(dailyWorkSng);
                MainActivity.showRateUs = true;
                MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        refreshCalendar();
                        dialogEdit.dismiss();
                    }
                });
            }
        });

        // Erasing all shifts goes through a confirmation. That prompt closes this dialog whichever
        // answer is chosen.
        editModeBinding.llErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEraseConfirmDialog(calendar);
            }
        });

        // Each single-slot erase deletes that slot's row immediately. The dialog closes even if
        // the slot was empty.
        editModeBinding.llEraseFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                    deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                    refreshCalendar();
                }
                dialogEdit.dismiss();
            }
        });

        editModeBinding.llEraseSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                    deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                    refreshCalendar();
                }
                dialogEdit.dismiss();
            }
        });

        // Cut zeroes extra and early-exit minutes on the live models so the clipboard copy carries
        // none, then copies the day without its image. It then deletes the day's image file, its
        // shift rows and the day row.
        editModeBinding.llCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();

                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }

                    tempDailyWork.copyObject(dailyWorkSng);
                    tempDailyWork.setImageName(null);
                    deleteDailyWork(dailyWorkSng);
                    refreshCalendar();
                }

                dialogEdit.dismiss();
            }
        });

        // Copy prepares the clipboard in the same way as cut but leaves the day stored. The zeroed
        // minutes change dailyWorkSng only in memory.
        editModeBinding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();

                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }

                    tempDailyWork.copyObject(dailyWorkSng);
                    tempDailyWork.setImageName(null);
                }
                dialogEdit.dismiss();
            }
        });

        // Paste asks for confirmation before overwriting the tapped day. If tempDailyWork is
        // empty, only a toast is shown.
        editModeBinding.llPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tempDailyWork != null) {
                    openSinglePasteDialog(calendar);
                } else {
                    AppConstants.toastShort(mContext, "Clipboard is empty.");
                }
                dialogEdit.dismiss();
            }
        });

        editModeBinding.llTimes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pastes into the 10 days after the selected day. With includeStartDay false, the
                // selected day itself is skipped.
                openPasteDialog(calendar, false, 10);
                dialogEdit.dismiss();
            }
        });

        editModeBinding.llTimes2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 10-day paste, covering the 20 days after the selected day.
                openPasteDialog(calendar, false, 20);
                dialogEdit.dismiss();
            }
        });

        editModeBinding.llTimes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern, covering the 30 days after the selected day.
                openPasteDialog(calendar, false, 30);
                dialogEdit.dismiss();
            }
        });

        editModeBinding.llTimes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern, covering the 40 days after the selected day.
                openPasteDialog(calendar, false, 40);
                dialogEdit.dismiss();
            }
        });

        // Opens the from-date picker, which chains into the to-date picker and then into the paste
        // confirmation for that span.
        editModeBinding.llFromTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromDatePicker();
            }
        });
    }

    /**
     * Writes the shifts held in tempDailyWork onto the tapped day stored in calendar, keeping the
     * day at no more than two shift rows.
     */
    private void pasteSingleShift() {
        String existingDwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), MainActivity.calendarId);

        // The tapped day object is reused as the target. It takes that date's existing id if there
        // is one; otherwise saveDailyWorkRow generates a new one.
        dailyWorkSng.setDwId(existingDwId);
        dailyWorkSng.setDwDate(calendar.getTimeInMillis());

        // The tapped day's in-memory models are dropped, so only the copied models are written
        // below.
        dailyWorkSng.setDailyWorkShiftModels(null);
        dailyWorkSng.getDailyWorkShiftModels();

        // The day row is saved first, which provides the id that the copied shift rows reference.
        String dwID = saveDailyWorkRow(dailyWorkSng);
        // Shift rows already stored for that day count toward the two-shift limit. For example,
        // with one row stored and two in the clipboard, only the first clipboard shift is written
        // before the count reaches 2.
        int assignedShift = dbHelper.dailyWorkDAO().getNoOfWorkShifts(dwID);
        if (assignedShift < 2) {
            for (int i = 0; i < tempDailyWork.getDailyWorkShiftModels().size() && assignedShift < 2; i++) {
                if (tempDailyWork.getFirstDailyWorkShiftModel() != null && dailyWorkSng.getDailyWorkShiftModels() != null && (dailyWorkSng.getDailyWorkShiftModels().size() <= i || (!tempDailyWork.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().getRefShiftId())))) {

                    if (dailyWorkSng.getDailyWorkShiftModels().size() <= i) {
                        DailyWorkShiftModel model = new DailyWorkShiftModel();
                        dailyWorkSng.getDailyWorkShiftModels().add(model);
                    }

                    // Each copied model gets a null row id, so saveDailyWorkShift inserts it as a
                    // new row, and it is pointed at the target day's id.
                    dailyWorkSng.getDailyWorkShiftModels().get(i).copyObject(tempDailyWork.getDailyWorkShiftModels().get(i));
                    dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setDwShiftId(null);
                    dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(dwID);
                    saveDailyWorkShift(dailyWorkSng.getDailyWorkShiftModels().get(i).getDailyWorkShifts());
                    assignedShift++;
                }
            }
        }
        // The calendar is redrawn once the ad helper calls BackScreen.
        MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
            @Override
            public void BackScreen() {
                refreshCalendar();
            }
        });
    }

    /**
     * Sets the start of the statistics range. The picked year, month and day replace the date but
     * keep the stored time of day, and range statistics reload immediately.
     */
    private void openFromStatisticsDatePicker() {
        if (fromStatCalendar == null)
            fromStatCalendar = Calendar.getInstance();

        mYear = fromStatCalendar.get(Calendar.YEAR);
        mMonth = fromStatCalendar.get(Calendar.MONTH);
        mDay = fromStatCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;

                        fromStatCalendar.set(mYear, mMonth, mDay);
                        monthBinding.txtFrom.setText(AppConstants.userDateFormat.format(fromStatCalendar.getTime()));
                        setStatisticsOfRange();
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Sets the end of the statistics range in the same way as the start picker.
     */
    private void openToStatisticsDatePicker() {
        if (toStatCalendar == null)
            toStatCalendar = Calendar.getInstance();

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
                        monthBinding.txtTo.setText(AppConstants.userDateFormat.format(toStatCalendar.getTime()));
                        setStatisticsOfRange();
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Both range queries take the stored millisecond values of fromStatCalendar and
     * toStatCalendar, so their time of day is part of the bounds.
     */
    private void setStatisticsOfRange() {
        statExtraAmount = dbHelper.daoAccess().getExtraAmountForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsMasts = dbHelper.daoAccess().getStatisticsForRange(MainActivity.calendarId, fromStatCalendar.getTimeInMillis(), toStatCalendar.getTimeInMillis());
        statisticsAdapter.setStatisticsMastList(statisticsMasts);
        calculateGlobalStatistics();
    }

    /**
     * The span for a ranged paste starts at the tapped day. Setting a date here opens the end
     * picker next.
     */
    private void openFromDatePicker() {
        fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(calendar.getTimeInMillis());

        mYear = fromCalendar.get(Calendar.YEAR);
        mMonth = fromCalendar.get(Calendar.MONTH);
        mDay = fromCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;

                        fromCalendar.set(mYear, mMonth, mDay);

                        openToDatePicker();
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * The end picker opens on the chosen start date and cannot go earlier, because its minimum
     * date is set to fromCalendar.
     */
    private void openToDatePicker() {
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());

        mYear = toCalendar.get(Calendar.YEAR);
        mMonth = toCalendar.get(Calendar.MONTH);
        mDay = toCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;

                        toCalendar.set(mYear, mMonth, mDay);
                        findDays();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        datePickerDialog.show();
    }

    /**
     * Turns the chosen start and end into a whole-day count and opens the paste confirmation with
     * the start day included. When both dates are the same day, it shows a toast instead.
     */
    private void findDays() {
        try {
            // Formatting and parsing each date again drops the time of day, so both values fall at
            // the start of their day before they are compared.
            Date fromDate = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(fromCalendar.getTimeInMillis()));
            Date toDate = AppConstants.simpleDateFormat.parse(AppConstants.simpleDateFormat.format(toCalendar.getTimeInMillis()));

            if (fromDate.getTime() == toDate.getTime()) {
                Toast.makeText(mContext, "Select correct from and to dates", Toast.LENGTH_SHORT).show();
            } else {

                // Whole days between the two dates. For example, the 3rd to the 10th gives 7. This
                // is passed with includeStartDay true, so the start day is included and eight days
                // are pasted.
                long dayCount = Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 60 * 60 * 24));

                // The edit dialog is closed only after a valid span; exceptions from parsing are
                // printed and change nothing.
                openPasteDialog(fromCalendar, true, (int) dayCount);
                dialogEdit.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the shift row with a fresh random id when it has none; otherwise it updates the
     * stored row.
     */
    private void saveDailyWorkShift(DailyWorkShifts workShifts) {
        if (workShifts.getDwShiftId() == null || workShifts.getDwShiftId().isEmpty()) {
            workShifts.setDwShiftId(UUID.randomUUID().toString());
            dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(workShifts);
        } else {
            dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(workShifts);
        }
    }

    /**
     * Inserts or updates the day row only and returns its id, which is either newly generated or
     * the existing one. The paste paths use this id as refDwId for the shift rows they write.
     */
    private String saveDailyWorkRow(DailyWork dailyWork) {
        String dwID;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwID = UUID.randomUUID().toString();
            dailyWork.setDwId(dwID);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dwID = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }
        return dwID;
    }

    /**
     * Writes the day row and then each shift model according to its action code: A inserts with a
     * new id, U updates, D deletes, and any other code is skipped. Afterwards it resets the
     * per-edit minutes and slot selections.
     */
    private void saveDailyWork(DailyWork dailyWork) {
        String dwID;
        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwID = UUID.randomUUID().toString();
            dailyWork.setDwId(dwID);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        } else {
            dwID = dailyWork.getDwId();
            dbHelper.dailyWorkDAO().updateDailyWork(dailyWork);
        }

        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();

            // Shifts added to a day that was not yet saved carry a null refDwId. They are pointed
            // at the id just generated or read above.
            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dwID);
            }

            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                // An A model always gets a fresh id, even if it already had one, so it is inserted
                // as a new row.
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("U")) {
                dbHelper.dailyWorkShiftsDAO().updateDailyWorkShifts(dailyWorkShifts);
            } else if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("D")) {
                dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
            }
        }

        firstEarlyExit = 0;
        firstExtraMinutes = 0;
        secondEarlyExit = 0;
        secondExtraMinutes = 0;

        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

    /**
     * Overload used by the context menu's paste. It inserts the day row only when the day has no
     * id, leaves an existing row untouched, and inserts only the models marked A.
     */
    private void saveDailyWorkShift(DailyWork dailyWork) {
        String dwID = null;

        if (dailyWork.getDwId() == null || dailyWork.getDwId().isEmpty()) {
            dwID = UUID.randomUUID().toString();
            dailyWork.setDwId(dwID);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        }

        for (int i = 0; i < dailyWork.getDailyWorkShiftModels().size(); i++) {
            DailyWorkShifts dailyWorkShifts = dailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts();

            if (dailyWorkShifts.getRefDwId() == null) {
                dailyWorkShifts.setRefDwId(dwID);
            }

            if (dailyWork.getDailyWorkShiftModels().get(i).getAction().equals("A")) {
                dailyWorkShifts.setDwShiftId(UUID.randomUUID().toString());
                dbHelper.dailyWorkShiftsDAO().addDailyWorkShifts(dailyWorkShifts);
            }
        }
    }

    /**
     * Deletes one shift row; the day row and any other shift stay.
     */
    private void deleteDailyWorkShift(DailyWorkShifts dailyWorkShifts) {
        dbHelper.dailyWorkShiftsDAO().deleteDailyWorkShifts(dailyWorkShifts);
    }

    /**
     * Deletes every shift row referencing the day id. The day row, with its notes, image and
     * alarms, is kept.
     */
    private void deleteAllDailyWorkShift(String dwID) {
        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(dwID);
    }

    /**
     * The image file is deleted first, then the shift rows, then the day row. A null day does
     * nothing.
     */
    private void deleteDailyWork(DailyWork dailyWork) {
        if (dailyWork != null) {
            if (dailyWork.getImageName() != null && !dailyWork.getImageName().isEmpty()) {
                File filePath = new File(dailyWork.getImageWithPath(mContext));
                filePath.delete();
            }
            deleteAllDailyWorkShift(dailyWork.getDwId());
            dbHelper.dailyWorkDAO().deleteDailyWork(dailyWork);
        }
    }

    /**
     * Confirms a ranged paste and shows the range it will write. For example, a source on the 5th
     * with 10 days and the start excluded shows the 6th to the 15th.
     */
    private void openPasteDialog(Calendar fromCalendar, boolean includeStartDay, int addingDays) {
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogDeleteBinding.txtTitle.setText("Paste");

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(fromCalendar.getTimeInMillis());
        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(calendarFrom.getTimeInMillis());
        calendarTo.add(Calendar.DAY_OF_MONTH, addingDays);

        // Without includeStartDay, the range shown starts the day after the source. This matches
        // what copyDailyWorkShift writes.
        if (!includeStartDay) {
            calendarFrom.add(Calendar.DAY_OF_MONTH, 1);
        }
        dialogDeleteBinding.txtMessage.setText("All Shifts in the range (" + AppConstants.userDateFormat.format(calendarFrom.getTimeInMillis()) + "-" + AppConstants.userDateFormat.format(calendarTo.getTimeInMillis()) + ") of days will be overwritten.\n\nDo you want to continue? ");

        dialogDeleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is dismissed before the copy starts, and the copy then shows its own
                // progress dialog.
                dialog.dismiss();
                copyDailyWorkShift(fromCalendar, includeStartDay, addingDays);
                MainActivity.showRateUs = true;
            }
        });

        dialogDeleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Confirms pasting tempDailyWork onto the given day; on OK, pasteSingleShift writes it.
     */
    private void openSinglePasteDialog(Calendar calendar) {
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogDeleteBinding.txtTitle.setText("Paste");
        dialogDeleteBinding.txtMessage.setText("Shifts of the day '" + AppConstants.userDateFormat.format(calendar.getTimeInMillis()) + "' will be overwritten.\n\nDo you want to continue? ");

        dialogDeleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pasteSingleShift();
                MainActivity.showRateUs = true;
            }
        });

        dialogDeleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Copies dailyWorkSng onto a span of days on the io scheduler while a non-cancellable progress
     * dialog is shown. The calendar refreshes on the main thread when the copy finishes.
     */
    private void copyDailyWorkShift(Calendar fromCalendar, boolean includeStartDay, int addingDays) {
        dialog = new ProgressDialog(mContext);
        try {
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        disposable.add(Observable.fromCallable(() -> {

            // Local copy of includeStartDay, because the lambda cannot reassign the parameter. When
            // true, the first pass writes the start day itself and only later passes advance the
            // date.
            boolean includeStartDayPending = includeStartDay;
            Calendar calendarFrom = Calendar.getInstance();
            calendarFrom.setTimeInMillis(fromCalendar.getTimeInMillis());
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.setTimeInMillis(calendarFrom.getTimeInMillis());
            calendarTo.add(Calendar.DAY_OF_MONTH, addingDays);

            // One snapshot of the source day, without its image, is reused for every target. Each
            // pass changes only its id, date and shift models, so day-level fields such as notes
            // and holiday carry over to every target.
            DailyWork tempDailWork = new DailyWork();
            tempDailWork.copyObject(dailyWorkSng);
            tempDailWork.setImageName(null);

            // The loop advances the date and writes, until the written date's string equals
            // calendarTo's. With the start included, the 3rd to the 10th writes the 3rd through
            // the 10th, which is eight days; with the start excluded and 10 days from the 5th, it
            // writes the 6th through the 15th.
            do {
                if (!includeStartDayPending) {
                    calendarFrom.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    includeStartDayPending = false;
                }

                if (dailyWorkSng != null) {
                    String existingDwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(calendarFrom.getTimeInMillis()), MainActivity.calendarId);

                    // The target's existing id is reused when that date already has a row, so the
                    // day row is updated. Otherwise the id is null and saveDailyWorkRow creates a
                    // new id.
                    tempDailWork.setDwId(existingDwId);
                    tempDailWork.setDwDate(calendarFrom.getTimeInMillis());

                    tempDailWork.setDailyWorkShiftModels(null);
                    tempDailWork.getDailyWorkShiftModels();

                    String dwID = saveDailyWorkRow(tempDailWork);
                    // Shift rows already stored on the target count toward the two-shift limit, so
                    // a target that already holds two keeps them and only its day row is updated.
                    int assignedShift = dbHelper.dailyWorkDAO().getNoOfWorkShifts(dwID);
                    if (assignedShift < 2) {
                        for (int i = 0; i < dailyWorkSng.getDailyWorkShiftModels().size() && assignedShift < 2; i++) {
                            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null && tempDailWork.getDailyWorkShiftModels() != null && (tempDailWork.getDailyWorkShiftModels().size() <= i || (!dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId().equals(tempDailWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().getRefShiftId())))) {

                                if (tempDailWork.getDailyWorkShiftModels().size() <= i) {
                                    DailyWorkShiftModel model = new DailyWorkShiftModel();
                                    tempDailWork.getDailyWorkShiftModels().add(model);
                                }

                                tempDailWork.getDailyWorkShiftModels().get(i).copyObject(dailyWorkSng.getDailyWorkShiftModels().get(i));
                                // A null row id makes saveDailyWorkShift insert a new row for each
                                // target, instead of updating the source's row.
                                tempDailWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setDwShiftId(null);
                                tempDailWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(dwID);
                                saveDailyWorkShift(tempDailWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts());
                                assignedShift++;
                            }
                        }
                    }

                }
            }
            while (!AppConstants.simpleDateFormat.format(calendarTo.getTimeInMillis()).equals(AppConstants.simpleDateFormat.format(calendarFrom.getTimeInMillis())));
            return true;
        })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The calendar is redrawn and the progress dialog closed only once the ad
                    // helper calls BackScreen, and only while the progress dialog is still
                    // showing.
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                                @Override
                                public void BackScreen() {
                                    refreshCalendar();
                                    dialog.dismiss();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Builds the long-press menu for dailyWorkSng. The date shown in its header comes from
     * calendar, and the visibility of each item depends on the day's shifts, its notes and whether
     * selectedDailyWork holds a clipboard.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.actoin_menu, menu);
        menu.setHeaderTitle(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()));
        for (int i = 0; i < menu.size(); i++) {
            AppConstants.applyFontToMenuItem(menu.getItem(i), mContext);
        }

        // Erasing one slot and swapping make sense only when the day has two shifts.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            menu.findItem(R.id.action_erase_first).setVisible(true);
            menu.findItem(R.id.action_erase_second).setVisible(true);
            menu.findItem(R.id.action_swap).setVisible(true);
        } else {
            menu.findItem(R.id.action_erase_first).setVisible(false);
            menu.findItem(R.id.action_erase_second).setVisible(false);
            menu.findItem(R.id.action_swap).setVisible(false);
        }

        // The notes items appear only when the notes contain non-blank text. Erasing shifts
        // through this item also needs slot one to exist.
        if (dailyWorkSng.getNotes() != null && !dailyWorkSng.getNotes().trim().isEmpty()) {
            menu.findItem(R.id.action_erase_notes).setVisible(true);
            if (dailyWorkSng.isFirstShiftAvailable()) {
                menu.findItem(R.id.action_erase_shift).setVisible(true);
            } else {
                menu.findItem(R.id.action_erase_shift).setVisible(false);
            }
        } else {
            menu.findItem(R.id.action_erase_notes).setVisible(false);
            menu.findItem(R.id.action_erase_shift).setVisible(false);
        }

        // Paste is offered only while the context clipboard holds a day. On an empty day, every
        // other item is hidden, leaving paste as the only choice.
        if (selectedDailyWork != null) {
            if (dailyWorkSng.getDailyWorkShiftModels().size() == 0) {
                menu.findItem(R.id.action_erase).setVisible(false);
                menu.findItem(R.id.action_erase_first).setVisible(false);
                menu.findItem(R.id.action_erase_second).setVisible(false);
                menu.findItem(R.id.action_swap).setVisible(false);
                menu.findItem(R.id.action_erase_notes).setVisible(false);
                menu.findItem(R.id.action_erase_shift).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_cut).setVisible(false);
            }
            menu.findItem(R.id.action_paste).setVisible(true);
        } else {
            menu.findItem(R.id.action_paste).setVisible(false);
        }

    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Copy fills selectedDailyWork with the day without its image. Extra and early-exit
            // minutes are zeroed on the live models first, so the copy carries none.
            case R.id.action_copy:
                if (dailyWorkSng != null) {
                    selectedDailyWork = new DailyWork();

                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }

                    selectedDailyWork.copyObject(dailyWorkSng);
                    selectedDailyWork.setImageName(null);
                }
                break;

            // Cut takes the same copy, then deletes the day's image, its shift rows and the day
            // row, and refreshes the calendar and totals.
            case R.id.action_cut:
                if (dailyWorkSng != null) {
                    selectedDailyWork = new DailyWork();

                    if (dailyWorkSng.isFirstShiftAvailable()) {
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }
                    if (dailyWorkSng.isSecondShiftAvailable()) {
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setExtraTime(0);
                        dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0);
                    }

                    selectedDailyWork.copyObject(dailyWorkSng);
                    selectedDailyWork.setImageName(null);
                    deleteDailyWork(dailyWorkSng);
                    refreshCalendar();
                    refreshStatistics();
                }
                break;

            case R.id.action_paste:

                if (selectedDailyWork != null) {

                    // Looks up whether the tapped date already has a stored day row.
                    String existingDwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), MainActivity.calendarId);

                    // The clipboard is moved to this date with no id. Every model is marked A with
                    // no parent id, so the saveDailyWorkShift overload inserts a new day row and
                    // fresh shift rows pointing at it. The clipboard stays filled and can be
                    // pasted again, because A always gets a new row id.
                    selectedDailyWork.setDwDate(calendar.getTimeInMillis());
                    selectedDailyWork.setDwId(null);

                    for (int i = 0; i < selectedDailyWork.getDailyWorkShiftModels().size(); i++) {
                        selectedDailyWork.getDailyWorkShiftModels().get(i).setAction("A");
                        selectedDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(null);
                    }

                    // An existing day on that date is deleted first, including its image and
                    // shifts, so the paste replaces the whole day.
                    if (existingDwId != null) {
                        deleteDailyWork(dailyWorkSng);
                    }
                    saveDailyWorkShift(selectedDailyWork);
                    refreshCalendar();
                    refreshStatistics();
                    MainActivity.showRateUs = true;
                }
                break;

            // Erase deletes the whole day: image file, shift rows and day row.
            case R.id.action_erase:
                deleteDailyWork(dailyWorkSng);
                refreshCalendar();
                refreshStatistics();
                break;

            // Swap exchanges which shift each row references, then saves the day. The menu offers
            // it only for days with two shifts.
            case R.id.action_swap:

                String id = dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId();
                dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
                dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(id);
                saveDailyWork(dailyWorkSng);
                refreshCalendar();
                break;

            case R.id.action_erase_first:
                deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                refreshStatistics();
                break;

            case R.id.action_erase_second:
                deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                refreshStatistics();
                break;

            // Erasing shifts deletes all shift rows but keeps the day row, so the notes stay.
            case R.id.action_erase_shift:
                deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                refreshCalendar();
                break;

            // Erasing notes stores an empty string rather than null. The menu treats blank notes
            // as absent.
            case R.id.action_erase_notes:
                dailyWorkSng.setNotes("");
                saveDailyWork(dailyWorkSng);
                refreshCalendar();

                break;

        }

        // Returns true for every item, so the selection is reported as handled.
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code OPEN_GALLERY with data is handled, and it is treated like a picked
        // image.
        if (requestCode == AppConstants.OPEN_GALLERY && data != null) {
            // Handled in the same way as a result from selectImage: persistable access to the URI
            // is taken, the image is marked changed, and it is previewed.
            imgUri = data.getData();

            mContext.getContentResolver().takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            isImageChanged = true;
            dailyWorkBinding.ivImage.setImageURI(imgUri);
        }
    }

    /**
     * Options for a day that already shows an image: replace it, view it full screen, or remove
     * it. The removal is only applied when the day editor saves.
     */
    private void openNoteImageDialog() {

        DialogImageBinding dialogImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_image, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogImageBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogImageBinding.txtChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
                dialog.dismiss();
            }
        });

        dialogImageBinding.txtViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives the current image URI as a string under the key
                // noteImageUri.
                Intent intent = new Intent(mContext, NoteImageActivity.class);
                intent.putExtra("noteImageUri", imgUri.toString());
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialogImageBinding.txtDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing imgUri and marking the image changed makes saveImage delete the stored
                // file and clear the image name on the next save.
                imgUri = null;
                isImageChanged = true;
                dailyWorkBinding.ivImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera));
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Reschedules the daily alarm only when this save affects an alarm that fires today: either
     * the day is today with a same-day note alarm, or the day is tomorrow with a day-before note
     * alarm. In each case the alarm is cancelled and then set again.
     */
    private void setAlarms(DailyWork dailyWork) {

        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(System.currentTimeMillis())) && ((dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() != 1) || (dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() != 1))) {
            AlarmUtil.cancelAlarm(mContext);
            AlarmUtil.setAlarm(mContext);
        }

        // Tomorrow is today's date plus one day, compared as formatted date strings.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(tomorrow.getTimeInMillis())) && ((dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() == 1) || (dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() == 1))) {
            AlarmUtil.cancelAlarm(mContext);
            AlarmUtil.setAlarm(mContext);

        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops any ranged paste or image compression still running when the fragment is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Handles three cases. A newly picked image replaces the stored file. An unchanged image does
     * nothing. A null imgUri deletes the stored file and clears the name.
     */
    private void saveImage() {
        if (imgUri != null) {
            if (isImageChanged) {
                if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                    File filePath = new File(dailyWorkSng.getImageWithPath(mContext));
                    filePath.delete();
                }
                // The new file is named from the current time in milliseconds followed by .jpg, in
                // the app's image directory.
                String randName = System.currentTimeMillis() + ".jpg";

                File desFile = new File(AppConstants.getImageFileDir(mContext), randName);

                ImageCompressionDispose imageCompressionDispose = new ImageCompressionDispose();
                // Compression runs asynchronously and its result is not waited for. The day's
                // image name is set right away, so the row may be saved before the file is
                // written.
                disposable.add(imageCompressionDispose.getDisposeInstance(
                        getActivity(), imgUri, desFile.getPath(), new ImageListener() {
                            @Override
                            public void setResult(boolean isComplete, File dest) {

                            }
                        })
                );

                if (dailyWorkSng != null) {
                    dailyWorkSng.setImageName(randName);
                }

            }
        } else {
            if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                File filePath = new File(dailyWorkSng.getImageWithPath(mContext));
                filePath.delete();
            }
            if (dailyWorkSng != null) {
                dailyWorkSng.setImageName(null);
            }
        }
    }

    /**
     * Rebuilds the calendar's day-to-shift map for the shown month, then redraws. Entries with the
     * same date key collide in the HashMap, and the later one replaces the earlier.
     */
    public void refreshCalendar() {
        dailyShifts = dbHelper.daoAccess().getDailyShiftsForMonth(MainActivity.calendarId, AppConstants.simpleMonthYearFormat.format(MainActivity.currentCalendar.getTimeInMillis()));
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> events = new HashMap<>();
        for (int i = 0; i < dailyShifts.size(); i++) {
            events.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
        }
        monthBinding.calendarView.setDayShiftList(events);
        monthBinding.calendarView.setCalendarId(MainActivity.calendarId);
        monthBinding.calendarView.refreshCalendar(MainActivity.currentCalendar);
    }

    /**
     * Captures the given view as an image for sharing. It first forces month statistics and hides
     * the switches, the sum labels, the ad and the sum column, then restores them after drawing.
     */
    public void takeScreenshot(final View view) {
        try {
            // Checking swThisMonth triggers its listener, which loads month statistics and
            // unchecks swRange, so the capture always shows the current month.
            monthBinding.swThisMonth.setChecked(true);
            monthBinding.llStatSelect.setVisibility(View.GONE);
            monthBinding.txtSum.setVisibility(View.GONE);

            monthBinding.frameNativeView.setVisibility(View.GONE);
            statisticsAdapter.setShowSumColumn(false);

            Handler handler = new Handler(Looper.getMainLooper());
            // The capture is posted to the main looper with a 5 ms delay, so it runs after the
            // visibility changes made above are handled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                            Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    // A white background is set before drawing, so the captured image is not
                    // transparent behind the calendar.
                    view.setBackgroundColor(Color.WHITE);

                    view.draw(canvas);

                    // After drawing, the ad and the hidden controls are restored. setNativeLayout
                    // shows the ad again only if one is cached.
                    setNativeLayout();
                    statisticsAdapter.setShowSumColumn(true);
                    monthBinding.llStatSelect.setVisibility(View.VISIBLE);
                    monthBinding.txtSum.setVisibility(View.VISIBLE);

                    // Each capture overwrites the same file in the image directory. A write
                    // failure is printed, and the share still opens with whatever the file holds.
                    File desFile = new File(AppConstants.getImageFileDir(mContext), "shift.jpg");

                    FileOutputStream fout = null;
                    try {
                        fout = new FileOutputStream(desFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);

                        fout.flush();
                        fout.close();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    openScreenshot(desFile);
                }
            }, 5);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the file through a FileProvider content URI with read permission granted to the
     * receiver. The authority string must match the provider declared for the app, or
     * getUriForFile throws.
     */
    private void openScreenshot(File imageFile) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/*");

        Uri uri = FileProvider.getUriForFile(
                mContext,
                "com.galdator.workshift.Fileprovider",
                imageFile);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // A fixed text with the app name and store address is sent along with the image.
        share.putExtra(Intent.EXTRA_TEXT, "Work Shift" + "\n" + "https://play.google.com/store/apps/details?id=com.galdator.workshift");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share via"));
    }
}
