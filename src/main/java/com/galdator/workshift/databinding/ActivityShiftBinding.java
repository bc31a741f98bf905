/*
 * Gives typed, final references to the eight views of the activity_shift layout (toolbar, top bar,
 * calendar icon, banner and shimmer frames, shift list and add button) and supplies the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_shift, while the bind overloads work on a view that is already inflated.
 * Either way, a concrete subclass fills the fields through the protected constructor.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;
import com.getbase.floatingactionbutton.AddFloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class ActivityShiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final AddFloatingActionButton fabNewShift;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final Toolbar toolBar;

  protected ActivityShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, AddFloatingActionButton fabNewShift, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView ivCalendar, RelativeLayout rlTop, RecyclerView rvShift,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabNewShift = fabNewShift;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivCalendar = ivCalendar;
    this.rlTop = rlTop;
    this.rvShift = rvShift;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently registered with DataBindingUtil as the default, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, R.layout.activity_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a view that has no parent until the caller adds it.
    return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, R.layout.activity_shift, null, false, component);
  }

  @NonNull
  public static ActivityShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the activity_shift layout id and casts it to this type.
    return (ActivityShiftBinding)bind(component, view, R.layout.activity_shift);
  }
}
