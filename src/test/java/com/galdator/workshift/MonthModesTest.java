/*
 * Drives the month calendar of MainActivity under Robolectric as a user would, then checks both
 * the saved database rows and what the calendar cells show. Each test starts with openMonth, which
 * passes the agreement screen and waits until three shifts exist. It then paints days, uses edit
 * mode, long-press menus, statistics or sharing. Days are found by view tag: firstIndex finds the
 * grid cell that shows "1", and cell, cellPart and date all count from it, so a day number past
 * the month's end reaches later cells and dates. The contextMenu field links longPress to choose,
 * so choose has to follow a longPress.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.DailyWorkShiftModel;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Paint mode, edit mode, long-press menu, statistics and sharing in the month view. */
public class MonthModesTest extends AppTestBase {
    /**
     * Set by openMonth; every helper reads its views through it, so openMonth must run first in
     * each test.
     */
    private MainActivity main;
    /**
     * The shift list as the DAO returned it at start; stored reports positions in it, and the
     * assertions rely on those positions matching the rows of the paint picker.
     */
    private List<ShiftMast> shifts;

    @Test
    public void paintModeAddsTwoShiftsTogglesAndErases() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        pickPaintShift(0);
        // With shift 0 picked, each tap stores it as that day's first shift; picking shift 1 and
        // tapping day 10 again fills the second slot, giving [0, 1].
        click(cell(10));
        click(cell(11));
        pickPaintShift(1);
        click(cell(10));
        assertEquals(list(0, 1), stored(10));
        assertEquals(list(0), stored(11));
        assertEquals("M", shiftName(10, "firstShift"));
        assertEquals("E", shiftName(10, "secondShift"));

        // A third shift on a full day is refused by the code's own check.
        pickPaintShift(2);
        click(cell(10));
        assertEquals("The two available cells are filled with other shifts", ShadowToast.getTextOfLatestToast());
        assertEquals(list(0, 1), stored(10));

        // Tapping a day with the picked shift takes it off.
        pickPaintShift(0);
        click(cell(10));
        assertEquals(list(1), stored(10));
        // The remaining shift moves up into the first-slot view rather than staying in the second.
        assertEquals("E", shiftName(10, "firstShift"));

        // The eraser clears a day.
        click(main.findViewById(R.id.llErase));
        click(cell(11));
        assertEquals(list(), stored(11));
        // Once the day holds no shifts, the cell's top view is hidden.
        assertEquals(View.GONE, cellPart(11, "topView").getVisibility());
    }

    @Test
    public void editModeSwapsErasesCutsCopiesAndPastes() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        // Days 1 to 3 end up with [0, 1] and day 4 with [2].
        paint(0, 1, 2, 3);
        paint(1, 1, 2, 3);
        paint(2, 4);
        click(main.findViewById(R.id.ivHideBottom));
        click(main.findViewById(R.id.fabEdit));

        // Paste before any copy: the code answers that the clipboard is empty.
        click(editDialog(1).findViewById(R.id.llPaste));
        assertEquals("Clipboard is empty.", ShadowToast.getTextOfLatestToast());

        click(editDialog(1).findViewById(R.id.llSwapShift));
        assertEquals(list(1, 0), stored(1));
        assertEquals("E", shiftName(1, "firstShift"));
        assertEquals("M", shiftName(1, "secondShift"));

        // Erasing the first slot of [0, 1] on day 2 leaves [1], and erasing the second slot on day
        // 3 leaves [0] and hides that cell's bottom view.
        click(editDialog(2).findViewById(R.id.llEraseFirst));
        assertEquals(list(1), stored(2));
        click(editDialog(3).findViewById(R.id.llEraseSecond));
        assertEquals(list(0), stored(3));
        assertEquals("M", shiftName(3, "firstShift"));
        assertEquals(View.GONE, cellPart(3, "bottomView").getVisibility());

        // A full erase asks for confirmation first, and confirm presses its OK.
        click(editDialog(4).findViewById(R.id.llErase));
        confirm();
        assertEquals(list(), stored(4));

        // Copy leaves day 1 as it is; the paste then writes the swapped order [1, 0] to day 4,
        // while day 1 keeps it too.
        click(editDialog(1).findViewById(R.id.llCopy));
        click(editDialog(4).findViewById(R.id.llPaste));
        confirm();
        assertEquals(list(1, 0), stored(4));
        assertEquals(list(1, 0), stored(1));

        // Cut deletes the day's row entirely, so day returns null, but the copied shifts stay
        // available for the paste to day 5.
        click(editDialog(1).findViewById(R.id.llCut));
        assertNull(day(1));
        assertEquals(View.GONE, cellPart(1, "topView").getVisibility());
        click(editDialog(5).findViewById(R.id.llPaste));
        confirm();
        assertEquals(list(1, 0), stored(5));
        assertEquals("E", shiftName(5, "firstShift"));
    }

    @Test
    public void editModePastesOverRangeAndNextDays() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        // Day 1 is the source for every paste in this test, holding [0, 1].
        paint(0, 1);
        paint(1, 1);
        click(main.findViewById(R.id.ivHideBottom));
        click(main.findViewById(R.id.fabEdit));

        // A range whose ends are the same day is refused by the code's own check.
        click(editDialog(1).findViewById(R.id.llFromTo));
        pickDate(date(25));
        pickDate(date(25));
        assertEquals("Select correct from and to dates", ShadowToast.getTextOfLatestToast());

        // Range 25 to 27 pastes day 1's shifts into each day, both ends included; days 24 and 28
        // stay empty, and day 26's cell shows that the grid was redrawn.
        click(editDialog(1).findViewById(R.id.llFromTo));
        pickDate(date(25));
        pickDate(date(27));
        confirm();
        waitForPaste();
        assertEquals(list(), stored(date(24)));
        assertEquals(list(0, 1), stored(date(25)));
        assertEquals(list(0, 1), stored(date(27)));
        assertEquals(list(), stored(date(28)));
        assertEquals("M", shiftName(26, "firstShift"));

        // After row n the test expects day 1 + 10n to hold [0, 1] and day 2 + 10n to stay empty;
        // for n = 3 that is days 31 and 32, which date() may place in the next month.
        int[] rows = {R.id.llTimes1, R.id.llTimes2, R.id.llTimes3, R.id.llTimes4};
        for (int n = 1; n <= 4; n++) {
            click(editDialog(1).findViewById(rows[n - 1]));
            confirm();
            waitForPaste();
            assertEquals(list(0, 1), stored(date(1 + n * 10)));
            assertEquals(list(), stored(date(2 + n * 10)));
        }
        assertEquals("M", shiftName(11, "firstShift"));
        assertEquals("E", shiftName(11, "secondShift"));
    }

    @Test
    public void editModeRangeOverClockChangeKeepsItsLastDay() throws Exception {
        // A from-to range over the spring clock change is one hour short of whole days.
        TimeZone saved = TimeZone.getDefault();
        // AppConstants.simpleDateFormat keeps its own zone, so it is switched along with the
        // default; the finally block restores both so later tests see the usual zone.
        TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin");
        TimeZone.setDefault(berlin);
        AppConstants.simpleDateFormat.setTimeZone(berlin);
        try {
            openMonth();
            click(main.findViewById(R.id.fabEdit));
            click(editDialog(1).findViewById(R.id.llFromTo));
            // getInstance uses the Berlin default just set; set changes only the date, so the time
            // of day stays at now.
            Calendar from = Calendar.getInstance();
            from.set(2027, Calendar.MARCH, 27);
            Calendar to = Calendar.getInstance();
            to.set(2027, Calendar.MARCH, 30);
            pickDate(from);
            pickDate(to);
            // The confirm dialog must name the picked last day; the check fails if its message
            // ends on the day before.
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage);
            assertTrue(message.getText().toString(), message.getText().toString().contains("("
                    + AppConstants.userDateFormat.format(from.getTime()) + "-" + AppConstants.userDateFormat.format(to.getTime()) + ")"));
        } finally {
            TimeZone.setDefault(saved);
            AppConstants.simpleDateFormat.setTimeZone(saved);
        }
    }

    @Test
    public void longPressMenuShowsFittingItemsAndDoesThem() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        // Days 1 and 3 hold [0, 1], and days 2 and 4 hold [0].
        paint(0, 1, 2, 3, 4);
        paint(1, 1, 3);
        click(main.findViewById(R.id.ivHideBottom));
        writeNote(2, "swap");
        writeNote(4, "late");

        // A real long press (down, held, up) on an empty day with nothing copied opens one day dialog, no menu.
        View empty = cell(5);
        // The touch goes to the root view at the cell's window position plus 5 px, and the main
        // looper is advanced past the long-press timeout before the up event, so the platform's
        // own long-press detection runs rather than performLongClick.
        int[] at = new int[2];
        empty.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        empty.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        empty.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        idle();
        Dialog dayDialog = ShadowDialog.getLatestDialog();
        assertNotNull(dayDialog.findViewById(R.id.etNotes));
        // getShownDialogs keeps every dialog shown so far, so the filter counts only those still
        // open.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        click(dayDialog.findViewById(R.id.llCancel));

        // A day with two shifts and no note gets the swap item and one erase item per slot.
        assertEquals(list("Copy", "Cut", "Erase", "Swap Shifts", "Erase First Shift", "Erase Second Shift"), longPress(1));
        choose("Swap Shifts");
        assertEquals(list(1, 0), stored(1));
        assertEquals("E", shiftName(1, "firstShift"));
        longPress(1);
        choose("Erase Second Shift");
        assertEquals(list(1), stored(1));
        longPress(3);
        choose("Erase First Shift");
        assertEquals(list(1), stored(3));

        // Day 2 has one shift and a note, so its menu offers Erase Shifts and Erase Notes and no
        // per-slot items.
        assertEquals(list("Copy", "Cut", "Erase", "Erase Shifts", "Erase Notes"), longPress(2));
        choose("Erase Notes");
        // Erase Notes leaves an empty string and keeps the row and its shift.
        assertEquals("", day(2).getNotes());
        assertEquals(list(0), stored(2));
        assertEquals(View.GONE, cellPart(2, "dayNote").getVisibility());
        longPress(4);
        choose("Erase Shifts");
        assertEquals(list(), stored(4));
        assertEquals("late", day(4).getNotes());

        longPress(1);
        choose("Copy");
        // An empty day with something copied offers Paste alone.
        assertEquals(list("Paste"), longPress(5));
        choose("Paste");
        assertEquals(list(1), stored(5));
        assertEquals(list(1), stored(1));
        assertEquals("E", shiftName(5, "firstShift"));

        // Day 3 holds [1] after the earlier erase; Cut deletes its row and the paste writes [1] to
        // day 6.
        longPress(3);
        choose("Cut");
        assertNull(day(3));
        longPress(6);
        choose("Paste");
        assertEquals(list(1), stored(6));

        longPress(2);
        choose("Erase");
        assertNull(day(2));
        assertEquals(View.GONE, cellPart(2, "topView").getVisibility());
    }

    @Test
    public void statisticsCountMonthOrRangeAndTotalsLeaveOutUncheckedShifts() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        // Days 1 and 2 get Morning and days 2 and 3 get Evening, so the month holds two of each.
        paint(0, 1, 2);
        paint(1, 2, 3);
        click(main.findViewById(R.id.ivHideBottom));
        // Day 1: an extra income and 1 h 30 of extra time (paid, as the box starts), through the day's time dialog.
        click(cell(1));
        Dialog dayDialog = ShadowDialog.getLatestDialog();
        click(dayDialog.findViewById(R.id.llTimeIncome));
        Dialog times = ShadowDialog.getLatestDialog();
        ((EditText) times.findViewById(R.id.etIncome)).setText("12.5");
        ((EditText) times.findViewById(R.id.etExtraHour)).setText("1");
        ((EditText) times.findViewById(R.id.etExtraMinute)).setText("30");
        click(times.findViewById(R.id.llOk));
        click(dayDialog.findViewById(R.id.llOk));

        // Each shift counts twice at 16 h, that is 8 h apiece; the sum line adds both to 4 shifts
        // and 32 h.
        assertEquals(list("Morning 2 16h,0m", "Evening 2 16h,0m"), statRows());
        assertEquals("4 Shifts, 32h, 0m", text(R.id.txtSumShiftTime));
        assertEquals("1h, 30m", text(R.id.txtExtraTimePaid));
        assertEquals("0h, 0m", text(R.id.txtExtraTime));
        // The 12.5 income entered on day 1 is the only amount, so it alone makes the total.
        assertEquals(" + 12.5$", text(R.id.txtTotal));

        // Unchecking a shift's box takes it out of the totals.
        click(statRow(0).findViewById(R.id.cbGlobal));
        assertEquals("2 Shifts, 16h, 0m", text(R.id.txtSumShiftTime));
        assertEquals("0h, 0m", text(R.id.txtExtraTimePaid));

        // Range mode shows the date row; days 2 to 3 hold one Morning and two Evenings, which
        // makes 3 shifts and 24 h, and day 1's income falls outside, so the total is + 0$.
        click(main.findViewById(R.id.swRange));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llDates).getVisibility());
        click(main.findViewById(R.id.llFrom));
        pickDate(date(2));
        click(main.findViewById(R.id.llTo));
        pickDate(date(3));
        assertEquals(list("Morning 1 8h,0m", "Evening 2 16h,0m"), statRows());
        assertEquals("3 Shifts, 24h, 0m", text(R.id.txtSumShiftTime));
        assertEquals(" + 0$", text(R.id.txtTotal));

        // Switching back to this month hides the date row, and the totals cover the whole month
        // again.
        click(main.findViewById(R.id.swThisMonth));
        assertEquals(View.GONE, main.findViewById(R.id.llDates).getVisibility());
        assertEquals("4 Shifts, 32h, 0m", text(R.id.txtSumShiftTime));
    }

    @Test
    public void shareSendsMonthAsTextAndAsImage() throws Exception {
        openMonth();
        click(main.findViewById(R.id.fabPaint));
        // Day 1 holds [0, 1] and day 2 holds [1].
        paint(0, 1);
        paint(1, 1, 2);
        click(main.findViewById(R.id.ivHideBottom));
        writeNote(2, "swap");
        // A blank note is left out of the text by the code's own check.
        writeNote(1, "   ");
        // Clears earlier starts so getNextStartedActivity returns the share chooser.
        shadowOf(app).clearNextStartedActivities();

        click(main.findViewById(R.id.ivShare));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtText));
        // The started intent is a chooser that carries the real send intent in EXTRA_INTENT.
        Intent sent = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        String body = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(AppConstants.simpleMonthFormat.format(date(1).getTime()) + " "
                + AppConstants.simpleYearFormat.format(date(1).getTime()) + "\n"));
        // Day 1's shifts are joined with " /", and its blank note adds nothing before the newline;
        // day 2 puts its note in parentheses.
        assertTrue(body, body.contains(dayLabel(1) + "Morning /Evening \n"));
        assertTrue(body, body.contains(dayLabel(2) + "Evening (swap)"));

        click(main.findViewById(R.id.ivShare));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtImage));
        Intent image = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the FileProvider authority as shift.jpg, written into the
        // app's image directory, and the file must not be empty.
        assertEquals("com.galdator.workshift.Fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/shift.jpg"));
        File file = new File(AppConstants.getImageFileDir(app), "shift.jpg");
        assertTrue(file.length() > 0);
        // Making the image must leave the statistics selector row visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llStatSelect).getVisibility());
    }

    // ---- helpers ----

    private void openMonth() throws Exception {
        // Launches the first screen and agrees; MainActivity is the next activity started.
        Activity first = launch();
        click(first.findViewById(R.id.agreeAndContinue));
        main = (MainActivity) next();
        DBHelper db = DBHelper.getInstance(app);
        // The shifts may not be saved yet when MainActivity opens, so this polls up to 50 times
        // every 100 ms, about 5 s, running the looper each round before it asserts.
        for (int i = 0; i < 50 && db.shiftDAO().getShiftMast().size() < 3; i++) {
            Thread.sleep(100);
            idle();
        }
        shifts = db.shiftDAO().getShiftMast();
        assertEquals(3, shifts.size());
    }

    /**
     * In paint mode a tap toggles the picked shift on that day, so painting a day that already has
     * it takes it off.
     */
    private void paint(int shift, int... days) {
        pickPaintShift(shift);
        for (int d : days) click(cell(d));
    }

    /** Taps a day in edit mode and returns dialog_edit_mode. */
    private Dialog editDialog(int d) {
        click(cell(d));
        return ShadowDialog.getLatestDialog();
    }

    /** OK in the latest dialog_delete. */
    private void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));
    }

    private void pickDate(Calendar c) {
        // Sets the latest date picker to the calendar's year, zero-based month and day, then
        // presses the positive button, which delivers the date to the picker's listener.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The paste runs on a background thread behind a progress dialog. */
    private void waitForPaste() throws Exception {
        // Polls up to 100 times every 50 ms, about 5 s, and fails if the progress dialog is still
        // open.
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && progress.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(!progress.isShowing());
    }

    /** Writes a note on a day through its day dialog. */
    private void writeNote(int d, String note) {
        click(cell(d));
        Dialog dayDialog = ShadowDialog.getLatestDialog();
        ((EditText) dayDialog.findViewById(R.id.etNotes)).setText(note);
        click(dayDialog.findViewById(R.id.llOk));
    }

    /**
     * Set by longPress and read by choose.
     */
    private ListView contextMenu;

    /** Long-presses a day and returns the titles of the context menu's items. */
    private List<String> longPress(int d) {
        // performLongClick skips touch timing; the menu appears as an AlertDialog whose list
        // adapter items are MenuItems.
        cell(d).performLongClick();
        idle();
        contextMenu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < contextMenu.getAdapter().getCount(); i++) {
            titles.add(((MenuItem) contextMenu.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private void choose(String title) {
        for (int i = 0; i < contextMenu.getAdapter().getCount(); i++) {
            if (((MenuItem) contextMenu.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                // With a null view, performItemClick still calls the list's item-click listener
                // with the position and id; a missing title throws, so a wrong menu fails the
                // test.
                contextMenu.performItemClick(null, i, contextMenu.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** Text of a month-view total; the statistics rows reuse some ids, so their list is skipped. */
    private String text(int id) {
        return ((TextView) outsideLists(main.findViewById(R.id.rlStatistic), id)).getText().toString();
    }

    /**
     * Depth-first search by id that does not descend into RecyclerViews, so a row's view with the
     * same id is never matched; returns null if nothing matches, and text then throws.
     */
    private static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View statRow(int i) {
        RecyclerView rv = main.findViewById(R.id.rvStatisticsShift);
        // Lays the list out first so view holders exist; a row that has not been laid out gives
        // null here and the call throws.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Each statistics row as "name count time". */
    private List<String> statRows() {
        RecyclerView rv = main.findViewById(R.id.rvStatisticsShift);
        layout(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = statRow(i);
            // For example "Morning 2 16h,0m".
            rows.add(((TextView) row.findViewById(R.id.txtShift)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtCount)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtTime)).getText());
        }
        return rows;
    }

    /**
     * The prefix the share text puts before each day's shifts: day, weekday in parentheses, then a
     * colon and a space.
     */
    private String dayLabel(int d) {
        return AppConstants.simpleDayFormat.format(date(d).getTime()) + " ("
                + AppConstants.simpleDayOfWeekFormat.format(date(d).getTime()) + "): ";
    }

    private void pickPaintShift(int pos) {
        RecyclerView rv = main.findViewById(R.id.rvShift);
        layout(rv);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    private static void layout(View v) {
        // Width exactly 1080 and height up to 1920 give the views a size under Robolectric, so the
        // RecyclerView binds its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /** Grid index of the 1st of the shown month. */
    private int firstIndex() {
        View grid = main.findViewById(R.id.calendarView);
        // Starts at cell 1 and steps until a cell reads "1"; if no cell does, findViewWithTag
        // returns null and the loop throws.
        int i = 1;
        while (!"1".equals(((TextView) grid.findViewWithTag("dayOfMonthText" + i)).getText().toString())) i++;
        return i;
    }

    private ViewGroup cell(int day) {
        // If the 1st sits at index 4, day 10 is container 13.
        return main.findViewById(R.id.calendarView).findViewWithTag("dayOfMonthContainer" + (firstIndex() + day - 1));
    }

    private View cellPart(int day, String tag) {
        return main.findViewById(R.id.calendarView).findViewWithTag(tag + (firstIndex() + day - 1));
    }

    private String shiftName(int day, String tag) {
        TextView name = (TextView) cellPart(day, tag);
        // Null when the slot view is hidden, so an empty slot compares as null.
        return name.getVisibility() == View.VISIBLE ? name.getText().toString() : null;
    }

    /** A date d - 1 days after the 1st of the shown month (it may fall in a later month). */
    private Calendar date(int d) {
        // Works on a clone so the shared currentCalendar is not moved; in a 31-day month, d = 32
        // gives the 1st of the next month.
        Calendar c = (Calendar) MainActivity.currentCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, d - 1);
        return c;
    }

    private DailyWork day(int d) {
        return day(date(d));
    }

    private DailyWork day(Calendar c) {
        // Looks up the row by formatted date string and current calendar id; null when the day has
        // no row.
        return DBHelper.getInstance(app).dailyWorkDAO().getDailyWorkByDate(
                AppConstants.simpleDateFormat.format(c.getTimeInMillis()), MainActivity.calendarId);
    }

    private List<Integer> stored(int d) {
        return stored(date(d));
    }

    /** Positions in the shift list of the day's stored shifts, in order. */
    private List<Integer> stored(Calendar c) {
        List<Integer> out = new ArrayList<>();
        DailyWork work = day(c);
        if (work == null) return out;
        // Each stored shift adds the index of the shift with the same id, so the result keeps the
        // saved slot order; an id matching no shift adds nothing.
        for (DailyWorkShiftModel m : work.getDailyWorkShiftModels()) {
            for (int i = 0; i < shifts.size(); i++) {
                if (shifts.get(i).getShiftId().equals(m.getDailyWorkShifts().getRefShiftId())) out.add(i);
            }
        }
        return out;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        List<T> out = new ArrayList<>();
        for (T i : items) out.add(i);
        return out;
    }
}
