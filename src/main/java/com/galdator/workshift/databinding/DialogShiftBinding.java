/*
 * Exposes eight views of the dialog_shift layout as typed public fields and declares no bindable
 * variables, so all behaviour comes from whoever reads these fields. Instances come from inflate,
 * which builds the layout, or from bind, which wraps a view that is already inflated. Each
 * overload reaches a ViewDataBinding helper with R.layout.dialog_shift, and the overloads without
 * a component use DataBindingUtil's default.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;

public abstract class DialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddSecondShift;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * This field is a RelativeLayout here, while the field of the same name in
   * DialogPaintShiftBinding is a LinearLayout. Code shared by the two dialogs cannot assume a
   * single type for it.
   */
  @NonNull
  public final RelativeLayout llErase;

  @NonNull
  public final RelativeLayout rlAddSecondShift;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtErase;

  @NonNull
  public final TextView txttitle;

  /**
   * The views come in already located. Their order here is the order the subclass constructor must
   * follow.
   */
  protected DialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddSecondShift, LinearLayout llCancel, RelativeLayout llErase,
      RelativeLayout rlAddSecondShift, RecyclerView rvShift, TextView txtCancel, TextView txtErase,
      TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddSecondShift = cbAddSecondShift;
    this.llCancel = llCancel;
    this.llErase = llErase;
    this.rlAddSecondShift = rlAddSecondShift;
    this.rvShift = rvShift;
    this.txtCancel = txtCancel;
    this.txtErase = txtErase;
    this.txttitle = txttitle;
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, null, false, component);
  }

  @NonNull
  public static DialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_shift layout. The cast narrows the
    // ViewDataBinding that the helper returns.
    return (DialogShiftBinding)bind(component, view, R.layout.dialog_shift);
  }
}
