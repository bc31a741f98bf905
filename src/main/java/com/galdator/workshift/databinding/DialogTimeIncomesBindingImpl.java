/*
 * Connects a daily work record, two per-shift work records and two shift definitions to the views
 * of the time and incomes dialog. Each setter stores its object, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and refreshes only the view groups
 * whose mask overlaps them. Only the daily work object is observed, so its own change notices can
 * trigger a rebind. The other four objects reach the views only when their setter is called again.
 * mDirtyFlags is shared between setters and binding and is always touched under a lock on this.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

/**
 * Binding for the time and incomes dialog that fills the first-shift and second-shift sections and
 * the income field from the five variables.
 */
public class DialogTimeIncomesBindingImpl extends DialogTimeIncomesBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20–26 of the bindings array; these views have an id but no bound
     * value, while slots 0–19 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSymbol, 20);
        sViewsWithIds.put(R.id.llPaid, 21);
        sViewsWithIds.put(R.id.llSecondPaid, 22);
        sViewsWithIds.put(R.id.llCancel, 23);
        sViewsWithIds.put(R.id.txtCancel, 24);
        sViewsWithIds.put(R.id.llOk, 25);
        sViewsWithIds.put(R.id.txtOk, 26);
    }
    /**
     * Views that receive bound values but have no public field in the parent class, kept here so
     * executeBindings can update them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 27-slot array (indices 0–26), which the private
     * constructor casts into fields.
     */
    public DialogTimeIncomesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogTimeIncomesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only slot 0, the model, is ever registered for
        // observation. The casts must follow the parent constructor's parameter order; for example
        // slot 10 becomes cbPaid and slot 1 becomes etIncome.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.cbPaid.setTag(null);
        this.cbSecondPaid.setTag(null);
        this.etExtraHour.setTag(null);
        this.etExtraMinute.setTag(null);
        this.etHour.setTag(null);
        this.etIncome.setTag(null);
        this.etMinute.setTag(null);
        this.etSecondExtraHour.setTag(null);
        this.etSecondExtraMinute.setTag(null);
        this.etSecondHour.setTag(null);
        this.etSecondMinute.setTag(null);
        this.llFirstShift.setTag(null);
        this.llSecondShift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtSecondShiftName.setTag(null);
        this.txtShiftName.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial flags with the
        // invalidate-all bit.
        invalidateAll();
    }

    /**
     * 0x20 is set by no setter, and every update mask (0x21, 0x22, 0x24, 0x28, 0x30) includes it,
     * so the next executeBindings refreshes every view group. It assigns rather than ORs, so
     * earlier bits are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a setter, field change or invalidateAll has run since the
     * last executeBindings.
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
     * Dispatches by id: 5 to the model, 9 and 8 to the second and first work shift, 7 and 6 to the
     * second and first shift. Any other id returns false so the caller knows this layout has no
     * such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.galdator.workshift.model.DailyWork) variable);
        }
        else if (9 == variableId) {
            setWorkShift2((com.galdator.workshift.model.DailyWorkShifts) variable);
        }
        else if (8 == variableId) {
            setWorkShift1((com.galdator.workshift.model.DailyWorkShifts) variable);
        }
        else if (7 == variableId) {
            setShift2((com.galdator.workshift.model.ShiftMast) variable);
        }
        else if (6 == variableId) {
            setShift1((com.galdator.workshift.model.ShiftMast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation of slot 0 to the new object, so its later changes
     * arrive through onFieldChange. Bit 0x1 then marks the model block stale.
     */
    @Override
    public void setModel(@Nullable com.galdator.workshift.model.DailyWork Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Not registered for observation, so edits inside the object show only after this setter runs
     * again. Setting it alone gives flags 0x2, which refreshes only cbSecondPaid and the four
     * second-shift text fields.
     */
    @Override
    public void setWorkShift2(@Nullable com.galdator.workshift.model.DailyWorkShifts WorkShift2) {
        this.mWorkShift2 = WorkShift2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the first-shift paid box and the four first-shift text fields.
     */
    @Override
    public void setWorkShift1(@Nullable com.galdator.workshift.model.DailyWorkShifts WorkShift1) {
        this.mWorkShift1 = WorkShift1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects only the second shift's icon tint, abbreviation and name.
     */
    @Override
    public void setShift2(@Nullable com.galdator.workshift.model.ShiftMast Shift2) {
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects only the first shift's icon tint, abbreviation and name.
     */
    @Override
    public void setShift1(@Nullable com.galdator.workshift.model.ShiftMast Shift1) {
        this.mShift1 = Shift1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.workshift.model.DailyWork) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty and returns true, which leads to a rebind. A notice
     * carrying any other field id is ignored, so the views are not refreshed for it.
     */
    private boolean onChangeModel(com.galdator.workshift.model.DailyWork Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter called during binding sets fresh
     * bits for the next pass instead of being lost. Values are first read into locals with
     * defaults of false, null or 0, so a null source object still yields defined view values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.workshift.model.DailyWork model = mModel;
        boolean modelSecondShiftAvailable = false;
        boolean modelFirstShiftAvailable = false;
        int modelFirstShiftAvailableViewGONEViewVISIBLE = 0;
        java.lang.String modelDailyExtraAmount = null;
        int modelSecondShiftAvailableViewGONEViewVISIBLE = 0;
        com.galdator.workshift.model.DailyWorkShifts workShift2 = mWorkShift2;
        java.lang.String workShift2WorkExtraHour = null;
        java.lang.String workShift2WorkExtraMinute = null;
        java.lang.String workShift2WorkEarlyHour = null;
        java.lang.String workShift2WorkEarlyMinute = null;
        boolean workShift2IsWorkShiftPaid = false;
        com.galdator.workshift.model.DailyWorkShifts workShift1 = mWorkShift1;
        java.lang.String workShift1WorkEarlyMinute = null;
        java.lang.String workShift1WorkExtraMinute = null;
        boolean workShift1IsWorkShiftPaid = false;
        java.lang.String workShift1WorkExtraHour = null;
        java.lang.String workShift1WorkEarlyHour = null;
        com.galdator.workshift.model.ShiftMast shift2 = mShift2;
        int shift2ShiftBgColor = 0;
        java.lang.String shift2ShiftName = null;
        java.lang.String shift2ShiftAbbreviation = null;
        int shift2ShiftTextColor = 0;
        com.galdator.workshift.model.ShiftMast shift1 = mShift1;
        java.lang.String shift1ShiftName = null;
        int shift1ShiftTextColor = 0;
        java.lang.String shift1ShiftAbbreviation = null;
        int shift1ShiftBgColor = 0;

        // Runs when the model was set or everything was invalidated. A null model leaves both
        // availability flags false, so both shift sections become GONE.
        if ((dirtyFlags & 0x21L) != 0) {



                if (model != null) {
                    // read model.secondShiftAvailable
                    modelSecondShiftAvailable = model.isSecondShiftAvailable();
                    // read model.firstShiftAvailable
                    modelFirstShiftAvailable = model.isFirstShiftAvailable();
                    // read model.dailyExtraAmount
                    modelDailyExtraAmount = model.getDailyExtraAmount();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelSecondShiftAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelFirstShiftAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read modelSecondShiftAvailable ? View.VISIBLE : View.GONE
                modelSecondShiftAvailableViewGONEViewVISIBLE = ((modelSecondShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelFirstShiftAvailable ? View.VISIBLE : View.GONE
                modelFirstShiftAvailableViewGONEViewVISIBLE = ((modelFirstShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads the second work shift when it was set or on full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {



                if (workShift2 != null) {
                    // read workShift2.isWorkShiftPaid()
                    workShift2IsWorkShiftPaid = workShift2.isWorkShiftPaid();
                    // read workShift2.workExtraHour()
                    workShift2WorkExtraHour = workShift2.workExtraHour();
                    // read workShift2.workExtraMinute()
                    workShift2WorkExtraMinute = workShift2.workExtraMinute();
                    // read workShift2.workEarlyMinute()
                    workShift2WorkEarlyMinute = workShift2.workEarlyMinute();
                    // read workShift2.workEarlyHour()
                    workShift2WorkEarlyHour = workShift2.workEarlyHour();
                }
        }
        // Reads the first work shift under the same mask that later writes its views.
        if ((dirtyFlags & 0x24L) != 0) {



                if (workShift1 != null) {
                    // read workShift1.workEarlyMinute()
                    workShift1WorkEarlyMinute = workShift1.workEarlyMinute();
                    // read workShift1.workExtraMinute()
                    workShift1WorkExtraMinute = workShift1.workExtraMinute();
                    // read workShift1.isWorkShiftPaid()
                    workShift1IsWorkShiftPaid = workShift1.isWorkShiftPaid();
                    // read workShift1.workExtraHour()
                    workShift1WorkExtraHour = workShift1.workExtraHour();
                    // read workShift1.workEarlyHour()
                    workShift1WorkEarlyHour = workShift1.workEarlyHour();
                }
        }
        // Reads the second shift. If it is null the colors stay 0, which as an ARGB int is fully
        // transparent.
        if ((dirtyFlags & 0x28L) != 0) {



                if (shift2 != null) {
                    // read shift2.getShiftBgColor()
                    shift2ShiftBgColor = shift2.getShiftBgColor();
                    // read shift2.getShiftName()
                    shift2ShiftName = shift2.getShiftName();
                    // read shift2.getShiftAbbreviation()
                    shift2ShiftAbbreviation = shift2.getShiftAbbreviation();
                    // read shift2.getShiftTextColor()
                    shift2ShiftTextColor = shift2.getShiftTextColor();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (shift1 != null) {
                    // read shift1.getShiftName()
                    shift1ShiftName = shift1.getShiftName();
                    // read shift1.getShiftTextColor()
                    shift1ShiftTextColor = shift1.getShiftTextColor();
                    // read shift1.getShiftAbbreviation()
                    shift1ShiftAbbreviation = shift1.getShiftAbbreviation();
                    // read shift1.getShiftBgColor()
                    shift1ShiftBgColor = shift1.getShiftBgColor();
                }
        }
        // Views are written only after all reads, and each write block uses the same mask as its
        // read block, so only values that were just read are written.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPaid, workShift1IsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraHour, workShift1WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtraMinute, workShift1WorkExtraMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, workShift1WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinute, workShift1WorkEarlyMinute);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSecondPaid, workShift2IsWorkShiftPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraHour, workShift2WorkExtraHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondExtraMinute, workShift2WorkExtraMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondHour, workShift2WorkEarlyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondMinute, workShift2WorkEarlyMinute);
        }
        // For example, a model with the first shift available and the second not sets llFirstShift
        // VISIBLE and llSecondShift GONE.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncome, modelDailyExtraAmount);
            this.llFirstShift.setVisibility(modelFirstShiftAvailableViewGONEViewVISIBLE);
            this.llSecondShift.setVisibility(modelSecondShiftAvailableViewGONEViewVISIBLE);
        }
        // setImageTintList exists only from API 21. On older devices the icon keeps its untinted
        // look while the abbreviation and name still update.
        if ((dirtyFlags & 0x28L) != 0) {


            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView13.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift2ShiftBgColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, shift2ShiftAbbreviation);
            this.mboundView14.setTextColor(shift2ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecondShiftName, shift2ShiftName);
        }
        // Same steps as the second shift, applied to the first shift's icon, abbreviation and
        // name.
        if ((dirtyFlags & 0x30L) != 0) {


            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift1ShiftBgColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shift1ShiftAbbreviation);
            this.mboundView5.setTextColor(shift1ShiftTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShiftName, shift1ShiftName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x20. It is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): workShift2
        flag 2 (0x4L): workShift1
        flag 3 (0x8L): shift2
        flag 4 (0x10L): shift1
        flag 5 (0x20L): null
        flag 6 (0x40L): modelSecondShiftAvailable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): modelSecondShiftAvailable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): modelFirstShiftAvailable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): modelFirstShiftAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
