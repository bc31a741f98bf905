/*
 * Declares the data operations for CalenderMast records: inserting one, listing all and updating
 * one.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.CalenderMast;

import java.util.List;

public interface CalenderDAO {

    public void addCalenderMast(CalenderMast calenderMast);

    public List<CalenderMast> getCalenderMasts();

    public void updateCalendarMast(CalenderMast calenderMast);
}
