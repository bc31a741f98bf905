/*
 * Checks the settings screen reached through the main screen's popup menu: the daily-reminder
 * switch and time, the first day of the week and the date format. Where a change has one, it is
 * checked in three places: AppPref, the settings views, and its effect elsewhere. For the reminder
 * that effect is the scheduled alarms; for the calendar choices it is the redrawn month and year
 * views. The settings result is handed back to MainActivity by hand through its shadow, since
 * Robolectric does not deliver results between activities itself.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.SettingsActivity;
import com.galdator.workshift.fragment.MonthFragment;
import com.galdator.workshift.fragment.YearFragment;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SettingsTest extends AppTestBase {

    @Test
    public void dailyReminderSwitchAndTimeAreStoredShownAndScheduled() throws Exception {
        Activity settings = openSettings(openMain());
        assertEquals(View.GONE, settings.findViewById(R.id.frmMainBannerView).getVisibility()); // no ad fill

        // One tap on the row turns the reminder on from its starting state and shows the time row.
        // The tap on the checkbox at the end turns it off and hides the row again.
        click(settings.findViewById(R.id.rlDailyReminder));
        assertTrue(AppPref.isDailyNotification());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlDailyReminderTime).getVisibility());

        // Single digits are padded by the activity; a second change replaces the first alarm.
        pickReminderTime(settings, 6, 5);
        // The picker returns hour 6 and minute 5, and both the stored value and the label must
        // read "06:05".
        assertEquals("06:05", AppPref.getNotificationTime());
        assertEquals("06:05", ((TextView) settings.findViewById(R.id.txtDailyReminderTime)).getText().toString());
        pickReminderTime(settings, 21, 45);
        assertEquals("21:45", AppPref.getNotificationTime());
        assertEquals("21:45", ((TextView) settings.findViewById(R.id.txtDailyReminderTime)).getText().toString());

        // After 6:05 and then 21:45 there is one SET_ALARM_AT_7 alarm, firing at 21:45. The count
        // and the trigger time are both checked.
        List<ShadowAlarmManager.ScheduledAlarm> reminders = alarmsWithCode(AppConstants.REQUEST_CODE_SET_ALARM_AT_7);
        assertEquals(1, reminders.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminders.get(0).getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        // Setting the time also leaves exactly one REMIND_24 alarm.
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_24).size());

        click(settings.findViewById(R.id.cbDailyReminder));
        assertFalse(AppPref.isDailyNotification());
        assertEquals(View.GONE, settings.findViewById(R.id.rlDailyReminderTime).getVisibility());
    }

    @Test
    public void firstDayAndDateFormatAreStoredAndRedrawTheMainScreen() throws Exception {
        MainActivity main = openMain();
        SettingsActivity settings = (SettingsActivity) openSettings(main);

        // Each text opens a list dialog, and chooseItem taps a row by its position.
        click(settings.findViewById(R.id.txtFirstDay));
        chooseItem(0); // Monday
        click(settings.findViewById(R.id.txtDateFormat));
        chooseItem(2); // yyyy/MM/dd
        // Positions are stored as chosen, 0 for the first day and 2 for the format index, along
        // with the pattern string itself.
        assertEquals(0, AppPref.getFirstDayOfWeek());
        assertEquals(2, AppPref.getSelectedFormat());
        assertEquals("yyyy/MM/dd", AppPref.getDateFormat());

        // Back finishes settings. Its result code and intent are then passed to main by hand, as
        // if the launch had returned.
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, SettingsActivity.class),
                shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();

        MonthFragment month = fragment(main, MonthFragment.class);
        YearFragment year = fragment(main, YearFragment.class);
        // The first column of the month header must now read Monday. It is compared in upper case
        // so the label's letter case does not matter.
        TextView firstColumn = month.getView().findViewWithTag("dayOfWeek1");
        assertEquals("MON", firstColumn.getText().toString().toUpperCase());
        // The year view keeps its first day in a private field, read here by reflection. Stored
        // position 0 must become Calendar.MONDAY there.
        Field firstDay = year.getView().findViewById(R.id.zCalendarView).getClass().getDeclaredField("firstDayOfWeek");
        firstDay.setAccessible(true);
        assertEquals(Calendar.MONDAY, firstDay.getInt(year.getView().findViewById(R.id.zCalendarView)));

        // The from-date labels in both views must show today in the newly chosen pattern.
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(Calendar.getInstance().getTime());
        assertEquals(today, ((TextView) month.getView().findViewById(R.id.txtFrom)).getText().toString());
        assertEquals(today, ((TextView) year.getView().findViewById(R.id.txtFrom)).getText().toString());
    }

    private Activity openSettings(MainActivity main) throws Exception {
        // The popup's listener is called directly with the settings item, and next() then returns
        // the activity that was started.
        click(main.findViewById(R.id.ivMenu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.settings));
        idle();
        Activity settings = next();
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    /**
     * Confirming through the positive button, as a user would, makes the dialog's time-set
     * callback run.
     */
    private void pickReminderTime(Activity settings, int hour, int minute) {
        click(settings.findViewById(R.id.rlDailyReminderTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void chooseItem(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row must be laid out for getChildAt to return it, and after the click the dialog
        // must have closed itself.
        ListView list = ((AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the first attached fragment of the given type and fails the test if none is shown.
     */
    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Each alarm's code is read from the extra in its saved intent, and alarms without the extra
     * read as 0.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarmsWithCode(int code) {
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0) == code) {
                found.add(alarm);
            }
        }
        return found;
    }
}
