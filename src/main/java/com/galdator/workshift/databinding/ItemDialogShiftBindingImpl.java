/*
 * Connects the item_dialog_shift layout's views to the fields of ItemDialogShiftBinding and runs a
 * rebind cycle that sets nothing, because the layout binds no variables or expressions. The public
 * constructor has mapBindings collect the root and four id-listed views into a five-slot array.
 * The private constructor passes those slots to the superclass, clears the root tag and schedules
 * a first rebind. mDirtyFlags, guarded by synchronized(this), is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class ItemDialogShiftBindingImpl extends ItemDialogShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root view, so
        // mapBindings needs 4 + 1 = 5 slots.
        sViewsWithIds.put(R.id.txtShiftName, 1);
        sViewsWithIds.put(R.id.txtShiftTime, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.txtAbbrev, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llMain.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find the existing
        // object instead of mapping again.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so an invalidateAll from another
            // thread lands either before the snapshot or after the reset, and is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
