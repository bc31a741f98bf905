/*
 * Declares the view fields of the fragment_year layout and the static ways to obtain them:
 * inflating the layout fresh, or binding a view tree already inflated from it. Each public final
 * field is assigned once in the protected constructor from views that a subclass has located. Both
 * inflate and bind end in ViewDataBinding helpers keyed on R.layout.fragment_year, which return
 * the binding cast to this type. The shorter overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take it explicitly.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;

import zcalenderview.ZCalenderView;

public abstract class FragmentYearBinding extends ViewDataBinding {
  @NonNull
  public final View adShimmer;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frameNativeView;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPrvYear;

  @NonNull
  public final LinearLayout llCalendarYear;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llStatSelect;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final LinearLayout rlStatistic;

  @NonNull
  public final RecyclerView rvStatisticsShift;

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

  @NonNull
  public final TextView txtYearTitle;

  /**
   * Holds the binding object of the included view_year_screenshot layout rather than a plain view,
   * so that layout's views are reached through its own fields.
   */
  @NonNull
  public final ViewYearScreenshotBinding yearViewBack;

  @NonNull
  public final ZCalenderView zCalendarView;

  /**
   * Parameters arrive in field-name order, not layout order, and FragmentYearBindingImpl passes
   * its casts in exactly this sequence, so adding or renaming a view means changing both. Several
   * neighbours share a type, such as the run of TextViews, so a swapped argument would still
   * compile. _localFieldCount is the number of observed-field slots the base class reserves.
   */
  protected FragmentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adShimmer, FrameLayout flAdplaceholder, FrameLayout frameNativeView,
      ImageView ivNextYear, ImageView ivPrvYear, LinearLayout llCalendarYear, LinearLayout llDates,
      LinearLayout llFrom, LinearLayout llStatSelect, LinearLayout llTo, LinearLayout rlStatistic,
      RecyclerView rvStatisticsShift, Switch swRange, Switch swThisMonth, TextView txtDate,
      TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtFrom, TextView txtSum,
      TextView txtSumShiftTime, TextView txtTo, TextView txtTotal, TextView txtYearTitle,
      ViewYearScreenshotBinding yearViewBack, ZCalenderView zCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adShimmer = adShimmer;
    this.flAdplaceholder = flAdplaceholder;
    this.frameNativeView = frameNativeView;
    this.ivNextYear = ivNextYear;
    this.ivPrvYear = ivPrvYear;
    this.llCalendarYear = llCalendarYear;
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
    this.txtYearTitle = txtYearTitle;
    this.yearViewBack = yearViewBack;
    this.zCalendarView = zCalendarView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new tree is not added to it.
   */
  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal, which inflates R.layout.fragment_year and
   * returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_year; the view should be that
   * layout's root.
   */
  @NonNull
  public static FragmentYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, and the cast relies on the layout id resolving to this
    // binding type.
    return (FragmentYearBinding)bind(component, view, R.layout.fragment_year);
  }
}
