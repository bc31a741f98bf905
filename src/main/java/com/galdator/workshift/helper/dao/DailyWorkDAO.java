/*
 * Declares create, read, update and delete operations for DailyWork entries, with lookups by id or
 * date, most of them scoped to a calendar id.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.DailyWork;

import java.util.List;

public interface DailyWorkDAO {

    public void addDailyWork(DailyWork dailyWork);

    public List<DailyWork> getAllDailyWork();

    public void deleteDailyWork(DailyWork dailyWork);

    public void updateDailyWork(DailyWork dailyWork);

    public DailyWork getDailyWork(String dwId,String calenderId);

    public String getDailyWorkIdByDate(String lastDate,String calenderId);

    /**
     * Unlike getDailyWorkByDate, this date lookup takes no calendar id.
     */
    public DailyWork getSelectedDateWork(String selectedDate);

    public DailyWork getDailyWorkByDate(String selectedDate,String calenderId);

    public int getNoOfWorkShifts(String dwId);

}
