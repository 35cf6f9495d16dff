/*
 * Abstract binding for the personal_item_progress layout: it exposes the layout's three views and
 * a bindable RefundOrderProfileProgressItemViewModel, and a subclass supplies the binding logic
 * through setViewModel. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel;

public abstract class PersonalItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivComplete;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * Returned by getViewModel; the subclass stores it in setViewModel.
   */
  @Bindable
  protected RefundOrderProfileProgressItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the subclass passes
   * the three views in from its mapped bindings array.
   */
  protected PersonalItemProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ivComplete, TextView tvItem1, TextView tvItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Nullable
  public RefundOrderProfileProgressItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RefundOrderProfileProgressItemViewModel viewModel);

  /**
   * When attachToRoot is true, the new root view is added to root.
   */
  @NonNull
  public static PersonalItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_item_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PersonalItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalItemProgressBinding>inflateInternal(inflater, R.layout.personal_item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_item_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PersonalItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<PersonalItemProgressBinding>inflateInternal(inflater, R.layout.personal_item_progress, null, false, component);
  }

  @NonNull
  public static PersonalItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PersonalItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a personal_item_progress
    // layout.
    return (PersonalItemProgressBinding)bind(component, view, R.layout.personal_item_progress);
  }
}
