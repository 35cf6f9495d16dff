/*
 * Abstract binding for the select-shop-address layout: it holds the five views the layout gives
 * ids to and keeps the view model and item variables for the layout's expressions. It declares
 * their setters for a concrete subclass to implement. The static inflate and bind methods each end
 * in a component-taking overload, which inflates or binds this layout and casts the result to this
 * type.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.SelectShopAddressViewModel;
import com.lannetra.personal.vm.item.SelectShopAddressItemViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectShopAddressBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Read back by getViewModel; only a subclass setter assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected SelectShopAddressViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel, for the item variable.
   */
  @Bindable
  protected SelectShopAddressItemViewModel mItem;

  /**
   * The caller passes views already found in the inflated tree; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ActivitySelectShopAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, ImageView ivUserIcon,
      SmartRefreshLayout smartRefresh, TextView tvCity, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.ivUserIcon = ivUserIcon;
    this.smartRefresh = smartRefresh;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  public abstract void setViewModel(@Nullable SelectShopAddressViewModel viewModel);

  @Nullable
  public SelectShopAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable SelectShopAddressItemViewModel item);

  @Nullable
  public SelectShopAddressItemViewModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivitySelectShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectShopAddressBinding>inflateInternal(inflater, R.layout.activity_select_shop_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySelectShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectShopAddressBinding>inflateInternal(inflater, R.layout.activity_select_shop_address, null, false, component);
  }

  /**
   * Uses the default binding component, as the no-component inflate overloads do.
   */
  public static ActivitySelectShopAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectShopAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectShopAddressBinding)bind(component, view, R.layout.activity_select_shop_address);
  }
}
