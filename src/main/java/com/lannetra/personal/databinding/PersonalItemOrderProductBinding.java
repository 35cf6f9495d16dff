/*
 * Declares the binding base for the personal_item_order_product layout: it holds the layout's
 * eight views, passed in by a subclass constructor, plus the bound OrderListProductItemViewModel,
 * and offers static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a parent pass no
 * parent and no attach, and the ones without a component use DataBindingUtil.getDefaultComponent.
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
import com.lannetra.personal.vm.item.OrderListProductItemViewModel;

/**
 * A concrete subclass must implement setViewModel; this class stores the views and the model field
 * that getViewModel returns.
 */
abstract public class PersonalItemOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInvaild;
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final LinearLayout llPickUpGoods;
    @NonNull
    public final TextView tvActivityTag;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductMoney;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductSku;
    @Bindable
    protected OrderListProductItemViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; the views are stored as given.
     */
    protected PersonalItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInvaild, ImageView ivProductImg, LinearLayout llPickUpGoods, TextView tvActivityTag
        , TextView tvProductCount, TextView tvProductMoney, TextView tvProductName, TextView tvProductSku
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvaild = ivInvaild;
        this.ivProductImg = ivProductImg;
        this.llPickUpGoods = llPickUpGoods;
        this.tvActivityTag = tvActivityTag;
        this.tvProductCount = tvProductCount;
        this.tvProductMoney = tvProductMoney;
        this.tvProductName = tvProductName;
        this.tvProductSku = tvProductSku;
    }
    public abstract void setViewModel(@Nullable OrderListProductItemViewModel viewModel);
    @Nullable
    public OrderListProductItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static PersonalItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemOrderProductBinding>inflateInternal(inflater, R.layout.personal_item_order_product, root, attachToRoot, component);
    }
    @NonNull
    public static PersonalItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemOrderProductBinding>inflateInternal(inflater, R.layout.personal_item_order_product, null, false, component);
    }
    /**
     * Binds a view already inflated from personal_item_order_product, using the default component,
     * and casts the result to this type.
     */
    public static PersonalItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemOrderProductBinding)bind(component, view, R.layout.personal_item_order_product);
    }
}
