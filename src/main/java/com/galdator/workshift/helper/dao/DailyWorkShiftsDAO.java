/*
 * Declares the persistence operations on DailyWorkShifts rows: single-row insert, delete and
 * update, bulk deletes keyed by a string id, and a joined read producing DailyWorkShiftModel
 * objects.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.DailyWorkShiftModel;
import com.galdator.workshift.model.DailyWorkShifts;

import java.util.List;

public interface DailyWorkShiftsDAO {
    void addDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    void deleteDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    void updateDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    void deleteAllDailyWorkShifts(String id);

    void deleteAllDailyWorkShiftsOfShift(String id);

    List<DailyWorkShiftModel> getDailyWorkShiftModelList(String dwId);
}
