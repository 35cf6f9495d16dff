/*
 * Declares the typed binding for the logistics-company row layout, holding its
 * LogisticsCompanyItemViewModel and offering inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.personal_item_logistics_company. The
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component, and the
 * concrete subclass does the binding work.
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
import com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel;

/**
 * Binding for R.layout.personal_item_logistics_company: one parcel with its carrier (or delivery
 * man), its number, its goods and the track or call button.
 */
public abstract class PersonalItemLogisticsCompanyBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel, which then calls
     * notifyPropertyChanged(BR.viewModel). It is null until a view model is set.
     */
    @Bindable
    protected LogisticsCompanyItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register;
     * PersonalItemLogisticsCompanyBindingImpl passes 4.
     */
    protected PersonalItemLogisticsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LogisticsCompanyItemViewModel viewModel);

    @Nullable
    public LogisticsCompanyItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters for the inflated view, but the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static PersonalItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemLogisticsCompanyBinding>inflateInternal(inflater, R.layout.personal_item_logistics_company, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemLogisticsCompanyBinding>inflateInternal(inflater, R.layout.personal_item_logistics_company, null, false, component);
    }

    /**
     * view must be the root of an inflated personal_item_logistics_company layout; the result is
     * cast to this type.
     */
    public static PersonalItemLogisticsCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemLogisticsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemLogisticsCompanyBinding)bind(component, view, R.layout.personal_item_logistics_company);
    }
}
