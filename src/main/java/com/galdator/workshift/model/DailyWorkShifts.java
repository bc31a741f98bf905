/*
 * Per-day record for one shift: its own id, the day entry it belongs to (refDwId), the shift it
 * refers to (refShiftId), two shift alarm flags, early-exit and extra-time values, and a paid
 * flag. copyObject and equals cover all eight fields, while hashCode uses only the three ids. The
 * two time values are treated as minutes and split into hour and minute strings on request. Each
 * int flag has a boolean wrapper that counts any non-zero value as set.
 */
package com.galdator.workshift.model;

import java.util.Objects;

public class DailyWorkShifts {
    String dwShiftId;
    String refDwId;
    String refShiftId;

    int isShiftFirstAlarm;
    int isShiftSecondAlarm;

    long earlyExit;
    long extraTime;

    /**
     * New records start as paid, and isWorkShiftPaid treats any non-zero value as paid.
     */
    int isPaid = 1;//1=paid, 0=unpaid

    public DailyWorkShifts() {
    }

    /**
     * Copies all eight fields, with strings shared by reference. A null oldObject throws
     * NullPointerException.
     */
    public void copyObject(DailyWorkShifts oldObject) {
        this.dwShiftId = oldObject.dwShiftId;
        this.refDwId = oldObject.refDwId;
        this.refShiftId = oldObject.refShiftId;
        this.isShiftFirstAlarm = oldObject.isShiftFirstAlarm;
        this.isShiftSecondAlarm = oldObject.isShiftSecondAlarm;
        this.earlyExit = oldObject.earlyExit;
        this.extraTime = oldObject.extraTime;
        this.isPaid = oldObject.isPaid;
    }

    /**
     * Compares the three ids with null-aware string checks, then both alarm flags, both time
     * values and the paid flag. Any difference returns false, and non-DailyWorkShifts arguments
     * fall through to super.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof DailyWorkShifts) {
            DailyWorkShifts dailyWorkShifts = (DailyWorkShifts) o;
            if ((this.dwShiftId == null && dailyWorkShifts.dwShiftId == null) || (this.dwShiftId != null && this.dwShiftId.equals(dailyWorkShifts.dwShiftId))) {
                if ((this.refDwId == null && dailyWorkShifts.refDwId == null) || (this.refDwId != null && this.refDwId.equals(dailyWorkShifts.refDwId))) {
                    if ((this.refShiftId == null && dailyWorkShifts.refShiftId == null) || (this.refShiftId != null && this.refShiftId.equals(dailyWorkShifts.refShiftId))) {
                        if (this.isShiftFirstAlarm == dailyWorkShifts.isShiftFirstAlarm) {
                            if (this.isShiftSecondAlarm == dailyWorkShifts.isShiftSecondAlarm) {
                                if (this.earlyExit == dailyWorkShifts.earlyExit) {
                                    if (this.extraTime == dailyWorkShifts.extraTime) {
                                        if (this.isPaid == dailyWorkShifts.isPaid) {
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * Hashes only the three ids. These are a subset of what equals compares, so equal objects
     * always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dwShiftId, refDwId, refShiftId);
    }

    public String getDwShiftId() {
        return dwShiftId;
    }

    public void setDwShiftId(String dwShiftId) {
        this.dwShiftId = dwShiftId;
    }

    public String getRefDwId() {
        return refDwId;
    }

    public void setRefDwId(String refDwId) {
        this.refDwId = refDwId;
    }

    public String getRefShiftId() {
        return refShiftId;
    }

    public void setRefShiftId(String refShiftId) {
        this.refShiftId = refShiftId;
    }


    /**
     * Whole hours of earlyExit as text, with integer division truncating the result; for example,
     * 135 gives "2".
     */
    public String workEarlyHour() {
        return String.valueOf((int) (this.earlyExit / 60));
    }

    /**
     * Remainder minutes after the whole hours. For 135, workEarlyHour gives "2", which is parsed
     * back to 2, and 135 - 120 gives "15".
     */
    public String workEarlyMinute() {
        return String.valueOf((int) (this.earlyExit - (Integer.parseInt(workEarlyHour()) * 60)));
    }

    /**
     * Boolean view of the first alarm flag, where any non-zero value counts as checked.
     */
    public boolean isShiftFirstAlarmChecked() {
        return this.isShiftFirstAlarm != 0;
    }

    public int isShiftFirstAlarm() {
        return this.isShiftFirstAlarm;
    }

    public void setIsShiftFirstAlarm(int isShiftFirstAlarm) {
        this.isShiftFirstAlarm = isShiftFirstAlarm;
    }

    /**
     * Boolean view of the second alarm flag, with the same non-zero rule as the first.
     */
    public boolean isShiftSecondAlarmChecked() {
        return this.isShiftSecondAlarm != 0;

    }

    public int isShiftSecondAlarm() {
        return this.isShiftSecondAlarm;
    }

    public void setIsShiftSecondAlarm(int isShiftSecondAlarm) {
        this.isShiftSecondAlarm = isShiftSecondAlarm;
    }

    public long getEarlyExit() {
        return earlyExit;
    }

    public void setEarlyExit(long earlyExit) {
        this.earlyExit = earlyExit;
    }


    /**
     * Same hour split applied to extraTime; for example, 90 gives "1".
     */
    public String workExtraHour() {
        return String.valueOf((int) (this.extraTime / 60));
    }

    /**
     * Remainder minutes of extraTime; for example, 90 gives 90 - 60, which is "30".
     */
    public String workExtraMinute() {
        return String.valueOf((int) (this.extraTime - (Integer.parseInt(workExtraHour()) * 60)));
    }

    public long getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(long extraTime) {
        this.extraTime = extraTime;
    }

    public boolean isWorkShiftPaid() {
        return this.isPaid != 0;
    }

    public int isPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }
}
