/*
 * Keeps final references to the dialog_buy views: the CardView cvClose, a message text, and the
 * llBuyPremium and llViewAds rows with their texts. The static inflate overloads build the
 * hierarchy via ViewDataBinding.inflateInternal with R.layout.dialog_buy, and the bind overloads
 * wrap an existing view. A subclass supplies the six views through the protected constructor.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;

@SuppressWarnings("unchecked")
public abstract class DialogBuyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvClose;

  @NonNull
  public final LinearLayout llBuyPremium;

  @NonNull
  public final LinearLayout llViewAds;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtViewAds;

  /**
   * Stores each view unchanged. The three TextViews and two LinearLayouts are told apart only by
   * argument position.
   */
  protected DialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvClose, LinearLayout llBuyPremium, LinearLayout llViewAds, TextView txtBuy,
      TextView txtMessage, TextView txtViewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClose = cvClose;
    this.llBuyPremium = llBuyPremium;
    this.llViewAds = llViewAds;
    this.txtBuy = txtBuy;
    this.txtMessage = txtMessage;
    this.txtViewAds = txtViewAds;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, null, false, component);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for view under R.layout.dialog_buy.
    return (DialogBuyBinding)bind(component, view, R.layout.dialog_buy);
  }
}
