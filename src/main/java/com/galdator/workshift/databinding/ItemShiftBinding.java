/*
 * Exposes seven views of the item_shift layout as final fields and provides static inflate and
 * bind factories that all resolve to R.layout.item_shift. The three- and one-argument inflate
 * overloads add the default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The bind overloads work the same way with ViewDataBinding.bind.
 * ItemShiftBindingImpl below extends this class and fills the fields from its mapped view slots.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

public abstract class ItemShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView txtAbbrev;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtShiftTime;

  /**
   * ItemShiftBindingImpl fills these parameters from its bindings slots 6, 1, 2, 5, 7, 3 and 4 in
   * that order, so the parameter order and the slot numbers in sViewsWithIds must change together.
   */
  protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivSwipe, LinearLayout llName,
      RelativeLayout rlBackground, TextView txtAbbrev, TextView txtShiftName,
      TextView txtShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSwipe = ivSwipe;
    this.llName = llName;
    this.rlBackground = rlBackground;
    this.txtAbbrev = txtAbbrev;
    this.txtShiftName = txtShiftName;
    this.txtShiftTime = txtShiftTime;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters declared on the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, null, false, component);
  }

  public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, so the cast holds only for a view
    // inflated from item_shift.
    return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
  }
}
