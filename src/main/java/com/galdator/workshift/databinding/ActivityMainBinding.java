/*
 * Holds typed references to the thirty views of the activity_main layout, including a toolbar,
 * month and year text views, a floating action menu with three buttons, a RecyclerView and two
 * bottom LinearLayouts. It offers static factories that inflate that layout or attach to an
 * existing view. The constructor takes the views in alphabetical order of field name, and each
 * factory delegates to ViewDataBinding with R.layout.activity_main, using DataBindingUtil's
 * default component when none is given.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * The three buttons and the menu come from the com.getbase floating action button library rather
   * than the platform widgets.
   */
  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionsMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabPaint;

  @NonNull
  public final FloatingActionButton fabShift;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivHideBottom;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as a CardView, not an ImageView, so only CardView and View methods are available on
   * it.
   */
  @NonNull
  public final CardView ivPremium;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llBottomPaint;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * llErase and llExitEdit are RelativeLayouts despite sharing the ll prefix with the LinearLayout
   * fields.
   */
  @NonNull
  public final RelativeLayout llErase;

  @NonNull
  public final RelativeLayout llExitEdit;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlSemiTransparent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final NestedScrollView svMiddle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtCalendar;

  @NonNull
  public final TextView txtExitEdit;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  /**
   * Arguments arrive in alphabetical order of field name, thirty views in all; a subclass passing
   * them in another order would bind views of the wrong type or fail at its casts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMain, FloatingActionButton fabEdit, FloatingActionsMenu fabMenu,
      FloatingActionButton fabPaint, FloatingActionButton fabShift, FrameLayout frameContainer,
      ImageView ivCalendar, ImageView ivDone, ImageView ivDown, ImageView ivErase,
      ImageView ivHideBottom, ImageView ivMenu, CardView ivPremium, ImageView ivShare,
      LinearLayout llBottomEdit, LinearLayout llBottomPaint, LinearLayout llCalendar,
      RelativeLayout llErase, RelativeLayout llExitEdit, LinearLayout llMiddle, LinearLayout llTab,
      RelativeLayout rlSemiTransparent, RelativeLayout rlTop, RecyclerView rvShift,
      NestedScrollView svMiddle, Toolbar toolBar, TextView txtCalendar, TextView txtExitEdit,
      TextView txtMonth, TextView txtYear) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.fabEdit = fabEdit;
    this.fabMenu = fabMenu;
    this.fabPaint = fabPaint;
    this.fabShift = fabShift;
    this.frameContainer = frameContainer;
    this.ivCalendar = ivCalendar;
    this.ivDone = ivDone;
    this.ivDown = ivDown;
    this.ivErase = ivErase;
    this.ivHideBottom = ivHideBottom;
    this.ivMenu = ivMenu;
    this.ivPremium = ivPremium;
    this.ivShare = ivShare;
    this.llBottomEdit = llBottomEdit;
    this.llBottomPaint = llBottomPaint;
    this.llCalendar = llCalendar;
    this.llErase = llErase;
    this.llExitEdit = llExitEdit;
    this.llMiddle = llMiddle;
    this.llTab = llTab;
    this.rlSemiTransparent = rlSemiTransparent;
    this.rlTop = rlTop;
    this.rvShift = rvShift;
    this.svMiddle = svMiddle;
    this.toolBar = toolBar;
    this.txtCalendar = txtCalendar;
    this.txtExitEdit = txtExitEdit;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default component; attachToRoot true adds
    // the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root and attach flag through unchanged together with the layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_main instead of inflating anew.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the base class creates for the activity_main layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
