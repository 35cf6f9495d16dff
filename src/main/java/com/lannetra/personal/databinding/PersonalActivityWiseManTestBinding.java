/*
 * Gives typed access to the title bar, pull-to-refresh container and RecyclerView of the
 * personal_activity_wise_man_test layout, and stores a WiseManTestViewModel.
 * PersonalActivityWiseManTestBindingImpl supplies the views and implements setViewModel. The
 * static inflate and bind methods build the binding for that layout id, using DataBindingUtil's
 * default component when none is given.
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

import com.lannetra.personal.R;
import com.lannetra.personal.vm.WiseManTestViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PersonalActivityWiseManTestBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by PersonalActivityWiseManTestBindingImpl.setViewModel, which then raises BR.viewModel
   * and requests a rebind; it is null until set.
   */
  @Bindable
  protected WiseManTestViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, the single slot it uses to watch the view model's
   * list.
   */
  protected PersonalActivityWiseManTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WiseManTestViewModel viewModel);

  @Nullable
  public WiseManTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityWiseManTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityWiseManTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityWiseManTestBinding>inflateInternal(inflater, R.layout.personal_activity_wise_man_test, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityWiseManTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityWiseManTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller must place the returned
    // root.
    return ViewDataBinding.<PersonalActivityWiseManTestBinding>inflateInternal(inflater, R.layout.personal_activity_wise_man_test, null, false, component);
  }

  public static PersonalActivityWiseManTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityWiseManTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of personal_activity_wise_man_test so the result can be cast to
    // this type.
    return (PersonalActivityWiseManTestBinding)bind(component, view, R.layout.personal_activity_wise_man_test);
  }
}
