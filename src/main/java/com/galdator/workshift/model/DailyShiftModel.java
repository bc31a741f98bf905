/*
 * Flat snapshot of one day for display: the date, and two groups of shift appearance values
 * prefixed f and s (abbreviation, background color, text color, text size). It also holds notes,
 * integer flags for a holiday and two note alarms, a tag icon and an image name. The single
 * constructor supplies every value at once. The text sizes are stored as strings and turned into
 * floats only when getfShiftTextSize or getsShiftTextSize is called.
 */
package com.galdator.workshift.model;

public class DailyShiftModel {

    long dwDate;

    String fShiftAbbrev;
    String fBgColor;
    String fTextColor;
    /**
     * Stored as text; getfShiftTextSize parses it again on every call rather than caching a float.
     */
    String fTextSize;

    String sShiftAbbrev;
    String sBgColor;
    String sTextColor;
    String sTextSize;

    String notes;
    /**
     * These are ints, not booleans, and the getters named isHoliday, isFirstNoteAlarm and
     * isSecondNoteAlarm hand back the raw int.
     */
    int isHoliday;
    int isFirstNoteAlarm;
    int isSecondNoteAlarm;
    String tagIcon;
    String imageName;

    /**
     * Argument order matters. The f group comes before the s group, and within each group the
     * order is abbreviation, background color, text color, text size. Swapping neighbouring
     * strings still compiles because they share one type.
     */
    public DailyShiftModel(long dwDate, String fShiftAbbrev, String fBgColor, String fTextColor, String fTextSize, String sShiftAbbrev, String sBgColor, String sTextColor, String sTextSize, String notes, int isHoliday, int isFirstNoteAlarm, int isSecondNoteAlarm, String tagIcon, String imageName) {
        this.dwDate = dwDate;
        this.fShiftAbbrev = fShiftAbbrev;
        this.fBgColor = fBgColor;
        this.fTextColor = fTextColor;
        this.fTextSize = fTextSize;

        this.sShiftAbbrev = sShiftAbbrev;
        this.sBgColor = sBgColor;
        this.sTextColor = sTextColor;
        this.sTextSize = sTextSize;

        this.notes = notes;
        this.isHoliday = isHoliday;
        this.isFirstNoteAlarm = isFirstNoteAlarm;
        this.isSecondNoteAlarm = isSecondNoteAlarm;
        this.tagIcon = tagIcon;
        this.imageName = imageName;
    }

    public long getDwDate() {
        return dwDate;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public String getfShiftAbbrev() {
        return fShiftAbbrev;
    }

    public void setfShiftAbbrev(String fShiftAbbrev) {
        this.fShiftAbbrev = fShiftAbbrev;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public void setfBgColor(String fBgColor) {
        this.fBgColor = fBgColor;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    public void setfTextColor(String fTextColor) {
        this.fTextColor = fTextColor;
    }

    /**
     * Parses fTextSize with Float.parseFloat, so "14.5" gives 14.5f. A null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public float getfShiftTextSize() {
        return Float.parseFloat(fTextSize);
    }

    public String getfTextSize() {
        return fTextSize;
    }

    public void setfTextSize(String fTextSize) {
        this.fTextSize = fTextSize;
    }


    public String getsShiftAbbrev() {
        return sShiftAbbrev;
    }

    public void setsShiftAbbrev(String sShiftAbbrev) {
        this.sShiftAbbrev = sShiftAbbrev;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }

    public String getsTextColor() {
        return sTextColor;
    }

    public void setsTextColor(String sTextColor) {
        this.sTextColor = sTextColor;
    }

    /**
     * Same conversion applied to sTextSize, with the same exceptions on null or non-numeric text.
     */
    public float getsShiftTextSize() {
        return Float.parseFloat(sTextSize);
    }

    public String getsTextSize() {
        return sTextSize;
    }

    public void setsTextSize(String sTextSize) {
        this.sTextSize = sTextSize;
    }
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


    public int isHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public void setIsFirstNoteAlarm(int isFirstNoteAlarm) {
        this.isFirstNoteAlarm = isFirstNoteAlarm;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public void setIsSecondNoteAlarm(int isSecondNoteAlarm) {
        this.isSecondNoteAlarm = isSecondNoteAlarm;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }
    
    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

}
