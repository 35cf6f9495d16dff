/*
 * Abstract binding type for the item_income_orders layout; it holds a
 * PartnerIncomeOrdersItemViewModel that the implementing subclass writes into the views. The
 * static inflate and bind methods are the entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those cast whatever
 * ViewDataBinding.inflateInternal or bind returns for this layout.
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

import com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel;

/**
 * 收益订单
 */
public abstract class ItemIncomeOrdersBinding extends ViewDataBinding {

    @Bindable
    protected PartnerIncomeOrdersItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass listens to.
     */
    protected ItemIncomeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable PartnerIncomeOrdersItemViewModel ViewModel);

    @Nullable
    public PartnerIncomeOrdersItemViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ItemIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lannetra.personal.R.layout.item_income_orders,
     * root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIncomeOrdersBinding) ViewDataBinding.inflateInternal(inflater, com.lannetra.personal.R.layout.item_income_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lannetra.personal.R.layout.item_income_orders,
     * null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is not added to any
        // ViewGroup.
        return (ItemIncomeOrdersBinding) ViewDataBinding.inflateInternal(inflater, com.lannetra.personal.R.layout.item_income_orders, null, false, component);
    }

    public static ItemIncomeOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemIncomeOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_income_orders.
        return (ItemIncomeOrdersBinding) bind(component, view, com.lannetra.personal.R.layout.item_income_orders);
    }
}
