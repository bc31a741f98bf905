/*
 * Observable, mutable record of one day's work entry: ids, date, note text and image, an extra
 * amount, two note alarms with day-before flags, times and sounds, holiday data, a tag reference
 * and the list of shifts for that day. The shift list is loaded lazily from the database through
 * DBHelper on first read. The visible-shift helpers filter that list to expose the first and
 * second visible shifts. copyObject builds a copy with fresh shift objects, equals compares every
 * field including the shift list, and hashCode uses only the id, calendar id and date.
 */
package com.galdator.workshift.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.galdator.workshift.MyApp;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Extends BaseObservable so that bound views can be told to refresh. Only setImageName calls
 * notifyChange; the other setters change values without signalling anything.
 */
public class DailyWork extends BaseObservable {
    String dwId;
    String calenderId;
    long dwDate;
    String imageName;
    String notes;
    float extraAmount;

    /**
     * Alarm and day-before flags are plain ints, and their getters return the stored int
     * unchanged.
     */
    int isFirstNoteAlarm;
    int isFirstNoteDayBefore;
    /**
     * Initialised to midnight at the start of the day the object is created, using getStartOfToday
     * during field initialisation. The second alarm time below gets the same default.
     */
    long firstNoteAlarmTime = getStartOfToday();
    String firstNoteAlarmSound;

    int isSecondNoteAlarm;
    int isSecondNoteDayBefore;
    long secondNoteAlarmTime = getStartOfToday();
    String secondNoteAlarmSound;

    int isHoliday;
    String HolidayNote;
    String tagId1;

    /**
     * Stays null until it is read or set. A null here means the list has not been loaded or
     * assigned yet, not that the day has no shifts.
     */
    List<DailyWorkShiftModel> dailyWorkShiftModels;

    /**
     * Copies the calendar id, notes and both note-alarm settings, and deep-copies the shift list.
     * dwId, dwDate, imageName, extraAmount, isHoliday, HolidayNote and tagId1 are not copied and
     * keep this object's current values.
     */
    public void copyObject(DailyWork oldObject) {
        this.calenderId = oldObject.calenderId;
        this.notes = oldObject.notes;
        this.isFirstNoteAlarm = oldObject.isFirstNoteAlarm;
        this.isFirstNoteDayBefore = oldObject.isFirstNoteDayBefore;
        this.firstNoteAlarmTime = oldObject.firstNoteAlarmTime;
        this.firstNoteAlarmSound = oldObject.firstNoteAlarmSound;
        this.isSecondNoteAlarm = oldObject.isSecondNoteAlarm;
        this.isSecondNoteDayBefore = oldObject.isSecondNoteDayBefore;
        this.secondNoteAlarmTime = oldObject.secondNoteAlarmTime;
        this.secondNoteAlarmSound = oldObject.secondNoteAlarmSound;
        // Reads the source's field directly, not through the lazy getter. A source whose list was
        // never loaded copies no shifts and leaves this object's own list unchanged.
        if (oldObject.dailyWorkShiftModels != null) {
            this.dailyWorkShiftModels = new ArrayList<>();
            for (int i = 0; i < oldObject.dailyWorkShiftModels.size(); i++) {
                // Each entry gets a new DailyWorkShiftModel filled by its own copyObject, so later
                // edits to the copied shifts do not reach the source's entries.
                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                dailyWorkShiftModel.copyObject(oldObject.dailyWorkShiftModels.get(i));
                this.dailyWorkShiftModels.add(dailyWorkShiftModel);
            }
        }
    }

    /**
     * Checks each field in turn and returns false at the first difference; string fields count as
     * equal when both are null. Objects that are not DailyWork fall through to super.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof DailyWork) {
            DailyWork dailyWork = (DailyWork) o;
            if ((this.dwId == null && dailyWork.dwId == null) || (this.dwId != null && this.dwId.equals(dailyWork.dwId))) {
                if ((this.calenderId == null && dailyWork.calenderId == null) || (this.calenderId != null && this.calenderId.equals(dailyWork.calenderId))) {
                    if (this.dwDate == dailyWork.dwDate) {
                        if ((this.imageName == null && dailyWork.imageName == null) || (this.imageName != null && this.imageName.equals(dailyWork.imageName))) {
                            if ((this.notes == null && dailyWork.notes == null) || (this.notes != null && this.notes.equals(dailyWork.notes))) {
                                if (this.extraAmount == dailyWork.extraAmount) {
                                    if (this.isFirstNoteAlarm == dailyWork.isFirstNoteAlarm) {
                                        if (this.isFirstNoteDayBefore == dailyWork.isFirstNoteDayBefore) {
                                            if (this.firstNoteAlarmTime == dailyWork.firstNoteAlarmTime) {
                                                if ((this.firstNoteAlarmSound == null && dailyWork.firstNoteAlarmSound == null) || (this.firstNoteAlarmSound != null && this.firstNoteAlarmSound.equals(dailyWork.firstNoteAlarmSound))) {
                                                    if (this.isSecondNoteAlarm == dailyWork.isSecondNoteAlarm) {
                                                        if (this.isSecondNoteDayBefore == dailyWork.isSecondNoteDayBefore) {
                                                            if (this.secondNoteAlarmTime == dailyWork.secondNoteAlarmTime) {
                                                                if ((this.secondNoteAlarmSound == null && dailyWork.secondNoteAlarmSound == null) || (this.secondNoteAlarmSound != null && this.secondNoteAlarmSound.equals(dailyWork.secondNoteAlarmSound))) {
                                                                    if (this.isHoliday == dailyWork.isHoliday) {
                                                                        if ((this.HolidayNote == null && dailyWork.HolidayNote == null) || (this.HolidayNote != null && this.HolidayNote.equals(dailyWork.HolidayNote))) {
                                                                            if ((this.tagId1 == null && dailyWork.tagId1 == null) || (this.tagId1 != null && this.tagId1.equals(dailyWork.tagId1))) {
                                                                                // Compares the raw field, so a list still null on
                                                                                // one side and loaded on the other makes the objects
                                                                                // unequal. Otherwise List.equals compares the
                                                                                // entries in order using DailyWorkShiftModel.equals.
                                                                                if ((this.dailyWorkShiftModels == null && dailyWork.dailyWorkShiftModels == null) || (this.dailyWorkShiftModels != null && this.dailyWorkShiftModels.equals(dailyWork.dailyWorkShiftModels))) {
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
     * Hashes only dwId, calenderId and dwDate. These are a subset of what equals compares, so
     * equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dwId, calenderId, dwDate);
    }

    /**
     * Returns the start of the current day, e.g. a call at 15:40 gives that day's 00:00:00.000 in
     * epoch milliseconds.
     */
    private long getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * On the first call with a null list, queries the shift models for dwId through the shared
     * DBHelper instance with the application context, then keeps the result. Later calls return
     * that kept list, so database changes made afterwards are not seen until
     * setDailyWorkShiftModels replaces it. The query runs synchronously in the calling thread.
     */
    public List<DailyWorkShiftModel> getDailyWorkShiftModels() {
        if (dailyWorkShiftModels == null) {
            dailyWorkShiftModels = DBHelper.getInstance(MyApp.getContext()).dailyWorkShiftsDAO().getDailyWorkShiftModelList(dwId);
        }
        return dailyWorkShiftModels;
    }

    public void setDailyWorkShiftModels(List<DailyWorkShiftModel> dailyWorkShiftModels) {
        this.dailyWorkShiftModels = dailyWorkShiftModels;
    }

    /**
     * Builds a new list on every call, keeping in stored order only the entries whose isVisible
     * flag is true. For example, stored shifts [A hidden, B, C] give [B, C].
     */
    public List<DailyWorkShiftModel> getVisibleShifts() {
        List<DailyWorkShiftModel> visibleShifts = new ArrayList<>();
        for (DailyWorkShiftModel dailyWorkShiftModel : getDailyWorkShiftModels()) {
            if (dailyWorkShiftModel.isVisible()) {
                visibleShifts.add(dailyWorkShiftModel);
            }
        }
        return visibleShifts;
    }

    /**
     * True when at least one visible shift exists; each call filters the whole list again.
     */
    public boolean isFirstShiftAvailable() {
        return getVisibleShifts().size() > 0;
    }

    /**
     * True when two or more visible shifts exist.
     */
    public boolean isSecondShiftAvailable() {
        return getVisibleShifts().size() > 1;
    }

    /**
     * Returns the first visible shift or null. With [A hidden, B, C] it returns B, and the visible
     * list is built twice: once for the check and once for the fetch.
     */
    public DailyWorkShiftModel getFirstDailyWorkShiftModel() {
        if (isFirstShiftAvailable()) {
            return getVisibleShifts().get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the second visible shift or null. With [A hidden, B, C] it returns C, and with only
     * one visible shift it returns null.
     */
    public DailyWorkShiftModel getSecondDailyWorkShiftModel() {
        if (isSecondShiftAvailable()) {
            return getVisibleShifts().get(1);
        } else {
            return null;
        }
    }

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

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        // notifyChange marks every property of this object as changed, so bound views showing the
        // image refresh.
        notifyChange();
    }

    /**
     * Joins the image directory from AppConstants and the file name with the platform separator.
     * It returns an empty string, not null, when the image name is null or empty.
     */
    public String getImageWithPath(Context mContext) {
        if (imageName != null && !imageName.equals("")) {
            return AppConstants.getImageFileDir(mContext) + File.separator + getImageName();
        }
        return "";
    }

    /**
     * Uses the same test as getImageWithPath: both null and "" count as no image.
     */
    public boolean isNoteImageFound() {
        return imageName != null && !imageName.equals("");
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the amount as text, so 12.5f gives "12.5". Because -0f equals 0f under this
     * comparison, a negative zero is shown as "0.0" rather than "-0.0".
     */
    public String getDailyExtraAmount() {
        if (extraAmount != 0f) {
            return String.valueOf(extraAmount);
        } else {
            return "0.0";
        }
    }

    public float getExtraAmount() {
        return extraAmount;
    }

    public void setExtraAmount(float extraAmount) {
        this.extraAmount = extraAmount;
    }

    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public void setIsFirstNoteAlarm(int isFirstNoteAlarm) {
        this.isFirstNoteAlarm = isFirstNoteAlarm;
    }

    public int isFirstNoteDayBefore() {
        return isFirstNoteDayBefore;
    }

    public void setIsFirstNoteDayBefore(int isFirstNoteDayBefore) {
        this.isFirstNoteDayBefore = isFirstNoteDayBefore;
    }

    public long getFirstNoteAlarmTime() {
        return firstNoteAlarmTime;
    }

    public void setFirstNoteAlarmTime(long firstNoteAlarmTime) {
        this.firstNoteAlarmTime = firstNoteAlarmTime;
    }

    public String getFirstNoteAlarmSound() {
        return firstNoteAlarmSound;
    }

    public void setFirstNoteAlarmSound(String firstNoteAlarmSound) {
        this.firstNoteAlarmSound = firstNoteAlarmSound;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public void setIsSecondNoteAlarm(int isSecondNoteAlarm) {
        this.isSecondNoteAlarm = isSecondNoteAlarm;
    }

    public int isSecondNoteDayBefore() {
        return isSecondNoteDayBefore;
    }

    public void setIsSecondNoteDayBefore(int isSecondNoteDayBefore) {
        this.isSecondNoteDayBefore = isSecondNoteDayBefore;
    }

    public long getSecondNoteAlarmTime() {
        return secondNoteAlarmTime;
    }

    public void setSecondNoteAlarmTime(long secondNoteAlarmTime) {
        this.secondNoteAlarmTime = secondNoteAlarmTime;
    }

    public String getSecondNoteAlarmSound() {
        return secondNoteAlarmSound;
    }

    public void setSecondNoteAlarmSound(String secondNoteAlarmSound) {
        this.secondNoteAlarmSound = secondNoteAlarmSound;
    }

    public int isHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public String getHolidayNote() {
        return HolidayNote;
    }

    public void setHolidayNote(String holidayNote) {
        // Assigns the capitalised field HolidayNote; the parameter name differs from it only in
        // case.
        HolidayNote = holidayNote;
    }

    /**
     * Looks the icon up through the tag DAO on every call using tagId1; nothing is cached on this
     * object.
     */
    public String getTagIcon(Context mContext) {
        return DBHelper.getInstance(mContext).tagDAO().getTagIcon(tagId1);
    }

    public String getTagId1() {
        return tagId1;
    }

    public void setTagId1(String tagId1) {
        this.tagId1 = tagId1;
    }
}
