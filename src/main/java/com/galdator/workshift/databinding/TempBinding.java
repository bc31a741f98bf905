package com.galdator.workshift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the temp layout. No code looks up any of its views, so it holds none.
 */
public abstract class TempBinding extends ViewDataBinding {
  protected TempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
