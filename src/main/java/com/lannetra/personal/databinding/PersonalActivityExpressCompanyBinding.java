/*
 * Declares the typed binding for the express-company layout: public title bar and RecyclerView
 * fields and a bindable ExpressCompanyViewModel. Static inflate and bind factories resolve to
 * R.layout.personal_activity_express_company through ViewDataBinding. A subclass supplies
 * setViewModel.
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
import com.lannetra.personal.vm.ExpressCompanyViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class PersonalActivityExpressCompanyBinding extends ViewDataBinding {

  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected ExpressCompanyViewModel mViewModel;

  protected PersonalActivityExpressCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, RecyclerView mRecyclerView) {
    // The title bar and list views come from the subclass, which finds them in the inflated
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable ExpressCompanyViewModel viewModel);

  @Nullable
  public ExpressCompanyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout under root, attaching it only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<PersonalActivityExpressCompanyBinding>inflateInternal(inflater, R.layout.personal_activity_express_company, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<PersonalActivityExpressCompanyBinding>inflateInternal(inflater, R.layout.personal_activity_express_company, null, false, component);
  }

  public static PersonalActivityExpressCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityExpressCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this class.
    return (PersonalActivityExpressCompanyBinding)bind(component, view, R.layout.personal_activity_express_company);
  }
}
