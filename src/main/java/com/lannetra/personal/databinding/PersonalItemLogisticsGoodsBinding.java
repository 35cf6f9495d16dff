/*
 * Declares the typed binding for the layout showing one goods of a parcel, holding its
 * LogisticsGoodsItemViewModel. Its inflate and bind factories all resolve to
 * R.layout.personal_item_logistics_goods. The non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass performs the binding.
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
import com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel;

/**
 * Binding for R.layout.personal_item_logistics_goods: one goods of a parcel with its count.
 */
public abstract class PersonalItemLogisticsGoodsBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel, which then notifies BR.viewModel. getViewModel
     * returns it as is, and it is null until one is set.
     */
    @Bindable
    protected LogisticsGoodsItemViewModel mViewModel;

    /**
     * The subclass passes 1, for its single observable num.
     */
    protected PersonalItemLogisticsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LogisticsGoodsItemViewModel viewModel);

    @Nullable
    public LogisticsGoodsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters; the view is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonalItemLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemLogisticsGoodsBinding>inflateInternal(inflater, R.layout.personal_item_logistics_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no container layout
     * parameters.
     */
    @NonNull
    public static PersonalItemLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemLogisticsGoodsBinding>inflateInternal(inflater, R.layout.personal_item_logistics_goods, null, false, component);
    }

    /**
     * view must be the root of an inflated personal_item_logistics_goods layout; the result is
     * cast to this class.
     */
    public static PersonalItemLogisticsGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemLogisticsGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemLogisticsGoodsBinding)bind(component, view, R.layout.personal_item_logistics_goods);
    }
}
