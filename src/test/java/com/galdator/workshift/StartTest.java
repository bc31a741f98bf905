/*
 * Walks the first launch end to end: the disclosure screen, the stored acceptance, the seeded
 * default shifts, tags and calendar, and the main screen opening on the current month. A second
 * launch must then reach the main screen directly and leave the calendar count unchanged.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdator.workshift.activity.AppDisclosureActivity;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.fragment.MonthFragment;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.utils.AppPref;

import org.junit.Test;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class StartTest extends AppTestBase {
    @Test
    public void firstLaunchShowsConsentThenMonth() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof AppDisclosureActivity);
        // The acceptance flag is checked straight after the click and before next(), so the click
        // itself must store it.
        click(first.findViewById(R.id.agreeAndContinue));
        assertTrue(AppPref.isDisclosureAccepted());
        Activity main = next();
        assertTrue(main instanceof MainActivity);

        // The defaults are seeded and the first calendar is selected and named.
        DBHelper db = DBHelper.getInstance(app);
        assertTrue(AppPref.isDefault());
        assertFalse(db.shiftDAO().getShiftMast().isEmpty());
        assertFalse(db.tagDAO().getTagMasts().isEmpty());
        TextView calendar = main.findViewById(R.id.txtCalendar);
        // The first calendar in DAO order is the one selected: its name is in the header and its
        // id is in the static MainActivity.calendarId.
        assertEquals(db.calenderDAO().getCalenderMasts().get(0).getCalenderName(), calendar.getText().toString());
        assertEquals(db.calenderDAO().getCalenderMasts().get(0).getCalenderId(), MainActivity.calendarId);

        // The month view of the current month is shown.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Each fragment is visible exactly when it is a MonthFragment, so the fragments of
            // other tabs may be attached but must stay hidden.
            assertEquals(f instanceof MonthFragment, f.isVisible());
        }
        Calendar now = Calendar.getInstance();
        String month = new DateFormatSymbols().getMonths()[now.get(Calendar.MONTH)];
        // The expected title is the default locale's full month name with its first letter
        // upper-cased, then the year; with English names, month index 2 gives "March" followed by
        // the current year.
        assertEquals(month.substring(0, 1).toUpperCase() + month.substring(1) + " " + now.get(Calendar.YEAR),
                ((TextView) main.findViewById(R.id.dateTitle)).getText().toString());

        // The count is taken before the relaunch, so the last assertion proves the defaults are
        // not seeded twice.
        int calendars = db.calenderDAO().getCalenderMasts().size();
        // A second launch goes from the splash straight to the main screen, seeding nothing again.
        Activity second = launch();
        assertTrue(second instanceof MainActivity);
        assertEquals(db.calenderDAO().getCalenderMasts().get(0).getCalenderName(),
                ((TextView) second.findViewById(R.id.txtCalendar)).getText().toString());
        assertEquals(calendars, db.calenderDAO().getCalenderMasts().size());
    }
}
