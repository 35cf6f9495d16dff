/*
 * Gives typed access to the search label, title bar and SmartRefreshLayout of the
 * activity_home_select_shop layout, and carries the HomeSelectShopViewModel bound to it. Callers
 * get instances from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). ActivityHomeSelectShopBindingImpl implements setViewModel
 * and the binding logic.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.HomeSelectShopViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeSelectShopBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so it offers no EditText API despite its et prefix.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected HomeSelectShopViewModel mViewModel;

  /**
   * Receives the three id-bearing views located by the subclass. _localFieldCount is the number of
   * observable slots; the Impl passes 6, one per observable it watches.
   */
  protected ActivityHomeSelectShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etSearch, FcjTitleBar fcjTitle,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fcjTitle = fcjTitle;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable HomeSelectShopViewModel viewModel);

  @Nullable
  public HomeSelectShopViewModel getViewModel() {
    // Null until setViewModel has run with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSelectShopBinding>inflateInternal(inflater, R.layout.activity_home_select_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityHomeSelectShopBinding>inflateInternal(inflater, R.layout.activity_home_select_shop, null, false, component);
  }

  public static ActivityHomeSelectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSelectShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of an activity_home_select_shop layout.
    return (ActivityHomeSelectShopBinding)bind(component, view, R.layout.activity_home_select_shop);
  }
}
