/*
 * Holds final references to the eighteen views of the dialog_alarms layout. The layout repeats one
 * set of controls for a first and a second alarm (an alarm checkbox, a before checkbox, container
 * layouts, and time and sound texts), followed by OK and Cancel rows. The static inflate overloads
 * create the hierarchy through ViewDataBinding.inflateInternal with R.layout.dialog_alarms, and
 * the bind overloads wrap an existing view. A subclass fills every field through the protected
 * constructor.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

@SuppressWarnings("unchecked")
public abstract class DialogAlarmsBinding extends ViewDataBinding {
  /**
   * Fields for the two alarms are parallel: each First field has a Second counterpart of the same
   * type, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final CheckBox cbFirstAlarm;

  @NonNull
  public final CheckBox cbFirstBefore;

  @NonNull
  public final CheckBox cbSecondAlarm;

  @NonNull
  public final CheckBox cbSecondBefore;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFirstAlarm;

  @NonNull
  public final LinearLayout llFirstBefore;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llSecondAlarm;

  @NonNull
  public final LinearLayout llSecondBefore;

  @NonNull
  public final RelativeLayout rlFirstAlarm;

  @NonNull
  public final RelativeLayout rlSecondAlarm;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFirstAlarmSound;

  @NonNull
  public final TextView txtFirstAlarmTime;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSecondAlarmSound;

  @NonNull
  public final TextView txtSecondAlarmTime;

  /**
   * Eighteen views arrive in alphabetical field order, grouped by type: four CheckBoxes, six
   * LinearLayouts, two RelativeLayouts and six TextViews. Within a type group the parameters are
   * interchangeable to the compiler, so a subclass must keep this exact order.
   */
  protected DialogAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirstAlarm, CheckBox cbFirstBefore, CheckBox cbSecondAlarm,
      CheckBox cbSecondBefore, LinearLayout llCancel, LinearLayout llFirstAlarm,
      LinearLayout llFirstBefore, LinearLayout llOk, LinearLayout llSecondAlarm,
      LinearLayout llSecondBefore, RelativeLayout rlFirstAlarm, RelativeLayout rlSecondAlarm,
      TextView txtCancel, TextView txtFirstAlarmSound, TextView txtFirstAlarmTime, TextView txtOk,
      TextView txtSecondAlarmSound, TextView txtSecondAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirstAlarm = cbFirstAlarm;
    this.cbFirstBefore = cbFirstBefore;
    this.cbSecondAlarm = cbSecondAlarm;
    this.cbSecondBefore = cbSecondBefore;
    this.llCancel = llCancel;
    this.llFirstAlarm = llFirstAlarm;
    this.llFirstBefore = llFirstBefore;
    this.llOk = llOk;
    this.llSecondAlarm = llSecondAlarm;
    this.llSecondBefore = llSecondBefore;
    this.rlFirstAlarm = rlFirstAlarm;
    this.rlSecondAlarm = rlSecondAlarm;
    this.txtCancel = txtCancel;
    this.txtFirstAlarmSound = txtFirstAlarmSound;
    this.txtFirstAlarmTime = txtFirstAlarmTime;
    this.txtOk = txtOk;
    this.txtSecondAlarmSound = txtSecondAlarmSound;
    this.txtSecondAlarmTime = txtSecondAlarmTime;
  }

  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogAlarmsBinding>inflateInternal(inflater, R.layout.dialog_alarms, null, false, component);
  }

  @NonNull
  public static DialogAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under R.layout.dialog_alarms and casts it to this type.
    return (DialogAlarmsBinding)bind(component, view, R.layout.dialog_alarms);
  }
}
