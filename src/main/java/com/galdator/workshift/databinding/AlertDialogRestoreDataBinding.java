/*
 * Exposes final references to the title, the description, the three action views and their
 * LinearLayout row from the alert_dialog_restore_data layout. The static inflate and bind methods
 * pass R.layout.alert_dialog_restore_data to ViewDataBinding, and a subclass then assigns the six
 * views through the protected constructor.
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
public abstract class AlertDialogRestoreDataBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix, btnCancel, btnDelete and btnMerge are TextView fields, so only
   * TextView methods are reachable through them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMerge;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each parameter is stored unchanged in the matching final field. The base constructor runs
   * first, so the root and component are recorded before any field is set.
   */
  protected AlertDialogRestoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView btnMerge, LinearLayout linButton,
      TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.linButton = linButton;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogRestoreDataBinding>inflateInternal(inflater, R.layout.alert_dialog_restore_data, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent and no attachment; the caller decides where the view
    // goes.
    return ViewDataBinding.<AlertDialogRestoreDataBinding>inflateInternal(inflater, R.layout.alert_dialog_restore_data, null, false, component);
  }

  @NonNull
  public static AlertDialogRestoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRestoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding belonging to view under this layout id and casts it.
    return (AlertDialogRestoreDataBinding)bind(component, view, R.layout.alert_dialog_restore_data);
  }
}
