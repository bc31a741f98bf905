/*
 * Binds the settings screen. mapBindings finds ten views by id in one pass and stores them in
 * slots 1 to 10, with the root LinearLayout in slot 0. The constructor passes them to the
 * superclass in the alphabetical order of its fields. The root is then tagged with this binding
 * and a first bind is scheduled, which only clears the dirty flag since the layout declares no
 * variables.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

/**
 * Binding for the settings screen. The layout has no variables, so executeBindings has nothing to
 * evaluate.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array filled by mapBindings, in layout order. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rlDailyReminder, 2);
        sViewsWithIds.put(R.id.cbDailyReminder, 3);
        sViewsWithIds.put(R.id.rlDailyReminderTime, 4);
        sViewsWithIds.put(R.id.txtDailyReminderTime, 5);
        sViewsWithIds.put(R.id.txtFirstDay, 6);
        sViewsWithIds.put(R.id.txtDateFormat, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters differ in order: bannerView, the first parameter, is slot 10, and
        // txtFirstDay, the last parameter, is slot 6. Each cast must match the view type kept in
        // that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, the field's initial value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables to set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
