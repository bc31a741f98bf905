/*
 * Binds the daily-work dialog layout to one DailyWork model and two ShiftMast objects. It pushes
 * notes, shift names, times, alarm times, colours and visibility into the views, and copies edited
 * notes back into the model. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, clears them and refreshes only the
 * view groups whose bits are set: 0x1 for the model, 0x2 for the second shift, 0x4 for the first
 * shift and 0x8 for a full invalidation. Only the model is registered for property changes; shift
 * objects are read again only when set again or on a full invalidation.
 */
package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public class DialogDailyWorkBindingImpl extends DialogDailyWorkBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 12 to 37 of the bindings array that mapBindings fills; slots 0 to
        // 11 hold the views that carry binding expressions and are located through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 12);
        sViewsWithIds.put(R.id.ivCalendar, 13);
        sViewsWithIds.put(R.id.txtDate, 14);
        sViewsWithIds.put(R.id.llNotes, 15);
        sViewsWithIds.put(R.id.cvImage, 16);
        sViewsWithIds.put(R.id.ivImage, 17);
        sViewsWithIds.put(R.id.cvNotes, 18);
        sViewsWithIds.put(R.id.cvShiftData, 19);
        sViewsWithIds.put(R.id.llFFirstAlarm, 20);
        sViewsWithIds.put(R.id.txtFFirstAlarm, 21);
        sViewsWithIds.put(R.id.llFSecondAlarm, 22);
        sViewsWithIds.put(R.id.txtFSecondAlarm, 23);
        sViewsWithIds.put(R.id.llSFirstAlarm, 24);
        sViewsWithIds.put(R.id.txtSFirstAlarm, 25);
        sViewsWithIds.put(R.id.llSSecondAlarm, 26);
        sViewsWithIds.put(R.id.txtSSecondAlarm, 27);
        sViewsWithIds.put(R.id.llAlarm, 28);
        sViewsWithIds.put(R.id.llTimeIncome, 29);
        sViewsWithIds.put(R.id.llDay, 30);
        sViewsWithIds.put(R.id.txtDay, 31);
        sViewsWithIds.put(R.id.spTag1, 32);
        sViewsWithIds.put(R.id.llButton, 33);
        sViewsWithIds.put(R.id.llCancel, 34);
        sViewsWithIds.put(R.id.txtCancel, 35);
        sViewsWithIds.put(R.id.llOk, 36);
        sViewsWithIds.put(R.id.txtOk, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // localize variables for thread safety
            com.galdator.workshift.model.DailyWork model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 38-slot array of views. The private
     * constructor then casts that array into the typed fields.
     */
    public DialogDailyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass reserves one observable slot, index 0, which setModel uses.
     * The casts must follow the superclass parameter order exactly; two views of the same type
     * swapped here would compile but bind the wrong view.
     */
    private DialogDailyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the tag values do not stay
        // on the views after lookup.
        this.cbFFirstAlarm.setTag(null);
        this.cbFSecondAlarm.setTag(null);
        this.cbSFirstAlarm.setTag(null);
        this.cbSSecondAlarm.setTag(null);
        this.etNotes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFShiftData.setTag(null);
        this.rlSShiftData.setTag(null);
        this.txtFShiftName.setTag(null);
        this.txtFShiftTime.setTag(null);
        this.txtSShiftName.setTag(null);
        this.txtSShiftTime.setTag(null);
        // Tags the root with this binding so the binding can later be fetched from the root view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 and schedules the first pass, so every view gets
        // a value even before any variable is set.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because every group mask below includes it. For example, 0x8 &
     * 0xa = 0x8, which is non-zero, so the shift2 views refresh too. Plain assignment discards
     * earlier pending bits, which 0x8 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidation until executeBindings resets the flags to 0.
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
     * Routes numeric variable ids to setters: 5 to the model, 7 to shift2 and 6 to shift1. An
     * unknown id returns false. A value of the wrong type throws ClassCastException, while null
     * passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.galdator.workshift.model.DailyWork) variable);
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
     * updateRegistration(0, ...) moves the property listener from the old model to the new one, so
     * later model changes arrive in onFieldChange with slot 0. The 0x1 bit then makes the next
     * pass reread notes and isSecondShiftAvailable.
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
     * Unlike setModel, this does not register a listener. Later changes inside the same ShiftMast
     * do not refresh the views until setShift2 is called again or everything is invalidated.
     * setShift1 works the same way with bit 0x4.
     */
    @Override
    public void setShift2(@Nullable com.galdator.workshift.model.ShiftMast Shift2) {
        this.mShift2 = Shift2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShift1(@Nullable com.galdator.workshift.model.ShiftMast Shift1) {
        this.mShift1 = Shift1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only slot 0, the model, is ever registered. A true result marks the change as handled so the
     * base class schedules a rebind.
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
     * Only field id 0 sets 0x1. A change reported under any other id returns false and leaves the
     * views as they are.
     */
    private boolean onChangeModel(com.galdator.workshift.model.DailyWork Model, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local. When an object is null, the defaults stay in
        // place: null strings clear the texts, false hides alarms with GONE, and colour 0, which
        // is fully transparent, is applied.
        com.galdator.workshift.model.DailyWork model = mModel;
        java.lang.String shift1Time = null;
        java.lang.String shift2Name = null;
        boolean shift2IsFirstAlarmAvailable = false;
        int visibilityModelIsSecondShiftAvailable = 0;
        int shift2BgColor = 0;
        com.galdator.workshift.model.ShiftMast shift2 = mShift2;
        int visibilityShift1IsSecondAlarmAvailableViewVISIBLEViewGONE = 0;
        int shift1BgColor = 0;
        int visibilityShift2IsSecondAlarmAvailableViewVISIBLEViewGONE = 0;
        boolean shift2IsSecondAlarmAvailable = false;
        java.lang.String modelNotes = null;
        int shift2TextColor = 0;
        boolean modelIsSecondShiftAvailable = false;
        int shift1TextColor = 0;
        java.lang.String shift1FirstAlarmTime = null;
        java.lang.String shift2Time = null;
        java.lang.String shift2SecondAlarmTime = null;
        int visibilityShift1IsFirstAlarmAvailableViewVISIBLEViewGONE = 0;
        java.lang.String shift1SecondAlarmTime = null;
        com.galdator.workshift.model.ShiftMast shift1 = mShift1;
        int visibilityShift2IsFirstAlarmAvailableViewVISIBLEViewGONE = 0;
        boolean shift1IsSecondAlarmAvailable = false;
        java.lang.String shift2FirstAlarmTime = null;
        boolean shift1IsFirstAlarmAvailable = false;
        java.lang.String shift1Name = null;

        // Mask 0x9 selects a model change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.notes
                    modelNotes = model.getNotes();
                    // read model.isSecondShiftAvailable
                    modelIsSecondShiftAvailable = model.isSecondShiftAvailable();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsSecondShiftAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read model.isSecondShiftAvailable ? View.VISIBLE : View.GONE
            visibilityModelIsSecondShiftAvailable = ((modelIsSecondShiftAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa selects a shift2 change (0x2) or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {



                if (shift2 != null) {
                    // read shift2.isSecondAlarmAvailable
                    shift2IsSecondAlarmAvailable = shift2.isSecondAlarmAvailable();
                    // read shift2.shiftBgColor
                    shift2BgColor = shift2.getShiftBgColor();
                    // read shift2.shiftName
                    shift2Name = shift2.getShiftName();
                    // read shift2.shiftTime
                    shift2Time = shift2.getShiftTime();
                    // read shift2.shiftSecondAlarmTime
                    shift2SecondAlarmTime = shift2.getShiftSecondAlarmTime();
                    // read shift2.isFirstAlarmAvailable
                    shift2IsFirstAlarmAvailable = shift2.isFirstAlarmAvailable();
                    // read shift2.shiftTextColor
                    shift2TextColor = shift2.getShiftTextColor();
                    // read shift2.shiftFirstAlarmTime
                    shift2FirstAlarmTime = shift2.getShiftFirstAlarmTime();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(shift2IsSecondAlarmAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(shift2IsFirstAlarmAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // read shift2.isSecondAlarmAvailable ? View.VISIBLE : View.GONE
            visibilityShift2IsSecondAlarmAvailableViewVISIBLEViewGONE = ((shift2IsSecondAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read shift2.isFirstAlarmAvailable ? View.VISIBLE : View.GONE
            visibilityShift2IsFirstAlarmAvailableViewVISIBLEViewGONE = ((shift2IsFirstAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc selects a shift1 change (0x4) or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (shift1 != null) {
                    // read shift1.shiftName
                    shift1Name = shift1.getShiftName();
                    // read shift1.shiftTime
                    shift1Time = shift1.getShiftTime();
                    // read shift1.isSecondAlarmAvailable
                    shift1IsSecondAlarmAvailable = shift1.isSecondAlarmAvailable();
                    // read shift1.shiftTextColor
                    shift1TextColor = shift1.getShiftTextColor();
                    // read shift1.shiftSecondAlarmTime
                    shift1SecondAlarmTime = shift1.getShiftSecondAlarmTime();
                    // read shift1.isFirstAlarmAvailable
                    shift1IsFirstAlarmAvailable = shift1.isFirstAlarmAvailable();
                    // read shift1.shiftFirstAlarmTime
                    shift1FirstAlarmTime = shift1.getShiftFirstAlarmTime();
                    // read shift1.shiftBgColor
                    shift1BgColor = shift1.getShiftBgColor();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(shift1IsSecondAlarmAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(shift1IsFirstAlarmAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read shift1.isSecondAlarmAvailable ? View.VISIBLE : View.GONE
            visibilityShift1IsSecondAlarmAvailableViewVISIBLEViewGONE = ((shift1IsSecondAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read shift1.isFirstAlarmAvailable ? View.VISIBLE : View.GONE
            visibilityShift1IsFirstAlarmAvailableViewVISIBLEViewGONE = ((shift1IsFirstAlarmAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes shift1 into the first-shift views. For example, if isFirstAlarmAvailable is
        // false, cbFFirstAlarm becomes GONE but still receives its text and colour, so it is
        // correct if shown later.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFFirstAlarm, shift1FirstAlarmTime);
            this.cbFFirstAlarm.setTextColor(shift1TextColor);
            this.cbFFirstAlarm.setVisibility(visibilityShift1IsFirstAlarmAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFSecondAlarm, shift1SecondAlarmTime);
            this.cbFSecondAlarm.setTextColor(shift1TextColor);
            this.cbFSecondAlarm.setVisibility(visibilityShift1IsSecondAlarmAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftName, shift1Name);
            this.txtFShiftName.setTextColor(shift1TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFShiftTime, shift1Time);
            this.txtFShiftTime.setTextColor(shift1TextColor);
            // setBackgroundTintList exists only from API 21. On older devices rlFShiftData keeps
            // its layout background and shift1BgColor is not applied.
            if (getBuildSdkInt() >= 21) {
                this.rlFShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift1BgColor));
            }
        }
        // rlSShiftData gets its tint here from shift2, but its visibility is set in the 0x9 block
        // from model.isSecondShiftAvailable. Whether the second-shift panel shows therefore
        // depends on the model, not on shift2 being null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSFirstAlarm, shift2FirstAlarmTime);
            this.cbSFirstAlarm.setTextColor(shift2TextColor);
            this.cbSFirstAlarm.setVisibility(visibilityShift2IsFirstAlarmAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSSecondAlarm, shift2SecondAlarmTime);
            this.cbSSecondAlarm.setTextColor(shift2TextColor);
            this.cbSSecondAlarm.setVisibility(visibilityShift2IsSecondAlarmAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftName, shift2Name);
            this.txtSShiftName.setTextColor(shift2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSShiftTime, shift2Time);
            this.txtSShiftTime.setTextColor(shift2TextColor);
            if (getBuildSdkInt() >= 21) {
                this.rlSShiftData.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shift2BgColor));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, modelNotes);
            this.rlSShiftData.setVisibility(visibilityModelIsSecondShiftAvailable);
        }
        // The watcher is attached only on a full invalidation (0x8), not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, null, null, null, etNotesandroidTextAttrChanged);
        }
    }
}
