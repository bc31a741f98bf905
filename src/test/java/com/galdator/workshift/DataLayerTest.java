/*
 * Seeds the default calendars, shifts and tags straight through AddDefault and checks that each
 * seeded row is usable: orders match positions, colours and sizes parse, and tag icons exist as
 * assets. It then stores a day with a tag and one shift, closes the database, clears the DBHelper
 * singleton and reads the day back by its formatted date from a newly opened helper.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.DailyWorkShifts;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.model.TagMast;
import com.galdator.workshift.utils.AddDefault;
import com.galdator.workshift.utils.AppConstants;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/** What the user enters is stored and read back: seeding as MainActivity does, then a saved day. */
public class DataLayerTest extends AppTestBase {

    @Test
    public void seedsDefaultsAndReadsSavedDayAfterReopen() throws Exception {
        DBHelper db = DBHelper.getInstance(app);
        AddDefault.addDefaultCalendarMast(db);
        AddDefault.addDefaultShift(db);
        AddDefault.addDefaultTagMast(db);

        List<CalenderMast> calendars = db.calenderDAO().getCalenderMasts();
        assertFalse(calendars.isEmpty());
        for (int i = 0; i < calendars.size(); i++) {
            // The stored order must equal the list position, e.g. the third calendar has order 2.
            assertEquals(i, calendars.get(i).getCalOrder());
        }

        List<ShiftMast> shifts = db.shiftDAO().getShiftMast();
        assertFalse(shifts.isEmpty());
        for (ShiftMast shift : shifts) {
            // parseColor throws on a malformed colour string and valueOf throws on a non-integer
            // size, either of which fails the test.
            Color.parseColor(shift.getBgColor());
            Color.parseColor(shift.getTextColor());
            Integer.valueOf(shift.getTextSize());
        }

        // A tag's id is its spinner position; its icon is an asset, "none.png" first.
        List<TagMast> tags = db.tagDAO().getTagMasts();
        assertEquals("none.png", tags.get(0).getTagIcon());
        for (int i = 0; i < tags.size(); i++) {
            assertEquals(String.valueOf(i), tags.get(i).getTagId());
            // Opening the asset throws if the icon file is missing.
            app.getAssets().open(tags.get(i).getTagIcon()).close();
        }

        // A day is saved as MonthFragment saves it: the day row, then its shift row.
        Calendar day = Calendar.getInstance();
        // The lookup below formats only the date, so the hour does not affect the match.
        day.set(Calendar.HOUR_OF_DAY, 12);
        DailyWork work = new DailyWork();
        work.setDwId(UUID.randomUUID().toString());
        work.setCalenderId(calendars.get(0).getCalenderId());
        work.setDwDate(day.getTimeInMillis());
        work.setNotes("swap with Ann");
        // Tag 2 is used so getTagIcon must map a nonzero id back to its icon.
        work.setTagId1(tags.get(2).getTagId());
        db.dailyWorkDAO().addDailyWork(work);
        DailyWorkShifts workShift = new DailyWorkShifts();
        workShift.setDwShiftId(UUID.randomUUID().toString());
        workShift.setRefDwId(work.getDwId());
        workShift.setRefShiftId(shifts.get(1).getShiftId());
        db.dailyWorkShiftsDAO().addDailyWorkShifts(workShift);

        // The process ends and the database is opened again.
        db.close();
        // Closing the helper and nulling its private singleton makes getInstance open the database
        // again, so the read comes from storage.
        Field instance = DBHelper.class.getDeclaredField("dbHelper");
        instance.setAccessible(true);
        instance.set(null, null);
        db = DBHelper.getInstance(app);

        DailyWork read = db.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(day.getTimeInMillis()), calendars.get(0).getCalenderId());
        assertNotNull(read);
        assertEquals(work.getDwId(), read.getDwId());
        assertEquals("swap with Ann", read.getNotes());
        assertEquals(tags.get(2).getTagIcon(), read.getTagIcon(app));
        assertEquals(shifts.get(1).getShiftName(), read.getFirstDailyWorkShiftModel().getShiftMast().getShiftName());
        // Reopening adds no calendars and loses none.
        assertEquals(calendars.size(), db.calenderDAO().getCalenderMasts().size());
    }
}
