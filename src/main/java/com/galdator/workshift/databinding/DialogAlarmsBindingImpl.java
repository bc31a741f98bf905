/*
 * Creates the concrete binding for dialog_alarms: the static table assigns slots 1 to 18 to the
 * views with ids, mapBindings collects them from the root into a nineteen-slot array, and the
 * private constructor casts each slot into the parent's fields. No variables or observable fields
 * exist here, so the dirty flag is the only state and executeBindings just clears it.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class DialogAlarmsBindingImpl extends DialogAlarmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout, which is why eighteen ids map to 1 through
        // 18 and mapBindings is called with 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFirstAlarm, 1);
        sViewsWithIds.put(R.id.cbFirstAlarm, 2);
        sViewsWithIds.put(R.id.llFirstAlarm, 3);
        sViewsWithIds.put(R.id.llFirstBefore, 4);
        sViewsWithIds.put(R.id.cbFirstBefore, 5);
        sViewsWithIds.put(R.id.txtFirstAlarmTime, 6);
        sViewsWithIds.put(R.id.txtFirstAlarmSound, 7);
        sViewsWithIds.put(R.id.rlSecondAlarm, 8);
        sViewsWithIds.put(R.id.cbSecondAlarm, 9);
        sViewsWithIds.put(R.id.llSecondAlarm, 10);
        sViewsWithIds.put(R.id.llSecondBefore, 11);
        sViewsWithIds.put(R.id.cbSecondBefore, 12);
        sViewsWithIds.put(R.id.txtSecondAlarmTime, 13);
        sViewsWithIds.put(R.id.txtSecondAlarmSound, 14);
        sViewsWithIds.put(R.id.llCancel, 15);
        sViewsWithIds.put(R.id.txtCancel, 16);
        sViewsWithIds.put(R.id.llOk, 17);
        sViewsWithIds.put(R.id.txtOk, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAlarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAlarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order, and several neighbours are swapped:
        // txtFirstAlarmSound is passed before txtFirstAlarmTime, yet it reads bindings[7] while
        // txtFirstAlarmTime reads bindings[6]. Both are TextViews, so exchanging those two indices
        // would compile and silently cross the fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so pending bindings are reported until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no branch on variableId: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, since no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
