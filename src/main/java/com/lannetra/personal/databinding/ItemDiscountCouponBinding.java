/*
 * Abstract binding type for the coupon row. It holds the coupon's view model, and the concrete
 * subclass applies it to the views. The static inflate and bind overloads all pass
 * R.layout.item_discount_coupon to ViewDataBinding. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.lannetra.personal.vm.item.DiscountCouponItemViewModel;

/**
 * Binding for R.layout.item_discount_coupon: one coupon with its name, description, state icon and
 * state text; tapping it claims the coupon.
 */
public abstract class ItemDiscountCouponBinding extends ViewDataBinding {
    @Bindable
    protected DiscountCouponItemViewModel mViewModel;

    protected ItemDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, sets the view-model dirty bit and requests a rebind; null
     * makes every value fall back to null or 0.
     */
    public abstract void setViewModel(@Nullable DiscountCouponItemViewModel viewModel);

    @Nullable
    public DiscountCouponItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This delegates with the default component, so every inflate path ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the coupon layout and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemDiscountCouponBinding>inflateInternal(inflater, R.layout.item_discount_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemDiscountCouponBinding>inflateInternal(inflater, R.layout.item_discount_coupon, null, false, component);
    }

    public static ItemDiscountCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_discount_coupon, because bind
        // returns the binding type for the view's layout.
        return (ItemDiscountCouponBinding)bind(component, view, R.layout.item_discount_coupon);
    }
}
