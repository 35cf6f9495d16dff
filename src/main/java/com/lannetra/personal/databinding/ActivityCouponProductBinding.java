/*
 * Declares the binding type for the coupon product layout: public references to its back, share
 * and header views, its SmartRefreshLayout and its ConsecutiveScrollerLayout, plus a bindable
 * DiscountIndexViewModel slot. The static inflate and bind methods build instances from
 * R.layout.activity_coupon_product, and a subclass supplies setViewModel and the binding logic.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.DiscountIndexViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get a concrete subclass from inflate or bind.
 */
public abstract class ActivityCouponProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBack2;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout llTopViewHead;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollView;
    /**
     * Read by the concrete binding when it rebinds. Written only through setViewModel.
     */
    @Bindable
    protected DiscountIndexViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. The local field count is the number of
     * view model observables it watches.
     */
    protected ActivityCouponProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivBack2
        , ImageView ivShare
        , RelativeLayout llTopViewHead
        , SmartRefreshLayout refreshLayout
        , ConsecutiveScrollerLayout scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivShare = ivShare;
        this.llTopViewHead = llTopViewHead;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    public DiscountIndexViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable DiscountIndexViewModel viewModel);

    @NonNull
    public static ActivityCouponProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_coupon_product under root. The root is only attached when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityCouponProductBinding>inflateInternal(inflater, R.layout.activity_coupon_product, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to add the root view.
        return ViewDataBinding.<ActivityCouponProductBinding>inflateInternal(inflater, R.layout.activity_coupon_product, null, false, component);
    }
    @NonNull
    public static ActivityCouponProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the view was inflated from
        // activity_coupon_product.
        return (ActivityCouponProductBinding)bind(component, view, R.layout.activity_coupon_product);
    }
}
