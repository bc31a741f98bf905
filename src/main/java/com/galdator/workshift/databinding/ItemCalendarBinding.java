/*
 * Holds the five views of the item_calendar layout and offers inflate and bind entry points that
 * return this type. The protected constructor receives the views in field-name order from a
 * subclass. Each inflate overload ends in inflateInternal for R.layout.item_calendar, and bind
 * wraps a view tree already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llName;

  /**
   * The root of the layout; ItemCalendarBindingImpl takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtCalendar;

  /**
   * The order must match the casts passed by ItemCalendarBindingImpl: ivEdit, ivOrder, llName,
   * rlMain, txtCalendar. The two ImageViews are adjacent, so swapping them would still compile.
   */
  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivOrder, LinearLayout llName, RelativeLayout rlMain,
      TextView txtCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivOrder = ivOrder;
    this.llName = llName;
    this.rlMain = rlMain;
    this.txtCalendar = txtCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind producing the binding registered for R.layout.item_calendar.
   */
  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
