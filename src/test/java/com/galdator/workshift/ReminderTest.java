/*
 * Drives the app's reminders end to end under Robolectric: two alarms on a day note set from the
 * month view, the daily-reminder receiver and the alarms it chains, rescheduling after system
 * broadcasts, and the prompts for notification permission and exact alarms. Each test acts through
 * views, dialogs or broadcasts and calls idle() before reading the shadow AlarmManager and
 * NotificationManager. Alarms are told apart only by the integer request-code extra in each saved
 * PendingIntent. alarmBroadcast sets that extra and alarmsWithCode filters on it.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.SplashActivity;
import com.galdator.workshift.dailyAlarm.AlarmReceiver;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReminderTest extends AppTestBase {

    @Test
    public void dayNoteAlarmsFromMonthViewAreScheduledAndNotify() throws Exception {
        // The cell is looked up by today's day of month, so the dialog that opens belongs to
        // today.
        MainActivity main = openMain();
        Calendar today = Calendar.getInstance();
        click(todayCell(main, today.get(Calendar.DAY_OF_MONTH)));
        // getLatestDialog returns the dialog shown most recently. Each lookup must therefore
        // follow the click that opens it, and the day dialog is kept in its own variable because
        // the alarm dialog replaces it as latest.
        Dialog day = ShadowDialog.getLatestDialog();
        ((EditText) day.findViewById(R.id.etNotes)).setText("Bring keys");

        click(day.findViewById(R.id.llAlarm));
        Dialog alarms = ShadowDialog.getLatestDialog();
        // Each alarm row is tapped to turn that alarm on before its time is picked. Both times
        // fall in hour 23, so the loop checks the hour once and tells the two alarms apart by
        // minute.
        click(alarms.findViewById(R.id.rlFirstAlarm));
        pickTime(alarms.findViewById(R.id.txtFirstAlarmTime), 23, 58);
        click(alarms.findViewById(R.id.rlSecondAlarm));
        pickTime(alarms.findViewById(R.id.txtSecondAlarmTime), 23, 59);
        // The alarm dialog's OK comes before the day dialog's OK, and the alarms are read only
        // after the day is saved.
        click(alarms.findViewById(R.id.llOk));
        click(day.findViewById(R.id.llOk));

        // Only alarms whose saved intent carries the day-note request code are counted, so other
        // scheduled alarms cannot change the expected count of two.
        List<ShadowAlarmManager.ScheduledAlarm> notes = alarmsWithCode(AppConstants.REQUEST_CODE_SET_ALARM);
        assertEquals(2, notes.size());
        List<Integer> minutes = new ArrayList<>();
        // Every note alarm must trigger on today's day of year in hour 23 and carry the note text
        // in its NOTIFICATION_MSG extra.
        for (ShadowAlarmManager.ScheduledAlarm alarm : notes) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(today.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
            minutes.add(at.get(Calendar.MINUTE));
            assertEquals("Bring keys", shadowOf(alarm.operation).getSavedIntent().getStringExtra(AppConstants.NOTIFICATION_MSG));
        }
        // Minutes are collected rather than compared by index because the order of the shadow's
        // alarms is not asserted; 58 and 59 pass in either order.
        assertTrue(minutes.contains(58) && minutes.contains(59));

        // Sending the first alarm's PendingIntent delivers its broadcast. Exactly one notification
        // must follow, with the note's text behind a "Note : " prefix.
        notes.get(0).operation.send();
        idle();
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("Note : Bring keys", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap target is read from the saved intent of its content PendingIntent
        // and must be the splash screen.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void alarmReceiverPostsDailyReminderOnlyWhenOnAndRunsTheChain() throws Exception {
        // With the daily notification off, a broadcast carrying the SET_ALARM_AT_7 code must post
        // nothing.
        AppPref.setDailyNotification(false);
        app.sendBroadcast(alarmBroadcast(AppConstants.REQUEST_CODE_SET_ALARM_AT_7));
        idle();
        assertEquals(0, notifications().size());

        // Once it is switched on, the same broadcast posts one notification. The count covers
        // everything posted so far, and the first broadcast added none.
        AppPref.setDailyNotification(true);
        app.sendBroadcast(alarmBroadcast(AppConstants.REQUEST_CODE_SET_ALARM_AT_7));
        idle();
        assertEquals(1, notifications().size());
        assertEquals("It's time to add shifts for today.",
                notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The start of a day schedules the three-hour link and the day's reminder ...
        app.sendBroadcast(alarmBroadcast(AppConstants.REQUEST_CODE_REMIND_24));
        idle();
        // There is exactly one alarm for each of the two codes and none with REMIND_24, so the
        // day-start handler does not schedule the next day start itself.
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_3).size());
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_SET_ALARM_AT_7).size());
        assertEquals(0, alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_24).size());
        // ... which, when it fires, schedules the next day's start at midnight.
        alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_3).get(0).operation.send();
        idle();
        // Only the firing of REMIND_3 yields a REMIND_24 alarm. Its trigger is at hour 0 and later
        // than now, so it lands on a coming midnight rather than today's midnight, which has
        // passed.
        List<ShadowAlarmManager.ScheduledAlarm> nextDay = alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_24);
        assertEquals(1, nextDay.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(nextDay.get(0).getTriggerAtMs());
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
    }

    @Test
    public void bootAndUpdateScheduleTheAlarmsAgain() throws Exception {
        // setPackage limits each system-style broadcast to this app's receivers. Boot must leave
        // exactly one alarm for each chain code.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        idle();
        assertScheduled();

        // All alarms are cleared first, so the TIME_CHANGED check sees only what that broadcast
        // schedules, which must be nothing.
        cancelAllAlarms();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        idle();
        assertEquals(0, shadowOf(alarmManager()).getScheduledAlarms().size());

        // Replacing the package must rebuild the same three alarms that boot does.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        idle();
        assertScheduled();
    }

    @Test
    public void notificationPermissionThenExactAlarmPageOrAppSettings() throws Exception {
        // This is set before MainActivity opens, so at start-up the activity sees exact alarms as
        // not allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = openMain();
        // Opening the main screen asks for POST_NOTIFICATIONS with request code 100. Robolectric
        // only records the request, so the answer is fed back by calling
        // onRequestPermissionsResult directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // Granted: the exact-alarm dialog follows, and its OK opens the exact-alarm page.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The permission is also granted in the shadow, so any check the activity makes agrees
        // with the result passed in.
        main.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.txtMessage) instanceof TextView);
        click(dialog.findViewById(R.id.llOk));
        // The next activity started is the system page for exact-alarm access, scoped to this app
        // by a "package:" data URI.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, page.getAction());
        assertEquals("package:" + app.getPackageName(), page.getDataString());

        // Refused for good (no rationale any more): EasyPermissions' settings dialog is shown.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fresh MainActivity receives the denied answer for the same request code 100. The
        // settings dialog appears as a started activity and is checked by its class name.
        MainActivity again = (MainActivity) launch();
        again.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        Intent settingsDialog = shadowOf(app).getNextStartedActivity();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity",
                settingsDialog.getComponent().getClassName());
    }

    /** The current month's cell of the given day in the month calendar. */
    private View todayCell(MainActivity main, int dayOfMonth) {
        // Indexes 1 to 42 cover six weeks of seven days. The click-listener check keeps a
        // neighbouring month's day with the same number from matching, on the condition that only
        // the shown month's cells are clickable.
        for (int index = 1; index < 43; index++) {
            ViewGroup cell = main.findViewById(R.id.calendarView).findViewWithTag("dayOfMonthContainer" + index);
            TextView text = cell.findViewWithTag("dayOfMonthText" + index);
            if (cell.hasOnClickListeners() && String.valueOf(dayOfMonth).equals(text.getText().toString())) {
                return cell;
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    /**
     * Builds an explicit broadcast to AlarmReceiver carrying the request code in the same extra
     * that alarmsWithCode reads.
     */
    private Intent alarmBroadcast(int code) {
        return new Intent(app, AlarmReceiver.class).putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, code);
    }

    /**
     * Requires exactly one alarm for each of the three chain codes, so a schedule pass that adds
     * duplicates fails here.
     */
    private void assertScheduled() {
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_24).size());
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_REMIND_3).size());
        assertEquals(1, alarmsWithCode(AppConstants.REQUEST_CODE_SET_ALARM_AT_7).size());
    }

    /**
     * Iterates over a copy because cancel removes entries from the shadow's list of scheduled
     * alarms.
     */
    private void cancelAllAlarms() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarmManager()).getScheduledAlarms())) {
            alarmManager().cancel(alarm.operation);
        }
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Returns every notification posted so far in the test, so counts build up across broadcasts.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Reads the code from each alarm's saved intent. An intent without the extra reads as 0 and so
     * matches only a code of 0.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarmsWithCode(int code) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager()).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0) == code) {
                found.add(alarm);
            }
        }
        return found;
    }
}
