/*
 * Runs read-only SQLite queries through Room and turns each result row into a model object:
 * per-day shift colours, a month's day details, per-shift time and pay totals, extra-amount sums,
 * a month's raw day records, and the note alarms due on a given day. Each method follows the same
 * steps: acquire a RoomSQLiteQuery with as many bind slots as the SQL has placeholders, bind the
 * arguments, run it on the shared database, read columns by their aliased names, and in a finally
 * block close the cursor and release the statement. Day timestamps are epoch milliseconds, so
 * every date filter divides by 1000 and converts to a local-time date before comparing. The three
 * statistics methods share one aggregation query and differ only in the date filter, and each is
 * paired with an extra-amount sum that uses the same filter.
 */
package com.galdator.workshift.helper.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galdator.workshift.dailyAlarm.AlarmModel;
import com.galdator.workshift.model.DailyShift;
import com.galdator.workshift.model.DailyShiftModel;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.StatisticsMast;

import java.util.ArrayList;
import java.util.List;

/**
 * Only reads: every statement here is a SELECT. Apart from the database handle no state is kept
 * between calls, so the methods can be called in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOAccess_Impl implements DAOAccess {
    // Every query runs through this handle. It is assigned once in the constructor and never
    // replaced.
    private final RoomDatabase db;

    // The database passed in must contain the DailyWork, DailyWorkShifts, ShiftMast and TagMast
    // tables the queries name. A missing table or column only fails when a query runs, not here.
    public DAOAccess_Impl(RoomDatabase db) {
        this.db = db;
    }

    // Returns one entry per day of the given calendar and local year that has at least one linked
    // shift, carrying the colours of up to two of that day's shifts. year must be a four-digit
    // string, because it is compared as text with strftime('%Y'). A day with a single shift gets
    // null for the second shift's colour.
    @Override
    public List<DailyShift> getDailyShifts(String calenderId, String year) {
        // The inner query keeps only DailyWork rows that appear in DailyWorkShifts, and picks the
        // first and second linked shift ids with LIMIT 1 and LIMIT 1 OFFSET 1. Neither subquery
        // has an ORDER BY, so which link counts as first follows the order SQLite reads them. The
        // two LEFT JOINs then fetch each shift's colours, leaving nulls when there is no second
        // shift.
        final String sql = "SELECT dwDate, fsh.bgColor fBgColor, fsh.textColor fTextColor, ssh.bgColor sBgColor\n" +
                "FROM(\n" +
                "SELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate,\n" +
                "(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1) firstShift ,\n" +
                "(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1 OFFSET 1) secondShift\n" +
                "FROM DailyWork dw\n" +
                "WHERE calenderId = ? and strftime('%Y',dwDate/1000,'unixepoch','localtime')= ?\n" +
                "AND dwId IN (SELECT DISTINCT refDwId FROM DailyWorkShifts)) t\n" +
                "LEFT JOIN ShiftMast fsh on fsh.shiftId=t.firstShift\n" +
                "LEFT JOIN ShiftMast ssh on ssh.shiftId=t.secondShift";
        // The count of 2 must equal the number of ? placeholders in sql. Slot 1 is the calendar id
        // and slot 2 is the year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        // A null id binds SQL NULL. Since calenderId = NULL is never true, a null argument yields
        // an empty list rather than an error.
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (year == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, year);
        }
        // The query runs synchronously on the calling thread. Room's query method checks that this
        // is not the main thread unless the database was built to allow main-thread queries.
        final android.database.Cursor cursor = db.query(_statement);
        try {
            // The lookups use the aliases given in the SELECT list. Renaming an alias in sql
            // without updating these names makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            final int cursorIndexOfDwDate = cursor.getColumnIndexOrThrow("dwDate");
            final int cursorIndexOfFBgColor = cursor.getColumnIndexOrThrow("fBgColor");
            final int cursorIndexOfFTextColor = cursor.getColumnIndexOrThrow("fTextColor");
            final int cursorIndexOfSBgColor = cursor.getColumnIndexOrThrow("sBgColor");
            // getCount only sizes the list up front. The loop below still decides how many items
            // are added.
            List<DailyShift> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                // dwDate is stored as epoch milliseconds, which is why the SQL divides it by 1000
                // before passing it to date() and strftime().
                final long tmpDwDate = cursor.getLong(cursorIndexOfDwDate);

                final String tmpFBgColor = cursor.getString(cursorIndexOfFBgColor);

                final String tmpFTextColor = cursor.getString(cursorIndexOfFTextColor);

                // This comes from the second LEFT JOIN, so it is null for days with only one
                // linked shift.
                final String tmpSBgColor = cursor.getString(cursorIndexOfSBgColor);

                // The constructor receives the text color before the background color; keep this
                // order in step with the DailyShift constructor.
                _result.add(new DailyShift(tmpDwDate, tmpFTextColor, tmpFBgColor, tmpSBgColor));
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement sit in finally so they also run when
            // a column lookup throws. The statement is released last and must not be used after
            // release, since Room returns it to a shared pool.
            cursor.close();
            _statement.release();
        }
    }

    // Returns every day of one calendar in one local month, whether or not it has shifts. Each day
    // carries the display details of up to two shifts, its notes, holiday and alarm flags, its tag
    // icon and its image name. MonthYear is matched with strftime('%m%Y'), so it must be the
    // two-digit month followed directly by the four-digit year, with no separator; month 3 becomes
    // '03' followed by the year.
    @Override
    public List<DailyShiftModel> getDailyShiftsForMonth(String calenderId, String MonthYear) {
        // Unlike getDailyShifts there is no filter requiring a shift link, so days with only notes
        // or a holiday appear with null shift columns. The trailing * in the inner select passes
        // every DailyWork column through, which is where notes, isHoliday, the alarm flags,
        // imageName and tagId1 come from. TagMast is joined on tagId1, so tagIcon is null for
        // untagged days.
        final String sql = "SELECT dwDate, fsh.shiftAbbreviation fShiftAbbrev, fsh.bgColor fBgColor, fsh.textColor fTextColor, fsh.textSize fTextSize,\n     ssh.shiftAbbreviation sShiftAbbrev, ssh.bgColor sBgColor, ssh.textColor sTextColor, ssh.textSize sTextSize, notes, isHoliday,\n\t "
                + "isFirstNoteAlarm,isSecondNoteAlarm,tagIcon,imageName" +
                " \n" +
                "FROM( \n" +
                "\t  SELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate, \n" +
                "\t\t\t(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1) firstShift , \n" +
                "\t\t\t(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1 OFFSET 1) secondShift ,*\n" +
                "\t  FROM DailyWork dw \n" +
                "\t  WHERE calenderId = ? and strftime('%m%Y',dwDate/1000,'unixepoch','localtime') = ? \n" +
                ") t \n" +
                "LEFT JOIN ShiftMast fsh on fsh.shiftId = t.firstShift \n" +
                "LEFT JOIN ShiftMast ssh on ssh.shiftId = t.secondShift\n" +
                "LEFT JOIN TagMast tag on tag.tagId=t.tagId1";
        // Slot 1 binds the calendar id and slot 2 binds the month-year string, in the same order
        // as the two ? in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (MonthYear == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, MonthYear);
        }
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final int cursorIndexOfDwDate = cursor.getColumnIndexOrThrow("dwDate");
            // Columns prefixed f belong to the first linked shift and columns prefixed s to the
            // second. Both sets come from separate joins of ShiftMast under different aliases.
            final int cursorIndexOfFShiftAbbrev = cursor.getColumnIndexOrThrow("fShiftAbbrev");
            final int cursorIndexOfFBgColor = cursor.getColumnIndexOrThrow("fBgColor");
            final int cursorIndexOfFTextColor = cursor.getColumnIndexOrThrow("fTextColor");
            final int cursorIndexOfFTextSize = cursor.getColumnIndexOrThrow("fTextSize");
            final int cursorIndexOfSShiftAbbrev = cursor.getColumnIndexOrThrow("sShiftAbbrev");
            final int cursorIndexOfSBgColor = cursor.getColumnIndexOrThrow("sBgColor");
            final int cursorIndexOfSTextColor = cursor.getColumnIndexOrThrow("sTextColor");
            final int cursorIndexOfSTextSize = cursor.getColumnIndexOrThrow("sTextSize");
            final int cursorIndexOfNotes = cursor.getColumnIndexOrThrow("notes");
            final int cursorIndexOfIsHoliday = cursor.getColumnIndexOrThrow("isHoliday");
            final int cursorIndexOfIsFirstNoteAlarm = cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
            final int cursorIndexOfIsSecondNoteAlarm = cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
            final int cursorIndexOfTagIcon = cursor.getColumnIndexOrThrow("tagIcon");
            final int cursorIndexOfImageName = cursor.getColumnIndexOrThrow("imageName");
            List<DailyShiftModel> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final long tmpDwDate = cursor.getLong(cursorIndexOfDwDate);
                final String tmpFShiftAbbrev = cursor.getString(cursorIndexOfFShiftAbbrev);
                final String tmpFBgColor = cursor.getString(cursorIndexOfFBgColor);
                final String tmpFTextColor = cursor.getString(cursorIndexOfFTextColor);
                // Text size is read as a string, the same way the colours are, and passed through
                // unchanged.
                final String tmpFTextSize = cursor.getString(cursorIndexOfFTextSize);
                final String tmpSShiftAbbrev = cursor.getString(cursorIndexOfSShiftAbbrev);
                final String tmpSBgColor = cursor.getString(cursorIndexOfSBgColor);
                final String tmpSTextColor = cursor.getString(cursorIndexOfSTextColor);
                final String tmpSTextSize = cursor.getString(cursorIndexOfSTextSize);
                final String tmpNotes = cursor.getString(cursorIndexOfNotes);
                // isHoliday and the two alarm flags are read as ints and passed on as they are.
                // Nothing here turns them into booleans.
                final int tmpIsHoliday = cursor.getInt(cursorIndexOfIsHoliday);
                final int tmpIsFirstNoteAlarm = cursor.getInt(cursorIndexOfIsFirstNoteAlarm);
                final int tmpIsSecondNoteAlarm = cursor.getInt(cursorIndexOfIsSecondNoteAlarm);
                final String tmpTagIcon = cursor.getString(cursorIndexOfTagIcon);
                final String tmpImageName = cursor.getString(cursorIndexOfImageName);

                // The argument order must follow the DailyShiftModel constructor.
                _result.add(new DailyShiftModel(tmpDwDate, tmpFShiftAbbrev, tmpFBgColor, tmpFTextColor, tmpFTextSize, tmpSShiftAbbrev, tmpSBgColor, tmpSTextColor, tmpSTextSize, tmpNotes, tmpIsHoliday, tmpIsFirstNoteAlarm, tmpIsSecondNoteAlarm,tmpTagIcon,tmpImageName));
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Totals one calendar's shifts over a local month, with one row per shift that was used at
    // least once. Each row holds the usage count, worked minutes, unpaid and paid extra minutes,
    // each also formatted as text, and an amount earned. monthYear uses the same '%m%Y' form as
    // getDailyShiftsForMonth.
    @Override
    public List<StatisticsMast> getStatisticsForMonth(String calenderId, String monthYear) {
        // Three layers. The innermost computes spendTime per linked day as ((endTime - startTime)
        // plus the split span when isSplitShift = 1) / 1000 / 60 minus restTime, so the times are
        // in milliseconds and restTime is in minutes; an 8-hour shift of 28,800,000 ms gives 480,
        // and restTime 30 leaves 450. The middle layer groups by shift. It subtracts earlyExit but
        // uses 0 when earlyExit exceeds spendTime, splits extraTime by isPaid, and sums paid extra
        // hours times amountExtraHour plus worked hours times amountHour. The outer layer formats
        // the minute totals.
        final String sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount," +
                "    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin," +
                "    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    " +
                "(extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,    extraTimePaidInMin,    " +
                "CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    " +
                "(extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin," +
                "    amountTot totAmount  FROM(" +
                "SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation," +
                "        count(refShiftId) totCount,        sum(spendTime) timeInMin," +
                "        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin," +
                "        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin," +
                "        sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin," +
                "       sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +       " +
                "sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot    " +
                "FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime)" +
                " ELSE 0 END) / 1000 / 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        " +
                "LEFT JOIN ( SELECT dws.* from DailyWork d                LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId " +
                "               WHERE calenderId = ?                and strftime('%m%Y',dwDate/1000,'unixepoch','localtime')=?            ) dw ON sh.shiftId = dw.refShiftId        " +
                "WHERE dw.refShiftId IS NOT NULL )  GROUP BY shiftId ORDER by orderBy)";

        // Two slots: the calendar id first, then the month-year string.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (monthYear == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, monthYear);
        }
        final android.database.Cursor cursor = db.query(_statement);
        try {
            // Every alias read here must stay in the outer SELECT list. Each row is copied field
            // by field through setters into a fresh StatisticsMast.
            final int cursorIndexOfShiftId = cursor.getColumnIndexOrThrow("shiftId");
            final int cursorIndexOfShiftName = cursor.getColumnIndexOrThrow("shiftName");
            final int cursorIndexOfShiftAbbreviation = cursor.getColumnIndexOrThrow("shiftAbbreviation");
            final int cursorIndexOfBgColor = cursor.getColumnIndexOrThrow("bgColor");
            final int cursorIndexOfTextColor = cursor.getColumnIndexOrThrow("textColor");
            final int cursorIndexOfTextSize = cursor.getColumnIndexOrThrow("textSize");
            final int cursorIndexOfTotCount = cursor.getColumnIndexOrThrow("totCount");
            final int cursorIndexOfTotltimeInMin = cursor.getColumnIndexOrThrow("totltimeInMin");
            final int cursorIndexOfTotTimeInHourMin = cursor.getColumnIndexOrThrow("totTimeInHourMin");
            final int cursorIndexOfExtraTimeInMin = cursor.getColumnIndexOrThrow("extraTimeInMin");
            final int cursorIndexOfExtraTimeInHourMin = cursor.getColumnIndexOrThrow("extraTimeInHourMin");
            final int cursorIndexOfExtraTimePaidInMin = cursor.getColumnIndexOrThrow("extraTimePaidInMin");
            final int cursorIndexOfExtraTimePaidInHourMin = cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
            // totAmount is a real value because of the 60.0 divisions, so it is read with
            // getDouble. The minute totals are read with getInt.
            final int cursorIndexOfTotAmount = cursor.getColumnIndexOrThrow("totAmount");
            List<StatisticsMast> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final StatisticsMast item = new StatisticsMast();
                final String tmpShiftId;
                tmpShiftId = cursor.getString(cursorIndexOfShiftId);
                item.setShiftId(tmpShiftId);
                final String tmpShiftName;
                tmpShiftName = cursor.getString(cursorIndexOfShiftName);
                item.setShiftName(tmpShiftName);
                final String tmpShiftAbbreviation;
                tmpShiftAbbreviation = cursor.getString(cursorIndexOfShiftAbbreviation);
                item.setShiftAbbreviation(tmpShiftAbbreviation);
                final String tmpBgColor;
                tmpBgColor = cursor.getString(cursorIndexOfBgColor);
                item.setBgColor(tmpBgColor);
                final String tmpTextColor;
                tmpTextColor = cursor.getString(cursorIndexOfTextColor);
                item.setTextColor(tmpTextColor);
                final String tmpTextSize;
                tmpTextSize = cursor.getString(cursorIndexOfTextSize);
                item.setTextSize(tmpTextSize);
                final int tmpTotCount;
                tmpTotCount = cursor.getInt(cursorIndexOfTotCount);
                item.setTotCount(tmpTotCount);
                final int tmpTotltimeInMin;
                tmpTotltimeInMin = cursor.getInt(cursorIndexOfTotltimeInMin);
                item.setTotltimeInMin(tmpTotltimeInMin);
                final String tmpTotTimeInHourMin;
                tmpTotTimeInHourMin = cursor.getString(cursorIndexOfTotTimeInHourMin);
                item.setTotTimeInHourMin(tmpTotTimeInHourMin);
                final int tmpExtraTimeInMin;
                tmpExtraTimeInMin = cursor.getInt(cursorIndexOfExtraTimeInMin);
                item.setExtraTimeInMin(tmpExtraTimeInMin);
                final String tmpExtraTimeInHourMin;
                tmpExtraTimeInHourMin = cursor.getString(cursorIndexOfExtraTimeInHourMin);
                item.setExtraTimeInHourMin(tmpExtraTimeInHourMin);
                final int tmpExtraTimePaidInMin;
                tmpExtraTimePaidInMin = cursor.getInt(cursorIndexOfExtraTimePaidInMin);
                item.setExtraTimePaidInMin(tmpExtraTimePaidInMin);
                final String tmpExtraTimePaidInHourMin;
                tmpExtraTimePaidInHourMin = cursor.getString(cursorIndexOfExtraTimePaidInHourMin);
                item.setExtraTimePaidInHourMin(tmpExtraTimePaidInHourMin);
                final double tmpTotAmount;
                tmpTotAmount = cursor.getDouble(cursorIndexOfTotAmount);
                item.setTotAmount(tmpTotAmount);
                _result.add(item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Sums extraAmount over the DailyWork rows of one calendar and one local month, using the same
    // '%m%Y' filter as getStatisticsForMonth. The result is reported alongside those per-shift
    // amounts.
    @Override
    public double getExtraAmountForMonth(String calenderId, String monthYear) {
        final String sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n" +
                " WHERE calenderId = ?  and strftime('%m%Y',dwDate/1000,'unixepoch','localtime') = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (monthYear == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, monthYear);
        }
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final double _result;
            // An aggregate without GROUP BY always returns exactly one row, so the 0.0 branch only
            // runs if the cursor comes back empty. When no day matches, that single row holds a
            // NULL sum.
            if(cursor.moveToFirst()) {
                _result = cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Same per-shift aggregation as getStatisticsForMonth, but it filters on strftime('%Y'), so
    // Year must be a four-digit year string and the totals cover the whole local year.
    @Override
    public List<StatisticsMast> getStatisticsForYear(String calenderId, String Year) {
        // Apart from the '%Y' date filter, this SQL matches the monthly statistics query. A change
        // to the time or amount formula has to be made in all three statistics queries to keep
        // their totals consistent.
        final String sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount," +
                "    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin," +
                "    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    " +
                "(extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,    extraTimePaidInMin,    " +
                "CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    " +
                "(extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin," +
                "    amountTot totAmount  FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation, " +
                "       count(refShiftId) totCount,        sum(spendTime) timeInMin," +
                "        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin," +
                "        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,        " +
                "sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin," +
                "       sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +" +
                "       sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END / 60.0)" +
                " * amountHour) amountTot" +
                "    FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime)" +
                " ELSE 0 END) / 1000 / 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        " +
                "LEFT JOIN ( SELECT dws.* from DailyWork d                LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId" +
                "                WHERE calenderId = ?                and strftime('%Y',dwDate/1000,'unixepoch','localtime')=?" +
                "            ) dw ON sh.shiftId = dw.refShiftId        WHERE dw.refShiftId IS NOT NULL )  " +
                "GROUP BY shiftId ORDER by orderBy)";

        // Slot 1 is the calendar id and slot 2 the year, in the order of the two ? in the date
        // filter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (Year == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, Year);
        }
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final int cursorIndexOfShiftId = cursor.getColumnIndexOrThrow("shiftId");
            final int cursorIndexOfShiftName = cursor.getColumnIndexOrThrow("shiftName");
            final int cursorIndexOfShiftAbbreviation = cursor.getColumnIndexOrThrow("shiftAbbreviation");
            final int cursorIndexOfBgColor = cursor.getColumnIndexOrThrow("bgColor");
            final int cursorIndexOfTextColor = cursor.getColumnIndexOrThrow("textColor");
            final int cursorIndexOfTextSize = cursor.getColumnIndexOrThrow("textSize");
            final int cursorIndexOfTotCount = cursor.getColumnIndexOrThrow("totCount");
            final int cursorIndexOfTotltimeInMin = cursor.getColumnIndexOrThrow("totltimeInMin");
            final int cursorIndexOfTotTimeInHourMin = cursor.getColumnIndexOrThrow("totTimeInHourMin");
            final int cursorIndexOfExtraTimeInMin = cursor.getColumnIndexOrThrow("extraTimeInMin");
            final int cursorIndexOfExtraTimeInHourMin = cursor.getColumnIndexOrThrow("extraTimeInHourMin");
            final int cursorIndexOfExtraTimePaidInMin = cursor.getColumnIndexOrThrow("extraTimePaidInMin");
            final int cursorIndexOfExtraTimePaidInHourMin = cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
            // Read as a double for the same reason as the monthly version: the amount expression
            // divides by 60.0.
            final int cursorIndexOfTotAmount = cursor.getColumnIndexOrThrow("totAmount");
            List<StatisticsMast> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final StatisticsMast item = new StatisticsMast();
                final String tmpShiftId;
                tmpShiftId = cursor.getString(cursorIndexOfShiftId);
                item.setShiftId(tmpShiftId);
                final String tmpShiftName;
                tmpShiftName = cursor.getString(cursorIndexOfShiftName);
                item.setShiftName(tmpShiftName);
                final String tmpShiftAbbreviation;
                tmpShiftAbbreviation = cursor.getString(cursorIndexOfShiftAbbreviation);
                item.setShiftAbbreviation(tmpShiftAbbreviation);
                final String tmpBgColor;
                tmpBgColor = cursor.getString(cursorIndexOfBgColor);
                item.setBgColor(tmpBgColor);
                final String tmpTextColor;
                tmpTextColor = cursor.getString(cursorIndexOfTextColor);
                item.setTextColor(tmpTextColor);
                final String tmpTextSize;
                tmpTextSize = cursor.getString(cursorIndexOfTextSize);
                item.setTextSize(tmpTextSize);
                final int tmpTotCount;
                tmpTotCount = cursor.getInt(cursorIndexOfTotCount);
                item.setTotCount(tmpTotCount);
                final int tmpTotltimeInMin;
                tmpTotltimeInMin = cursor.getInt(cursorIndexOfTotltimeInMin);
                item.setTotltimeInMin(tmpTotltimeInMin);
                final String tmpTotTimeInHourMin;
                tmpTotTimeInHourMin = cursor.getString(cursorIndexOfTotTimeInHourMin);
                item.setTotTimeInHourMin(tmpTotTimeInHourMin);
                final int tmpExtraTimeInMin;
                tmpExtraTimeInMin = cursor.getInt(cursorIndexOfExtraTimeInMin);
                item.setExtraTimeInMin(tmpExtraTimeInMin);
                final String tmpExtraTimeInHourMin;
                tmpExtraTimeInHourMin = cursor.getString(cursorIndexOfExtraTimeInHourMin);
                item.setExtraTimeInHourMin(tmpExtraTimeInHourMin);
                final int tmpExtraTimePaidInMin;
                tmpExtraTimePaidInMin = cursor.getInt(cursorIndexOfExtraTimePaidInMin);
                item.setExtraTimePaidInMin(tmpExtraTimePaidInMin);
                final String tmpExtraTimePaidInHourMin;
                tmpExtraTimePaidInHourMin = cursor.getString(cursorIndexOfExtraTimePaidInHourMin);
                item.setExtraTimePaidInHourMin(tmpExtraTimePaidInHourMin);
                final double tmpTotAmount;
                tmpTotAmount = cursor.getDouble(cursorIndexOfTotAmount);
                item.setTotAmount(tmpTotAmount);
                _result.add(item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Yearly counterpart of getExtraAmountForMonth: one summed extraAmount for all of a calendar's
    // days in the given four-digit local year.
    @Override
    public double getExtraAmountForYear(String calenderId, String Year) {
        final String sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n" +
                " WHERE calenderId = ?  and strftime('%Y',dwDate/1000,'unixepoch','localtime') = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        if (Year == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, Year);
        }
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final double _result;
            // The single aggregate row is always present, so this branch reads the sum even when
            // no day matched and the SQL value is NULL.
            if(cursor.moveToFirst()) {
                _result = cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Per-shift totals over an inclusive range of local calendar dates. fromDate and toDate are
    // epoch milliseconds, and only their local dates count, so a toDate late in the evening still
    // includes that whole day. If fromDate falls on a later date than toDate, no days match and
    // the list is empty.
    @Override
    public List<StatisticsMast> getStatisticsForRange(String calenderId, long fromDate, long toDate) {
        // The formulas match the monthly and yearly statistics queries. Only the filter differs:
        // it compares date(dwDate) with the dates of the two bound millisecond values using >= and
        // <=.
        final String sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount," +
                "    totltimeInMin,    (totltimeInMin / 60) || 'h,' ||    (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin," +
                "    extraTimeInMin,    CASE WHEN extraTimeInMin = 0 THEN '' ELSE    (extraTimeInMin / 60)|| 'h,' ||    " +
                "(extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin," +
                "    extraTimePaidInMin,    CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE    (extraTimePaidInMin / 60)|| 'h,' ||    " +
                "(extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin," +
                "    amountTot totAmount  FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation, " +
                "       count(refShiftId) totCount,        sum(spendTime) timeInMin," +
                "        sum(CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin," +
                "        sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,        " +
                "sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,       " +
                "sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) +       " +
                "sum((CASE WHEN earlyExit > spendTime                THEN 0 ELSE (spendTime - earlyExit) " +
                "END / 60.0) * amountHour) amountTot    " +
                "FROM(        SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 " +
                "THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 " +
                "/ 60 - restTime) spendTime,            sh.*,dw.*        FROM ShiftMast sh        " +
                "LEFT JOIN (" +
                " SELECT dws.* from DailyWork d                " +
                "LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId                " +
                "WHERE calenderId = ?                and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime') " +
                "               and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime')" +
                "            ) dw ON sh.shiftId = dw.refShiftId        WHERE dw.refShiftId IS NOT NULL )  " +
                "GROUP BY shiftId ORDER by orderBy)";
        // Three slots: the calendar id, then the start and end of the range in the order the ?
        // appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        // The bounds are bound as integers, so the SQL can divide them by 1000 exactly as it does
        // dwDate.
        _statement.bindLong(2, fromDate);
        _statement.bindLong(3, toDate);
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final int cursorIndexOfShiftId = cursor.getColumnIndexOrThrow("shiftId");
            final int cursorIndexOfShiftName = cursor.getColumnIndexOrThrow("shiftName");
            final int cursorIndexOfShiftAbbreviation = cursor.getColumnIndexOrThrow("shiftAbbreviation");
            final int cursorIndexOfBgColor = cursor.getColumnIndexOrThrow("bgColor");
            final int cursorIndexOfTextColor = cursor.getColumnIndexOrThrow("textColor");
            final int cursorIndexOfTextSize = cursor.getColumnIndexOrThrow("textSize");
            final int cursorIndexOfTotCount = cursor.getColumnIndexOrThrow("totCount");
            final int cursorIndexOfTotltimeInMin = cursor.getColumnIndexOrThrow("totltimeInMin");
            final int cursorIndexOfTotTimeInHourMin = cursor.getColumnIndexOrThrow("totTimeInHourMin");
            final int cursorIndexOfExtraTimeInMin = cursor.getColumnIndexOrThrow("extraTimeInMin");
            final int cursorIndexOfExtraTimeInHourMin = cursor.getColumnIndexOrThrow("extraTimeInHourMin");
            final int cursorIndexOfExtraTimePaidInMin = cursor.getColumnIndexOrThrow("extraTimePaidInMin");
            final int cursorIndexOfExtraTimePaidInHourMin = cursor.getColumnIndexOrThrow("extraTimePaidInHourMin");
            final int cursorIndexOfTotAmount = cursor.getColumnIndexOrThrow("totAmount");
            List<StatisticsMast> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final StatisticsMast item = new StatisticsMast();
                final String tmpShiftId;
                tmpShiftId = cursor.getString(cursorIndexOfShiftId);
                item.setShiftId(tmpShiftId);
                final String tmpShiftName;
                tmpShiftName = cursor.getString(cursorIndexOfShiftName);
                item.setShiftName(tmpShiftName);
                final String tmpShiftAbbreviation;
                tmpShiftAbbreviation = cursor.getString(cursorIndexOfShiftAbbreviation);
                item.setShiftAbbreviation(tmpShiftAbbreviation);
                final String tmpBgColor;
                tmpBgColor = cursor.getString(cursorIndexOfBgColor);
                item.setBgColor(tmpBgColor);
                final String tmpTextColor;
                tmpTextColor = cursor.getString(cursorIndexOfTextColor);
                item.setTextColor(tmpTextColor);
                final String tmpTextSize;
                tmpTextSize = cursor.getString(cursorIndexOfTextSize);
                item.setTextSize(tmpTextSize);
                final int tmpTotCount;
                tmpTotCount = cursor.getInt(cursorIndexOfTotCount);
                item.setTotCount(tmpTotCount);
                final int tmpTotltimeInMin;
                tmpTotltimeInMin = cursor.getInt(cursorIndexOfTotltimeInMin);
                item.setTotltimeInMin(tmpTotltimeInMin);
                final String tmpTotTimeInHourMin;
                tmpTotTimeInHourMin = cursor.getString(cursorIndexOfTotTimeInHourMin);
                item.setTotTimeInHourMin(tmpTotTimeInHourMin);
                final int tmpExtraTimeInMin;
                tmpExtraTimeInMin = cursor.getInt(cursorIndexOfExtraTimeInMin);
                item.setExtraTimeInMin(tmpExtraTimeInMin);
                final String tmpExtraTimeInHourMin;
                tmpExtraTimeInHourMin = cursor.getString(cursorIndexOfExtraTimeInHourMin);
                item.setExtraTimeInHourMin(tmpExtraTimeInHourMin);
                final int tmpExtraTimePaidInMin;
                tmpExtraTimePaidInMin = cursor.getInt(cursorIndexOfExtraTimePaidInMin);
                item.setExtraTimePaidInMin(tmpExtraTimePaidInMin);
                final String tmpExtraTimePaidInHourMin;
                tmpExtraTimePaidInHourMin = cursor.getString(cursorIndexOfExtraTimePaidInHourMin);
                item.setExtraTimePaidInHourMin(tmpExtraTimePaidInHourMin);
                final double tmpTotAmount;
                tmpTotAmount = cursor.getDouble(cursorIndexOfTotAmount);
                item.setTotAmount(tmpTotAmount);
                _result.add(item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Sums extraAmount over the same inclusive local-date range as getStatisticsForRange, so the
    // two results cover the same days when given the same arguments.
    @Override
    public double getExtraAmountForRange(String calenderId, long fromDate, long toDate) {
        final String sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n" +
                " WHERE calenderId = ?  and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime') " +
                " and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime') ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
        if (calenderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, calenderId);
        }
        // Start bound goes in slot 2 and end bound in slot 3, matching the >= and <= comparisons
        // in that order.
        _statement.bindLong(2, fromDate);
        _statement.bindLong(3, toDate);
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final double _result;
            // As in the other sums, the aggregate always yields one row. The 0.0 fallback covers
            // only an empty cursor.
            if(cursor.moveToFirst()) {
                _result = cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Returns every full DailyWork record whose local month and year match those of the given
    // millisecond timestamp, sorted by dwDate. There is no calendar filter, so days from all
    // calendars are mixed. Any time within the month selects the whole month.
    @Override
    public List<DailyWork> getDailyWorkByMonthYear(long dwDate) {
        // Both sides are formatted as '%m %Y' from a local date, so the comparison ignores day and
        // time of day. SQLite matches table names without regard to case, so Dailywork names the
        // same table as DailyWork.
        final String sql = "SELECT * FROM Dailywork WHERE strftime('%m %Y',date(dwDate/1000,'unixepoch','localtime'))= " +
                "strftime('%m %Y',date(?/1000,'unixepoch','localtime')) ORDER BY dwDate";
        // One slot, bound to the reference timestamp, which is used only to derive the month and
        // year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, dwDate);
        final android.database.Cursor cursor = db.query(_statement);
        try {
            // These names must match the DailyWork column names exactly, because this query
            // selects * instead of aliases. HolidayNote is capitalised differently from the other
            // columns.
            final int cursorIndexOfDwId = cursor.getColumnIndexOrThrow("dwId");
            final int cursorIndexOfCalenderId = cursor.getColumnIndexOrThrow("calenderId");
            final int cursorIndexOfDwDate = cursor.getColumnIndexOrThrow("dwDate");
            final int cursorIndexOfImageName = cursor.getColumnIndexOrThrow("imageName");
            final int cursorIndexOfNotes = cursor.getColumnIndexOrThrow("notes");
            final int cursorIndexOfExtraAmount = cursor.getColumnIndexOrThrow("extraAmount");
            final int cursorIndexOfIsFirstNoteAlarm = cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
            final int cursorIndexOfIsFirstNoteDayBefore = cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
            final int cursorIndexOfFirstNoteAlarmTime = cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
            final int cursorIndexOfFirstNoteAlarmSound = cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
            final int cursorIndexOfIsSecondNoteAlarm = cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
            final int cursorIndexOfIsSecondNoteDayBefore = cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
            final int cursorIndexOfSecondNoteAlarmTime = cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
            final int cursorIndexOfSecondNoteAlarmSound = cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
            final int cursorIndexOfIsHoliday = cursor.getColumnIndexOrThrow("isHoliday");
            final int cursorIndexOfHolidayNote = cursor.getColumnIndexOrThrow("HolidayNote");
            final int cursorIndexOfTagId1 = cursor.getColumnIndexOrThrow("tagId1");
            List<DailyWork> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                final DailyWork item = new DailyWork();
                final String tmpDwId;
                tmpDwId = cursor.getString(cursorIndexOfDwId);
                item.setDwId(tmpDwId);
                final String tmpCalenderId;
                tmpCalenderId = cursor.getString(cursorIndexOfCalenderId);
                item.setCalenderId(tmpCalenderId);
                final long tmpDwDate;
                tmpDwDate = cursor.getLong(cursorIndexOfDwDate);
                item.setDwDate(tmpDwDate);
                final String tmpImageName;
                tmpImageName = cursor.getString(cursorIndexOfImageName);
                item.setImageName(tmpImageName);
                final String tmpNotes;
                tmpNotes = cursor.getString(cursorIndexOfNotes);
                item.setNotes(tmpNotes);
                // extraAmount is read as a float here, whereas the sum methods read it back as a
                // double.
                final float tmpExtraAmount;
                tmpExtraAmount = cursor.getFloat(cursorIndexOfExtraAmount);
                item.setExtraAmount(tmpExtraAmount);
                final int tmpIsFirstNoteAlarm;
                tmpIsFirstNoteAlarm = cursor.getInt(cursorIndexOfIsFirstNoteAlarm);
                item.setIsFirstNoteAlarm(tmpIsFirstNoteAlarm);
                final int tmpIsFirstNoteDayBefore;
                tmpIsFirstNoteDayBefore = cursor.getInt(cursorIndexOfIsFirstNoteDayBefore);
                item.setIsFirstNoteDayBefore(tmpIsFirstNoteDayBefore);
                // Alarm times are epoch milliseconds, read with getLong like dwDate.
                final long tmpFirstNoteAlarmTime;
                tmpFirstNoteAlarmTime = cursor.getLong(cursorIndexOfFirstNoteAlarmTime);
                item.setFirstNoteAlarmTime(tmpFirstNoteAlarmTime);
                final String tmpFirstNoteAlarmSound;
                tmpFirstNoteAlarmSound = cursor.getString(cursorIndexOfFirstNoteAlarmSound);
                item.setFirstNoteAlarmSound(tmpFirstNoteAlarmSound);
                final int tmpIsSecondNoteAlarm;
                tmpIsSecondNoteAlarm = cursor.getInt(cursorIndexOfIsSecondNoteAlarm);
                item.setIsSecondNoteAlarm(tmpIsSecondNoteAlarm);
                final int tmpIsSecondNoteDayBefore;
                tmpIsSecondNoteDayBefore = cursor.getInt(cursorIndexOfIsSecondNoteDayBefore);
                item.setIsSecondNoteDayBefore(tmpIsSecondNoteDayBefore);
                final long tmpSecondNoteAlarmTime;
                tmpSecondNoteAlarmTime = cursor.getLong(cursorIndexOfSecondNoteAlarmTime);
                item.setSecondNoteAlarmTime(tmpSecondNoteAlarmTime);
                final String tmpSecondNoteAlarmSound;
                tmpSecondNoteAlarmSound = cursor.getString(cursorIndexOfSecondNoteAlarmSound);
                item.setSecondNoteAlarmSound(tmpSecondNoteAlarmSound);
                final int tmpIsHoliday;
                tmpIsHoliday = cursor.getInt(cursorIndexOfIsHoliday);
                item.setIsHoliday(tmpIsHoliday);
                final String tmpHolidayNote;
                tmpHolidayNote = cursor.getString(cursorIndexOfHolidayNote);
                item.setHolidayNote(tmpHolidayNote);
                final String tmpTagId1;
                tmpTagId1 = cursor.getString(cursorIndexOfTagId1);
                item.setTagId1(tmpTagId1);
                _result.add(item);
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    // Lists the note alarms that fall on the same local date as dateTimeInMillis. There is one row
    // for each DailyWork record whose first alarm time is on that date and one for each whose
    // second alarm time is, across all calendars. Each row carries the alarm's own time and a
    // display message built from the notes.
    @Override
    public List<AlarmModel> getTodaysAlarms(long dateTimeInMillis) {
        // The message is the first 200 characters of notes, or 'Empty Note' when notes is null or
        // empty, with '..' appended when notes is longer than 200. A 250-character note gives 200
        // characters plus '..', 202 in total. length(NULL) is NULL, so a null note gets no suffix.
        final String sql = "SELECT dwId, calenderId, dwDate, firstNoteAlarmTime alarmTime, " +
                "SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 " +
                "THEN '..' ELSE '' END alarmMsg  \n" +
                " from dailywork  \n" +
                " where (date(?/1000,'unixepoch','localtime') = date(firstNoteAlarmTime/1000,'unixepoch','localtime')) \n" +
                "  union \n" +
                " SELECT dwId, calenderId, dwDate, secondNoteAlarmTime alarmTime, " +
                "SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 " +
                "THEN '..' ELSE '' END alarmMsg  \n" +
                " from dailywork  \n" +
                " where (date(?/1000,'unixepoch','localtime') = date(secondNoteAlarmTime/1000,'unixepoch','localtime'))  " ;
        // Two slots, both bound to the same timestamp: one for each half of the UNION, whose
        // placeholders are numbered in text order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, dateTimeInMillis);
        _statement.bindLong(2, dateTimeInMillis);
        final android.database.Cursor cursor = db.query(_statement);
        try {
            final int cursorIndexOfDwId = cursor.getColumnIndexOrThrow("dwId");
            final int cursorIndexOfCalenderId = cursor.getColumnIndexOrThrow("calenderId");
            final int cursorIndexOfDwDate = cursor.getColumnIndexOrThrow("dwDate");
            // alarmTime is the alias both halves give to their own alarm column, so a single index
            // serves rows from either half.
            final int cursorIndexOfAlarmTime = cursor.getColumnIndexOrThrow("alarmTime");
            final int cursorIndexOfAlarmMsg = cursor.getColumnIndexOrThrow("alarmMsg");
            List<AlarmModel> _result = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                // Each AlarmModel is filled through setters. dwId and calenderId identify the day
                // the alarm belongs to, and dwDate is kept alongside the alarm's own time.
                final AlarmModel item = new AlarmModel();
                final String tmpDwId;
                tmpDwId = cursor.getString(cursorIndexOfDwId);
                item.setDwId(tmpDwId);
                final String tmpCalenderId;
                tmpCalenderId = cursor.getString(cursorIndexOfCalenderId);
                item.setCalenderId(tmpCalenderId);
                final long tmpDwDate;
                tmpDwDate = cursor.getLong(cursorIndexOfDwDate);
                item.setDwDate(tmpDwDate);
                final long tmpAlarmTime;
                tmpAlarmTime = cursor.getLong(cursorIndexOfAlarmTime);
                item.setAlarmTime(tmpAlarmTime);
                final String tmpAlarmMsg;
                tmpAlarmMsg = cursor.getString(cursorIndexOfAlarmMsg);
                item.setAlarmMsg(tmpAlarmMsg);
                _result.add(item);
            }
            return _result;
        } finally {
            // As in every method here, the cursor is closed and the pooled statement released even
            // if reading a row throws.
            cursor.close();
            _statement.release();
        }
    }
}
