/*
 * Holds typed references to the views of the month fragment layout and creates instances through
 * inflate and bind factories. Each factory passes R.layout.fragment_month to
 * ViewDataBinding.inflateInternal or bind. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). The constructor only copies the resolved views into
 * public final fields. No bound variables or binding logic appear in this class, so callers set
 * view content themselves.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CustomCalendarView;

import com.galdator.workshift.R;

/**
 * Abstract base whose 20 public view fields are assigned once in the constructor and never change
 * afterwards.
 */
public abstract class FragmentMonthBinding extends ViewDataBinding {
  /**
   * Declared only as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View adShimmer;

  /**
   * Typed as CustomCalendarView from the calendar package rather than a platform widget.
   */
  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frameNativeView;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llStatSelect;

  @NonNull
  public final LinearLayout llTo;

  /**
   * Typed as LinearLayout, so code must treat it as a LinearLayout regardless of its name.
   */
  @NonNull
  public final LinearLayout rlStatistic;

  /**
   * The RecyclerView reference; no adapter or layout manager is set here, so the caller must
   * attach them.
   */
  @NonNull
  public final RecyclerView rvStatisticsShift;

  /**
   * Two Switch references exposed for the caller to read or set.
   */
  @NonNull
  public final Switch swRange;

  @NonNull
  public final Switch swThisMonth;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtSumShiftTime;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotal;

  /**
   * The views must arrive in this exact parameter order, since each argument is assigned to the
   * field of the same position. _localFieldCount goes to the base class, which uses it to size its
   * observable slots.
   */
  protected FragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmer, CustomCalendarView calendarView, FrameLayout flAdplaceholder,
      FrameLayout frameNativeView, LinearLayout llDates, LinearLayout llFrom,
      LinearLayout llStatSelect, LinearLayout llTo, LinearLayout rlStatistic,
      RecyclerView rvStatisticsShift, Switch swRange, Switch swThisMonth, TextView txtDate,
      TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtFrom, TextView txtSum,
      TextView txtSumShiftTime, TextView txtTo, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmer = adShimmer;
    this.calendarView = calendarView;
    this.flAdplaceholder = flAdplaceholder;
    this.frameNativeView = frameNativeView;
    this.llDates = llDates;
    this.llFrom = llFrom;
    this.llStatSelect = llStatSelect;
    this.llTo = llTo;
    this.rlStatistic = rlStatistic;
    this.rvStatisticsShift = rvStatisticsShift;
    this.swRange = swRange;
    this.swThisMonth = swThisMonth;
    this.txtDate = txtDate;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtFrom = txtFrom;
    this.txtSum = txtSum;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTo = txtTo;
    this.txtTotal = txtTotal;
  }

  /**
   * Passes root and attachToRoot through, using the default component.
   */
  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant below, with the layout id fixed to
   * fragment_month.
   */
  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless form passes null as root and false as attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_month.
   */
  @Deprecated
  public static FragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthBinding)bind(component, view, R.layout.fragment_month);
  }
}
