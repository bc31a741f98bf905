/*
 * Locates the year screen's views, attaches one included layout's binding beneath it, and keeps
 * the two in step. The constructor maps 26 slots, hands the casts to FragmentYearBinding, and
 * registers yearViewBack as observed field 0 through setContainedBinding. From then on,
 * invalidation, pending checks, the lifecycle owner and binding passes all reach the child. A
 * change reported by the child comes in through onFieldChange and sets a dirty bit here, so the
 * parent schedules its own pass.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.workshift.R;

public class FragmentYearBindingImpl extends FragmentYearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains one include, view_year_screenshot, whose binding goes into
        // slot 3. The 26 is the total slot count and must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_year_screenshot"},
            new int[] {3},
            new int[] {R.layout.view_year_screenshot});
        // Id-to-slot table. Slot 0 is the root, slot 1 is found by its tag and slot 3 comes from
        // the include, so none of those three has an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adShimmer, 2);
        sViewsWithIds.put(R.id.llCalendarYear, 4);
        sViewsWithIds.put(R.id.ivPrvYear, 5);
        sViewsWithIds.put(R.id.txtYearTitle, 6);
        sViewsWithIds.put(R.id.ivNextYear, 7);
        sViewsWithIds.put(R.id.zCalendarView, 8);
        sViewsWithIds.put(R.id.fl_adplaceholder, 9);
        sViewsWithIds.put(R.id.rlStatistic, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.llStatSelect, 12);
        sViewsWithIds.put(R.id.swThisMonth, 13);
        sViewsWithIds.put(R.id.swRange, 14);
        sViewsWithIds.put(R.id.llDates, 15);
        sViewsWithIds.put(R.id.llFrom, 16);
        sViewsWithIds.put(R.id.txtFrom, 17);
        sViewsWithIds.put(R.id.llTo, 18);
        sViewsWithIds.put(R.id.txtTo, 19);
        sViewsWithIds.put(R.id.txtSum, 20);
        sViewsWithIds.put(R.id.rvStatisticsShift, 21);
        sViewsWithIds.put(R.id.txtSumShiftTime, 22);
        sViewsWithIds.put(R.id.txtExtraTimePaid, 23);
        sViewsWithIds.put(R.id.txtExtraTime, 24);
        sViewsWithIds.put(R.id.txtTotal, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.zCalendarView maps to 8, so bindings[8] becomes the zCalendarView
        // argument. Slot 3 holds a ViewYearScreenshotBinding, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding uses for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (com.galdator.workshift.databinding.ViewYearScreenshotBinding) bindings[3]
            , (zcalenderview.ZCalenderView) bindings[8]
            );
        this.frameNativeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its change notices arrive through
        // onFieldChange with id 0.
        setContainedBinding(this.yearViewBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit here because 0x1 is taken by changes from
                // yearViewBack.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of this screen also rebinds the
        // included layout.
        yearViewBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (yearViewBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        yearViewBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered for yearViewBack; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeYearViewBack((com.galdator.workshift.databinding.ViewYearScreenshotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYearViewBack(com.galdator.workshift.databinding.ViewYearScreenshotBinding YearViewBack, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all: every property of the included binding
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so that a pending full rebind (0x2) is kept. Returning true
                        // tells the base class to schedule a pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no value is bound on this layout
            // itself; the only work is the child's pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, within this pass, rather than waiting
        // for a separately scheduled pass of the child.
        executeBindingsOn(yearViewBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
