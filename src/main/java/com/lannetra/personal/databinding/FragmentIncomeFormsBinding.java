/*
 * Declares the abstract data binding for R.layout.fragment_income_forms, which holds a
 * PartnerProfileIncomeFormsViewModel and offers static factories. The inflate overloads create the
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and a subclass
 * supplies setViewModel.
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
import com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel;

public abstract class FragmentIncomeFormsBinding extends ViewDataBinding {
  @Bindable
  protected PartnerProfileIncomeFormsViewModel mViewModel;

  protected FragmentIncomeFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PartnerProfileIncomeFormsViewModel ViewModel);

  @Nullable
  public PartnerProfileIncomeFormsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeFormsBinding>inflateInternal(inflater, R.layout.fragment_income_forms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentIncomeFormsBinding>inflateInternal(inflater, R.layout.fragment_income_forms, null, false, component);
  }

  @NonNull
  public static FragmentIncomeFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeFormsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from fragment_income_forms, since
    // that layout id is what bind is asked to match.
    return (FragmentIncomeFormsBinding)bind(component, view, R.layout.fragment_income_forms);
  }
}
