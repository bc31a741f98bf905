package com.galdator.workshift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_restore_list. No code looks up any of its views, so it holds none.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
