package com.galdator.workshift.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of the settings screen. The three FrameLayouts are the banner
 * container, its shimmer placeholder and the frame the ad view is added to.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CheckBox cbDailyReminder;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RelativeLayout rlDailyReminder;

  @NonNull
  public final RelativeLayout rlDailyReminderTime;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtDailyReminderTime;

  @NonNull
  public final TextView txtDateFormat;

  @NonNull
  public final TextView txtFirstDay;

  /**
   * Views arrive in alphabetical field order, as the subclass casts them.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CheckBox cbDailyReminder, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RelativeLayout rlDailyReminder, RelativeLayout rlDailyReminderTime,
      Toolbar toolBar, TextView txtDailyReminderTime, TextView txtDateFormat,
      TextView txtFirstDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cbDailyReminder = cbDailyReminder;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rlDailyReminder = rlDailyReminder;
    this.rlDailyReminderTime = rlDailyReminderTime;
    this.toolBar = toolBar;
    this.txtDailyReminderTime = txtDailyReminderTime;
    this.txtDateFormat = txtDateFormat;
    this.txtFirstDay = txtFirstDay;
  }
}
