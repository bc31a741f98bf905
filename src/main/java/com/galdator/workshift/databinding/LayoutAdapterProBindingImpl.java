package com.galdator.workshift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

/**
 * Binds one plan of the premium list: data.planeType, amount, planeDesc and payType go to
 * txtYear, txtYearlyPrice, txtSubscribedYearly and linYearlyPurchase, data.imageId to imgTick
 * and data.selectedCardColor() to the card. The adapter itself sets imgTick's visibility and
 * llCard's enabled state.
 */
public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are llCard, llYearly and llYearlyPrice, found by their binding_N tags; the
        // views with ids follow in layout order. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.cardYearly, 4);
        sViewsWithIds.put(R.id.txtYear, 5);
        sViewsWithIds.put(R.id.txtYearlyPrice, 6);
        sViewsWithIds.put(R.id.txtSubscribedYearly, 7);
        sViewsWithIds.put(R.id.linYearlyPurchase, 8);
        sViewsWithIds.put(R.id.imgTick, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llCard.setTag(null);
        this.llYearly.setTag(null);
        this.llYearlyPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh; 0x1 is kept for a new data.
                mDirtyFlags = 0x2L;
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
        // 4 is the variable id of data
        if (4 == variableId) {
            setData((com.galdator.workshift.model.PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galdator.workshift.model.PremiumModel Data) {
        // PremiumModel is not observable, so a change inside it shows only after setData is
        // called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.workshift.model.PremiumModel data = mData;
        java.lang.String dataPlaneType = null;
        java.lang.String dataPlaneDesc = null;
        java.lang.String dataPayType = null;
        java.lang.String dataAmount = null;
        int dataImageId = 0;
        int dataSelectedCardColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data the texts are emptied, the tick image is cleared and the card
                // colour is 0, fully transparent.
                if (data != null) {
                    // read data.planeType
                    dataPlaneType = data.getPlaneType();
                    // read data.planeDesc
                    dataPlaneDesc = data.getPlaneDesc();
                    // read data.payType
                    dataPayType = data.getPayType();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.imageId
                    dataImageId = data.getImageId();
                    // read data.selectedCardColor()
                    dataSelectedCardColor = data.selectedCardColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardYearly.setCardBackgroundColor(dataSelectedCardColor);
            this.imgTick.setImageResource(dataImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linYearlyPurchase, dataPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscribedYearly, dataPlaneDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, dataPlaneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyPrice, dataAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
