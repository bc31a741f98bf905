/*
 * Declares ShiftMast persistence: insert, delete and update of one shift, reads of all shifts or
 * by shift id, and getShiftMastLastOrder.
 */
package com.galdator.workshift.helper.dao;

import com.galdator.workshift.model.ShiftMast;

import java.util.List;

public interface ShiftDAO {
    void addShiftMast(ShiftMast shiftMast);

    void deleteShiftMast(ShiftMast shiftMast);

    void updateShiftMast(ShiftMast shiftMast);

    List<ShiftMast> getShiftMast();

    List<ShiftMast> getSelectedShiftMast(String shiftId);

    int getShiftMastLastOrder();
}
