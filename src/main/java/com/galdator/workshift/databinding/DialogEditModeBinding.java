/*
 * Holds typed handles to the views of the edit-mode dialog layout and the static factories that
 * inflate or bind that layout. The constructor receives views already found by a concrete subclass
 * and stores them in public final fields, so callers use binding.llCopy and similar fields instead
 * of findViewById. The inflate variants build a new view tree from R.layout.dialog_edit_mode, and
 * the bind variants wrap an existing one. The variants that take an explicit component are
 * deprecated; the others pass DataBindingUtil's default component.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;

public abstract class DialogEditModeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    public final LinearLayout llCut;
    @NonNull
    public final LinearLayout llErase;
    @NonNull
    public final LinearLayout llEraseFirst;
    @NonNull
    public final LinearLayout llEraseSecond;
    @NonNull
    public final LinearLayout llEraseShifts;
    @NonNull
    public final LinearLayout llFromTo;
    @NonNull
    public final LinearLayout llPaste;
    @NonNull
    public final LinearLayout llSwapShift;
    @NonNull
    public final LinearLayout llTimes1;
    @NonNull
    public final LinearLayout llTimes2;
    @NonNull
    public final LinearLayout llTimes3;
    @NonNull
    public final LinearLayout llTimes4;
    @NonNull
    public final RecyclerView rvShift;
    @NonNull
    public final TextView txtCopy;
    @NonNull
    public final TextView txtCut;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtErase;
    @NonNull
    public final TextView txtEraseFirst;
    @NonNull
    public final TextView txtEraseSecond;
    @NonNull
    public final TextView txtFromTO;
    @NonNull
    public final TextView txtPaste;
    @NonNull
    public final TextView txtSwapShuft;
    @NonNull
    public final TextView txtTimes1;
    @NonNull
    public final TextView txtTimes2;
    @NonNull
    public final TextView txtTimes3;
    @NonNull
    public final TextView txtTimes4;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The arguments must
     * come in this exact order, because swapping two views of the same type still compiles but
     * attaches a field to the wrong view.
     */
    protected DialogEditModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCopy, LinearLayout llCut, LinearLayout llErase,
            LinearLayout llEraseFirst, LinearLayout llEraseSecond, LinearLayout llEraseShifts,
            LinearLayout llFromTo, LinearLayout llPaste, LinearLayout llSwapShift,
            LinearLayout llTimes1, LinearLayout llTimes2, LinearLayout llTimes3,
            LinearLayout llTimes4, RecyclerView rvShift, TextView txtCopy, TextView txtCut,
            TextView txtDate, TextView txtErase, TextView txtEraseFirst, TextView txtEraseSecond,
            TextView txtFromTO, TextView txtPaste, TextView txtSwapShuft, TextView txtTimes1,
            TextView txtTimes2, TextView txtTimes3, TextView txtTimes4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCopy = llCopy;
        this.llCut = llCut;
        this.llErase = llErase;
        this.llEraseFirst = llEraseFirst;
        this.llEraseSecond = llEraseSecond;
        this.llEraseShifts = llEraseShifts;
        this.llFromTo = llFromTo;
        this.llPaste = llPaste;
        this.llSwapShift = llSwapShift;
        this.llTimes1 = llTimes1;
        this.llTimes2 = llTimes2;
        this.llTimes3 = llTimes3;
        this.llTimes4 = llTimes4;
        this.rvShift = rvShift;
        this.txtCopy = txtCopy;
        this.txtCut = txtCut;
        this.txtDate = txtDate;
        this.txtErase = txtErase;
        this.txtEraseFirst = txtEraseFirst;
        this.txtEraseSecond = txtEraseSecond;
        this.txtFromTO = txtFromTO;
        this.txtPaste = txtPaste;
        this.txtSwapShuft = txtSwapShuft;
        this.txtTimes1 = txtTimes1;
        this.txtTimes2 = txtTimes2;
        this.txtTimes3 = txtTimes3;
        this.txtTimes4 = txtTimes4;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. Otherwise root is used only to
     * supply layout parameters.
     */
    @NonNull
    public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogEditModeBinding>inflateInternal(inflater, R.layout.dialog_edit_mode, null, false, component);
    }

    /**
     * Wraps a view tree that has already been inflated. The view must come from the
     * dialog_edit_mode layout for the cast to this type to hold.
     */
    public static DialogEditModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEditModeBinding)bind(component, view, R.layout.dialog_edit_mode);
    }
}
