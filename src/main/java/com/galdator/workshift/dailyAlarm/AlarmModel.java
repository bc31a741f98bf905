/*
 * Plain mutable holder for one alarm entry: two string identifiers, two long time values and a
 * message, each with a getter and setter that store and return the value unchanged without checks.
 */
package com.galdator.workshift.dailyAlarm;

public class AlarmModel {

    /**
     * Fields are package-private, so same-package code can bypass the setters.
     */
    String dwId;
    String calenderId;
    long dwDate;
    long alarmTime;
    String alarmMsg;

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public String getCalenderId() {
        return calenderId;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public long getDwDate() {
        return dwDate;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }
}
