/*
 * Declares the statistics row binding: ten views from item_statistics plus two bindable
 * properties, a StatisticsMast model and a Context. Callers set the properties through the
 * abstract setModel and setContext and read them back with the plain getters.
 * ItemStatisticsBindingImpl implements the setters so that each one stores the value, marks it
 * dirty and schedules a rebind. It then fills the views from the model's getters and writes
 * checkbox changes back into the model. The static inflate and bind overloads all resolve to
 * R.layout.item_statistics, and the non-deprecated ones supply the default component.
 */
package com.galdator.workshift.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;
import com.galdator.workshift.model.StatisticsMast;

public abstract class ItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGlobal;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlSum;

  @NonNull
  public final TextView txtAbrev;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtExtraTime;

  @NonNull
  public final TextView txtExtraTimePaid;

  @NonNull
  public final TextView txtShift;

  @NonNull
  public final TextView txtTime;

  /**
   * Written only by the subclass's setModel. executeBindings reads it on each rebind, and the
   * checkbox listener reads it on each change, so the current value is always the one used.
   */
  @Bindable
  protected StatisticsMast mModel;

  /**
   * Used only to build the amount text, so replacing it refreshes txtAmount alone.
   */
  @Bindable
  protected Context mContext;

  /**
   * ItemStatisticsBindingImpl passes bindings slots 9, 1, 10, 2, 8, 4, 6, 7, 3 and 5 to these
   * parameters in order; several TextViews are adjacent, so a wrong order would still compile.
   */
  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGlobal, ImageView ivBackground, RelativeLayout rlSum, TextView txtAbrev,
      TextView txtAmount, TextView txtCount, TextView txtExtraTime, TextView txtExtraTimePaid,
      TextView txtShift, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGlobal = cbGlobal;
    this.ivBackground = ivBackground;
    this.rlSum = rlSum;
    this.txtAbrev = txtAbrev;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtExtraTime = txtExtraTime;
    this.txtExtraTimePaid = txtExtraTimePaid;
    this.txtShift = txtShift;
    this.txtTime = txtTime;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies property 5 and requests a
   * rebind, so views update later rather than inside this call; null is accepted and empties the
   * row.
   */
  public abstract void setModel(@Nullable StatisticsMast model);

  @Nullable
  public StatisticsMast getModel() {
    // Returns the last value stored by setModel, possibly null, without starting a rebind.
    return mModel;
  }

  /**
   * The implementation sets dirty bit 0x2 and notifies property 2; only the amount text depends on
   * this value.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type that is built, so the cast holds only for views
    // inflated from item_statistics.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
