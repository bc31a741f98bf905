/*
 * Concrete binding for activity_main that locates its views once and holds no bound variables. The
 * static table maps each view id to a slot in an array filled by mapBindings, and the constructor
 * casts each slot to its field type. A dirty-flag word, guarded by the instance lock, tracks
 * whether a rebind is pending, and executeBindings only clears that flag.
 */
package com.galdator.workshift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Slots 1 to 29 are assigned here; slot 0 holds the root view, which has no entry in this
        // table, so the array needs thirty entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.ivCalendar, 3);
        sViewsWithIds.put(R.id.llCalendar, 4);
        sViewsWithIds.put(R.id.txtCalendar, 5);
        sViewsWithIds.put(R.id.ivDown, 6);
        sViewsWithIds.put(R.id.ivPremium, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivMenu, 9);
        sViewsWithIds.put(R.id.llTab, 10);
        sViewsWithIds.put(R.id.txtMonth, 11);
        sViewsWithIds.put(R.id.txtYear, 12);
        sViewsWithIds.put(R.id.svMiddle, 13);
        sViewsWithIds.put(R.id.llMiddle, 14);
        sViewsWithIds.put(R.id.frame_container, 15);
        sViewsWithIds.put(R.id.rlSemiTransparent, 16);
        sViewsWithIds.put(R.id.fabMenu, 17);
        sViewsWithIds.put(R.id.fabPaint, 18);
        sViewsWithIds.put(R.id.fabEdit, 19);
        sViewsWithIds.put(R.id.fabShift, 20);
        sViewsWithIds.put(R.id.llBottomPaint, 21);
        sViewsWithIds.put(R.id.ivHideBottom, 22);
        sViewsWithIds.put(R.id.llErase, 23);
        sViewsWithIds.put(R.id.ivErase, 24);
        sViewsWithIds.put(R.id.ivDone, 25);
        sViewsWithIds.put(R.id.rvShift, 26);
        sViewsWithIds.put(R.id.llBottomEdit, 27);
        sViewsWithIds.put(R.id.llExitEdit, 28);
        sViewsWithIds.put(R.id.txtExitEdit, 29);
    }

    /**
     * Starts with all bits set, then invalidateAll in the constructor narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree and returns thirty slots indexed by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each slot is cast in the parent's alphabetical argument order; for example R.id.fabEdit
        // maps to 19, so bindings[19] becomes the fabEdit argument. Changing an index in the table
        // without changing it here would hand a view to the wrong field.
        super(bindingComponent, root, 0,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.getbase.floatingactionbutton.FloatingActionButton) bindings[19],
                (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[17],
                (com.getbase.floatingactionbutton.FloatingActionButton) bindings[18],
                (com.getbase.floatingactionbutton.FloatingActionButton) bindings[20],
                (android.widget.FrameLayout) bindings[15],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[9],
                (androidx.cardview.widget.CardView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[21],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[23],
                (android.widget.RelativeLayout) bindings[28],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[16],
                (android.widget.RelativeLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[26],
                (androidx.core.widget.NestedScrollView) bindings[13],
                (androidx.appcompat.widget.Toolbar) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12]);
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // call on the same view can find it.
        this.clMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock covers only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
