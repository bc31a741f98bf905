/*
 * Maps the item_shift layout's views into ItemShiftBinding and keeps a dirty-flag cycle in which
 * executeBindings sets no view state, because the layout declares no variables. The public
 * constructor calls mapBindings with eight slots: slot 0 for the root RelativeLayout and slots 1
 * to 7 for the views listed in sViewsWithIds. The private constructor passes slots 1 to 7 to the
 * superclass in its parameter order, keeps the root privately, tags the root and requests the
 * first rebind. invalidateAll, hasPendingBindings and executeBindings coordinate only through
 * mDirtyFlags under synchronized(this).
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class ItemShiftBindingImpl extends ItemShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must stay unique and below the array size given to mapBindings; the highest
        // is 7, so that size is 8.
        sViewsWithIds.put(R.id.ivSwipe, 1);
        sViewsWithIds.put(R.id.llName, 2);
        sViewsWithIds.put(R.id.txtShiftName, 3);
        sViewsWithIds.put(R.id.txtShiftTime, 4);
        sViewsWithIds.put(R.id.rlBackground, 5);
        sViewsWithIds.put(R.id.ivBackground, 6);
        sViewsWithIds.put(R.id.txtAbbrev, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument reserves 0 observable fields, which is why onFieldChange has no cases
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker used during view mapping, so setRootTag can
        // then store this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, which is enough because 0x1 is
                // the only bit this binding uses.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
