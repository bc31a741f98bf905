package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

/**
 * Binding for view_month_screenshot. No code looks up any of its views, so it holds none.
 */
public abstract class ViewMonthScreenshotBinding extends ViewDataBinding {
  protected ViewMonthScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMonthScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMonthScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMonthScreenshotBinding>inflateInternal(inflater, R.layout.view_month_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMonthScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMonthScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMonthScreenshotBinding>inflateInternal(inflater, R.layout.view_month_screenshot, null, false, component);
  }

  @NonNull
  public static ViewMonthScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMonthScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_month_screenshot.
    return (ViewMonthScreenshotBinding)bind(component, view, R.layout.view_month_screenshot);
  }
}
