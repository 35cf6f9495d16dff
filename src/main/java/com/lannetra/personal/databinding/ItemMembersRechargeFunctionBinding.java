/*
 * Abstract binding type for the item_members_recharge_function layout; it holds a
 * MembersMenuItemViewModel that a subclass applies to the views through setViewModel. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout id and cast the result to this type.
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

import com.lannetra.personal.vm.item.MembersMenuItemViewModel;

/**
 * 会员充值功能
 */
public abstract class ItemMembersRechargeFunctionBinding extends ViewDataBinding {

    @Bindable
    protected MembersMenuItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemMembersRechargeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable MembersMenuItemViewModel ViewModel);

    @Nullable
    public MembersMenuItemViewModel getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    @NonNull
    public static ItemMembersRechargeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lannetra.personal.R.layout.item_members_recharge_function,
     * root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMembersRechargeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMembersRechargeFunctionBinding) ViewDataBinding.inflateInternal(inflater, com.lannetra.personal.R.layout.item_members_recharge_function, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMembersRechargeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lannetra.personal.R.layout.item_members_recharge_function,
     * null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMembersRechargeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without layout parameters from a container.
        return (ItemMembersRechargeFunctionBinding) ViewDataBinding.inflateInternal(inflater, com.lannetra.personal.R.layout.item_members_recharge_function, null, false, component);
    }

    public static ItemMembersRechargeFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMembersRechargeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from item_members_recharge_function.
        return (ItemMembersRechargeFunctionBinding) bind(component, view, com.lannetra.personal.R.layout.item_members_recharge_function);
    }
}
