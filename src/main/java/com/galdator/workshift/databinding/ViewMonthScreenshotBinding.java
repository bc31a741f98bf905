package com.galdator.workshift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_month_screenshot. No code looks up any of its views, so it holds none.
 */
public abstract class ViewMonthScreenshotBinding extends ViewDataBinding {
  protected ViewMonthScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
