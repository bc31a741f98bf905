/*
 * Holds final references to the title, the message, and the OK and Cancel texts with their
 * LinearLayout containers from the alarm_permission_dialog layout. The inflate overloads create
 * the hierarchy through ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap an existing view. A subclass fills the six fields through the protected
 * constructor.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

@SuppressWarnings("unchecked")
public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters come in the same order as the fields, so a subclass must pass the views in this
   * sequence. Four of them are TextViews, so swapping two of those would still compile.
   */
  protected AlarmPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancel, LinearLayout llOk, TextView txtCancel, TextView txtMessage,
      TextView txtOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a window or container.
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, null, false, component);
  }

  @NonNull
  public static AlarmPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under the alarm_permission_dialog layout id and casts the
    // result.
    return (AlarmPermissionDialogBinding)bind(component, view, R.layout.alarm_permission_dialog);
  }
}
