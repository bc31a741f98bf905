/*
 * Typed view holder for the calendar rename dialog layout: its fields hold the title, the edit
 * field and the cancel and ok rows with their labels, all set once in the constructor. Every
 * inflate and bind overload resolves to R.layout.dialog_calendar_rename through ViewDataBinding,
 * and the concrete DialogCalendarRenameBindingImpl supplies the views in constructor order.
 * Callers read the fields directly, since the class declares no bindable variables.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class DialogCalendarRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCalendar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are passed in declaration order, and three of them are TextViews and two are
   * LinearLayouts, so a subclass that swaps two same-typed arguments still compiles but attaches
   * the wrong view to a field.
   */
  protected DialogCalendarRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCalendar, LinearLayout llCancel, LinearLayout llOk, TextView txtCancel,
      TextView txtOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCalendar = etCalendar;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the usual entry point when no custom
    // DataBindingComponent is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding for the
    // dialog layout is returned.
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add getRoot() to a window
    // or parent itself.
    return ViewDataBinding.<DialogCalendarRenameBinding>inflateInternal(inflater, R.layout.dialog_calendar_rename, null, false, component);
  }

  @NonNull
  public static DialogCalendarRenameBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as a dialog content view inflated without this class,
    // to a new or cached binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding for the given layout id on view, and the result is cast
    // down to this type.
    return (DialogCalendarRenameBinding)bind(component, view, R.layout.dialog_calendar_rename);
  }
}
