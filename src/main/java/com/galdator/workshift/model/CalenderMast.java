/*
 * Plain data holder for a calendar entry, made of a string id, a display name and an integer
 * ordering value. It has an empty constructor, a full constructor, a copy constructor and a getter
 * and setter for each field.
 */
package com.galdator.workshift.model;

public class CalenderMast {
    String calenderId;
    String calenderName;
    int calOrder;

    public CalenderMast() {
    }

    public CalenderMast(String calenderId, String calenderName, int calOrder) {
        this.calenderId = calenderId;
        this.calenderName = calenderName;
        this.calOrder = calOrder;
    }

    /**
     * Copies each field through the source's getters, so the copy shares the same String objects.
     * A null oldCalenderMast throws NullPointerException.
     */
    public CalenderMast(CalenderMast oldCalenderMast) {
        this.calenderId = oldCalenderMast.getCalenderId();
        this.calenderName = oldCalenderMast.getCalenderName();
        this.calOrder = oldCalenderMast.getCalOrder();
    }

    public String getCalenderId() {
        return calenderId;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public String getCalenderName() {
        return calenderName;
    }

    public void setCalenderName(String calenderName) {
        this.calenderName = calenderName;
    }

    public int getCalOrder() {
        return calOrder;
    }

    public void setCalOrder(int calOrder) {
        this.calOrder = calOrder;
    }
}
