/*
 * Holds direct references to five views of the activity_backup layout and offers static factories
 * that either inflate that layout or attach to an already inflated view. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_backup, and the variants without a component
 * argument pass DataBindingUtil's default component.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  @NonNull
  public final ImageView logo;

  /**
   * Subclasses pass in the views already found in the inflated tree; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout linDriveBackUp, LinearLayout linLocalBackUp,
      LinearLayout linTakeBackUp, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
    this.logo = logo;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_backup layout; the cast relies on the binding
    // created for that layout id.
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
