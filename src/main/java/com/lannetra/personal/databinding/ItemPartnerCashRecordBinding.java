/*
 * Declares the abstract binding for the item_partner_cash_record layout. It exposes no views of
 * its own and holds only the PartnerCashRecordItemViewModel to display. Its static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_partner_cash_record, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and write mViewModel,
 * which getViewModel returns.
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
import com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel;

public abstract class ItemPartnerCashRecordBinding extends ViewDataBinding {
  @Bindable
  protected PartnerCashRecordItemViewModel mViewModel;

  protected ItemPartnerCashRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PartnerCashRecordItemViewModel viewModel);

  @Nullable
  public PartnerCashRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerCashRecordBinding>inflateInternal(inflater, R.layout.item_partner_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemPartnerCashRecordBinding>inflateInternal(inflater, R.layout.item_partner_cash_record, null, false, component);
  }

  public static ItemPartnerCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup produces for R.layout.item_partner_cash_record to
    // this type.
    return (ItemPartnerCashRecordBinding)bind(component, view, R.layout.item_partner_cash_record);
  }
}
