/*
 * Declares typed references to the fifteen views of the refund profile layout that screen code
 * uses, a RefundProfileViewModel slot, and static factories that inflate activity_refund_profile
 * or bind to a view already inflated from it. All factories pass that layout id to the Data
 * Binding base class. The subclass that implements setViewModel builds the binding and decides how
 * views react to the model; this class only stores the references and exposes the model through
 * getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.RefundProfileViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * same view instances for its whole life.
 */
public abstract class ActivityRefundProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInvaild;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llOrderMobile;

  @NonNull
  public final LinearLayout llOrderNav;

  @NonNull
  public final LinearLayout llPickUpGoods;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FcjTitleBar titleBar;

  @NonNull
  public final TextView tvAfterSaleLogistics;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLogisticsCompanyName;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvShopAddress;

  /**
   * Protected so the implementing subclass can read it when it refreshes views; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected RefundProfileViewModel mViewModel;

  /**
   * The arguments must come in exactly the order the subclass's super call uses: several
   * parameters share a type, so two swapped views would still compile.
   */
  protected ActivityRefundProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInvaild, ImageView ivLogistics, ImageView ivProductImg,
      LinearLayout llOrderMobile, LinearLayout llOrderNav, LinearLayout llPickUpGoods,
      RecyclerView mRecyclerView, FcjTitleBar titleBar, TextView tvAfterSaleLogistics,
      TextView tvLeft, TextView tvLogisticsCompanyName, TextView tvProductCount,
      TextView tvProductName, TextView tvProductSku, TextView tvShopAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvaild = ivInvaild;
    this.ivLogistics = ivLogistics;
    this.ivProductImg = ivProductImg;
    this.llOrderMobile = llOrderMobile;
    this.llOrderNav = llOrderNav;
    this.llPickUpGoods = llPickUpGoods;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvAfterSaleLogistics = tvAfterSaleLogistics;
    this.tvLeft = tvLeft;
    this.tvLogisticsCompanyName = tvLogisticsCompanyName;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvShopAddress = tvShopAddress;
  }

  /**
   * Abstract: the subclass decides which views depend on the model and how their refresh is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable RefundProfileViewModel viewModel);

  @Nullable
  public RefundProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload lets a caller pass its
    // own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundProfileBinding>inflateInternal(inflater, R.layout.activity_refund_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and no parent
    // supplies its layout params.
    return ViewDataBinding.<ActivityRefundProfileBinding>inflateInternal(inflater, R.layout.activity_refund_profile, null, false, component);
  }

  public static ActivityRefundProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_refund_profile and casts the base class result
    // to this type.
    return (ActivityRefundProfileBinding)bind(component, view, R.layout.activity_refund_profile);
  }
}
