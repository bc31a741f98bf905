/*
 * Builds the concrete binding for activity_new_shift by walking the inflated tree once and handing
 * each view it finds to the abstract parent's constructor. A static table maps each view id to a
 * slot in an Object array. mapBindings fills that array, with slot 0 holding the top LinearLayout,
 * and the private constructor casts each slot into place. Nothing here is tied to variables or
 * observed fields, so the rebind cycle tracks one dirty bit. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.galdator.workshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class ActivityNewShiftBindingImpl extends ActivityNewShiftBinding  {

    /**
     * Null because there are no included layouts that need bindings of their own, so mapBindings
     * has no include handling to do.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view id from R.id and the value is the slot in the bindings array where
     * mapBindings stores that view. Slots 1 to 58 each appear exactly once, and slot 0 is left for
     * the top view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: mapBindings stores the view with id R.id.rlTop at bindings[1]. The private
        // constructor later casts that slot to RelativeLayout and passes it as the rlTop argument.
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.ivCalendar, 3);
        sViewsWithIds.put(R.id.llTab, 4);
        sViewsWithIds.put(R.id.txtVisual, 5);
        sViewsWithIds.put(R.id.txtSchedule, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.etShiftName, 8);
        sViewsWithIds.put(R.id.rlAbbrev, 9);
        sViewsWithIds.put(R.id.ivBackground, 10);
        sViewsWithIds.put(R.id.txtAbbrev, 11);
        sViewsWithIds.put(R.id.llVisual, 12);
        sViewsWithIds.put(R.id.etShiftAbbrev, 13);
        sViewsWithIds.put(R.id.rlBackGround, 14);
        sViewsWithIds.put(R.id.ivBGColor, 15);
        sViewsWithIds.put(R.id.rvBGColor, 16);
        sViewsWithIds.put(R.id.rlText, 17);
        sViewsWithIds.put(R.id.txtTextColor, 18);
        sViewsWithIds.put(R.id.rvTextColor, 19);
        sViewsWithIds.put(R.id.spinnerTextSize, 20);
        sViewsWithIds.put(R.id.llSchedule, 21);
        sViewsWithIds.put(R.id.llShiftTime, 22);
        sViewsWithIds.put(R.id.llStartTime, 23);
        sViewsWithIds.put(R.id.txtStartTime, 24);
        sViewsWithIds.put(R.id.llEndTime, 25);
        sViewsWithIds.put(R.id.txtEndTime, 26);
        sViewsWithIds.put(R.id.txtEndAfterDay, 27);
        sViewsWithIds.put(R.id.swSplitShift, 28);
        sViewsWithIds.put(R.id.llSplitTime, 29);
        sViewsWithIds.put(R.id.llStartSplitTime, 30);
        sViewsWithIds.put(R.id.txtStartSplitTime, 31);
        sViewsWithIds.put(R.id.llEndSplitTime, 32);
        sViewsWithIds.put(R.id.txtEndSplitTime, 33);
        sViewsWithIds.put(R.id.txtEndAfterDaySplit, 34);
        sViewsWithIds.put(R.id.llResetTime, 35);
        sViewsWithIds.put(R.id.etRestTime, 36);
        sViewsWithIds.put(R.id.llCalculate, 37);
        sViewsWithIds.put(R.id.etHour, 38);
        sViewsWithIds.put(R.id.etMinute, 39);
        sViewsWithIds.put(R.id.rlFirstAlarm, 40);
        sViewsWithIds.put(R.id.cbFirstAlarm, 41);
        sViewsWithIds.put(R.id.llFirstAlarm, 42);
        sViewsWithIds.put(R.id.llFirstBefore, 43);
        sViewsWithIds.put(R.id.cbFirstBefore, 44);
        sViewsWithIds.put(R.id.txtFirstAlarmTime, 45);
        sViewsWithIds.put(R.id.txtFirstAlarmSound, 46);
        sViewsWithIds.put(R.id.rlSecondAlarm, 47);
        sViewsWithIds.put(R.id.cbSecondAlarm, 48);
        sViewsWithIds.put(R.id.llSecondAlarm, 49);
        sViewsWithIds.put(R.id.llSecondBefore, 50);
        sViewsWithIds.put(R.id.cbSecondBefore, 51);
        sViewsWithIds.put(R.id.txtSecondAlarmTime, 52);
        sViewsWithIds.put(R.id.txtSecondAlarmSound, 53);
        sViewsWithIds.put(R.id.etSymbol, 54);
        sViewsWithIds.put(R.id.etPerHour, 55);
        sViewsWithIds.put(R.id.txtPerHour, 56);
        sViewsWithIds.put(R.id.etExtraHour, 57);
        // 58 is the highest slot, which is why the public constructor asks mapBindings for 59
        // entries.
        sViewsWithIds.put(R.id.txtExtraHour, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point that resolves every view up front and then delegates to the private
     * constructor with the filled array.
     */
    public ActivityNewShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 sizes the array for slots 0 through 58. A smaller count would leave no room for the
        // highest slots that mapBindings writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the widget class the layout declares for that id, or construction
     * fails with a ClassCastException.
     */
    private ActivityNewShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, its first CheckBox,
        // cbFirstAlarm, comes from bindings[41], the slot assigned to R.id.cbFirstAlarm. A local
        // field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[54]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Switch) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the layout's top LinearLayout, which is absent from the id table. It is
        // kept privately and has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the top view once mapping is done, so later getTag() calls on it
        // return null.
        this.mboundView0.setTag(null);
        // Stores this binding on root under the library's own tag key, so
        // DataBindingUtil.getBinding on the same view returns this instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones starting value with bit
        // 0, and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because nothing else can be dirty. requestRebind then arranges for
     * executeBindings to run rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and ignores the value passed in, because this binding stores no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every call, because with a local field count of 0 there are no observed
     * fields whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because no view property here depends on a variable. The views keep
     * whatever state the activity code gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
