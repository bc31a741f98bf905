/*
 * Re-arms the app's alarms when the device finishes booting or the app package is replaced;
 * time-change and date-change broadcasts are matched but do nothing.
 */
package com.galdator.workshift.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null or empty action is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && !action.isEmpty()) {
                switch (action) {
                    case Intent.ACTION_BOOT_COMPLETED:
                        //here you set the alarm
                        setAlarms(context);
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                        break;
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                        setAlarms(context);
                        break;
                    case Intent.ACTION_DATE_CHANGED:
                        break;
                }

            }
        }
    }

    /**
     * Calls cancelAlarm first, then schedules both reminders and both notification alarms, a
     * superset of what the REMIND_24 branch of AlarmReceiver re-arms.
     */
    private void setAlarms(Context context) {
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
        AlarmUtil.setAlarm(context);
        AlarmUtil.setAlarmAt7(context);

    }
}
