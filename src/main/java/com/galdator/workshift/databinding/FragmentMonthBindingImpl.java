/*
 * Locates this layout's views once, hands them to FragmentMonthBinding's constructor, and after
 * that binds no values. The constructor walks the inflated tree with mapBindings, which uses the
 * id table below to put each view in a fixed array slot. It then casts each slot to its view type,
 * clears the tags used to find the views, and records itself on the root. Rebinding is driven by
 * the dirty-flag field: invalidateAll sets a bit and schedules a pass, hasPendingBindings reports
 * whether any bit is set, and executeBindings only clears the flags.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.workshift.R;

public class FragmentMonthBindingImpl extends FragmentMonthBinding {

    /**
     * This layout has no include tags to resolve, so mapBindings receives null for included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 has
        // no entry here because it is filled from the view's tag. Every slot must stay below the
        // count of 21 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adShimmer, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.fl_adplaceholder, 4);
        sViewsWithIds.put(R.id.rlStatistic, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.llStatSelect, 7);
        sViewsWithIds.put(R.id.swThisMonth, 8);
        sViewsWithIds.put(R.id.swRange, 9);
        sViewsWithIds.put(R.id.llDates, 10);
        sViewsWithIds.put(R.id.llFrom, 11);
        sViewsWithIds.put(R.id.txtFrom, 12);
        sViewsWithIds.put(R.id.llTo, 13);
        sViewsWithIds.put(R.id.txtTo, 14);
        sViewsWithIds.put(R.id.txtSum, 15);
        sViewsWithIds.put(R.id.rvStatisticsShift, 16);
        sViewsWithIds.put(R.id.txtSumShiftTime, 17);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 18);
        sViewsWithIds.put(R.id.txtExtraTime, 19);
        sViewsWithIds.put(R.id.txtTotal, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Fills an array of 21 slots from the tree under root. For example, txtTotal's id maps to 20,
     * so the view with that id lands in bindings[20] and becomes the last constructor argument.
     */
    public FragmentMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class to track no observed local fields, so onFieldChange has no
        // field to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (calendar.CustomCalendarView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // The tags that located slot 1 and slot 0 are cleared once those views are held in fields.
        this.frameNativeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then marks the binding dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with the single
                // full-rebind bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held: any id and value are ignored and true is returned.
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
            // Clearing the flags under the lock lets a concurrent invalidateAll set them again for
            // a later pass. No view is updated here because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
