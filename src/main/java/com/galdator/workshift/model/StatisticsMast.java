/*
 * Carries one row of per-shift statistics for display. It holds the shift's identity and styling
 * as strings, an occurrence count, time totals both as minutes and as preformatted hour-minute
 * text, and a total amount. It stores only values that callers compute. The getters with Shift or
 * Str in their names turn stored fields into colors, pixel sizes and strings.
 */
package com.galdator.workshift.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

public class StatisticsMast {
    private String shiftId;
    private String shiftName;
    private String shiftAbbreviation;
    private String bgColor;
    private String textColor;
    private String textSize;
    private int totCount;
    /**
     * Starts true, so a new row counts as checked until setSumCheck(false) is called.
     */
    private boolean isSumCheck = true;
    /**
     * Preformatted text set by the caller and not derived from totltimeInMin here, so whoever
     * fills the row must keep the two in agreement.
     */
    private String totTimeInHourMin;
    private String extraTimeInHourMin;
    private String extraTimePaidInHourMin;
    private double totAmount;
    private int totltimeInMin;
    private int extraTimeInMin;
    private int extraTimePaidInMin;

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

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getShiftBgColor() {
        return Color.parseColor(bgColor);
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    /**
     * Integer.valueOf needs a whole number such as "14"; "14.5" throws NumberFormatException. The
     * number is treated as dp, so "14" at density 2.0 gives 28.0.
     */
    public float getShiftTextSize() {
        //Reset to DP to Pixels and return.
        return dpToPx(Integer.valueOf(textSize));
    }
    /**
     * Multiplies by the density from Resources.getSystem(), which describes the device display as
     * a whole; for example, 10 dp at density 1.5 gives 15.0.
     */
    public static float dpToPx(int dp) {
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Inverse of dpToPx; the division by a float density keeps the fraction, so 16 px at density
     * 1.5 gives about 10.67 rather than 10.
     */
    public static float pxToDp(int px) {
        return (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public int getTotCount() {
        return totCount;
    }

    public void setTotCount(int totCount) {
        this.totCount = totCount;
    }
    public String getStrTotCount(){
        // Decimal text of totCount, so 3 becomes "3".
        return String.valueOf(totCount);
    }

    public String getTotTimeInHourMin() {
        return totTimeInHourMin;
    }

    public void setTotTimeInHourMin(String totTimeInHourMin) {
        this.totTimeInHourMin = totTimeInHourMin;
    }

    public String getExtraTimeInHourMin() {
        return extraTimeInHourMin;
    }

    public void setExtraTimeInHourMin(String extraTimeInHourMin) {
        this.extraTimeInHourMin = extraTimeInHourMin;
    }

    public String getExtraTimePaidInHourMin() {
        return extraTimePaidInHourMin;
    }

    public void setExtraTimePaidInHourMin(String extraTimePaidInHourMin) {
        this.extraTimePaidInHourMin = extraTimePaidInHourMin;
    }

    public double getTotAmount() {
        return totAmount;
    }

    public String getStrTotAmount(Context context) {
        // Formats totAmount through AppConstants.getPriceValue, then adds a space and the coin
        // symbol read from AppPref at call time, so a changed symbol shows on the next call.
        return AppConstants.getPriceValue(totAmount) + " " + AppPref.getCoinSymbol();
    }
    public void setTotAmount(double totAmount) {
        this.totAmount = totAmount;
    }

    public boolean isSumCheck() {
        return isSumCheck;
    }

    public void setSumCheck(boolean sumCheck) {
        isSumCheck = sumCheck;
    }

    public int getTotltimeInMin() {
        return totltimeInMin;
    }

    public void setTotltimeInMin(int totltimeInMin) {
        this.totltimeInMin = totltimeInMin;
    }

    public int getExtraTimeInMin() {
        return extraTimeInMin;
    }

    public void setExtraTimeInMin(int extraTimeInMin) {
        this.extraTimeInMin = extraTimeInMin;
    }

    public int getExtraTimePaidInMin() {
        return extraTimePaidInMin;
    }

    public void setExtraTimePaidInMin(int extraTimePaidInMin) {
        this.extraTimePaidInMin = extraTimePaidInMin;
    }
}
