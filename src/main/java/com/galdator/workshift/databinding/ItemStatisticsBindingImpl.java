/*
 * Binds one statistics row: it copies a StatisticsMast's counts, times, colours and checkbox state
 * into the row's views, and writes checkbox changes back into the model. setModel, setContext and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind: 0x1 for the model, 0x2 for the
 * context and 0x4 for a full pass. executeBindings takes and clears the flags under the lock, then
 * refreshes only the view groups that depend on those bits. The checked-change listener is
 * installed only on a full pass. It reads mModel at click time, so it always writes to the current
 * model.
 */
package com.galdator.workshift.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdator.workshift.R;
import com.galdator.workshift.model.StatisticsMast;

public class ItemStatisticsBindingImpl extends ItemStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only rlSum is found by id, in slot 10, so the array needs 11 slots. The other views
        // carry bindings and are located by mapBindings through their layout tags, filling slots 1
        // to 9.
        sViewsWithIds.put(R.id.rlSum, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbGlobalandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isSumCheck()
            boolean modelSumCheck = cbGlobal.isChecked();
            // mModel is read when the change happens, so after a setModel the new model receives
            // the writes; with no model set, the checkbox change is dropped and only the view
            // keeps it.
            StatisticsMast model = mModel;
            if (model != null) {
                model.setSumCheck(modelSumCheck);
            }
        }
    };
    /**
     * All bits set only until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each bound view's tag removes the markers used during mapping, so they don't
        // remain as view tags.
        this.cbGlobal.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAbrev.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCount.setTag(null);
        this.txtExtraTime.setTag(null);
        this.txtExtraTimePaid.setTag(null);
        this.txtShift.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still refreshes everything, because every section tests a mask that
            // contains 0x4 (0x5, 0x4 or 0x7); for example, 0x4 & 0x5 = 0x4 reloads the model views
            // and 0x4 & 0x4 reinstalls the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is routed to setModel and id 2 to setContext, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can see that the layout
        // has no such variable.
        if (5 == variableId) {
            setModel((com.galdator.workshift.model.StatisticsMast) variable);
        } else if (2 == variableId) {
            setContext((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.workshift.model.StatisticsMast Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps bits that are still pending, so setContext followed by setModel before a
            // frame gives 0x3, and a single executeBindings applies both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change at once, while the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, and everything after it works from the
        // local copy, so a setter running during the view updates schedules another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: empty texts, an unchecked box, colour 0
        // for the text and tint, and GONE for both extra-time views, because
        // TextUtils.isEmpty(null) is true.
        String modelExtraTimeInHourMin = null;
        Context context = this.mContext;
        String modelShiftAbbreviation = null;
        int modelShiftTextColor = 0;
        StatisticsMast model = this.mModel;
        String modelStrTotCount = null;
        boolean modelSumCheck = false;
        String modelStrTotAmount = null;
        int modelShiftBgColor = 0;
        String modelTotTimeInHourMin = null;
        String modelShiftName = null;
        int modelViewGONEModelExtraTimePaidViewVISIBLE = 0;
        int modelViewGONEModelExtraTimeViewVISIBLE = 0;
        boolean modelExtraTimeModelExtraTimeViewGONEModelExtraTimeViewVISIBLE = false;
        String modelExtraTimePaidInHourMin = null;
        boolean modelExtraTimePaidModelExtraTimePaidViewGONEModelExtraTimePaidViewVISIBLE = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // A context-only change (0x2 & 0x5 = 0) skips the nine model getters and the view
            // updates that use them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.isSumCheck()
                    modelSumCheck = model.isSumCheck();
                    // read model.getTotTimeInHourMin()
                    modelTotTimeInHourMin = model.getTotTimeInHourMin();
                    // read model.getStrTotCount()
                    modelStrTotCount = model.getStrTotCount();
                    // read model.getShiftAbbreviation()
                    modelShiftAbbreviation = model.getShiftAbbreviation();
                    // read model.getShiftTextColor()
                    modelShiftTextColor = model.getShiftTextColor();
                    // read model.getExtraTimeInHourMin()
                    modelExtraTimeInHourMin = model.getExtraTimeInHourMin();
                    // read model.getShiftName()
                    modelShiftName = model.getShiftName();
                    // read model.getShiftBgColor()
                    modelShiftBgColor = model.getShiftBgColor();
                    // read model.getExtraTimePaidInHourMin()
                    modelExtraTimePaidInHourMin = model.getExtraTimePaidInHourMin();
                }

                // read TextUtils.isEmpty(model.getExtraTimeInHourMin())
                modelExtraTimeModelExtraTimeViewGONEModelExtraTimeViewVISIBLE = TextUtils.isEmpty(modelExtraTimeInHourMin);
                // read TextUtils.isEmpty(model.getExtraTimePaidInHourMin())
                modelExtraTimePaidModelExtraTimePaidViewGONEModelExtraTimePaidViewVISIBLE = TextUtils.isEmpty(modelExtraTimePaidInHourMin);
                // The isEmpty results above decide visibility: a null or "" extra-time string
                // gives View.GONE, so the view takes no space, and any non-empty string gives
                // View.VISIBLE. The paid extra time follows the same rule.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelExtraTimeModelExtraTimeViewGONEModelExtraTimeViewVISIBLE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelExtraTimePaidModelExtraTimePaidViewGONEModelExtraTimePaidViewVISIBLE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read TextUtils.isEmpty(model.getExtraTimeInHourMin()) ? View.GONE : View.VISIBLE
                modelViewGONEModelExtraTimeViewVISIBLE = ((modelExtraTimeModelExtraTimeViewGONEModelExtraTimeViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(model.getExtraTimePaidInHourMin()) ? View.GONE : View.VISIBLE
                modelViewGONEModelExtraTimePaidViewVISIBLE = ((modelExtraTimePaidModelExtraTimePaidViewGONEModelExtraTimePaidViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
            }

            // This check runs for any bit in 0x7, because the amount text depends on both the
            // model and the context; a context-only change therefore still recomputes it. With a
            // null model the amount stays null.
            if (model != null) {
                // read model.getStrTotAmount(context)
                modelStrTotAmount = model.getStrTotAmount(context);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // When setChecked receives the value the box already shows, it leaves the box alone,
            // so rebinding does not make the inverse listener write back an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.cbGlobal, modelSumCheck);
            TextViewBindingAdapter.setText(this.txtAbrev, modelShiftAbbreviation);
            this.txtAbrev.setTextColor(modelShiftTextColor);
            TextViewBindingAdapter.setText(this.txtCount, modelStrTotCount);
            TextViewBindingAdapter.setText(this.txtExtraTime, modelExtraTimeInHourMin);
            this.txtExtraTime.setVisibility(modelViewGONEModelExtraTimeViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtExtraTimePaid, modelExtraTimePaidInHourMin);
            this.txtExtraTimePaid.setVisibility(modelViewGONEModelExtraTimePaidViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtShift, modelShiftName);
            TextViewBindingAdapter.setText(this.txtTime, modelTotTimeInHourMin);
            // setImageTintList is not available before API 21, so older devices keep the image's
            // own colours, and only the background tint depends on the model there.
            if (getBuildSdkInt() >= 21) {
                this.ivBackground.setImageTintList(Converters.convertColorToColorStateList(modelShiftBgColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing a null listener with the inverse handler installs a checked-change listener
            // that calls only that handler. This runs only on a full pass (0x4), not on every
            // model change.
            CompoundButtonBindingAdapter.setListeners(this.cbGlobal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbGlobalandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same 0x7 mask used to compute modelStrTotAmount, so the text is never
            // set from a value that was skipped.
            TextViewBindingAdapter.setText(this.txtAmount, modelStrTotAmount);
        }
    }
}
