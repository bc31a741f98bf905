package com.galdator.workshift.utils;

import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.model.TagMast;

import java.util.Calendar;
import java.util.UUID;

/**
 * First-launch rows: the calendars, a few shifts and the tags. MainActivity runs the three methods
 * once, before AppPref.setIsDefault(true).
 */
public class AddDefault {

    /**
     * calOrder is the list position, as CalendarAdapter stores it when rows are dragged.
     */
    public static void addDefaultCalendarMast(DBHelper dbHelper) {
        String[] names = {"Calendar 1", "Calendar 2", "Calendar 3"};
        for (int i = 0; i < names.length; i++) {
            dbHelper.calenderDAO().addCalenderMast(new CalenderMast(UUID.randomUUID().toString(), names[i], i));
        }
    }

    /**
     * Filled as NewShiftActivity.saveData fills a new shift: times are today's date at the clock
     * time (an end before the start moves to the next day), equal split times when there is no
     * split part, totalShiftTime as "hours:minutes" unpadded, colours "#RRGGBB", text size "12",
     * orderBy counting from 1.
     */
    public static void addDefaultShift(DBHelper dbHelper) {
        addShift(dbHelper, "Morning", "M", 6, 14, "#FFD54F", "#000000", 1);
        addShift(dbHelper, "Evening", "E", 14, 22, "#81D4FA", "#000000", 2);
        addShift(dbHelper, "Night", "N", 22, 6, "#3949AB", "#FFFFFF", 3);
    }

    private static void addShift(DBHelper dbHelper, String name, String abbreviation, int startHour, int endHour,
                                 String bgColor, String textColor, int orderBy) {
        long startTime = getTime(startHour, 0);
        long endTime = getTime(endHour, endHour < startHour ? 1 : 0);
        long hours = (endTime - startTime) / (1000 * 60 * 60);

        ShiftMast shiftMast = new ShiftMast(UUID.randomUUID().toString(), name, abbreviation,
                startTime, endTime, startTime, startTime, 0,
                hours + ":0", bgColor, textColor, "12", 0, orderBy);
        dbHelper.shiftDAO().addShiftMast(shiftMast);
    }

    private static long getTime(int hour, int addDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, addDays);
        return calendar.getTimeInMillis();
    }

    /**
     * Ids "0", "1", ... in insertion order: MonthFragment uses the id as the tag spinner position.
     * The icons are image files in the assets folder; "none.png" means no tag.
     */
    public static void addDefaultTagMast(DBHelper dbHelper) {
        String[] icons = {"none.png", "star.png", "heart.png", "flag.png", "sick.png", "vacation.png"};
        String[] names = {"None", "Star", "Heart", "Flag", "Sick", "Vacation"};
        for (int i = 0; i < icons.length; i++) {
            dbHelper.tagDAO().addTagMast(new TagMast(String.valueOf(i), icons[i], names[i]));
        }
    }
}
