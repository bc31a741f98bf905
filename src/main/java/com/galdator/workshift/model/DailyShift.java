/*
 * Holds one day's date as a long together with three color strings: a text color and a background
 * color prefixed f, and a background color prefixed s. All four are set through the constructor
 * and exposed through getters and setters.
 */
package com.galdator.workshift.model;

public class DailyShift {

    long dwDate;

    String fTextColor;
    String fBgColor;

    String sBgColor;

    /**
     * There is no empty constructor, so every instance must be built with all four values.
     */
    public DailyShift(long dwDate, String fTextColor, String fBgColor, String sBgColor) {
        this.dwDate = dwDate;
        this.fTextColor = fTextColor;
        this.fBgColor = fBgColor;
        this.sBgColor = sBgColor;
    }

    public long getDwDate() {
        return dwDate;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    public void setfTextColor(String fTextColor) {
        this.fTextColor = fTextColor;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public void setfBgColor(String fBgColor) {
        this.fBgColor = fBgColor;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }
}
