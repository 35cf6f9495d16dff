/*
 * Exposes the tab layout, title bar, pull-to-refresh container, status view and list of the
 * personal_activity_order_list layout, together with an OrderListViewModel slot.
 * PersonalActivityOrderListBindingImpl fills the view fields from its mapped view array and
 * implements setViewModel. The static inflate and bind methods build the binding from the layout
 * id and fall back to DataBindingUtil's default component when none is passed.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.OrderListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PersonalActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Assigned by PersonalActivityOrderListBindingImpl.setViewModel, which also raises BR.viewModel
   * and schedules a rebind; getViewModel returns it as is, so it is null until a view model is
   * set.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The Impl passes 3 for _localFieldCount, one slot each for the list, load status and load
   * status text observables it registers.
   */
  protected PersonalActivityOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated layout is added to root, but the
    // binding still wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityOrderListBinding>inflateInternal(inflater, R.layout.personal_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityOrderListBinding>inflateInternal(inflater, R.layout.personal_activity_order_list, null, false, component);
  }

  public static PersonalActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of personal_activity_order_list; the cast relies on the
    // binding created for that layout id.
    return (PersonalActivityOrderListBinding)bind(component, view, R.layout.personal_activity_order_list);
  }
}
