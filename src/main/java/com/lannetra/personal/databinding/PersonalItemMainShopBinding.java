/*
 * Abstract binding for the shop row layout. Every inflate and bind overload ends at
 * ViewDataBinding with R.layout.personal_item_main_shop, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass returned by those calls owns
 * the bound views and implements setItem, which stores the SelectShopAddressHomeItemViewModel in
 * mItem and schedules a rebind; getItem only reads it back.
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
import com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel;

/**
 * Binding for R.layout.personal_item_main_shop: one shop of the shop picker with its name,
 * address, distance and opening hours, and the route and call icons.
 */
public abstract class PersonalItemMainShopBinding extends ViewDataBinding {
    @Bindable
    protected SelectShopAddressHomeItemViewModel mItem;

    /**
     * _localFieldCount is how many observable fields the subclass tracks for change callbacks; the
     * shop row passes 1.
     */
    protected PersonalItemMainShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SelectShopAddressHomeItemViewModel item);

    @Nullable
    public SelectShopAddressHomeItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static PersonalItemMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so callers that never configured one get the same binding as
        // the four-argument call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemMainShopBinding>inflateInternal(inflater, R.layout.personal_item_main_shop, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemMainShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemMainShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the view is inflated detached and gets no layout params from a parent.
        return ViewDataBinding.<PersonalItemMainShopBinding>inflateInternal(inflater, R.layout.personal_item_main_shop, null, false, component);
    }

    public static PersonalItemMainShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemMainShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class, so view must be the root of a
        // personal_item_main_shop layout for the cast to hold.
        return (PersonalItemMainShopBinding)bind(component, view, R.layout.personal_item_main_shop);
    }
}
