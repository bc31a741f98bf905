/*
 * Drives the shift screens through their views and reads back both what is shown and what
 * DBHelper's DAOs hold. The tests start from three stored shifts, listed as Morning, Evening and
 * Night, and check that each change reaches the list, the database and, where days use a shift,
 * the month view. Screens are chained with next() for started activities and returnTo for finished
 * ones, which hands each result back by hand. paint and dayCell are static and package-visible, so
 * other tests in the package can call them with their own test object.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.NewShiftActivity;
import com.galdator.workshift.activity.ShiftActivity;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The shift list, reordering, creating, editing and deleting a shift, from fabShift on the main screen. */
public class ShiftTest extends AppTestBase {

    @Test
    public void listShowsShiftsInOrderAndDragByHandleSavesOrder() throws Exception {
        // The rows follow the stored order of the three starting shifts.
        Activity shifts = openShifts(openMain());
        RecyclerView rv = shifts.findViewById(R.id.rvShift);
        assertEquals(List.of("Morning", "Evening", "Night"), rowNames(rv));

        // Drag Morning by its handle below Evening.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // The drag starts at the centre of Morning's handle, converted from window coordinates
        // into the RecyclerView's own.
        View handle = first.findViewById(R.id.ivSwipe);
        int[] rvAt = new int[2];
        int[] handleAt = new int[2];
        rv.getLocationInWindow(rvAt);
        handle.getLocationInWindow(handleAt);
        // For example, with the handle at window x 300, the list at x 0 and a handle 48 wide, x is
        // 300 - 0 + 24 = 324.
        float x = handleAt[0] - rvAt[0] + handle.getWidth() / 2f;
        float y = handleAt[1] - rvAt[1] + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twelve moves 20 ms apart step down to 1.2 row heights. With a 100 px row each step is 10
        // px, and the last move sits 120 px lower, past Evening. The idle call after each move
        // lets the list react before the next one.
        for (int i = 1; i <= 12; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x,
                    y + first.getHeight() * 1.2f * i / 12, 0));
            idle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.2f, 0));
        idle();

        // The new order must appear both in the adapter's rows and in the rows the DAO returns.
        assertEquals(List.of("Evening", "Morning", "Night"), rowNames(rv));
        assertEquals(List.of("Evening", "Morning", "Night"), storedNames());
        // The order stays after the screen is opened again.
        assertEquals(List.of("Evening", "Morning", "Night"), rowNames(openShifts(openMain()).findViewById(R.id.rvShift)));
    }

    @Test
    public void newShiftIsFilledThroughTheViewsAndSaved() throws Exception {
        Activity shifts = openShifts(openMain());
        click(shifts.findViewById(R.id.fabNewShift));
        NewShiftActivity editor = (NewShiftActivity) next();
        // A new shift has nothing to delete, so the delete item is hidden.
        assertFalse(menu(editor).findItem(R.id.delete).isVisible());

        // Done with an empty name: the code's own answer, nothing stored, the screen stays; back
        // then leaves the list as it was.
        ((EditText) editor.findViewById(R.id.etShiftAbbrev)).setText("LT");
        // Done with only an abbreviation must show the "Required Field" toast, keep the editor
        // open and store nothing, leaving three shifts.
        menu(editor).performIdentifierAction(R.id.done, 0);
        idle();
        assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(3, DBHelper.getInstance(app).shiftDAO().getShiftMast().size());
        editor.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back finishes the editor, and its result goes to the list, which must be unchanged.
        returnTo(shifts, editor);
        assertEquals(List.of("Morning", "Evening", "Night"), rowNames(shifts.findViewById(R.id.rvShift)));
        click(shifts.findViewById(R.id.fabNewShift));
        editor = (NewShiftActivity) next();

        // Visual tab: name, abbreviation with its preview, colours and text size.
        click(editor.findViewById(R.id.txtVisual));
        ((EditText) editor.findViewById(R.id.etShiftName)).setText("Late");
        // With no abbreviation yet, the preview shows the name; once one is typed, the preview
        // shows that instead.
        assertEquals("Late", text(editor, R.id.txtAbbrev));
        ((EditText) editor.findViewById(R.id.etShiftAbbrev)).setText("LT");
        assertEquals("LT", text(editor, R.id.txtAbbrev));
        // Swatches 3 and 5 are picked for background and text, and the preview takes the text
        // colour at once.
        int bg = pickColor(editor.findViewById(R.id.rlBackGround), 3);
        int fg = pickColor(editor.findViewById(R.id.rlText), 5);
        assertEquals(fg, ((TextView) editor.findViewById(R.id.txtAbbrev)).getCurrentTextColor());
        Spinner size = editor.findViewById(R.id.spinnerTextSize);
        size.setSelection(12); // "20"
        idle();
        // getTextSize is in pixels, so dividing by scaledDensity gives back the 20 sp that was
        // chosen.
        assertEquals(20f, ((TextView) editor.findViewById(R.id.txtAbbrev)).getTextSize()
                / editor.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // Schedule tab: 9:00-13:00 and split 14:00-18:00, 30 minutes of rest.
        click(editor.findViewById(R.id.txtSchedule));
        // 22:00 to 6:00 crosses midnight: the after-day note shows, the split switch hides, and
        // the length is 22 to 24 plus 0 to 6, which is 8 hours.
        pickTime(editor.findViewById(R.id.llStartTime), 22, 0);
        pickTime(editor.findViewById(R.id.llEndTime), 6, 0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.txtEndAfterDay).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.swSplitShift).getVisibility());
        assertEquals("8", text(editor, R.id.etHour));
        pickTime(editor.findViewById(R.id.llStartTime), 9, 0);
        pickTime(editor.findViewById(R.id.llEndTime), 13, 0);
        // Moving to 9:00-13:00 removes the after-day note and lets the split switch be used again.
        assertEquals(View.GONE, editor.findViewById(R.id.txtEndAfterDay).getVisibility());
        click(editor.findViewById(R.id.swSplitShift));
        pickTime(editor.findViewById(R.id.llStartSplitTime), 14, 0);
        pickTime(editor.findViewById(R.id.llEndSplitTime), 18, 0);
        ((EditText) editor.findViewById(R.id.etRestTime)).setText("30");
        // The length is 4 h + 4 h - 30 min of rest = 7 h 30, so the hour field reads 7 and the
        // minute field 30.
        assertEquals("7", text(editor, R.id.etHour));
        assertEquals("30", text(editor, R.id.etMinute));

        // Two alarms, the first one the day before.
        click(editor.findViewById(R.id.rlFirstAlarm));
        pickTime(editor.findViewById(R.id.txtFirstAlarmTime), 7, 15);
        // llFirstBefore sets the first alarm for the day before, and the second alarm stays on the
        // shift's own day.
        click(editor.findViewById(R.id.llFirstBefore));
        click(editor.findViewById(R.id.rlSecondAlarm));
        pickTime(editor.findViewById(R.id.txtSecondAlarmTime), 21, 45);

        // Pay with the coin symbol.
        ((EditText) editor.findViewById(R.id.etSymbol)).setText("€");
        // Both pay labels take the typed symbol.
        assertEquals("€ per hour", text(editor, R.id.txtPerHour));
        assertEquals("€ per extra hour", text(editor, R.id.txtExtraHour));
        ((EditText) editor.findViewById(R.id.etPerHour)).setText("12.5");
        ((EditText) editor.findViewById(R.id.etExtraHour)).setText("18");

        menu(editor).performIdentifierAction(R.id.done, 0);
        idle();
        returnTo(shifts, editor);

        // The new shift is appended as the fourth stored row, with order value 4.
        List<ShiftMast> stored = DBHelper.getInstance(app).shiftDAO().getShiftMast();
        assertEquals(4, stored.size());
        ShiftMast late = stored.get(3);
        assertEquals("Late", late.getShiftName());
        assertEquals("LT", late.getShiftAbbreviation());
        // Colours are stored as strings and, once parsed, must equal the swatches that were
        // picked.
        assertEquals(bg, Color.parseColor(late.getBgColor()));
        assertEquals(fg, Color.parseColor(late.getTextColor()));
        assertEquals("20", late.getTextSize());
        assertEquals("9:00 AM", AppConstants.simpleTimeFormat.format(late.getStartTime()));
        assertEquals("1:00 PM", AppConstants.simpleTimeFormat.format(late.getEndTime()));
        assertEquals(1, late.isSplitShift());
        assertEquals("2:00 PM", AppConstants.simpleTimeFormat.format(late.getSplitStartTime()));
        assertEquals("6:00 PM", AppConstants.simpleTimeFormat.format(late.getSplitEndTime()));
        assertEquals(30, late.getRestTime());
        // The total is stored as text, "7:30" for the 7 h 30 worked out above.
        assertEquals("7:30", late.getTotalShiftTime());
        assertEquals(1, late.isFirstAlarm());
        assertEquals("7:15 AM", AppConstants.simpleTimeFormat.format(late.getFirstAlarmTime()));
        assertEquals(1, late.isFirstDayBefore());
        assertEquals(1, late.isSecondAlarm());
        assertEquals("9:45 PM", AppConstants.simpleTimeFormat.format(late.getSecondAlarmTime()));
        assertEquals(0, late.isSecondDayBefore());
        assertEquals(12.5f, late.getAmountHour(), 0.001f);
        assertEquals(18f, late.getAmountExtraHour(), 0.001f);
        assertEquals(4, late.getOrderBy());
        // The coin symbol is kept in AppPref rather than on the shift.
        assertEquals("€", AppPref.getCoinSymbol());

        RecyclerView rv = shifts.findViewById(R.id.rvShift);
        idle();
        assertEquals(List.of("Morning", "Evening", "Night", "Late"), rowNames(rv));
        View row = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("LT", ((TextView) row.findViewById(R.id.txtAbbrev)).getText().toString());
        // The row of a split shift lists both time ranges.
        assertEquals("(9:00 AM-1:00 PM) / (2:00 PM-6:00 PM)", ((TextView) row.findViewById(R.id.txtShiftTime)).getText().toString());
    }

    @Test
    public void tappingARowEditsThatShift() throws Exception {
        Activity shifts = openShifts(openMain());
        RecyclerView rv = shifts.findViewById(R.id.rvShift);
        // The id is kept so that the save can be checked as an update of the same row rather than
        // a new one.
        String morningId = DBHelper.getInstance(app).shiftDAO().getShiftMast().get(0).getShiftId();
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        NewShiftActivity editor = (NewShiftActivity) next();

        // The editor opens filled from the stored Morning shift: 6:00 AM to 2:00 PM, 8 hours, with
        // delete shown.
        assertEquals("Morning", text(editor, R.id.etShiftName));
        assertEquals("M", text(editor, R.id.etShiftAbbrev));
        assertEquals("6:00 AM", text(editor, R.id.txtStartTime));
        assertEquals("2:00 PM", text(editor, R.id.txtEndTime));
        assertEquals("8", text(editor, R.id.etHour));
        assertTrue(menu(editor).findItem(R.id.delete).isVisible());

        ((EditText) editor.findViewById(R.id.etShiftName)).setText("Early");
        // Changing the name leaves the preview on the abbreviation M that is already set.
        assertEquals("M", text(editor, R.id.txtAbbrev));
        // A cleared abbreviation shows, and saves, the name.
        ((EditText) editor.findViewById(R.id.etShiftAbbrev)).setText("");
        assertEquals("Early", text(editor, R.id.txtAbbrev));
        // Ending at 12:00 instead of 14:00 shortens the shift to 6 hours.
        pickTime(editor.findViewById(R.id.llEndTime), 12, 0);
        assertEquals("6", text(editor, R.id.etHour));
        menu(editor).performIdentifierAction(R.id.done, 0);
        idle();
        returnTo(shifts, editor);

        List<ShiftMast> stored = DBHelper.getInstance(app).shiftDAO().getShiftMast();
        assertEquals(3, stored.size());
        assertEquals(morningId, stored.get(0).getShiftId());
        assertEquals("Early", stored.get(0).getShiftName());
        assertEquals("Early", stored.get(0).getShiftAbbreviation());
        // Minutes are not padded here, so 6 h 0 min is stored as "6:0", not "6:00".
        assertEquals("6:0", stored.get(0).getTotalShiftTime());
        assertEquals(List.of("Early", "Evening", "Night"), rowNames(rv));
    }

    @Test
    public void deletingAShiftRemovesItAndItsDays() throws Exception {
        MainActivity main = openMain();
        // Night, at position 2, is painted on day 10, which gives that day one shift link.
        paint(main, 2, 10);
        DailyWork day = dayOf(10);
        assertEquals(1, day.getDailyWorkShiftModels().size());

        Activity shifts = openShifts(main);
        RecyclerView rv = shifts.findViewById(R.id.rvShift);
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        NewShiftActivity editor = (NewShiftActivity) next();
        // Delete asks first, and the dialog's OK confirms it.
        menu(editor).performIdentifierAction(R.id.delete, 0);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.llOk));
        returnTo(shifts, editor);

        assertEquals(List.of("Morning", "Evening"), storedNames());
        // The day-10 links that pointed to the deleted shift are gone along with it.
        assertEquals(0, DBHelper.getInstance(app).dailyWorkShiftsDAO().getDailyWorkShiftModelList(day.getDwId()).size());
        assertEquals(List.of("Morning", "Evening"), rowNames(rv));
    }

    @Test
    public void backFromShiftsRefreshesTheMonth() throws Exception {
        MainActivity main = openMain();
        // Morning, abbreviated M, is painted on day 10.
        paint(main, 0, 10);
        assertEquals("M", shiftLabel(main, 10));

        ShiftActivity shifts = openShifts(main);
        click(((RecyclerView) shifts.findViewById(R.id.rvShift)).findViewHolderForAdapterPosition(0).itemView);
        NewShiftActivity editor = (NewShiftActivity) next();
        ((EditText) editor.findViewById(R.id.etShiftAbbrev)).setText("MO");
        menu(editor).performIdentifierAction(R.id.done, 0);
        idle();
        returnTo(shifts, editor);

        shifts.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Leaving the list gives result code 103. Once that is passed to main, day 10's label must
        // show the new "MO".
        assertEquals(103, shadowOf(shifts).getResultCode());
        returnTo(main, shifts);
        assertEquals("MO", shiftLabel(main, 10));
    }

    // ---- helpers ----

    private ShiftActivity openShifts(Activity main) throws Exception {
        // fabShift opens the shift list, which must be a ShiftActivity.
        click(main.findViewById(R.id.fabShift));
        return (ShiftActivity) next();
    }

    /** The finished child's result, delivered to the activity that launched it. */
    private void returnTo(Activity parent, Activity child) {
        // Only a finished child has a result to hand back, and the child's own intent is passed as
        // the request.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private android.view.Menu menu(Activity activity) {
        // The menu items live on the toolbar, so they are found and fired through its menu.
        return ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
    }

    /** Opens the colour picker, taps the swatch and confirms; returns the swatch's colour. */
    private int pickColor(View opener, int swatch) {
        click(opener);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a grid of swatches. The colour is read from the tapped swatch's
        // background, so the test compares against the colour that was shown.
        GridLayout grid = (GridLayout) shadowOf(dialog).getView();
        View chosen = grid.getChildAt(swatch);
        click(chosen);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> rowNames(RecyclerView rv) {
        // idle runs first so pending adapter changes are laid out. Every row must be on screen,
        // because findViewHolderForAdapterPosition returns null for rows that are not.
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.txtShiftName)).getText().toString());
        }
        return names;
    }

    /**
     * Lists the names in the order the DAO returns them, for comparison with the order the list
     * shows.
     */
    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (ShiftMast shiftMast : DBHelper.getInstance(app).shiftDAO().getShiftMast()) {
            names.add(shiftMast.getShiftName());
        }
        return names;
    }

    /** Paint mode of the month view: picks the shift at shiftPos, taps the days, closes the sheet. */
    static void paint(AppTestBase test, Activity main, int shiftPos, int... days) {
        // fabPaint opens the bottom sheet with the shift list, and idle lets it lay out before a
        // row is tapped.
        test.click(main.findViewById(R.id.fabPaint));
        RecyclerView rv = main.findViewById(R.id.rvShift);
        test.idle();
        test.click(rv.findViewHolderForAdapterPosition(shiftPos).itemView);
        // Each given day is tapped once with the chosen shift, and ivHideBottom then closes the
        // sheet.
        for (int day : days) {
            test.click(dayCell(main, day));
        }
        test.click(main.findViewById(R.id.ivHideBottom));
    }

    private void paint(Activity main, int shiftPos, int... days) {
        paint(this, main, shiftPos, days);
    }

    /** The month view's cell of that day of the shown month. */
    static ViewGroup dayCell(Activity main, int day) {
        // Cells are tagged with indexes 1 to 42. Missing cells and cells without a click listener
        // are skipped before the day number is compared.
        View calendar = main.findViewById(R.id.calendarView);
        for (int i = 1; i <= 42; i++) {
            ViewGroup cell = calendar.findViewWithTag("dayOfMonthContainer" + i);
            TextView number = calendar.findViewWithTag("dayOfMonthText" + i);
            if (cell != null && cell.hasOnClickListeners() && number.getText().toString().equals(String.valueOf(day))) {
                return cell;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    private static String shiftLabel(Activity main, int day) {
        ViewGroup cell = dayCell(main, day);
        // The index is cut from the cell's tag: "dayOfMonthContainer12" gives "12", so the label
        // looked up is "firstShift12". A hidden label returns null.
        String index = ((String) cell.getTag()).substring("dayOfMonthContainer".length());
        TextView label = cell.findViewWithTag("firstShift" + index);
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : null;
    }

    private DailyWork dayOf(int day) {
        // The shown month is cloned so that setting the day leaves MainActivity's static calendar
        // unchanged.
        Calendar calendar = (Calendar) MainActivity.currentCalendar.clone();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The date formatted by simpleDateFormat, together with the shown calendar's id, selects
        // that day's row, and a missing row fails the test.
        DailyWork dailyWork = DBHelper.getInstance(app).dailyWorkDAO().getDailyWorkByDate(
                AppConstants.simpleDateFormat.format(calendar.getTimeInMillis()), MainActivity.calendarId);
        assertNotNull(dailyWork);
        return dailyWork;
    }
}
