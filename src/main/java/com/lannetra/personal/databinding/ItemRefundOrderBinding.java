/*
 * Abstract data-binding class for the item_refund_order layout. It exposes the six views with ids
 * as public final fields and keeps one RefundOrderItemViewModel. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor hands the mapped views to the protected constructor here, so the fields
 * are set once and never change. Callers inflate or bind first, then call setViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.RefundOrderItemViewModel;

/**
 * Binding for R.layout.item_refund_order: one after-sale row with its goods picture, name, spec
 * and count.
 */
public abstract class ItemRefundOrderBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null; the names follow
     * the layout ids.
     */
    @NonNull
    public final ImageView ivInvaild;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final LinearLayout llPickUpGoods;

    @NonNull
    public final TextView tvProductCount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductSku;

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected RefundOrderItemViewModel mViewModel;

    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order.
     * Swapping two views of the same type would compile but bind the wrong ones.
     */
    protected ItemRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInvaild, ImageView ivProductImg, LinearLayout llPickUpGoods, TextView tvProductCount, TextView tvProductName, TextView tvProductSku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvaild = ivInvaild;
        this.ivProductImg = ivProductImg;
        this.llPickUpGoods = llPickUpGoods;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvProductSku = tvProductSku;
    }

    public abstract void setViewModel(@Nullable RefundOrderItemViewModel viewModel);

    @Nullable
    public RefundOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so the non-deprecated factories share the
        // deprecated overloads' code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root at once. Even when it is not attached,
        // root still supplies its layout params.
        return ViewDataBinding.<ItemRefundOrderBinding>inflateInternal(inflater, R.layout.item_refund_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no layout params from a container until it is added to one.
        return ViewDataBinding.<ItemRefundOrderBinding>inflateInternal(inflater, R.layout.item_refund_order, null, false, component);
    }

    public static ItemRefundOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, picks the binding class, so the view must come from
        // item_refund_order.
        return (ItemRefundOrderBinding)bind(component, view, R.layout.item_refund_order);
    }
}
