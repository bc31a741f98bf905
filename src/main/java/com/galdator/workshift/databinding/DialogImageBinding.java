/*
 * Gives typed access to four TextViews of the dialog_image layout and declares no bindable
 * variables, so callers use it only to reach those views. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an existing view. Every overload ends in a
 * ViewDataBinding helper with R.layout.dialog_image, and the shorter overloads supply
 * DataBindingUtil's default component. This class sets no text or listeners on the views itself.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChooseImage;

  @NonNull
  public final TextView txtDeleteImage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewImage;

  /**
   * The views come in already located. Each is stored in a public final field and never
   * reassigned.
   */
  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChooseImage, TextView txtDeleteImage, TextView txtTitle, TextView txtViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChooseImage = txtChooseImage;
    this.txtDeleteImage = txtDeleteImage;
    this.txtTitle = txtTitle;
    this.txtViewImage = txtViewImage;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached and without parent layout parameters.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_image layout. The cast is needed because the
    // helper returns a plain ViewDataBinding.
    return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
  }
}
