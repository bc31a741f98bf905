/*
 * Implements the holiday dialog binding with two-way binding between etHolidayNotes and daily's
 * holiday note. mDirtyFlags records what must be refreshed: bit 0x1 for a new or changed daily,
 * and bit 0x2 for a full invalidation. executeBindings takes and clears the bits under the object
 * lock, copies the note into the field, and installs the text watcher only on a full pass. Edits
 * flow back through etHolidayNotesandroidTextAttrChanged, which writes the text into the current
 * daily. daily is registered as local field 0, so its change notifications mark the binding dirty
 * and schedule another pass.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class DialogHolidayBindingImpl extends DialogHolidayBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (notes field) are
        // not listed here: they are found through their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbHoliday, 2);
        sViewsWithIds.put(R.id.llCancel, 3);
        sViewsWithIds.put(R.id.txtCancel, 4);
        sViewsWithIds.put(R.id.llOk, 5);
        sViewsWithIds.put(R.id.txtOk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etHolidayNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the notes text changes. It reads the current text as a String and stores it in
        // daily.
        @Override
        public void onChange() {
            // Inverse of daily.holidayNote
            //         is daily.setHolidayNote((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHolidayNotes);
            // localize variables for thread safety
            // daily != null
            boolean daily1JavaLangObjectNull = false;
            // daily
            com.galdator.workshift.model.DailyWork daily = mDaily;



            daily1JavaLangObjectNull = (daily) != (null);
            // With no daily set, the typed note is not stored anywhere.
            if (daily1JavaLangObjectNull) {




                daily.setHolidayNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1;
    public DialogHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, matching indices 0 to 6 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed object, daily, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The lookup tags are cleared once the views are found. setRootTag stores this binding on
        // the root so that bind can later return it for that view.
        this.etHolidayNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which applies the note text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone runs both branches of executeBindings. For example, 0x2 & 0x3 = 0x2,
                // which is nonzero, so the text is set, and 0x2 & 0x2 is nonzero, so the watcher
                // is installed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than daily, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 3 is the variable id of daily
        if (3 == variableId) {
            setDaily((com.galdator.workshift.model.DailyWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaily(@Nullable com.galdator.workshift.model.DailyWork Daily) {
        // Moves the change listener for local field 0 from the previous daily to the new one
        // before the field is replaced. A null value leaves nothing observed.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            // Sets only 0x1, so the next pass rewrites the text but leaves the already attached
            // watcher alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((com.galdator.workshift.model.DailyWork) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaily(com.galdator.workshift.model.DailyWork Daily, int fieldId) {
        // Only fieldId 0, the notification that all properties changed, marks daily dirty. A
        // change reported under any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and asks for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyHolidayNote = null;
        com.galdator.workshift.model.DailyWork daily = mDaily;

        // Either bit causes the note to be read. When daily is null, dailyHolidayNote stays null
        // and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (daily != null) {
                    // read daily.holidayNote
                    dailyHolidayNote = daily.getHolidayNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHolidayNotes, dailyHolidayNote);
        }
        // The watcher is attached only on a full invalidation. Calling setDaily repeatedly (0x1
        // only) therefore never adds it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHolidayNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHolidayNotesandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): daily
        flag 1 (0x2L): null
    flag mapping end*/
}
