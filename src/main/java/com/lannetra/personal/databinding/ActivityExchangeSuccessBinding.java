/*
 * Gives typed access to the title bar and back label of the activity_exchange_success layout, and
 * carries the RobotBaseViewModel bound to that layout. Callers get instances from the static
 * inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads marked deprecated. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. setViewModel is
 * abstract, so a subclass stores mViewModel, which getViewModel returns.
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
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public abstract class ActivityExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final TextView tvBack;

  @Bindable
  protected RobotBaseViewModel mViewModel;

  /**
   * Keeps the two views found in the inflated tree. _localFieldCount goes to ViewDataBinding as
   * the number of observable slots the subclass will register.
   */
  protected ActivityExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcjShadowTitleBar fcjTitle, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable RobotBaseViewModel viewModel);

  @Nullable
  public RobotBaseViewModel getViewModel() {
    // Returns null until mViewModel has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, null, false, component);
  }

  public static ActivityExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeSuccessBinding)bind(component, view, R.layout.activity_exchange_success);
  }
}
