/*
 * Declares the read queries behind shift reports: lists of shifts and statistics per month, year
 * or date range, summed extra amounts, today's alarms and a month's work entries.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.dailyAlarm.AlarmModel;
import com.galdator.workshift.model.DailyShift;
import com.galdator.workshift.model.DailyShiftModel;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.StatisticsMast;

import java.util.List;

public interface DAOAccess {

    public List<DailyShiftModel> getDailyShiftsForMonth(String calendarId,String monthYear);

    public List<DailyShift> getDailyShifts(String calendarId , String year);

    public double getExtraAmountForMonth(String calendarId,String monthYear);

    /**
     * Month, year and range queries are scoped by calendarId.
     */
    public double getExtraAmountForYear(String calendarId,String year);

    public List<StatisticsMast> getStatisticsForYear(String calendarId,String year);

    public List<StatisticsMast> getStatisticsForMonth(String calendarId,String monthYear);

    public double getExtraAmountForRange(String calendarId,long startDate,long endDate);

    public List<StatisticsMast> getStatisticsForRange(String calendarId,long dateFrom,long dateTo);

    /**
     * Alarms are looked up by a long day value, with no calendar id.
     */
    public List<AlarmModel> getTodaysAlarms(long today);

    /**
     * Unlike the other month queries, monthYear is a long here and no calendar id is passed.
     */
    public List<DailyWork> getDailyWorkByMonthYear(long monthYear);

}
