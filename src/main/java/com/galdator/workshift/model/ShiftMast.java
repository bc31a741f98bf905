/*
 * Holds one shift definition and passes it between Android components as a Parcelable. The
 * definition covers names, display colors and text size as strings, two time ranges as epoch
 * milliseconds, alarm settings and hourly pay. Callers fill it through the constructors or
 * setters. Display code then reads derived values: parsed colors, the formatted time range and the
 * alarm labels. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, so the two change together. Identity in equals and hashCode is the shift id alone, while
 * shiftMastComparatorByOrder sorts by orderBy.
 */
package com.galdator.workshift.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.galdator.workshift.utils.AppConstants;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Objects;

public class ShiftMast implements Parcelable {
    String shiftId;
    String shiftName;
    String shiftAbbreviation;
    /**
     * These color strings are handed to Color.parseColor by getShiftBgColor and getShiftTextColor,
     * which throw IllegalArgumentException for a string it cannot read.
     */
    String bgColor;
    String textColor;
    /**
     * Stored as text and parsed with Float.parseFloat in getShiftTextSize, so it must hold a
     * number such as "14" or "14.5".
     */
    String textSize;
    /**
     * Field initializers run on every construction, so a new shift starts with all four times at
     * 09:00 of the day it is created. The copy, Parcel and long constructors then overwrite them,
     * while the no-arg constructor keeps them.
     */
    long startTime = getTodayAt9am();
    long endTime =getTodayAt9am();
    long splitStartTime = getTodayAt9am();
    long splitEndTime = getTodayAt9am();
    int isSplitShift;
    int restTime;
    int isCalculate;
    String totalShiftTime;
    /**
     * isFirstAlarm, isSecondAlarm and both day-before flags are compared with 1, so any other
     * value, including 2 or -1, reads as off.
     */
    int isFirstAlarm;
    int isFirstDayBefore;
    /**
     * Both alarm times are epoch milliseconds, shown as clock times by getShiftFirstAlarmTime and
     * getShiftSecondAlarmTime.
     */
    long firstAlarmTime;
    String firstAlarmSound;
    int isSecondAlarm;
    int isSecondDayBefore;
    long secondAlarmTime;
    String secondAlarmSound;
    String coinSymbol;
    float amountHour;
    float amountExtraHour;
    /**
     * Sort key read by shiftMastComparatorByOrder, smaller values first.
     */
    int orderBy;

     /**
      * Takes the current instant in the default time zone and zeroes everything below the hour,
      * giving today's date at 09:00:00.000. For example, at 15:42:10.123 it returns the millis for
      * 09:00:00.000 of that same day, even though that moment has passed.
      */
     private long getTodayAt9am() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public ShiftMast() {
    }

    /**
     * Copies all fields through their getters, so the copy equals the source by shiftId, and later
     * setter calls on one leave the other unchanged. The copy shares String references with the
     * source, which cannot change since String is immutable.
     */
    public ShiftMast(ShiftMast shiftMast) {
        shiftId = shiftMast.getShiftId();
        shiftName = shiftMast.getShiftName();
        shiftAbbreviation = shiftMast.getShiftAbbreviation();
        bgColor = shiftMast.getBgColor();
        textColor = shiftMast.getTextColor();
        textSize = shiftMast.getTextSize();
        startTime = shiftMast.getStartTime();
        endTime = shiftMast.getEndTime();
        splitStartTime = shiftMast.getSplitStartTime();
        splitEndTime = shiftMast.getSplitEndTime();
        isSplitShift = shiftMast.isSplitShift();
        restTime = shiftMast.getRestTime();
        isCalculate = shiftMast.isCalculate();
        totalShiftTime = shiftMast.getTotalShiftTime();
        isFirstAlarm = shiftMast.isFirstAlarm();
        isFirstDayBefore = shiftMast.isFirstDayBefore();
        firstAlarmTime = shiftMast.getFirstAlarmTime();
        firstAlarmSound = shiftMast.getFirstAlarmSound();
        isSecondAlarm = shiftMast.isSecondAlarm();
        isSecondDayBefore = shiftMast.isSecondDayBefore();
        secondAlarmTime = shiftMast.getSecondAlarmTime();
        secondAlarmSound = shiftMast.getSecondAlarmSound();
        coinSymbol = shiftMast.getCoinSymbol();
        amountHour = shiftMast.getAmountHour();
        amountExtraHour = shiftMast.getAmountExtraHour();
        orderBy = shiftMast.getOrderBy();
    }

    /**
     * Sets identity, both time ranges, styling, the calculate flag and the order key; restTime,
     * alarm, coin and rate fields stay at zero or null.
     */
    public ShiftMast(String shiftId, String shiftName, String shiftAbbreviation, long startTime, long endTime, long splitStartTime, long splitEndTime, int isSplitShift,
                     String totalShiftTime, String bgColor, String textColor, String textSize, int isCalculate, int orderBy) {
        getTodayAt9am();
        this.shiftId = shiftId;
        this.shiftName = shiftName;
        this.shiftAbbreviation = shiftAbbreviation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.splitStartTime = splitStartTime;
        this.splitEndTime = splitEndTime;
        this.isSplitShift = isSplitShift;
        this.totalShiftTime = totalShiftTime;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.isCalculate = isCalculate;
        this.orderBy = orderBy;
    }

    /**
     * Parcel values carry no field names, so each read here must match writeToParcel in position
     * and type. One read added, dropped or reordered shifts every field after it.
     */
    protected ShiftMast(Parcel in) {
        shiftId = in.readString();
        shiftName = in.readString();
        shiftAbbreviation = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
        textSize = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        splitStartTime = in.readLong();
        splitEndTime = in.readLong();
        isSplitShift = in.readInt();
        restTime = in.readInt();
        isCalculate = in.readInt();
        totalShiftTime = in.readString();
        isFirstAlarm = in.readInt();
        isFirstDayBefore = in.readInt();
        firstAlarmTime = in.readLong();
        firstAlarmSound = in.readString();
        isSecondAlarm = in.readInt();
        isSecondDayBefore = in.readInt();
        secondAlarmTime = in.readLong();
        secondAlarmSound = in.readString();
        coinSymbol = in.readString();
        amountHour = in.readFloat();
        amountExtraHour = in.readFloat();
        orderBy = in.readInt();
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a ShiftMast and newArray
     * to create arrays of them.
     */
    public static final Creator<ShiftMast> CREATOR = new Creator<ShiftMast>() {
        @Override
        public ShiftMast createFromParcel(Parcel in) {
            return new ShiftMast(in);
        }

        @Override
        public ShiftMast[] newArray(int size) {
            return new ShiftMast[size];
        }
    };

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getShiftAbbreviation() {
        return shiftAbbreviation;
    }

    public void setShiftAbbreviation(String shiftAbbreviation) {
        this.shiftAbbreviation = shiftAbbreviation;
    }

    /**
     * Parses bgColor on every call, so an invalid string is only reported here, not when it is
     * set.
     */
    public int getShiftBgColor() {
        return Color.parseColor(bgColor);
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Float.parseFloat throws NumberFormatException if textSize is not numeric; the number is
     * returned with no unit conversion.
     */
    public float getShiftTextSize() {
        return Float.parseFloat(textSize);
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    /**
     * A range whose start equals its end counts as not set. With both ranges set the result is
     * "(a-b) / (c-d)"; with one set, only that range in parentheses; with neither, an empty
     * string. A shift from the no-arg constructor has all four times at 09:00, so it yields ""
     * until a range is changed. All times go through AppConstants.simpleTimeFormat.
     */
    public String getShiftTime() {
        if (startTime != endTime && splitStartTime != splitEndTime) {
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-" + AppConstants.simpleTimeFormat.format(endTime) + ") / (" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-" + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";
        } else if (startTime != endTime) {
            return "(" + AppConstants.simpleTimeFormat.format(startTime) + "-" + AppConstants.simpleTimeFormat.format(endTime) + ")";
        } else if (splitStartTime != splitEndTime) {
            return "(" + AppConstants.simpleTimeFormat.format(splitStartTime) + "-" + AppConstants.simpleTimeFormat.format(splitEndTime) + ")";
        } else {
            return ("");

        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSplitStartTime() {
        return splitStartTime;
    }

    public void setSplitStartTime(long splitStartTime) {
        this.splitStartTime = splitStartTime;
    }

    public long getSplitEndTime() {
        return splitEndTime;
    }

    public void setSplitEndTime(long splitEndTime) {
        this.splitEndTime = splitEndTime;
    }

    /**
     * Returns the raw int as stored and parcelled, not a boolean.
     */
    public int isSplitShift() {
        return isSplitShift;
    }

    public void setIsSplitShift(int isSplitShift) {
        this.isSplitShift = isSplitShift;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int isCalculate() {
        return isCalculate;
    }

    public void setIsCalculate(int isCalculate) {
        this.isCalculate = isCalculate;
    }

    /**
     * Text supplied by the caller; nothing in this class derives it from the start and end times.
     */
    public String getTotalShiftTime() {
        return totalShiftTime;
    }

    public void setTotalShiftTime(String totalShiftTime) {
        this.totalShiftTime = totalShiftTime;
    }

    /**
     * True only when the flag is exactly 1; isFirstAlarm() returns the raw value instead.
     */
    public boolean isFirstAlarmAvailable() {
        return isFirstAlarm == 1;
    }

    public int isFirstAlarm() {
        return isFirstAlarm;
    }

    public void setIsFirstAlarm(int isFirstAlarm) {
        this.isFirstAlarm = isFirstAlarm;
    }

    public int isFirstDayBefore() {
        return isFirstDayBefore;
    }

    public void setIsFirstDayBefore(int isFirstDayBefore) {
        this.isFirstDayBefore = isFirstDayBefore;
    }

    /**
     * Shows only the time of day of firstAlarmTime, not its date. When isFirstDayBefore is 1 it
     * appends the fixed English label " (The day before)".
     */
    public String getShiftFirstAlarmTime() {
        if (isFirstDayBefore == 1) {
            return AppConstants.simpleTimeFormat.format(firstAlarmTime) + " (The day before)";
        } else {
            return AppConstants.simpleTimeFormat.format(firstAlarmTime);
        }
    }

    public long getFirstAlarmTime() {
        return firstAlarmTime;
    }

    public void setFirstAlarmTime(long firstAlarmTime) {
        this.firstAlarmTime = firstAlarmTime;
    }

    public String getFirstAlarmSound() {
        return firstAlarmSound;
    }

    public void setFirstAlarmSound(String firstAlarmSound) {
        this.firstAlarmSound = firstAlarmSound;
    }

    public boolean isSecondAlarmAvailable() {
        return isSecondAlarm == 1;
    }

    public int isSecondAlarm() {
        return isSecondAlarm;
    }

    public void setIsSecondAlarm(int isSecondAlarm) {
        this.isSecondAlarm = isSecondAlarm;
    }

    public int isSecondDayBefore() {
        return isSecondDayBefore;
    }

    public void setIsSecondDayBefore(int isSecondDayBefore) {
        this.isSecondDayBefore = isSecondDayBefore;
    }

    /**
     * Works like getShiftFirstAlarmTime for the second alarm, keyed on isSecondDayBefore.
     */
    public String getShiftSecondAlarmTime() {
        if (isSecondDayBefore == 1) {
            return AppConstants.simpleTimeFormat.format(secondAlarmTime) + " (The day before)";
        } else {
            return AppConstants.simpleTimeFormat.format(secondAlarmTime);
        }
    }

    public long getSecondAlarmTime() {
        return secondAlarmTime;
    }

    public void setSecondAlarmTime(long secondAlarmTime) {
        this.secondAlarmTime = secondAlarmTime;
    }

    public String getSecondAlarmSound() {
        return secondAlarmSound;
    }

    public void setSecondAlarmSound(String secondAlarmSound) {
        this.secondAlarmSound = secondAlarmSound;
    }

    public String getCoinSymbol() {
        return coinSymbol;
    }

    public void setCoinSymbol(String coinSymbol) {
        this.coinSymbol = coinSymbol;
    }

    public float getAmountHour() {
        return amountHour;
    }

    public void setAmountHour(float amountHour) {
        this.amountHour = amountHour;
    }

    public float getAmountExtraHour() {
        return amountExtraHour;
    }

    public void setAmountExtraHour(float amountExtraHour) {
        this.amountExtraHour = amountExtraHour;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain
        // ShiftMast.
        if (obj == null || getClass() != obj.getClass()) return false;
        ShiftMast shiftMast = (ShiftMast) obj;
        // Only shiftId is compared, so two objects for the same shift with different names or
        // times are equal, and two objects whose ids are both null are equal.
        return Objects.equals(shiftId, shiftMast.shiftId);
    }

    @Override
    public int hashCode() {
        // Hashes shiftId alone to agree with equals. A ShiftMast therefore works as a HashMap key
        // or HashSet member only while its id is not changed.
        return Objects.hash(shiftId);
    }

    public static Comparator<ShiftMast> shiftMastComparatorByOrder = new Comparator<ShiftMast>() {
        @Override
        public int compare(ShiftMast s1, ShiftMast s2) {
            // Integer.compare gives the sign without subtracting, so large or negative orderBy
            // values cannot overflow; sorting with it puts lower orderBy first.
            return Integer.compare(s1.getOrderBy(), s2.getOrderBy());
        }
    };


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes all 26 fields in the order and types the Parcel constructor reads them; strings
        // may be null.
        parcel.writeString(shiftId);
        parcel.writeString(shiftName);
        parcel.writeString(this.shiftAbbreviation);
        parcel.writeString(this.bgColor);
        parcel.writeString(this.textColor);
        parcel.writeString(this.textSize);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeLong(this.splitStartTime);
        parcel.writeLong(this.splitEndTime);
        parcel.writeInt(this.isSplitShift);
        parcel.writeInt(this.restTime);
        parcel.writeInt(this.isCalculate);
        parcel.writeString(this.totalShiftTime);
        parcel.writeInt(this.isFirstAlarm);
        parcel.writeInt(this.isFirstDayBefore);
        parcel.writeLong(this.firstAlarmTime);
        parcel.writeString(this.firstAlarmSound);
        parcel.writeInt(this.isSecondAlarm);
        parcel.writeInt(this.isSecondDayBefore);
        parcel.writeLong(this.secondAlarmTime);
        parcel.writeString(this.secondAlarmSound);
        parcel.writeString(coinSymbol);
        parcel.writeFloat(amountHour);
        parcel.writeFloat(amountExtraHour);
        parcel.writeInt(orderBy);
    }
}
