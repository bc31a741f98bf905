/*
 * Holds the five views of the item_dialog_shift layout and the static ways to get them, either by
 * inflating R.layout.item_dialog_shift or by binding an existing tree from it. The protected
 * constructor assigns each public final field once, in field-name order. The inflate overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated overloads,
 * which call inflateInternal and return the result cast to this type.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ItemDialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtShiftTime;

  /**
   * Any subclass must pass ivBackground, llMain, txtAbbrev, txtShiftName and txtShiftTime in this
   * exact order. The three TextViews sit next to each other, so swapping two of them would still
   * compile while pointing the fields at the wrong views.
   */
  protected ItemDialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, LinearLayout llMain, TextView txtAbbrev, TextView txtShiftName,
      TextView txtShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llMain = llMain;
    this.txtAbbrev = txtAbbrev;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogShiftBinding>inflateInternal(inflater, R.layout.item_dialog_shift, null, false, component);
  }

  @NonNull
  public static ItemDialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.item_dialog_shift being of this type.
    return (ItemDialogShiftBinding)bind(component, view, R.layout.item_dialog_shift);
  }
}
