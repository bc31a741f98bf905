/*
 * Declares the four views of the week-day dialog layout as fields and offers inflate and bind
 * factories. Every factory routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_week_day. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class DialogWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMonday;

  @NonNull
  public final RadioButton rbSaturday;

  @NonNull
  public final RadioButton rbSunday;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views resolved by a subclass; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected DialogWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMonday, RadioButton rbSaturday, RadioButton rbSunday, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMonday = rbMonday;
    this.rbSaturday = rbSaturday;
    this.rbSunday = rbSunday;
    this.txtTitle = txtTitle;
  }

  /**
   * Passes root and attachToRoot through, using the default component.
   */
  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant below, with the layout id fixed.
   */
  @NonNull
  @Deprecated
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeekDayBinding>inflateInternal(inflater, R.layout.dialog_week_day, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attachToRoot is false.
   */
  @NonNull
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeekDayBinding>inflateInternal(inflater, R.layout.dialog_week_day, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static DialogWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_week_day.
   */
  @Deprecated
  public static DialogWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeekDayBinding)bind(component, view, R.layout.dialog_week_day);
  }
}
