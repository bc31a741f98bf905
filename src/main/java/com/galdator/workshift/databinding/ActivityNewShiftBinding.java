/*
 * Holds typed handles to the views of the activity_new_shift layout and the static entry points
 * that produce them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_new_shift. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated overload
 * that takes one. A concrete subclass in the same package finds each view in the inflated tree and
 * passes it to the protected constructor, which stores it in the final field of the same name.
 * Callers then reach widgets through these fields instead of looking them up by id.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;

/**
 * Abstract with a protected constructor, so an instance comes only from a subclass that supplies
 * every view. All fields are final and set once in the constructor, so a binding's handles never
 * change for its lifetime.
 */
public abstract class ActivityNewShiftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirstAlarm;

  @NonNull
  public final CheckBox cbFirstBefore;

  @NonNull
  public final CheckBox cbSecondAlarm;

  @NonNull
  public final CheckBox cbSecondBefore;

  /**
   * Each EditText field holds the widget itself, not a snapshot of its text, so reading or writing
   * through it acts on what is on screen at that moment.
   */
  @NonNull
  public final EditText etExtraHour;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final EditText etPerHour;

  @NonNull
  public final EditText etRestTime;

  @NonNull
  public final EditText etShiftAbbrev;

  @NonNull
  public final EditText etShiftName;

  @NonNull
  public final EditText etSymbol;

  @NonNull
  public final ImageView ivBGColor;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * The LinearLayout and RelativeLayout handles point at containers, so changing the visibility of
   * one hides or shows all of its children at once.
   */
  @NonNull
  public final LinearLayout llCalculate;

  @NonNull
  public final LinearLayout llEndSplitTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFirstAlarm;

  @NonNull
  public final LinearLayout llFirstBefore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llResetTime;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSecondAlarm;

  @NonNull
  public final LinearLayout llSecondBefore;

  @NonNull
  public final LinearLayout llShiftTime;

  @NonNull
  public final LinearLayout llSplitTime;

  @NonNull
  public final LinearLayout llStartSplitTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llVisual;

  @NonNull
  public final RelativeLayout rlAbbrev;

  @NonNull
  public final RelativeLayout rlBackGround;

  @NonNull
  public final RelativeLayout rlFirstAlarm;

  @NonNull
  public final RelativeLayout rlSecondAlarm;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This class sets no adapter or layout manager on either RecyclerView. A caller must attach both
   * before a list shows any items.
   */
  @NonNull
  public final RecyclerView rvBGColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final Spinner spinnerTextSize;

  @NonNull
  public final Switch swSplitShift;

  /**
   * This is the AppCompat Toolbar, the type that AppCompatActivity.setSupportActionBar accepts,
   * not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtEndAfterDay;

  @NonNull
  public final TextView txtEndAfterDaySplit;

  @NonNull
  public final TextView txtEndSplitTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtExtraHour;

  @NonNull
  public final TextView txtFirstAlarmSound;

  @NonNull
  public final TextView txtFirstAlarmTime;

  @NonNull
  public final TextView txtPerHour;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSecondAlarmSound;

  @NonNull
  public final TextView txtSecondAlarmTime;

  @NonNull
  public final TextView txtStartSplitTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTextColor;

  @NonNull
  public final TextView txtVisual;

  /**
   * Parameters arrive grouped by widget type and map one-to-one, in order, onto the fields of the
   * same name. _localFieldCount is the number of observable slots the base class reserves for
   * change tracking.
   */
  protected ActivityNewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirstAlarm, CheckBox cbFirstBefore, CheckBox cbSecondAlarm,
      CheckBox cbSecondBefore, EditText etExtraHour, EditText etHour, EditText etMinute,
      EditText etPerHour, EditText etRestTime, EditText etShiftAbbrev, EditText etShiftName,
      EditText etSymbol, ImageView ivBGColor, ImageView ivBackground, ImageView ivCalendar,
      LinearLayout llCalculate, LinearLayout llEndSplitTime, LinearLayout llEndTime,
      LinearLayout llFirstAlarm, LinearLayout llFirstBefore, LinearLayout llName,
      LinearLayout llResetTime, LinearLayout llSchedule, LinearLayout llSecondAlarm,
      LinearLayout llSecondBefore, LinearLayout llShiftTime, LinearLayout llSplitTime,
      LinearLayout llStartSplitTime, LinearLayout llStartTime, LinearLayout llTab,
      LinearLayout llVisual, RelativeLayout rlAbbrev, RelativeLayout rlBackGround,
      RelativeLayout rlFirstAlarm, RelativeLayout rlSecondAlarm, RelativeLayout rlText,
      RelativeLayout rlTop, RecyclerView rvBGColor, RecyclerView rvTextColor,
      Spinner spinnerTextSize, Switch swSplitShift, Toolbar toolBar, TextView txtAbbrev,
      TextView txtEndAfterDay, TextView txtEndAfterDaySplit, TextView txtEndSplitTime,
      TextView txtEndTime, TextView txtExtraHour, TextView txtFirstAlarmSound,
      TextView txtFirstAlarmTime, TextView txtPerHour, TextView txtSchedule,
      TextView txtSecondAlarmSound, TextView txtSecondAlarmTime, TextView txtStartSplitTime,
      TextView txtStartTime, TextView txtTextColor, TextView txtVisual) {
    // Must run first so the base class records the root view and binding component. The subclass
    // passes 0 here, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirstAlarm = cbFirstAlarm;
    this.cbFirstBefore = cbFirstBefore;
    this.cbSecondAlarm = cbSecondAlarm;
    this.cbSecondBefore = cbSecondBefore;
    this.etExtraHour = etExtraHour;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etPerHour = etPerHour;
    this.etRestTime = etRestTime;
    this.etShiftAbbrev = etShiftAbbrev;
    this.etShiftName = etShiftName;
    this.etSymbol = etSymbol;
    this.ivBGColor = ivBGColor;
    this.ivBackground = ivBackground;
    this.ivCalendar = ivCalendar;
    this.llCalculate = llCalculate;
    this.llEndSplitTime = llEndSplitTime;
    this.llEndTime = llEndTime;
    this.llFirstAlarm = llFirstAlarm;
    this.llFirstBefore = llFirstBefore;
    this.llName = llName;
    this.llResetTime = llResetTime;
    this.llSchedule = llSchedule;
    this.llSecondAlarm = llSecondAlarm;
    this.llSecondBefore = llSecondBefore;
    this.llShiftTime = llShiftTime;
    this.llSplitTime = llSplitTime;
    this.llStartSplitTime = llStartSplitTime;
    this.llStartTime = llStartTime;
    this.llTab = llTab;
    this.llVisual = llVisual;
    this.rlAbbrev = rlAbbrev;
    this.rlBackGround = rlBackGround;
    this.rlFirstAlarm = rlFirstAlarm;
    this.rlSecondAlarm = rlSecondAlarm;
    this.rlText = rlText;
    this.rlTop = rlTop;
    this.rvBGColor = rvBGColor;
    this.rvTextColor = rvTextColor;
    this.spinnerTextSize = spinnerTextSize;
    this.swSplitShift = swSplitShift;
    this.toolBar = toolBar;
    this.txtAbbrev = txtAbbrev;
    this.txtEndAfterDay = txtEndAfterDay;
    this.txtEndAfterDaySplit = txtEndAfterDaySplit;
    this.txtEndSplitTime = txtEndSplitTime;
    this.txtEndTime = txtEndTime;
    this.txtExtraHour = txtExtraHour;
    this.txtFirstAlarmSound = txtFirstAlarmSound;
    this.txtFirstAlarmTime = txtFirstAlarmTime;
    this.txtPerHour = txtPerHour;
    this.txtSchedule = txtSchedule;
    this.txtSecondAlarmSound = txtSecondAlarmSound;
    this.txtSecondAlarmTime = txtSecondAlarmTime;
    this.txtStartSplitTime = txtStartSplitTime;
    this.txtStartTime = txtStartTime;
    this.txtTextColor = txtTextColor;
    this.txtVisual = txtVisual;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the top view. With a null root, those parameters are dropped.
   */
  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result an ActivityNewShiftBinding with no
    // cast needed here.
    return ViewDataBinding.<ActivityNewShiftBinding>inflateInternal(inflater, R.layout.activity_new_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the
    // inflater ignores the layout_ attributes on its top element.
    return ViewDataBinding.<ActivityNewShiftBinding>inflateInternal(inflater, R.layout.activity_new_shift, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the top view of activity_new_shift.
   */
  @NonNull
  public static ActivityNewShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that it is an instance of
   * androidx.databinding.DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityNewShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The layout id tells the library
    // which implementation to build for this view.
    return (ActivityNewShiftBinding)bind(component, view, R.layout.activity_new_shift);
  }
}
