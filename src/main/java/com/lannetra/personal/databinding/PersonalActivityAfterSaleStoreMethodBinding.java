/*
 * Holds typed references to the after-sale store-method screen's views, including its refresh
 * layout, address fields, empty-address layout and method choices, together with its
 * AfterSaleStoreMethodViewModel. Instances come from the personal_activity_after_sale_store_method
 * layout through the inflate and bind factories, which either inflate the layout or attach to an
 * existing view. The deprecated overloads take an explicit binding component, while the others
 * pass DataBindingUtil's default. setViewModel is abstract, so the concrete subclass decides how a
 * model is stored and applied.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.AfterSaleStoreMethodViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PersonalActivityAfterSaleStoreMethodBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final FrameLayout ivEdit;

  @NonNull
  public final RelativeLayout layoutAddressEmpty;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelectSaleMethod;

  @NonNull
  public final TextView tvSelectSaleMethodShop;

  @NonNull
  public final TextView tvSelectSalePost;

  @NonNull
  public final TextView tvSelectSaleShop;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected AfterSaleStoreMethodViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the fourteen view references are final and assigned only here.
   */
  protected PersonalActivityAfterSaleStoreMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, FrameLayout ivEdit,
      RelativeLayout layoutAddressEmpty, LinearLayout llAddress, SmartRefreshLayout smartRefresh,
      TextView tvAddress, TextView tvCity, TextView tvMobile, TextView tvProvince,
      TextView tvSelectSaleMethod, TextView tvSelectSaleMethodShop, TextView tvSelectSalePost,
      TextView tvSelectSaleShop, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.ivEdit = ivEdit;
    this.layoutAddressEmpty = layoutAddressEmpty;
    this.llAddress = llAddress;
    this.smartRefresh = smartRefresh;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvMobile = tvMobile;
    this.tvProvince = tvProvince;
    this.tvSelectSaleMethod = tvSelectSaleMethod;
    this.tvSelectSaleMethodShop = tvSelectSaleMethodShop;
    this.tvSelectSalePost = tvSelectSalePost;
    this.tvSelectSaleShop = tvSelectSaleShop;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete subclass implements this; getViewModel returns whatever was last stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AfterSaleStoreMethodViewModel viewModel);

  @Nullable
  public AfterSaleStoreMethodViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityAfterSaleStoreMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleStoreMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAfterSaleStoreMethodBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_store_method, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAfterSaleStoreMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleStoreMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element are not resolved against
    // a parent, and the view is returned unattached.
    return ViewDataBinding.<PersonalActivityAfterSaleStoreMethodBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_store_method, null, false, component);
  }

  public static PersonalActivityAfterSaleStoreMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAfterSaleStoreMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast assumes the returned binding is
    // this type.
    return (PersonalActivityAfterSaleStoreMethodBinding)bind(component, view, R.layout.personal_activity_after_sale_store_method);
  }
}
