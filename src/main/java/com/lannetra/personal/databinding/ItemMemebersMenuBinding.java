/*
 * Declares the binding type for the item_memebers_menu layout, with static ways to get one:
 * inflate a new view tree, or wrap a view already inflated from that layout. Each route uses
 * DataBindingUtil's default component or a component the caller passes, and ends in
 * ViewDataBinding, which builds the concrete binding. The view model is then supplied through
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

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.MembersMenuItemViewModel;

/**
 * Binding for R.layout.item_memebers_menu: one membership right in the club menu.
 */
public abstract class ItemMemebersMenuBinding extends ViewDataBinding {
    @Bindable
    protected MembersMenuItemViewModel mViewModel;

    protected ItemMemebersMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable MembersMenuItemViewModel viewModel);

    @Nullable
    public MembersMenuItemViewModel getViewModel() {
        // Returns whatever was set last, or null before the first setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ItemMemebersMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMemebersMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<ItemMemebersMenuBinding>inflateInternal(inflater, R.layout.item_memebers_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemebersMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMemebersMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemMemebersMenuBinding>inflateInternal(inflater, R.layout.item_memebers_menu, null, false, component);
    }

    public static ItemMemebersMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMemebersMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view by the item_memebers_menu layout id; the
        // cast expects a view inflated from that layout.
        return (ItemMemebersMenuBinding)bind(component, view, R.layout.item_memebers_menu);
    }
}
