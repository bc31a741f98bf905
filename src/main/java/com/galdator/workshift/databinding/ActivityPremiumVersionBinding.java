package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;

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

  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumVersionBinding>inflateInternal(inflater, R.layout.activity_premium_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumVersionBinding>inflateInternal(inflater, R.layout.activity_premium_version, null, false, component);
  }

  @NonNull
  public static ActivityPremiumVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_premium_version.
    return (ActivityPremiumVersionBinding)bind(component, view, R.layout.activity_premium_version);
  }
}
