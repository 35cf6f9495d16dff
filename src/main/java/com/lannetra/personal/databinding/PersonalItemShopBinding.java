/*
 * Declares the binding for one shop row and holds the row's view model in mItem, while a subclass
 * supplies setItem and the view updates. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.personal_item_shop. The short overloads
 * pass DataBindingUtil.getDefaultComponent() as the component. Callers create the binding through
 * one of these methods, then call setItem so the row has data.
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
import com.lannetra.personal.vm.item.SelectShopAddressItemViewModel;

/**
 * Binding for R.layout.personal_item_shop: one shop to return goods to, with its name, address and
 * opening hours, and the route and call icons.
 */
public abstract class PersonalItemShopBinding extends ViewDataBinding {
    /**
     * Only setItem in the subclass writes this. getItem returns it as is, so it is null until the
     * first setItem.
     */
    @Bindable
    protected SelectShopAddressItemViewModel mItem;

    protected PersonalItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SelectShopAddressItemViewModel item);

    @Nullable
    public SelectShopAddressItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static PersonalItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemShopBinding>inflateInternal(inflater, R.layout.personal_item_shop, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view where it
        // belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root view's layout params are not
        // resolved against any parent.
        return ViewDataBinding.<PersonalItemShopBinding>inflateInternal(inflater, R.layout.personal_item_shop, null, false, component);
    }

    /**
     * For a root view already inflated from personal_item_shop, using the default component.
     */
    public static PersonalItemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemShopBinding)bind(component, view, R.layout.personal_item_shop);
    }
}
