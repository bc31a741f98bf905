package com.galdator.workshift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the two choices of the share dialog.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtText;

  /**
   * Views arrive in alphabetical field order, as the subclass casts them.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtImage, TextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtImage = txtImage;
    this.txtText = txtText;
  }
}
