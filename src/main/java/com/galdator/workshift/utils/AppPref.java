package com.galdator.workshift.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and one-time flags, kept in one SharedPreferences file. init must run with the
 * application context before any other call; MyApp.onCreate does it.
 */
public class AppPref {
    private static final String PREF_NAME = "WorkShiftPref";

    private static final String IS_DEFAULT = "IS_DEFAULT";
    private static final String IS_DB_VERSION_ADDED = "IS_DB_VERSION_ADDED";
    private static final String IS_ADFREE = "IS_ADFREE";
    private static final String IS_RATE_US = "IS_RATE_US";
    private static final String IS_SHOWN_RATE_US = "IS_SHOWN_RATE_US";
    private static final String NEVER_SHOW_RATTING = "NEVER_SHOW_RATTING";
    private static final String COIN_SYMBOL = "COIN_SYMBOL";
    private static final String DATE_FORMAT = "DATE_FORMAT";
    private static final String SELECTED_FORMAT = "SELECTED_FORMAT";
    private static final String FIRST_DAY_OF_WEEK = "FIRST_DAY_OF_WEEK";
    private static final String DAILY_NOTIFICATION = "DAILY_NOTIFICATION";
    private static final String NOTIFICATION_TIME = "NOTIFICATION_TIME";
    private static final String IS_DISCLOSURE_ACCEPTED = "IS_DISCLOSURE_ACCEPTED";

    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // True once the default calendar, shifts and tags have been seeded.
    public static boolean isDefault() {
        return sharedPreferences.getBoolean(IS_DEFAULT, false);
    }

    public static void setIsDefault(boolean value) {
        sharedPreferences.edit().putBoolean(IS_DEFAULT, value).apply();
    }

    public static boolean isDbVersionAdded() {
        return sharedPreferences.getBoolean(IS_DB_VERSION_ADDED, false);
    }

    public static void setIsDbversionAdded(boolean value) {
        sharedPreferences.edit().putBoolean(IS_DB_VERSION_ADDED, value).apply();
    }

    public static boolean getIsAdfree() {
        return sharedPreferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean value) {
        sharedPreferences.edit().putBoolean(IS_ADFREE, value).apply();
    }

    // True once the rating prompt has been offered on a back press.
    public static boolean IsRateUs() {
        return sharedPreferences.getBoolean(IS_RATE_US, false);
    }

    public static void setRateUs(boolean value) {
        sharedPreferences.edit().putBoolean(IS_RATE_US, value).apply();
    }

    // True once a rating was given in the rating dialog.
    public static boolean IsShownRateUs() {
        return sharedPreferences.getBoolean(IS_SHOWN_RATE_US, false);
    }

    public static void setIsShownRateus(boolean value) {
        sharedPreferences.edit().putBoolean(IS_SHOWN_RATE_US, value).apply();
    }

    public static boolean isNeverShowRatting() {
        return sharedPreferences.getBoolean(NEVER_SHOW_RATTING, false);
    }

    public static void setNeverShowRatting(boolean value) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATTING, value).apply();
    }

    public static String getCoinSymbol() {
        return sharedPreferences.getString(COIN_SYMBOL, "$");
    }

    public static void setCoinSymbol(String value) {
        sharedPreferences.edit().putString(COIN_SYMBOL, value).apply();
    }

    /**
     * A SimpleDateFormat pattern, one of SettingsActivity's list; getSelectedFormat is its index
     * there. The default is the first entry.
     */
    public static String getDateFormat() {
        return sharedPreferences.getString(DATE_FORMAT, "dd/MM/yyyy");
    }

    public static void setDateFormat(String value) {
        sharedPreferences.edit().putString(DATE_FORMAT, value).apply();
    }

    public static int getSelectedFormat() {
        return sharedPreferences.getInt(SELECTED_FORMAT, 0);
    }

    public static void setSelectedFormat(int value) {
        sharedPreferences.edit().putInt(SELECTED_FORMAT, value).apply();
    }

    /**
     * Index 0 to 6, Monday to Sunday, as AppConstants.weekDay reads it. The default is 6, Sunday.
     */
    public static int getFirstDayOfWeek() {
        return sharedPreferences.getInt(FIRST_DAY_OF_WEEK, 6);
    }

    public static void setFirstDayOfWeek(int value) {
        sharedPreferences.edit().putInt(FIRST_DAY_OF_WEEK, value).apply();
    }

    public static boolean isDailyNotification() {
        return sharedPreferences.getBoolean(DAILY_NOTIFICATION, false);
    }

    public static void setDailyNotification(boolean value) {
        sharedPreferences.edit().putBoolean(DAILY_NOTIFICATION, value).apply();
    }

    // "HH:mm", two digits each.
    public static String getNotificationTime() {
        return sharedPreferences.getString(NOTIFICATION_TIME, "07:00");
    }

    public static void setNotificationTime(String value) {
        sharedPreferences.edit().putString(NOTIFICATION_TIME, value).apply();
    }

    // True once the user accepted the disclosure screen.
    public static boolean isDisclosureAccepted() {
        return sharedPreferences.getBoolean(IS_DISCLOSURE_ACCEPTED, false);
    }

    public static void setDisclosureAccepted(boolean value) {
        sharedPreferences.edit().putBoolean(IS_DISCLOSURE_ACCEPTED, value).apply();
    }
}
