/*
 * Finds the edit-mode dialog's views once and passes them to DialogEditModeBinding, which exposes
 * them as fields. The layout has no variables or expressions, so the dirty flag only records
 * whether the first pass has run. The constructor calls invalidateAll, which sets 0x1 and
 * schedules executeBindings, which clears it again. Variable assignments and field changes are
 * accepted and ignored.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class DialogEditModeBindingImpl extends DialogEditModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 27, with the root in slot 0. The 28 given to mapBindings
        // must stay larger than the highest slot here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDate, 1);
        sViewsWithIds.put(R.id.rvShift, 2);
        sViewsWithIds.put(R.id.llTimes1, 3);
        sViewsWithIds.put(R.id.txtTimes1, 4);
        sViewsWithIds.put(R.id.llTimes2, 5);
        sViewsWithIds.put(R.id.txtTimes2, 6);
        sViewsWithIds.put(R.id.llTimes3, 7);
        sViewsWithIds.put(R.id.txtTimes3, 8);
        sViewsWithIds.put(R.id.llTimes4, 9);
        sViewsWithIds.put(R.id.txtTimes4, 10);
        sViewsWithIds.put(R.id.llFromTo, 11);
        sViewsWithIds.put(R.id.txtFromTO, 12);
        sViewsWithIds.put(R.id.llSwapShift, 13);
        sViewsWithIds.put(R.id.txtSwapShuft, 14);
        sViewsWithIds.put(R.id.llCut, 15);
        sViewsWithIds.put(R.id.txtCut, 16);
        sViewsWithIds.put(R.id.llCopy, 17);
        sViewsWithIds.put(R.id.txtCopy, 18);
        sViewsWithIds.put(R.id.llPaste, 19);
        sViewsWithIds.put(R.id.txtPaste, 20);
        sViewsWithIds.put(R.id.llErase, 21);
        sViewsWithIds.put(R.id.txtErase, 22);
        sViewsWithIds.put(R.id.llEraseShifts, 23);
        sViewsWithIds.put(R.id.llEraseFirst, 24);
        sViewsWithIds.put(R.id.txtEraseFirst, 25);
        sViewsWithIds.put(R.id.llEraseSecond, 26);
        sViewsWithIds.put(R.id.txtEraseSecond, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogEditModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable slots, because nothing in this layout is observed.
     */
    private DialogEditModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the only view located by tag, so it is the only one whose tag is cleared
        // before the binding tags the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single pass that clears the initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only until the first executeBindings resets the flags.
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
     * Returns true for every id without storing the value, so a caller's setVariable reports
     * success even though no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable slots the switch has no cases, and false means the base class schedules
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view takes a bound value, so clearing the flags is the pass's only effect.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
