package com.galdator.workshift.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules the broadcasts that AlarmReceiver handles:
 * <ul>
 * <li>REQUEST_CODE_SET_ALARM (1111): one per note alarm of today, at its alarm time, carrying the
 * note text as NOTIFICATION_MSG;</li>
 * <li>REQUEST_CODE_SET_ALARM_AT_7 (1112): the daily reminder, at AppPref's notification time;</li>
 * <li>REQUEST_CODE_REMIND_24 (1124): at the start of the next day, to schedule that day's note
 * alarms and reminder (and the 1103 below);</li>
 * <li>REQUEST_CODE_REMIND_3 (1103): three hours on, to schedule the next 1124, so the daily chain
 * goes on.</li>
 * </ul>
 * Exact alarms are used where the app may set them, otherwise alarms that may come a little late.
 */
public class AlarmUtil {

    /**
     * The note alarms use request codes NOTE_ALARM_BASE + 0, + 1, ... in the order
     * getTodaysAlarms returns them, so each has its own PendingIntent and all can be found again
     * to be cancelled.
     */
    private static final int NOTE_ALARM_BASE = AppConstants.REQUEST_CODE_SET_ALARM * 1000;
    /**
     * How many note alarms (indices 0 to n - 1) the last setAlarm scheduled, kept so they can be
     * cancelled later, also after a restart.
     */
    private static final String PREF_NAME = "AlarmUtil";
    private static final String PREF_NOTE_ALARM_COUNT = "noteAlarmCount";

    /**
     * Schedules a notification for each of today's note alarms that is still to come, and drops
     * note alarms scheduled before that are no longer in the list.
     */
    public static void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        List<AlarmModel> alarmModels = DBHelper.getInstance(context).daoAccess().getTodaysAlarms(now);

        int index = 0;
        for (AlarmModel alarmModel : alarmModels) {
            // An alarm time already past has had its moment; setting it would fire it at once.
            if (alarmModel.getAlarmTime() < now) {
                continue;
            }
            Intent intent = getReceiverIntent(context, AppConstants.REQUEST_CODE_SET_ALARM);
            intent.putExtra(AppConstants.NOTIFICATION_MSG, alarmModel.getAlarmMsg());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTE_ALARM_BASE + index, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            schedule(alarmManager, alarmModel.getAlarmTime(), pendingIntent);
            index++;
        }
        // Earlier note alarms past the new ones are dropped.
        cancelNoteAlarmsFrom(context, alarmManager, index);
    }

    /**
     * Cancels every note alarm that setAlarm scheduled. The daily reminder and the daily chain
     * stay.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        cancelNoteAlarmsFrom(context, alarmManager, 0);
    }

    /**
     * Schedules the daily reminder at the next AppPref notification time ("HH:mm"): today if that
     * time is still to come, else tomorrow. AlarmReceiver shows it only while daily notifications
     * are on.
     */
    public static void setAlarmAt7(Context context) {
        String[] parts = AppPref.getNotificationTime().split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        scheduleCode(context, AppConstants.REQUEST_CODE_SET_ALARM_AT_7, calendar.getTimeInMillis());
    }

    /**
     * Schedules REQUEST_CODE_REMIND_24 at the start of the next day.
     */
    public static void remind24(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        scheduleCode(context, AppConstants.REQUEST_CODE_REMIND_24, calendar.getTimeInMillis());
    }

    /**
     * Schedules REQUEST_CODE_REMIND_3 three hours from now.
     */
    public static void remind3hour(Context context) {
        scheduleCode(context, AppConstants.REQUEST_CODE_REMIND_3,
                System.currentTimeMillis() + 3 * AlarmManager.INTERVAL_HOUR);
    }

    /**
     * Sets everything again: the daily chain, today's note alarms and the daily reminder (after
     * the reminder time changed).
     */
    public static void setAllAlarm(Context context) {
        remind24(context);
        remind3hour(context);
        setAlarm(context);
        setAlarmAt7(context);
    }

    private static Intent getReceiverIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME, requestCode);
        return intent;
    }

    /**
     * One alarm per code: its request code is the code itself, so scheduling it again replaces
     * the earlier one.
     */
    private static void scheduleCode(Context context, int requestCode, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                getReceiverIntent(context, requestCode),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        schedule(alarmManager, triggerAtMillis, pendingIntent);
    }

    private static void schedule(AlarmManager alarmManager, long triggerAtMillis, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

    /**
     * Cancels the note alarms with index from up to the number last scheduled, and records from
     * as that number.
     */
    private static void cancelNoteAlarmsFrom(Context context, AlarmManager alarmManager, int from) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int count = preferences.getInt(PREF_NOTE_ALARM_COUNT, 0);
        Intent intent = getReceiverIntent(context, AppConstants.REQUEST_CODE_SET_ALARM);
        for (int index = from; index < count; index++) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTE_ALARM_BASE + index, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        }
        preferences.edit().putInt(PREF_NOTE_ALARM_COUNT, from).apply();
    }
}
