/*
 * Holds typed references to three views of the dialog_paint_shift layout (a LinearLayout, a
 * RecyclerView and a TextView) and has no bindable variables. Callers create it with inflate or
 * attach it to an existing view with bind. Every overload routes to ViewDataBinding with
 * R.layout.dialog_paint_shift, and those without a component pass DataBindingUtil's default. This
 * class sets no adapter or listener on these views.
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

public abstract class DialogPaintShiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llErase;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final TextView txtErase;

  /**
   * The views come in already located and are kept in public final fields for the dialog's
   * lifetime.
   */
  protected DialogPaintShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llErase, RecyclerView rvShift, TextView txtErase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErase = llErase;
    this.rvShift = rvShift;
    this.txtErase = txtErase;
  }

  @NonNull
  public static DialogPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogPaintShiftBinding>inflateInternal(inflater, R.layout.dialog_paint_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaintShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<DialogPaintShiftBinding>inflateInternal(inflater, R.layout.dialog_paint_shift, null, false, component);
  }

  @NonNull
  public static DialogPaintShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_paint_shift layout. The base helper returns
    // ViewDataBinding, hence the cast.
    return (DialogPaintShiftBinding)bind(component, view, R.layout.dialog_paint_shift);
  }
}
