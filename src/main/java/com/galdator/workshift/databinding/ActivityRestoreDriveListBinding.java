/*
 * Holds the close button, the empty-state layout and the list of the Drive restore screen as final
 * fields, set once by the subclass from the views it finds.
 */
package com.galdator.workshift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the views of the Drive restore list layout (activity_restore_drive_list).
 */
public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow field order, not layout slot order; the subclass passes slot 3 before slot 2
   * to match.
   */
  protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout linNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.linNoData = linNoData;
    this.recyclerView = recyclerView;
  }
}
