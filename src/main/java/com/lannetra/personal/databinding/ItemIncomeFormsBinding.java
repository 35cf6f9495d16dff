/*
 * Holds a PartnerIncomeFormsItemViewModel for the income-forms row and creates that binding by
 * inflating R.layout.item_income_forms or by attaching to a view already inflated from it. It
 * declares no view fields, so the layout's views are not reachable through this type. The abstract
 * setViewModel lets a subclass store the model and schedule a rebind. Overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component.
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
import com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel;

public abstract class ItemIncomeFormsBinding extends ViewDataBinding {
  @Bindable
  protected PartnerIncomeFormsItemViewModel mViewModel;

  /**
   * _localFieldCount is passed through unchanged and tells the base class how many observable
   * slots a subclass may register.
   */
  protected ItemIncomeFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PartnerIncomeFormsItemViewModel viewModel);

  public PartnerIncomeFormsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // row.
    return ViewDataBinding.<ItemIncomeFormsBinding>inflateInternal(inflater, R.layout.item_income_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return the root unattached; the caller must add it to a
    // container.
    return ViewDataBinding.<ItemIncomeFormsBinding>inflateInternal(inflater, R.layout.item_income_forms, null, false, component);
  }

  public static ItemIncomeFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_income_forms.
    return (ItemIncomeFormsBinding)bind(component, view, R.layout.item_income_forms);
  }
}
