package com.galdator.workshift.helper.dao;

import com.galdator.workshift.dailyAlarm.AlarmModel;
import com.galdator.workshift.model.DailyShift;
import com.galdator.workshift.model.DailyShiftModel;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.StatisticsMast;

import java.util.List;

public interface DAOAccess {

    public List<DailyShiftModel> getDailyShiftsForMonth(String month,String year);

    public List<DailyShift> getDailyShifts(String startDate , String endDate);

    public double getExtraAmountForMonth(String month,String year);

    /**
     * Year and range queries are scoped by calendarId; the month queries take none.
     */
    public double getExtraAmountForYear(String calendarId,String year);

    public List<StatisticsMast> getStatisticsForYear(String calendarId,String year);

    public List<StatisticsMast> getStatisticsForMonth(String month,String year);

    /**
     * Range bounds are long values, unlike the string month and year parameters of the other
     * queries.
     */
    public double getExtraAmountForRange(String calendarId,long startDate,long endDate);

    public List<StatisticsMast> getStatisticsForRange(String calendarId,long dateFrom,long dateTo);

    public List<AlarmModel> getTodaysAlarms(long today);

    public List<DailyWork> getDailyWorkByMonthYear(long monthYear);

}
