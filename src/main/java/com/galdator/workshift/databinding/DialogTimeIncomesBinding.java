/*
 * Exposes the views of the dialog_time_incomes layout together with five bindable variables: a
 * DailyWork model, two ShiftMast values and two DailyWorkShifts values. The views come in first
 * and second sets (etHour and etSecondHour, cbPaid and cbSecondPaid, and so on) next to an income
 * field and OK and cancel rows. Each variable has a getter that returns its backing field and an
 * abstract setter that a subclass must implement. Instances are created through inflate or
 * attached through bind, and both routes go through ViewDataBinding with
 * R.layout.dialog_time_incomes.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.model.DailyWorkShifts;
import com.galdator.workshift.model.ShiftMast;

public abstract class DialogTimeIncomesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPaid;

  @NonNull
  public final CheckBox cbSecondPaid;

  @NonNull
  public final EditText etExtraHour;

  @NonNull
  public final EditText etExtraMinute;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etIncome;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etSecondExtraHour;

  @NonNull
  public final EditText etSecondExtraMinute;

  @NonNull
  public final EditText etSecondHour;

  @NonNull
  public final EditText etSecondMinute;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFirstShift;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llSecondPaid;

  @NonNull
  public final LinearLayout llSecondShift;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSecondShiftName;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtSymbol;

  /**
   * Backing field for model. It is null until setModel stores a value, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected DailyWork mModel;

  /**
   * The ShiftMast slots are held apart so that each can be set on its own, and either one may be
   * null.
   */
  @Bindable
  protected ShiftMast mShift1;

  @Bindable
  protected ShiftMast mShift2;

  /**
   * The DailyWorkShifts slots follow the same pattern: they are filled independently and read back
   * unchanged through their getters.
   */
  @Bindable
  protected DailyWorkShifts mWorkShift1;

  @Bindable
  protected DailyWorkShifts mWorkShift2;

  /**
   * The view parameters are in alphabetical order of the field names. A subclass must pass each
   * view in exactly that position, because swapping two EditTexts still compiles but sends input
   * to the wrong field.
   */
  protected DialogTimeIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPaid, CheckBox cbSecondPaid, EditText etExtraHour, EditText etExtraMinute,
      EditText etHour, EditText etIncome, EditText etMinute, EditText etSecondExtraHour,
      EditText etSecondExtraMinute, EditText etSecondHour, EditText etSecondMinute,
      LinearLayout llCancel, LinearLayout llFirstShift, LinearLayout llOk, LinearLayout llPaid,
      LinearLayout llSecondPaid, LinearLayout llSecondShift, TextView txtCancel, TextView txtOk,
      TextView txtSecondShiftName, TextView txtShiftName, TextView txtSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPaid = cbPaid;
    this.cbSecondPaid = cbSecondPaid;
    this.etExtraHour = etExtraHour;
    this.etExtraMinute = etExtraMinute;
    this.etHour = etHour;
    this.etIncome = etIncome;
    this.etMinute = etMinute;
    this.etSecondExtraHour = etSecondExtraHour;
    this.etSecondExtraMinute = etSecondExtraMinute;
    this.etSecondHour = etSecondHour;
    this.etSecondMinute = etSecondMinute;
    this.llCancel = llCancel;
    this.llFirstShift = llFirstShift;
    this.llOk = llOk;
    this.llPaid = llPaid;
    this.llSecondPaid = llSecondPaid;
    this.llSecondShift = llSecondShift;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSecondShiftName = txtSecondShiftName;
    this.txtShiftName = txtShiftName;
    this.txtSymbol = txtSymbol;
  }

  /**
   * An implementation must store the value in mModel, or getModel keeps returning the previous
   * value.
   */
  public abstract void setModel(@Nullable DailyWork model);

  @Nullable
  public DailyWork getModel() {
    return mModel;
  }

  /**
   * Must store into mShift1. A null value is allowed.
   */
  public abstract void setShift1(@Nullable ShiftMast shift1);

  @Nullable
  public ShiftMast getShift1() {
    return mShift1;
  }

  /**
   * Must store into mShift2. A null value is allowed.
   */
  public abstract void setShift2(@Nullable ShiftMast shift2);

  @Nullable
  public ShiftMast getShift2() {
    return mShift2;
  }

  /**
   * Must store into mWorkShift1 so that getWorkShift1 reflects the call.
   */
  public abstract void setWorkShift1(@Nullable DailyWorkShifts workShift1);

  @Nullable
  public DailyWorkShifts getWorkShift1() {
    return mWorkShift1;
  }

  /**
   * Must store into mWorkShift2 so that getWorkShift2 reflects the call.
   */
  public abstract void setWorkShift2(@Nullable DailyWorkShifts workShift2);

  @Nullable
  public DailyWorkShifts getWorkShift2() {
    return mWorkShift2;
  }

  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, with no parent layout parameters.
    return ViewDataBinding.<DialogTimeIncomesBinding>inflateInternal(inflater, R.layout.dialog_time_incomes, null, false, component);
  }

  @NonNull
  public static DialogTimeIncomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeIncomesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_time_incomes layout. The cast narrows the plain
    // ViewDataBinding that the helper returns.
    return (DialogTimeIncomesBinding)bind(component, view, R.layout.dialog_time_incomes);
  }
}
