/*
 * Holds the two image views of the item_colors layout, assigned once by the protected constructor,
 * and offers inflate and bind entry points that return this type. Every inflate overload ends in
 * inflateInternal for R.layout.item_colors, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ItemColorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColors;

  @NonNull
  public final ImageView ivDone;

  /**
   * A subclass must pass the views in this order, ivColors then ivDone. Both are ImageViews, so a
   * swap would still compile. _localFieldCount sets how many observed-field slots the base class
   * reserves.
   */
  protected ItemColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColors, ImageView ivDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColors = ivColors;
    this.ivDone = ivDone;
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorsBinding>inflateInternal(inflater, R.layout.item_colors, null, false, component);
  }

  @NonNull
  public static ItemColorsBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_colors; the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorsBinding)bind(component, view, R.layout.item_colors);
  }
}
