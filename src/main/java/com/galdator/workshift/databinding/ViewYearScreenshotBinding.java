package com.galdator.workshift.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zcalenderview.ZCalenderView;

/**
 * Typed references to the views of the year view drawn for sharing. fragment_year includes this
 * layout as yearViewBack; myHorizontalScrollViewBack is the view that is drawn to the image.
 */
public abstract class ViewYearScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView myHorizontalScrollViewBack;

  @NonNull
  public final RecyclerView rvStatisticsShift;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtSumShiftTime;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final ZCalenderView zCalendarViewBack;

  /**
   * Views arrive in alphabetical field order, as the subclass casts them.
   */
  protected ViewYearScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView myHorizontalScrollViewBack, RecyclerView rvStatisticsShift,
      TextView txtExtraTime, TextView txtExtraTimePaid, TextView txtSumShiftTime, TextView txtTotal,
      ZCalenderView zCalendarViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myHorizontalScrollViewBack = myHorizontalScrollViewBack;
    this.rvStatisticsShift = rvStatisticsShift;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtSumShiftTime = txtSumShiftTime;
    this.txtTotal = txtTotal;
    this.zCalendarViewBack = zCalendarViewBack;
  }
}
