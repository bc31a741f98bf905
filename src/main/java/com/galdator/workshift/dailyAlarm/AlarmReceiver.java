/*
 * Handles alarm broadcasts by reading an integer request code from the intent and branching on it.
 * Two codes post a notification that opens SplashActivity when tapped. The other two call
 * AlarmUtil to schedule further alarms, and each reminder code schedules the opposite reminder, so
 * the 3-hour and 24-hour reminders keep re-arming one another. Both notification paths share one
 * channel, one PendingIntent request code and the instance fields, which every call overwrites
 * before use.
 */
package com.galdator.workshift.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.galdator.workshift.R;
import com.galdator.workshift.activity.SplashActivity;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Used both to create the channel and to build notifications on Android O and later; changing
     * the id creates a separate channel rather than renaming the existing one.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.example.myperiod.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "MyPeriod";
    /**
     * Scratch state overwritten on every broadcast; no method relies on values left from an
     * earlier call.
     */
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra defaults to 0, and a code equal to none of the four constants falls
        // through every branch, so nothing happens.
        requestCode = intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME, 0);

        if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM) {
            setNotification(intent, context);
        } else if (requestCode == AppConstants.REQUEST_CODE_SET_ALARM_AT_7) {
            // The alarm still fires when the daily preference is off; only the notification is
            // skipped.
            if (AppPref.isDailyNotification())
                setNotificationAt7(context);
        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_3) {
            // REMIND_3 schedules the 24-hour reminder, while REMIND_24 schedules the 3-hour one
            // and re-arms both notification alarms, so the two codes alternate.
            AlarmUtil.remind24(context);
        } else if (requestCode == AppConstants.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
            AlarmUtil.setAlarmAt7(context);
        }
    }

    private void setNotification(Intent data, Context context) {
        notificationMsg = "notification Msg";
        // Without the extra the placeholder text stays; with it the note is prefixed, so a note of
        // "Gym" shows as "Note : Gym".
        if (data != null && data.hasExtra(AppConstants.NOTIFICATION_MSG)) {
            notificationMsg = "Note : " + data.getStringExtra(AppConstants.NOTIFICATION_MSG);
        }

        try {

            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing SplashActivity in the
            // task instead of stacking another copy on top.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Both notification paths use request code 0 with an equal intent, so they share one
            // PendingIntent whose extras FLAG_UPDATE_CURRENT refreshes; a mutability flag such as
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The id comes from the text, so two alarms with the same note replace each other's
            // notification while different notes appear side by side; distinct texts with equal
            // hash codes would also share one id.
            int notificationId = notificationMsg.hashCode();

            // Android O and later ignore setPriority and need a channel; creating one whose id
            // already exists keeps the user's existing settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);

                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {

                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }
            // Any failure while building or posting is printed and swallowed, so the receiver
            // returns normally.
            mNotificationManager.notify(notificationId, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same construction as setNotification but with fixed text, so the notification id is constant
     * and a new daily notice replaces an earlier one still showing.
     */
    private void setNotificationAt7(Context context) {
        notificationMsg = "It's time to add shifts for today.";
        try {

            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, AppConstants.REQUEST_CODE_ALARM_ID);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            int notificationId = notificationMsg.hashCode();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);

                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {

                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            }
            mNotificationManager.notify(notificationId, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
