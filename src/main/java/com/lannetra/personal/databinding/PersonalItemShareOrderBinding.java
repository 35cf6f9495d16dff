/*
 * Abstract binding for the shared-review row layout. Each inflate and bind overload ends at
 * ViewDataBinding with R.layout.personal_item_share_order, the ones without a component using
 * DataBindingUtil.getDefaultComponent(). The concrete subclass owns the views and implements
 * setViewModel to store the ShareOrderItemViewModel in mViewModel and schedule a rebind;
 * getViewModel reads it back.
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
import com.lannetra.personal.vm.item.ShareOrderItemViewModel;

/**
 * Binding for R.layout.personal_item_share_order: one shared review with the user's avatar and
 * nickname, the comment and its date.
 */
public abstract class PersonalItemShareOrderBinding extends ViewDataBinding {
    @Bindable
    protected ShareOrderItemViewModel mViewModel;

    /**
     * The subclass passes 2 here, one per observable field it tracks.
     */
    protected PersonalItemShareOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShareOrderItemViewModel viewModel);

    @Nullable
    public ShareOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalItemShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers that never set one still get a working binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemShareOrderBinding>inflateInternal(inflater, R.layout.personal_item_share_order, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached and without layout params from a parent.
        return ViewDataBinding.<PersonalItemShareOrderBinding>inflateInternal(inflater, R.layout.personal_item_share_order, null, false, component);
    }

    public static PersonalItemShareOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemShareOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a personal_item_share_order layout; the layout id chooses the
        // binding class the result is cast to.
        return (PersonalItemShareOrderBinding)bind(component, view, R.layout.personal_item_share_order);
    }
}
