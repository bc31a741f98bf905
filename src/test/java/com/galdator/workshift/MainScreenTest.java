/*
 * Drives the main screen as a user would, starting each test from openMain and acting through
 * clicks, popup menus, dialogs and synthesized touch events. Small helpers find a fragment by
 * class, force a RecyclerView to lay out so its rows can be read, read the month shown by the
 * grid, build the expected title text and pick an overflow-menu item. Checks go against the views,
 * the database through DBHelper, the static fields of MainActivity and the intents the screen
 * starts, which are read from the activity's shadow.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.workshift.activity.AppDisclosureActivity;
import com.galdator.workshift.activity.BackupActivity;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.SettingsActivity;
import com.galdator.workshift.activity.ShiftActivity;
import com.galdator.workshift.fragment.MonthFragment;
import com.galdator.workshift.fragment.YearFragment;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.List;

import calendar.DayView;

/** The main screen, each action from the launcher through the views. */
public class MainScreenTest extends AppTestBase {

    /**
     * Returns the first fragment of the given type; a missing one fails the test.
     */
    private Fragment fragment(Activity main, Class<?> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " missing");
    }

    private View row(RecyclerView list, int position) {
        // Without an exact measure and layout, here 480 by 800 pixels, the list may bind no rows,
        // and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Month shown by the grid: cell 15 always lies inside the displayed month. */
    private int gridMonth(Activity main) {
        // With consecutive days in the cells, the 1st in cell 7 puts the 9th in cell 15, and the
        // 1st in cell 1 puts the 15th there.
        DayView cell = main.findViewById(R.id.frame_container).findViewWithTag("dayOfMonthText15");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cell.getDate());
        // Only the month is returned, so the year is checked through the title.
        return calendar.get(Calendar.MONTH);
    }

    private String title(Calendar calendar) {
        // Default-locale month name with its first letter upper-cased, then a space and the year.
        String month = new java.text.DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
        return month.substring(0, 1).toUpperCase() + month.substring(1) + " " + calendar.get(Calendar.YEAR);
    }

    private Intent chooseMenu(Activity main, int itemId) {
        click(main.findViewById(R.id.ivMenu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the item as a tap would; the started intent is then taken from the activity's
        // shadow, or null if nothing started.
        popup.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void monthAndYearTabsAndArrows() throws Exception {
        Activity main = openMain();
        Fragment month = fragment(main, MonthFragment.class);
        Fragment year = fragment(main, YearFragment.class);
        TextView dateTitle = main.findViewById(R.id.dateTitle);
        Calendar shown = Calendar.getInstance();

        // Calendar.add carries over the year, e.g. December plus one month is January of the next
        // year, so the expected title stays right at year ends.
        click(main.findViewById(R.id.rightButton));
        shown.add(Calendar.MONTH, 1);
        assertEquals(title(shown), dateTitle.getText().toString());
        assertEquals(shown.get(Calendar.MONTH), gridMonth(main));
        // Two steps back from one month ahead leave the month before the current one.
        click(main.findViewById(R.id.leftButton));
        click(main.findViewById(R.id.leftButton));
        shown.add(Calendar.MONTH, -2);
        assertEquals(title(shown), dateTitle.getText().toString());
        assertEquals(shown.get(Calendar.MONTH), gridMonth(main));
        TextView monthTab = main.findViewById(R.id.txtMonth);
        TextView yearTab = main.findViewById(R.id.txtYear);
        assertEquals(AppConstants.simpleMonthFormat.format(shown.getTimeInMillis()), monthTab.getText().toString());

        // The year tab swaps which fragment is visible, and the year title starts at the year of
        // the shown month.
        click(yearTab);
        assertTrue(year.isVisible());
        assertFalse(month.isVisible());
        TextView yearTitle = main.findViewById(R.id.txtYearTitle);
        assertEquals(String.valueOf(shown.get(Calendar.YEAR)), yearTitle.getText().toString());
        click(main.findViewById(R.id.ivNextYear));
        assertEquals(String.valueOf(shown.get(Calendar.YEAR) + 1), yearTitle.getText().toString());
        // One year forward and two back end one year before, and the year tab shows that year too.
        click(main.findViewById(R.id.ivPrvYear));
        click(main.findViewById(R.id.ivPrvYear));
        assertEquals(String.valueOf(shown.get(Calendar.YEAR) - 1), yearTitle.getText().toString());
        assertEquals(String.valueOf(shown.get(Calendar.YEAR) - 1), yearTab.getText().toString());

        // Returning to months keeps the month but moves to the year chosen in the year view.
        click(monthTab);
        assertTrue(month.isVisible());
        assertFalse(year.isVisible());
        shown.add(Calendar.YEAR, -1);
        assertEquals(title(shown), dateTitle.getText().toString());
        assertEquals(shown.get(Calendar.MONTH), gridMonth(main));
    }

    @Test
    public void calendarsSelectRenameAndReorder() throws Exception {
        Activity main = openMain();
        DBHelper db = DBHelper.getInstance(app);
        // At least three stored calendars are needed, since get(2) is read at the end.
        List<CalenderMast> stored = db.calenderDAO().getCalenderMasts();
        TextView txtCalendar = main.findViewById(R.id.txtCalendar);

        click(main.findViewById(R.id.llCalendar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvCalendar);
        assertEquals(stored.size(), list.getAdapter().getItemCount());
        // Picking row 1 closes the dialog and makes its calendar the selected one in
        // MainActivity.calendarId.
        click(row(list, 1).findViewById(R.id.llName));
        assertFalse(dialog.isShowing());
        assertEquals(stored.get(1).getCalenderName(), txtCalendar.getText().toString());
        assertEquals(stored.get(1).getCalenderId(), MainActivity.calendarId);

        // Renaming the selected calendar to a blank name stores it and shows "Unnamed".
        click(main.findViewById(R.id.llCalendar));
        // A new dialog is opened; its list is reused by the later renames and the drag, as it
        // stays open after a rename.
        list = ShadowDialog.getLatestDialog().findViewById(R.id.rvCalendar);
        click(row(list, 1).findViewById(R.id.ivEdit));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etCalendar)).setText(" ");
        click(rename.findViewById(R.id.llOk));
        // The blank name is stored as given; only the display turns it into Unnamed, both in the
        // title and in the row.
        assertEquals(" ", db.calenderDAO().getCalenderMasts().get(1).getCalenderName());
        assertEquals("Unnamed", txtCalendar.getText().toString());
        assertEquals("Unnamed", ((TextView) row(list, 1).findViewById(R.id.txtCalendar)).getText().toString());

        // Renaming another calendar leaves the selected one's name in the title.
        click(row(list, 0).findViewById(R.id.ivEdit));
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etCalendar)).setText("Work");
        click(rename.findViewById(R.id.llOk));
        assertEquals("Work", db.calenderDAO().getCalenderMasts().get(0).getCalenderName());
        // The title keeps the selected calendar, row 1, and ignores the rename of row 0.
        assertEquals("Unnamed", txtCalendar.getText().toString());

        // Dragging the first row by its handle below the second saves the new order.
        View handle = row(list, 0).findViewById(R.id.ivOrder);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // Centre of the handle in window coordinates for the list's events; the handle's own DOWN
        // uses its local centre.
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        float rowHeight = row(list, 0).getHeight();
        long t = SystemClock.uptimeMillis();
        // The handle gets its own DOWN first, then the list gets the same press, so the drag
        // starts from the handle.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, handle.getWidth() / 2f, handle.getHeight() / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 20 ms apart, carry the finger 1.2 row heights down, e.g. 12 px a step to
            // 120 px for 100 px rows, past the middle of the second row.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + rowHeight * 1.2f * i / 10, 0));
            idle();
        }
        // The UP at the final position ends the drag, and the new order is saved.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + rowHeight * 1.2f, 0));
        idle();
        List<CalenderMast> reordered = db.calenderDAO().getCalenderMasts();
        // The first two calendars have swapped and the third keeps its place.
        assertEquals(stored.get(1).getCalenderId(), reordered.get(0).getCalenderId());
        assertEquals(stored.get(0).getCalenderId(), reordered.get(1).getCalenderId());
        assertEquals(stored.get(2).getCalenderId(), reordered.get(2).getCalenderId());
    }

    @Test
    public void fabMenuOpensClosesAndItsButtons() throws Exception {
        Activity main = openMain();
        View overlay = main.findViewById(R.id.rlSemiTransparent);
        // The expand button is found by the floating-action-button library's own id.
        View expand = main.findViewById(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button);

        click(expand);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        long t = SystemClock.uptimeMillis();
        // A touch anywhere on the overlay closes the menu, leaving the overlay INVISIBLE rather
        // than GONE.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        click(expand);
        click(main.findViewById(R.id.fabShift));
        // Choosing an action also closes the menu.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(ShiftActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MonthFragment month = (MonthFragment) fragment(main, MonthFragment.class);
        click(expand);
        click(main.findViewById(R.id.fabPaint));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(main.findViewById(R.id.llBottomPaint)).getState());
        // Closes the paint sheet before the menu is opened again.
        click(main.findViewById(R.id.ivHideBottom));

        click(expand);
        click(main.findViewById(R.id.fabEdit));
        // Edit mode is a flag on MonthFragment, shown by its expanded edit sheet.
        assertTrue(month.isEdit);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, month.behaviorEdit.getState());
    }

    @Test
    public void overflowMenuItems() throws Exception {
        Activity main = openMain();

        // Each menu choice is checked only by the intent it would start.
        assertEquals(SettingsActivity.class.getName(), chooseMenu(main, R.id.settings).getComponent().getClassName());
        assertEquals(BackupActivity.class.getName(), chooseMenu(main, R.id.backup_restore).getComponent().getClassName());

        Intent share = chooseMenu(main, R.id.share);
        // Share wraps an ACTION_SEND in a chooser, and its text carries the id= query with the
        // package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName()));

        // Privacy and terms open the URIs held in AppDisclosureActivity's constants.
        assertEquals(AppDisclosureActivity.strPrivacyUri, chooseMenu(main, R.id.privacy).getDataString());
        assertEquals(AppDisclosureActivity.strTermsUri, chooseMenu(main, R.id.terms).getDataString());

        // Rate starts no activity and shows a RatingDialog instead.
        chooseMenu(main, R.id.rate);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());
    }

    @Test
    public void backOffersRatingOnlyAfterAnEdit() throws Exception {
        // showRateUs is static and the sandbox is shared across tests, so it is reset before the
        // launch.
        MainActivity.showRateUs = false;
        Activity main = openMain();
        // The very first back press offers the rating once and marks it offered.
        main.onBackPressed();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof RatingDialog);
        // The preference records that the rating was offered.
        assertTrue(AppPref.IsRateUs());
        first.dismiss();

        // After an edit (a shift painted on a day) back offers it again, then closes.
        click(main.findViewById(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button));
        click(main.findViewById(R.id.fabPaint));
        // Tapping cell 15 while the paint sheet is open paints a shift on that day, which sets
        // showRateUs.
        click(main.findViewById(R.id.frame_container).findViewWithTag("dayOfMonthContainer15"));
        click(main.findViewById(R.id.ivHideBottom));
        assertTrue(MainActivity.showRateUs);
        main.onBackPressed();
        idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // It must be a new dialog, not the dismissed first one, and the screen must stay open.
        assertTrue(second != first && second instanceof RatingDialog && second.isShowing());
        assertFalse(main.isFinishing());
        second.dismiss();

        main.onBackPressed();
        idle();
        // With no edit since the last offer, back closes the screen.
        assertTrue(main.isFinishing());
    }

    // ivPremium opening PremiumVersion: PremiumTest.plansScreenShowsThreePlansAndCloses.
}
