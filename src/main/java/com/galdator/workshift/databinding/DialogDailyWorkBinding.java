/*
 * Typed view holder for the daily work dialog layout, with three bindable variables: a DailyWork
 * model and two ShiftMast values. The constructor stores the layout's views in public final fields
 * for direct access, while the variable setters are left abstract for a concrete subclass that
 * stores the value in the protected field and schedules a rebind. The getters only read those
 * fields back. All inflate and bind overloads resolve to R.layout.dialog_daily_work through
 * ViewDataBinding, so the layout must match the field list here.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.ShiftMast;

public abstract class DialogDailyWorkBinding extends ViewDataBinding {
  @Bindable
  protected DailyWork mModel;

  /**
   * Holds the value passed to setShift1 and stays null until then. mShift2 below follows the same
   * rule through setShift2.
   */
  @Bindable
  protected ShiftMast mShift1;

  @Bindable
  protected ShiftMast mShift2;

  @NonNull
  public final CheckBox cbFFirstAlarm;

  @NonNull
  public final CheckBox cbFSecondAlarm;

  @NonNull
  public final CheckBox cbSFirstAlarm;

  @NonNull
  public final CheckBox cbSSecondAlarm;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvNotes;

  @NonNull
  public final CardView cvShiftData;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llFFirstAlarm;

  @NonNull
  public final LinearLayout llFSecondAlarm;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llSFirstAlarm;

  @NonNull
  public final LinearLayout llSSecondAlarm;

  @NonNull
  public final LinearLayout llTimeIncome;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlFShiftData;

  @NonNull
  public final RelativeLayout rlSShiftData;

  @NonNull
  public final Spinner spTag1;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtFFirstAlarm;

  @NonNull
  public final TextView txtFSecondAlarm;

  @NonNull
  public final TextView txtFShiftName;

  @NonNull
  public final TextView txtFShiftTime;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSFirstAlarm;

  @NonNull
  public final TextView txtSSecondAlarm;

  @NonNull
  public final TextView txtSShiftName;

  @NonNull
  public final TextView txtSShiftTime;

  /**
   * The arguments follow the field order. Many share a type, such as twelve LinearLayouts and
   * twelve TextViews, so two swapped arguments of the same type still compile but leave a field
   * pointing at the wrong view.
   */
  protected DialogDailyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFFirstAlarm, CheckBox cbFSecondAlarm, CheckBox cbSFirstAlarm,
      CheckBox cbSSecondAlarm, CardView cvImage, CardView cvNotes, CardView cvShiftData,
      EditText etNotes, ImageView ivCalendar, ImageView ivImage, LinearLayout llAlarm,
      LinearLayout llButton, LinearLayout llCancel, LinearLayout llDay, LinearLayout llFFirstAlarm,
      LinearLayout llFSecondAlarm, LinearLayout llNotes, LinearLayout llOk,
      LinearLayout llSFirstAlarm, LinearLayout llSSecondAlarm, LinearLayout llTimeIncome,
      LinearLayout llTop, RelativeLayout rlFShiftData, RelativeLayout rlSShiftData, Spinner spTag1,
      TextView txtCancel, TextView txtDate, TextView txtDay, TextView txtFFirstAlarm,
      TextView txtFSecondAlarm, TextView txtFShiftName, TextView txtFShiftTime, TextView txtOk,
      TextView txtSFirstAlarm, TextView txtSSecondAlarm, TextView txtSShiftName,
      TextView txtSShiftTime) {
    // _localFieldCount tells the base class how many observable fields of the subclass it should
    // track, and the value comes from the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFFirstAlarm = cbFFirstAlarm;
    this.cbFSecondAlarm = cbFSecondAlarm;
    this.cbSFirstAlarm = cbSFirstAlarm;
    this.cbSSecondAlarm = cbSSecondAlarm;
    this.cvImage = cvImage;
    this.cvNotes = cvNotes;
    this.cvShiftData = cvShiftData;
    this.etNotes = etNotes;
    this.ivCalendar = ivCalendar;
    this.ivImage = ivImage;
    this.llAlarm = llAlarm;
    this.llButton = llButton;
    this.llCancel = llCancel;
    this.llDay = llDay;
    this.llFFirstAlarm = llFFirstAlarm;
    this.llFSecondAlarm = llFSecondAlarm;
    this.llNotes = llNotes;
    this.llOk = llOk;
    this.llSFirstAlarm = llSFirstAlarm;
    this.llSSecondAlarm = llSSecondAlarm;
    this.llTimeIncome = llTimeIncome;
    this.llTop = llTop;
    this.rlFShiftData = rlFShiftData;
    this.rlSShiftData = rlSShiftData;
    this.spTag1 = spTag1;
    this.txtCancel = txtCancel;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtFFirstAlarm = txtFFirstAlarm;
    this.txtFSecondAlarm = txtFSecondAlarm;
    this.txtFShiftName = txtFShiftName;
    this.txtFShiftTime = txtFShiftTime;
    this.txtOk = txtOk;
    this.txtSFirstAlarm = txtSFirstAlarm;
    this.txtSSecondAlarm = txtSSecondAlarm;
    this.txtSShiftName = txtSShiftName;
    this.txtSShiftTime = txtSShiftTime;
  }

  /**
   * A subclass stores the argument in mModel and marks the binding for a rebind. A null model is
   * allowed, so expressions built on it must handle null.
   */
  public abstract void setModel(@Nullable DailyWork model);

  @Nullable
  public DailyWork getModel() {
    return mModel;
  }

  /**
   * Works the same way as setModel but stores into mShift1, and it may be called in any order with
   * the other two setters.
   */
  public abstract void setShift1(@Nullable ShiftMast shift1);

  @Nullable
  public ShiftMast getShift1() {
    return mShift1;
  }

  public abstract void setShift2(@Nullable ShiftMast shift2);

  @Nullable
  public ShiftMast getShift2() {
    return mShift2;
  }

  /**
   * Resolves the default component and goes through the deprecated overload, so every inflate path
   * ends in one inflateInternal call.
   */
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, and root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits a dialog that takes getRoot() as its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<DialogDailyWorkBinding>inflateInternal(inflater, R.layout.dialog_daily_work, null, false, component);
  }

  @NonNull
  public static DialogDailyWorkBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated, binding it through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.dialog_daily_work and returns the binding,
    // which is cast to this type.
    return (DialogDailyWorkBinding)bind(component, view, R.layout.dialog_daily_work);
  }
}
