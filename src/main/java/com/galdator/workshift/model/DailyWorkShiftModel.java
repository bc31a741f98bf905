/*
 * Pairs one day's shift record (DailyWorkShifts) with its shift definition (ShiftMast), plus an
 * action string defaulting to "A" and a visibility flag defaulting to true. It implements
 * Parcelable, but only shiftMast, action and isVisible are written and read, so an instance
 * rebuilt from a parcel has a null dailyWorkShifts. Equality and hashing depend only on
 * dailyWorkShifts.
 */
package com.galdator.workshift.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DailyWorkShiftModel implements Parcelable {
    DailyWorkShifts dailyWorkShifts;
    ShiftMast shiftMast;
    String action = "A";
    boolean isVisible = true;

    public DailyWorkShiftModel() {
    }

    /**
     * Gives this object its own new DailyWorkShifts copied field by field, while shiftMast is
     * shared by reference. A null source dailyWorkShifts throws NullPointerException inside
     * DailyWorkShifts.copyObject.
     */
    public void copyObject(DailyWorkShiftModel oldObject) {
        this.dailyWorkShifts = new DailyWorkShifts();
        this.dailyWorkShifts.copyObject(oldObject.dailyWorkShifts);
        this.shiftMast = oldObject.shiftMast;
        this.action = oldObject.action;
        this.isVisible = oldObject.isVisible;
    }

    /**
     * Reads in exactly the order writeToParcel writes: shiftMast, action, then the visibility
     * byte. Changing one order without the other misreads the parcel.
     */
    protected DailyWorkShiftModel(Parcel in) {
        shiftMast = in.readParcelable(ShiftMast.class.getClassLoader());
        action = in.readString();
        isVisible = in.readByte() != 0;
    }

    public static final Creator<DailyWorkShiftModel> CREATOR = new Creator<DailyWorkShiftModel>() {
        @Override
        public DailyWorkShiftModel createFromParcel(Parcel in) {
            return new DailyWorkShiftModel(in);
        }

        @Override
        public DailyWorkShiftModel[] newArray(int size) {
            return new DailyWorkShiftModel[size];
        }
    };

    /**
     * Two models are equal when their DailyWorkShifts are equal or both null. shiftMast, action
     * and isVisible are ignored, so a hidden and a visible model holding equal records compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof DailyWorkShiftModel) {
            DailyWorkShiftModel dailyWorkShiftModel = (DailyWorkShiftModel) o;
            if ((this.dailyWorkShifts == null && dailyWorkShiftModel.dailyWorkShifts == null) || (this.dailyWorkShifts != null && this.dailyWorkShifts.equals(dailyWorkShiftModel.dailyWorkShifts))) {
                return true;
            } else {
                return false;
            }
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dailyWorkShifts);
    }

    public DailyWorkShifts getDailyWorkShifts() {
        return dailyWorkShifts;
    }

    public void setDailyWorkShifts(DailyWorkShifts dailyWorkShifts) {
        this.dailyWorkShifts = dailyWorkShifts;
    }

    public ShiftMast getShiftMast() {
        return shiftMast;
    }

    public void setShiftMast(ShiftMast shiftMast) {
        this.shiftMast = shiftMast;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shiftMast, flags);
        dest.writeString(action);
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        dest.writeByte((byte) (isVisible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
