/*
 * Holds typed references to four views of the item_paint_shift layout and offers static factories
 * that either inflate that layout or bind a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_paint_shift, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so a concrete
 * subclass constructor must provide the views.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ItemPaintShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final TextView txtAbbrev;

  /**
   * A subclass passes the four views in exactly this parameter order; swapping two of the same
   * type, such as the two ImageViews, would compile but point the fields at the wrong views.
   */
  protected ItemPaintShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivDone, RelativeLayout rlColor, TextView txtAbbrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivDone = ivDone;
    this.rlColor = rlColor;
    this.txtAbbrev = txtAbbrev;
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaintShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaintShiftBinding>inflateInternal(inflater, R.layout.item_paint_shift, null, false, component);
  }

  public static ItemPaintShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_paint_shift, because the layout id passed
    // here decides which binding type is built.
    return (ItemPaintShiftBinding)bind(component, view, R.layout.item_paint_shift);
  }
}
