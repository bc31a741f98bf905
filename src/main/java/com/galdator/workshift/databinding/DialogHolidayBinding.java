/*
 * Gives typed access to the views of the dialog_holiday layout and holds one bindable variable,
 * daily, whose setter a subclass supplies. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps a view that is already inflated. Every overload ends in a
 * ViewDataBinding helper with R.layout.dialog_holiday, and the overloads without a component pass
 * DataBindingUtil's default one. After creation the caller sets daily so that the notes EditText
 * can show the holiday note and write edits back to it.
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

public abstract class DialogHolidayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHoliday;

  @NonNull
  public final EditText etHolidayNotes;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * Backing field for daily. getDaily returns it unchanged, so it stays null until a setter stores
   * a value.
   */
  @Bindable
  protected DailyWork mDaily;

  /**
   * The views come in already located, and each is kept in a public final field. _localFieldCount
   * tells the base class how many observable objects it must track for change notifications.
   */
  protected DialogHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHoliday, EditText etHolidayNotes, LinearLayout llCancel, LinearLayout llOk,
      TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHoliday = cbHoliday;
    this.etHolidayNotes = etHolidayNotes;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  /**
   * An implementation must store the value in mDaily and schedule a rebind, or getDaily and the
   * views fall out of step with it.
   */
  public abstract void setDaily(@Nullable DailyWork daily);

  @Nullable
  public DailyWork getDaily() {
    return mDaily;
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, and when attachToRoot is true the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which is the usual default component. It is kept with the binding so
    // that binding adapters can be looked up on it.
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout parameters and
    // left detached.
    return ViewDataBinding.<DialogHolidayBinding>inflateInternal(inflater, R.layout.dialog_holiday, null, false, component);
  }

  @NonNull
  public static DialogHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a plain ViewDataBinding for the layout id, hence the cast. view must
    // be the root of an inflated dialog_holiday layout.
    return (DialogHolidayBinding)bind(component, view, R.layout.dialog_holiday);
  }
}
