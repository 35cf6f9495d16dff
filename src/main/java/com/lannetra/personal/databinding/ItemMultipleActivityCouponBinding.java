/*
 * Declares the typed binding for the item_multiple_activity_coupon layout and stores a
 * MultipleActivityCouponItemViewModel in mViewModel. Its static inflate and bind helpers all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each
 * non-deprecated helper fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which takes the component explicitly. The concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

public abstract class ItemMultipleActivityCouponBinding extends ViewDataBinding {

    @Bindable
    protected com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * can watch.
     */
    protected ItemMultipleActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
    public abstract void setViewModel(@Nullable com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel ViewModel);
    @Nullable
    public com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMultipleActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the returned root
        // is not added to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemMultipleActivityCouponBinding>inflateInternal(inflater, R.layout.item_multiple_activity_coupon, parent, attachToParent, component);
    }
    @NonNull
    public static ItemMultipleActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params declared on the root element are not applied.
        return ViewDataBinding.<ItemMultipleActivityCouponBinding>inflateInternal(inflater, R.layout.item_multiple_activity_coupon, null, false, component);
    }
    public static ItemMultipleActivityCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMultipleActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_multiple_activity_coupon layout.
        return (ItemMultipleActivityCouponBinding)bind(component, view, R.layout.item_multiple_activity_coupon);
    }
}
