/*
 * Binds the year screenshot layout: mapBindings walks the view tree once and puts the root and the
 * seven views with ids into an array. The constructor hands those views to the superclass fields
 * and keeps the root for itself. There are no variables or observed fields, so each pass only
 * clears the dirty flag. invalidateAll schedules the first pass, and hasPendingBindings reports
 * true until that pass has run.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

/**
 * Binding for the year view drawn for sharing. It is made while fragment_year is bound, as the
 * binding of its include, and FragmentYearBindingImpl runs its passes. No variables.
 */
public class ViewYearScreenshotBindingImpl extends ViewYearScreenshotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array filled by mapBindings, in layout order. Slot 0 is the root.
        sViewsWithIds.put(R.id.myHorizontalScrollViewBack, 1);
        sViewsWithIds.put(R.id.zCalendarViewBack, 2);
        sViewsWithIds.put(R.id.rvStatisticsShift, 3);
        sViewsWithIds.put(R.id.txtSumShiftTime, 4);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 5);
        sViewsWithIds.put(R.id.txtExtraTime, 6);
        sViewsWithIds.put(R.id.txtTotal, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewYearScreenshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, 0 to 7: the root plus the seven ids put into sViewsWithIds. Any
        // slot number used there must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewYearScreenshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // txtExtraTime is slot 6 but the third view passed, and zCalendarViewBack is slot 2 but
        // the last one.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (zcalenderview.ZCalenderView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone flag, a full refresh. The initial all-ones value also reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        // No variables exist, so every id gets true and nothing is set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
