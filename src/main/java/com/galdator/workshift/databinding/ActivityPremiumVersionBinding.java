package com.galdator.workshift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the views of the premium screen: the close button, the title that turns
 * into a thank-you once a purchase is found, and the list of plans.
 */
public abstract class ActivityPremiumVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView proTitle1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in alphabetical field order, as the subclass casts them.
   */
  protected ActivityPremiumVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView proTitle1, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.proTitle1 = proTitle1;
    this.recyclerView = recyclerView;
  }
}
