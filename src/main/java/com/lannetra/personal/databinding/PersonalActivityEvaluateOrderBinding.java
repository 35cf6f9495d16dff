/*
 * Declares the typed binding for the evaluate-order layout: a public title bar field and a
 * bindable EvaluateOrderViewModel. Static inflate and bind factories all resolve to
 * R.layout.personal_activity_evaluate_order through ViewDataBinding. The subclass that implements
 * setViewModel does the value updates.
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

import com.lannetra.personal.R;
import com.lannetra.personal.vm.EvaluateOrderViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class PersonalActivityEvaluateOrderBinding extends ViewDataBinding {

  @NonNull
  public final FcjTitleBar fcjTitle;

  @Bindable
  protected EvaluateOrderViewModel mViewModel;

  protected PersonalActivityEvaluateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle) {
    // _localFieldCount is the number of observable listener slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
  }

  public abstract void setViewModel(@Nullable EvaluateOrderViewModel viewModel);

  @Nullable
  public EvaluateOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root and returns the binding typed to this
    // class.
    return ViewDataBinding.<PersonalActivityEvaluateOrderBinding>inflateInternal(inflater, R.layout.personal_activity_evaluate_order, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<PersonalActivityEvaluateOrderBinding>inflateInternal(inflater, R.layout.personal_activity_evaluate_order, null, false, component);
  }

  public static PersonalActivityEvaluateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityEvaluateOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this class.
    return (PersonalActivityEvaluateOrderBinding)bind(component, view, R.layout.personal_activity_evaluate_order);
  }
}
