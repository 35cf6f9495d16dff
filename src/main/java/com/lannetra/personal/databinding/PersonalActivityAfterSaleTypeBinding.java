/*
 * Declares the view references and the bindable AfterSaleTypeViewModel for
 * personal_activity_after_sale_type, plus static factories that create the concrete binding. The
 * inflate overloads build a new view tree for that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, and
 * getViewModel returns whatever they stored in mViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.AfterSaleTypeViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public abstract class PersonalActivityAfterSaleTypeBinding extends ViewDataBinding {
  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final ImageView ivInvaild;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llPickUpGoods;

  @NonNull
  public final TextView tvChangeStoreMoneyTitle;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvRefundStoreMoneyTitle;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Null until a subclass's setViewModel stores a view model here; getViewModel returns this field
   * as it stands.
   */
  @Bindable
  protected AfterSaleTypeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks. The views are
   * passed in already resolved from the layout.
   */
  protected PersonalActivityAfterSaleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjShadowTitleBar fcjTitle, ImageView ivInvaild, ImageView ivProductImg,
      LinearLayout llPickUpGoods, TextView tvChangeStoreMoneyTitle, TextView tvProductCount,
      TextView tvProductMoney, TextView tvProductName, TextView tvProductSku,
      TextView tvRefundStoreMoneyTitle, TextView tvRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.ivInvaild = ivInvaild;
    this.ivProductImg = ivProductImg;
    this.llPickUpGoods = llPickUpGoods;
    this.tvChangeStoreMoneyTitle = tvChangeStoreMoneyTitle;
    this.tvProductCount = tvProductCount;
    this.tvProductMoney = tvProductMoney;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvRefundStoreMoneyTitle = tvRefundStoreMoneyTitle;
    this.tvRefundTitle = tvRefundTitle;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to assign that field for the getter to
   * see the new view model.
   */
  public abstract void setViewModel(@Nullable AfterSaleTypeViewModel viewModel);

  @Nullable
  public AfterSaleTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the standard LayoutInflater semantics. With a non-null root and attachToRoot true, the
   * inflated tree is added to root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static PersonalActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static PersonalActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_type, null, false, component);
  }

  /**
   * The view should come from personal_activity_after_sale_type, because that layout id is what
   * the binding lookup is given.
   */
  public static PersonalActivityAfterSaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAfterSaleTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityAfterSaleTypeBinding)bind(component, view, R.layout.personal_activity_after_sale_type);
  }
}
