/*
 * Declares the binding for the layout_adapter_pro layout: nine views as final fields and one
 * bindable PremiumModel property, mData. A caller sets mData through the abstract setData, which a
 * concrete subclass implements, and reads it back with getData. The static inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, all with
 * R.layout.layout_adapter_pro. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() as the component. As with the other bindings, the subclass
 * constructor must pass the views in the declared parameter order.
 */
package com.galdator.workshift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.R;
import com.galdator.workshift.model.PremiumModel;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardYearly;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView linYearlyPurchase;

  @NonNull
  public final FrameLayout llCard;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final LinearLayout llYearlyPrice;

  @NonNull
  public final TextView txtSubscribedYearly;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearlyPrice;

  /**
   * Holds whatever setData last stored; getData returns it without starting a rebind, and it may
   * be null.
   */
  @Bindable
  protected PremiumModel mData;

  /**
   * The nine views are positional, and several share a type (four TextViews, two LinearLayouts),
   * so a subclass that passes them out of order still compiles but binds the wrong views.
   */
  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardYearly, ImageView imgTick, TextView linYearlyPurchase, FrameLayout llCard,
      LinearLayout llYearly, LinearLayout llYearlyPrice, TextView txtSubscribedYearly,
      TextView txtYear, TextView txtYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardYearly = cardYearly;
    this.imgTick = imgTick;
    this.linYearlyPurchase = linYearlyPurchase;
    this.llCard = llCard;
    this.llYearly = llYearly;
    this.llYearlyPrice = llYearlyPrice;
    this.txtSubscribedYearly = txtSubscribedYearly;
    this.txtYear = txtYear;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  /**
   * A subclass must store the value in mData and request a rebind, or the views will not reflect
   * the new data.
   */
  public abstract void setData(@Nullable PremiumModel data);

  @Nullable
  public PremiumModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
  }

  public static LayoutAdapterProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_adapter_pro, because that layout
    // id decides which binding is created.
    return (LayoutAdapterProBinding)bind(component, view, R.layout.layout_adapter_pro);
  }
}
