/*
 * Robolectric tests that drive the month grid of MainActivity through its day dialog. Each test
 * taps a day cell and works the dialog and its sub-dialogs by clicking views. It then reads the
 * saved DailyWork row back through DBHelper and checks the grid cell views, found by tag. The
 * helpers share the main field, which only openMonth sets, so openMonth must run before tapDay,
 * cellIndex, cellView or stored. Dates come from MainActivity.currentCalendar and
 * MainActivity.calendarId, so rows and dialog titles follow whichever month the grid shows.
 * Sub-dialogs are reached through ShadowDialog.getLatestDialog, which relies on the order in which
 * dialogs open.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.NoteImageActivity;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.DailyWorkShifts;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AppConstants;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Month view, a tapped day: the day dialog and what it saves. */
public class MonthDayTest extends AppTestBase {

    /**
     * Holds the activity reached after the disclosure screen. Every grid lookup and
     * activity-result call in the helpers goes through it, so it is null until openMonth has run.
     */
    private Activity main;

    /**
     * Covers one and two shifts on a day, a note, a tag, a per-day shift alarm switch, the cell
     * drawing, and erasing the first shift so that the second one takes its place.
     */
    @Test
    public void dayDialogSavesShiftsNoteAndTagAndCellShowsThem() throws Exception {
        openMonth();
        // The list is read once here. Positions 0, 1 and 2 stand for Morning, Evening and Night
        // for the rest of the test, so the assertions rely on getShiftMast keeping that order.
        List<ShiftMast> shifts = db().shiftDAO().getShiftMast();   // Morning, Evening, Night

        // Day 10: first shift Morning, then a second one (Evening), a note and the "Heart" tag.
        Dialog day = tapDay(10);
        // The first tap on the shift row opens the shift list, and pickShift(0) closes it with
        // Morning chosen.
        click(day.findViewById(R.id.rlFShiftData));
        pickShift(0);
        // A second tap, now that the day holds a shift, opens the shift dialog with its erase row
        // and its add-second-shift row.
        click(day.findViewById(R.id.rlFShiftData));
        Dialog shiftDialog = ShadowDialog.getLatestDialog();
        // A visible erase row shows that the dialog knows the day already has a first shift.
        assertEquals(View.VISIBLE, shiftDialog.findViewById(R.id.llErase).getVisibility());
        click(shiftDialog.findViewById(R.id.rlAddSecondShift));
        pickShift(0);   // the list now leaves Morning out: Evening
        ((EditText) day.findViewById(R.id.etNotes)).setText("Dentist");
        ((Spinner) day.findViewById(R.id.spTag1)).setSelection(2);
        // Runs pending main-looper work so the spinner's new selection is handled before OK reads
        // the form.
        idle();
        // OK saves the day and closes the dialog, as the next line checks.
        click(day.findViewById(R.id.llOk));
        assertFalse(day.isShowing());

        // Day 11: Night, whose first alarm is switched off in the dialog.
        Dialog day11 = tapDay(11);
        click(day11.findViewById(R.id.rlFShiftData));
        pickShift(2);
        // openMonth switched both shift alarms on for Night, and the day's first-alarm checkbox is
        // expected to be shown for it.
        assertEquals(View.VISIBLE, day11.findViewById(R.id.cbFFirstAlarm).getVisibility());
        // Clicking the checkbox unticks it, so the stored row has first alarm 0 while the second
        // alarm stays 1.
        click(day11.findViewById(R.id.cbFFirstAlarm));
        click(day11.findViewById(R.id.llOk));

        // stored reads the rows straight from the DAO for this month's date and calendar id, apart
        // from anything the dialog shows.
        DailyWork work10 = stored(10);
        assertEquals("Dentist", work10.getNotes());
        // The tag is stored as the text of the spinner position: setSelection(2) gives "2".
        assertEquals("2", work10.getTagId1());
        assertEquals(shifts.get(0).getShiftId(), work10.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
        assertEquals(shifts.get(1).getShiftId(), work10.getSecondDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
        DailyWork work11 = stored(11);
        // A day with only Night holds a single shift model.
        assertEquals(1, work11.getDailyWorkShiftModels().size());
        assertEquals(shifts.get(2).getShiftId(), work11.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
        assertEquals(0, work11.getFirstDailyWorkShiftModel().getDailyWorkShifts().isShiftFirstAlarm());
        assertEquals(1, work11.getFirstDailyWorkShiftModel().getDailyWorkShifts().isShiftSecondAlarm());

        // A cell index is the grid slot from 1 to 42, not the day number, so it must be looked up
        // before any cell view is read.
        int cell10 = cellIndex(10);
        assertEquals(View.VISIBLE, cellView("topView", cell10).getVisibility());
        // topView takes the first shift's color and bottomView the second's. After the erase
        // further down, the Evening color 0xFF81D4FA moves into topView.
        assertEquals(0xFFFFD54F, ((ColorDrawable) cellView("topView", cell10).getBackground()).getColor());
        assertEquals(0xFF81D4FA, ((ColorDrawable) cellView("bottomView", cell10).getBackground()).getColor());
        assertEquals("Dentist", ((TextView) cellView("dayNote", cell10)).getText().toString());
        // dayMsg appears for the note and dayTag for the tag.
        assertEquals(View.VISIBLE, cellView("dayMsg", cell10).getVisibility());
        assertEquals(View.VISIBLE, cellView("dayTag", cell10).getVisibility());
        int cell11 = cellIndex(11);
        assertEquals(View.VISIBLE, cellView("firstShift", cell11).getVisibility());
        // The single-letter label comes from Night's abbreviation. With one shift, bottomView
        // stays gone, and without a tag so does dayTag.
        assertEquals("N", ((TextView) cellView("firstShift", cell11)).getText().toString());
        assertEquals(View.GONE, cellView("bottomView", cell11).getVisibility());
        assertEquals(View.GONE, cellView("dayTag", cell11).getVisibility());

        // Night with a blank abbreviation, as an earlier version could store it: drawn again, the
        // cell shows no name rather than the "N" it showed before.
        ShiftMast night = db().shiftDAO().getShiftMast().get(2);
        // The blank abbreviation is written directly through the DAO. Pressing OK on day 11 then
        // redraws the grid, so the cell still has its colored topView but hides the label.
        night.setShiftAbbreviation("");
        db().shiftDAO().updateShiftMast(night);
        click(tapDay(11).findViewById(R.id.llOk));
        assertEquals(View.VISIBLE, cellView("topView", cell11).getVisibility());
        assertEquals(View.GONE, cellView("firstShift", cell11).getVisibility());

        // Day 10 again: erase its first shift; Evening is left and moves up.
        Dialog again = tapDay(10);
        // Reopened, the dialog loads the first shift's name from the stored row.
        assertEquals("Morning", ((TextView) again.findViewById(R.id.txtFShiftName)).getText().toString());
        click(again.findViewById(R.id.rlFShiftData));
        // Erase in the shift dialog removes the first shift. It takes effect in the database only
        // once OK is pressed on the day dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llErase));
        click(again.findViewById(R.id.llOk));
        work10 = stored(10);
        // Only one shift remains, and it is Evening, now in the first slot and in topView.
        assertEquals(1, work10.getDailyWorkShiftModels().size());
        assertEquals(shifts.get(1).getShiftId(), work10.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
        assertEquals(0xFF81D4FA, ((ColorDrawable) cellView("topView", cell10).getBackground()).getColor());
        assertEquals(View.GONE, cellView("bottomView", cell10).getVisibility());
    }

    /**
     * Cancel on a new day, back with nothing changed, and back after a change followed by Discard.
     */
    @Test
    public void cancelAndDiscardLeaveTheDay() throws Exception {
        openMonth();

        // Cancel on a new day stores nothing.
        Dialog day = tapDay(12);
        click(day.findViewById(R.id.rlFShiftData));
        pickShift(0);
        ((EditText) day.findViewById(R.id.etNotes)).setText("Gym");
        click(day.findViewById(R.id.llCancel));
        assertFalse(day.isShowing());
        // No row at all exists for day 12, and its cell draws no shift.
        assertNull(stored(12));
        assertEquals(View.GONE, cellView("topView", cellIndex(12)).getVisibility());

        Dialog day13 = tapDay(13);
        click(day13.findViewById(R.id.rlFShiftData));
        pickShift(1);
        ((EditText) day13.findViewById(R.id.etNotes)).setText("Early");
        // Day 13 is saved with Evening and "Early" as the baseline the later steps must keep.
        click(day13.findViewById(R.id.llOk));

        // Back with nothing changed closes the dialog without asking.
        Dialog same = tapDay(13);
        // back sends a key-down and a key-up, then idles the looper.
        back(same);
        assertFalse(same.isShowing());
        // The same dialog is still the latest one, which proves that no confirm dialog opened.
        assertTrue(ShadowDialog.getLatestDialog() == same);

        // Back after a change asks; Discard leaves the stored day as it was.
        Dialog edited = tapDay(13);
        ((EditText) edited.findViewById(R.id.etNotes)).setText("Late");
        click(edited.findViewById(R.id.rlFShiftData));
        pickShift(1);   // Night instead of Evening
        back(edited);
        // The confirm dialog reuses the txtCancel and llCancel ids. Its cancel button reads
        // "Discard", and clicking it closes the day dialog too.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Discard", ((TextView) confirm.findViewById(R.id.txtCancel)).getText().toString());
        click(confirm.findViewById(R.id.llCancel));
        assertFalse(edited.isShowing());
        DailyWork work13 = stored(13);
        // The row still has the note "Early" and a single Evening shift, and the cell shows "E",
        // so neither edit was saved.
        assertEquals("Early", work13.getNotes());
        assertEquals(1, work13.getDailyWorkShiftModels().size());
        assertEquals("E", ((TextView) cellView("firstShift", cellIndex(13))).getText().toString());
        assertEquals(db().shiftDAO().getShiftMast().get(1).getShiftId(),
                work13.getFirstDailyWorkShiftModel().getDailyWorkShifts().getRefShiftId());
        assertEquals("Early", ((TextView) cellView("dayNote", cellIndex(13))).getText().toString());
    }

    /**
     * Note alarms: the first set for the day before, the second on the day itself, and only the
     * one due today is handed to AlarmManager.
     */
    @Test
    public void noteAlarmsAreSavedWithTheDayAndTheNextOneIsScheduled() throws Exception {
        Calendar now = Calendar.getInstance();
        // Skips the test from 23:57 onward, so that today's 23:58 still lies ahead of the clock
        // while the test runs.
        Assume.assumeTrue(now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 57);
        openMonth();
        // When tomorrow is in the next month, rightButton moves the grid forward one month.
        // currentCalendar then follows, and with it cellIndex, tapDay and stored.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        if (tomorrow.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
            click(main.findViewById(R.id.rightButton));
        }
        int day = tomorrow.get(Calendar.DAY_OF_MONTH);

        // Tomorrow: the first alarm on the day before at 23:58, the second on the day at 08:15.
        Dialog dayDialog = tapDay(day);
        ((EditText) dayDialog.findViewById(R.id.etNotes)).setText("Passport");
        // llAlarm opens the note alarm dialog on top of the day dialog.
        click(dayDialog.findViewById(R.id.llAlarm));
        Dialog alarms = ShadowDialog.getLatestDialog();
        click(alarms.findViewById(R.id.rlFirstAlarm));
        // Sets the first alarm to 23:58. The day-before mark clicked next puts that time on today
        // rather than tomorrow.
        pickTime(alarms.findViewById(R.id.txtFirstAlarmTime), 23, 58);
        click(alarms.findViewById(R.id.llFirstBefore));   // after the time: the time stays
        click(alarms.findViewById(R.id.rlSecondAlarm));
        pickTime(alarms.findViewById(R.id.txtSecondAlarmTime), 8, 15);
        // The alarm dialog's OK only hands the values back to the day dialog. They are written
        // when the day dialog's OK is pressed.
        click(alarms.findViewById(R.id.llOk));
        click(dayDialog.findViewById(R.id.llOk));

        DailyWork work = stored(day);
        assertEquals(1, work.isFirstNoteAlarm());
        // The day-before flag is 1 for the first alarm and 0 for the second.
        assertEquals(1, work.isFirstNoteDayBefore());
        assertEquals(1, work.isSecondNoteAlarm());
        assertEquals(0, work.isSecondNoteDayBefore());
        // Example: tomorrow's note with the first alarm at 23:58 on the day before stores today at
        // 23:58:00.000, while the second stores tomorrow at 08:15:00.000.
        assertEquals(at(now, 23, 58), work.getFirstNoteAlarmTime());
        assertEquals(at(tomorrow, 8, 15), work.getSecondNoteAlarmTime());
        assertEquals(View.VISIBLE, cellView("dayAlarm", cellIndex(day)).getVisibility());
        // Only the alarm that falls today is scheduled, with the note.
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = noteAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(at(now, 23, 58), scheduled.get(0).getTriggerAtMs());
        // The scheduled PendingIntent carries the note text under NOTIFICATION_MSG.
        assertEquals("Passport", shadowOf(scheduled.get(0).operation).getSavedIntent()
                .getStringExtra(AppConstants.NOTIFICATION_MSG));

        // Switching the first alarm off also clears its "day before"; the second keeps the mark.
        Dialog again = tapDay(day);
        click(again.findViewById(R.id.llAlarm));
        alarms = ShadowDialog.getLatestDialog();
        // On reopening, the first alarm still shows its day-before tick, and the second time is
        // shown in simpleTimeFormat.
        assertTrue(((CheckBox) alarms.findViewById(R.id.cbFirstBefore)).isChecked());
        assertEquals(AppConstants.simpleTimeFormat.format(at(tomorrow, 8, 15)),
                ((TextView) alarms.findViewById(R.id.txtSecondAlarmTime)).getText().toString());
        // Clicking the first-alarm row switches that alarm off.
        click(alarms.findViewById(R.id.rlFirstAlarm));
        click(alarms.findViewById(R.id.llOk));
        click(again.findViewById(R.id.llOk));
        work = stored(day);
        assertEquals(0, work.isFirstNoteAlarm());
        // Switching the first alarm off clears its day-before flag as well.
        assertEquals(0, work.isFirstNoteDayBefore());
        assertEquals(1, work.isSecondNoteAlarm());
        // The cell still shows the alarm icon because the second alarm is on.
        assertEquals(View.VISIBLE, cellView("dayAlarm", cellIndex(day)).getVisibility());
    }

    /**
     * Income and time per shift: hour and minute fields are joined into minutes on each shift row,
     * and the income goes on the day row.
     */
    @Test
    public void timeAndIncomesAreSavedOnTheDayRows() throws Exception {
        openMonth();
        Dialog day = tapDay(14);
        click(day.findViewById(R.id.rlFShiftData));
        pickShift(0);
        // A second shift is added, and position 0 of the reduced list is Evening.
        click(day.findViewById(R.id.rlFShiftData));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rlAddSecondShift));
        pickShift(0);

        click(day.findViewById(R.id.llTimeIncome));
        Dialog incomes = ShadowDialog.getLatestDialog();
        // Worked example: 1 hour 30 minutes gives an early exit of 90, and 0 hours 45 minutes
        // gives extra time of 45.
        type(incomes, R.id.etIncome, "25.5");
        type(incomes, R.id.etHour, "1");
        type(incomes, R.id.etMinute, "30");
        type(incomes, R.id.etExtraHour, "0");
        type(incomes, R.id.etExtraMinute, "45");
        assertTrue(((CheckBox) incomes.findViewById(R.id.cbPaid)).isChecked());   // paid unless unticked
        // Second shift: an early exit with no minutes is not taken; not paid.
        type(incomes, R.id.etSecondHour, "2");
        type(incomes, R.id.etSecondMinute, "");
        type(incomes, R.id.etSecondExtraHour, "1");
        type(incomes, R.id.etSecondExtraMinute, "0");
        // llSecondPaid toggles the second shift's paid box off. The first keeps its default tick.
        click(incomes.findViewById(R.id.llSecondPaid));
        click(incomes.findViewById(R.id.llOk));
        click(day.findViewById(R.id.llOk));

        DailyWork work = stored(14);
        // The income field is stored as the day's extra amount, 25.5.
        assertEquals(25.5f, work.getExtraAmount(), 0.001f);
        DailyWorkShifts first = work.getFirstDailyWorkShiftModel().getDailyWorkShifts();
        DailyWorkShifts second = work.getSecondDailyWorkShiftModel().getDailyWorkShifts();
        assertEquals(90, first.getEarlyExit());
        assertEquals(45, first.getExtraTime());
        assertEquals(1, first.isPaid());
        assertEquals(0, second.getEarlyExit());
        assertEquals(60, second.getExtraTime());
        assertEquals(0, second.isPaid());

        // Reopened, the dialog shows what was stored.
        Dialog again = tapDay(14);
        click(again.findViewById(R.id.llTimeIncome));
        incomes = ShadowDialog.getLatestDialog();
        // Idles so the dialog has filled its fields from the stored rows before they are read.
        idle();
        assertEquals("25.5", text(incomes, R.id.etIncome));
        assertEquals("1", text(incomes, R.id.etHour));
        assertEquals("30", text(incomes, R.id.etMinute));
        assertTrue(((CheckBox) incomes.findViewById(R.id.cbPaid)).isChecked());
        assertFalse(((CheckBox) incomes.findViewById(R.id.cbSecondPaid)).isChecked());
    }

    /**
     * The holiday flag and note, set and then cleared through the dialog opened from the date
     * text.
     */
    @Test
    public void holidayIsMarkedWithItsNote() throws Exception {
        openMonth();
        Dialog day = tapDay(15);
        // Tapping txtDay in the day dialog opens the holiday dialog.
        click(day.findViewById(R.id.txtDay));
        Dialog holiday = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(((CheckBox) holiday.findViewById(R.id.cbHoliday)).isChecked());
        click(holiday.findViewById(R.id.cbHoliday));
        type(holiday, R.id.etHolidayNotes, "Bank holiday");
        click(holiday.findViewById(R.id.llOk));
        click(day.findViewById(R.id.llOk));

        DailyWork work = stored(15);
        assertEquals(1, work.isHoliday());
        assertEquals("Bank holiday", work.getHolidayNote());
        assertEquals(View.VISIBLE, cellView("dayViewBG", cellIndex(15)).getVisibility());
        // Day 16 is the control: a day without a holiday shows no dayViewBG.
        assertEquals(View.GONE, cellView("dayViewBG", cellIndex(16)).getVisibility());

        // Reopened: the holiday dialog shows it; unticked, the day is no holiday any more.
        Dialog again = tapDay(15);
        click(again.findViewById(R.id.txtDay));
        holiday = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(((CheckBox) holiday.findViewById(R.id.cbHoliday)).isChecked());
        assertEquals("Bank holiday", text(holiday, R.id.etHolidayNotes));
        click(holiday.findViewById(R.id.cbHoliday));
        click(holiday.findViewById(R.id.llOk));
        click(again.findViewById(R.id.llOk));
        // Unticking and saving keeps the row but sets its holiday flag to 0.
        assertEquals(0, stored(15).isHoliday());
        assertEquals(View.GONE, cellView("dayViewBG", cellIndex(15)).getVisibility());
    }

    /**
     * The day image: a cancelled pick, a real pick copied into the image folder, viewing it in
     * NoteImageActivity, and deleting it.
     */
    @Test
    public void dayImageIsPickedStoredViewedAndDeleted() throws Exception {
        openMonth();
        // Writes a 40 by 30 red PNG to the cache directory to serve as the file the picker
        // returns.
        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Dialog day = tapDay(16);
        // A pick that is cancelled leaves the day without an image.
        click(day.findViewById(R.id.cvImage));
        // The started intent wraps the real pick intent under EXTRA_INTENT. The pick asks for any
        // image through ACTION_OPEN_DOCUMENT.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled result goes back to main. A fresh tap must still start a new request, so the
        // cancel left the picker usable.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        click(day.findViewById(R.id.cvImage));
        request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(request);
        // RESULT_OK with a file Uri for the PNG stands in for the user's choice.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        click(day.findViewById(R.id.llOk));

        // Only the file name is stored. The file itself lives in AppConstants.getImageFileDir.
        String name = stored(16).getImageName();
        assertNotNull(name);
        File saved = new File(AppConstants.getImageFileDir(app), name);
        // Polls up to 100 times 50 ms, 5 seconds in all, until the copied file has bytes.
        for (int i = 0; i < 100 && saved.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(saved.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        assertEquals(View.VISIBLE, cellView("dayMsg", cellIndex(16)).getVisibility());

        // The image dialog views it in NoteImageActivity.
        Dialog again = tapDay(16);
        click(again.findViewById(R.id.cvImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtViewImage));
        // The viewer is started from the application context with the saved file's Uri as a string
        // under "noteImageUri".
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved).toString(), view.getStringExtra("noteImageUri"));
        Activity viewer = start(view);
        assertTrue(viewer instanceof NoteImageActivity);
        assertNotNull(((ImageView) viewer.findViewById(R.id.imgNote)).getDrawable());
        viewer.finish();
        // Cancel closes the day dialog without changing the stored image.
        click(again.findViewById(R.id.llCancel));

        // ... or deletes it: the file and the name go once the day is saved.
        Dialog third = tapDay(16);
        click(third.findViewById(R.id.cvImage));
        // Deleting takes effect on OK: the file is removed, the name is cleared, and dayMsg hides.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtDeleteImage));
        click(third.findViewById(R.id.llOk));
        assertNull(stored(16).getImageName());
        assertFalse(saved.exists());
        assertEquals(View.GONE, cellView("dayMsg", cellIndex(16)).getVisibility());
    }

    // ---- helpers ----

    private DBHelper db() {
        // Returns the app's DBHelper, the same database the activity writes to.
        return DBHelper.getInstance(app);
    }

    /** Launch, accept the disclosure, and wait until the first-run rows are written. */
    private void openMonth() throws Exception {
        // launch and next come from the base class. next returns the activity started after the
        // disclosure is accepted.
        Activity first = launch();
        click(first.findViewById(R.id.agreeAndContinue));
        main = next();
        assertTrue(main instanceof MainActivity);
        // Polls up to 5 seconds until the first calendar row matches MainActivity.calendarId and
        // at least six tags exist, so the first-run inserts have finished before any day is
        // tapped.
        for (int i = 0; i < 100 && (db().calenderDAO().getCalenderMasts().isEmpty()
                || !db().calenderDAO().getCalenderMasts().get(0).getCalenderId().equals(MainActivity.calendarId)
                || db().tagDAO().getTagMasts().size() < 6); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(db().calenderDAO().getCalenderMasts().get(0).getCalenderId(), MainActivity.calendarId);
        // Shift alarms on Night, as its shift screen would store them.
        ShiftMast night = db().shiftDAO().getShiftMast().get(2);
        night.setIsFirstAlarm(1);
        night.setIsSecondAlarm(1);
        db().shiftDAO().updateShiftMast(night);
    }

    /** Grid index of this month's day. */
    private int cellIndex(int dayOfMonth) {
        // Slots 1 to 42 make six rows of seven. The click-listener check skips slots that show a
        // number but take no tap, so the first tappable slot with that number is returned.
        for (int i = 1; i <= 42; i++) {
            View container = main.findViewById(R.id.calendarView).findViewWithTag("dayOfMonthContainer" + i);
            TextView text = main.findViewById(R.id.calendarView).findViewWithTag("dayOfMonthText" + i);
            if (container.hasOnClickListeners() && text.getText().toString().equals(String.valueOf(dayOfMonth))) {
                return i;
            }
        }
        // Fails the test when no tappable slot shows the day.
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    /**
     * The tag is the name plus the slot, so "topView" and 12 give "topView12".
     */
    private View cellView(String tag, int index) {
        return main.findViewById(R.id.calendarView).findViewWithTag(tag + index);
    }

    /** Taps the day's cell and returns the day dialog it opens. */
    private Dialog tapDay(int dayOfMonth) {
        // Besides opening the dialog, checks that its title is the tapped day in userDateFormat.
        // The shared calendar is cloned so that it is not changed.
        click(cellView("dayOfMonthContainer", cellIndex(dayOfMonth)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Calendar c = (Calendar) MainActivity.currentCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        assertEquals(AppConstants.userDateFormat.format(c.getTime()),
                ((TextView) dialog.findViewById(R.id.txtDate)).getText().toString());
        return dialog;
    }

    /** Taps a row of the open dialog_shift list. */
    private void pickShift(int position) {
        // The list is the latest dialog, so pickShift must follow the click that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvShift);
        // Measures and lays out the list at 1080 wide and up to 1920 high. RecyclerView creates no
        // view holders until layout, and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        click(holder.itemView);
        // Picking a row closes the shift list.
        assertFalse(dialog.isShowing());
    }

    private void back(Dialog dialog) {
        // Android's Dialog starts tracking back on key-down and handles it on key-up, so both
        // events are needed.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Sets the field's text directly, with no key events.
     */
    private void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Reads the field as a plain string for comparison.
     */
    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Zeroes seconds and milliseconds, so at(now, 23, 58) equals today at 23:58:00.000, the form
     * the stored alarm times are compared in.
     */
    private static long at(Calendar day, int hour, int minute) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Keeps alarms whose PendingIntent carries REQUEST_CODE_SET_ALARM under
     * REQUEST_CODE_ALARM_NAME. Alarms with no operation are skipped, and those without the extra
     * read as 0.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> noteAlarms() {
        List<ShadowAlarmManager.ScheduledAlarm> notes = new ArrayList<>();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (alarm.operation != null && shadowOf(alarm.operation).getSavedIntent()
                    .getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0) == AppConstants.REQUEST_CODE_SET_ALARM) {
                notes.add(alarm);
            }
        }
        return notes;
    }

    /**
     * Builds the date from the shown month and formats it with simpleDateFormat. Tests expect null
     * when the day has no row, as with the cancelled day 12.
     */
    private DailyWork stored(int dayOfMonth) {
        Calendar c = (Calendar) MainActivity.currentCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return db().dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(c.getTimeInMillis()), MainActivity.calendarId);
    }
}
