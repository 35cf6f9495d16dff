/*
 * Declares typed references to an EditText, two ImageViews and a SmartRefreshLayout from the shop
 * search layout, a SearchShopViewModel slot, and static factories that inflate
 * activity_search_shop or bind to a view already inflated from it. Every factory passes that
 * layout id to the Data Binding base class. setViewModel is left to the subclass, which also
 * performs the view updates.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.SearchShopViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only these four views are public fields; the other views the binding updates are private to the
 * implementing subclass.
 */
public abstract class ActivitySearchShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bindable slot that the subclass reads on each refresh; it is null until a model is set.
   */
  @Bindable
  protected SearchShopViewModel mViewModel;

  protected ActivitySearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivDelete, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.smartRefresh = smartRefresh;
  }

  /**
   * The implementation marks the model-dependent views dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable SearchShopViewModel viewModel);

  @Nullable
  public SearchShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant, and both use
    // R.layout.activity_search_shop.
    return ViewDataBinding.<ActivitySearchShopBinding>inflateInternal(inflater, R.layout.activity_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchShopBinding>inflateInternal(inflater, R.layout.activity_search_shop, null, false, component);
  }

  public static ActivitySearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view is expected to have been inflated from
    // activity_search_shop.
    return (ActivitySearchShopBinding)bind(component, view, R.layout.activity_search_shop);
  }
}
