/*
 * Declares the abstract data-binding class for the personal_item_order_profile_product layout. It
 * holds typed references to the row's views and to the bound OrderProfileItemViewModel, and it
 * supplies static factories that either inflate that layout or bind a view already inflated from
 * it. Setting the model is left to a subclass, and the base ViewDataBinding drives rebinding.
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

public abstract class PersonalItemOrderProfileProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInvaild;
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llPickUpGoods;
    @NonNull
    public final LinearLayout llViewPickUpGoods;
    @NonNull
    public final TextView tvActivityTag;
    @NonNull
    public final TextView tvPickUpGoods;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductMoney;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductSku;
    @NonNull
    public final TextView tvProductStock;
    @Bindable
    protected com.lannetra.personal.vm.item.OrderProfileItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers, and
     * each view argument is stored as given.
     */
    protected PersonalItemOrderProfileProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivInvaild, ImageView ivProductImg, View line, LinearLayout llPickUpGoods,
        LinearLayout llViewPickUpGoods, TextView tvActivityTag, TextView tvPickUpGoods, TextView tvProductCount,
        TextView tvProductMoney, TextView tvProductName, TextView tvProductSku, TextView tvProductStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvaild = ivInvaild;
        this.ivProductImg = ivProductImg;
        this.line = line;
        this.llPickUpGoods = llPickUpGoods;
        this.llViewPickUpGoods = llViewPickUpGoods;
        this.tvActivityTag = tvActivityTag;
        this.tvPickUpGoods = tvPickUpGoods;
        this.tvProductCount = tvProductCount;
        this.tvProductMoney = tvProductMoney;
        this.tvProductName = tvProductName;
        this.tvProductSku = tvProductSku;
        this.tvProductStock = tvProductStock;
    }

    public abstract void setViewModel(@Nullable com.lannetra.personal.vm.item.OrderProfileItemViewModel viewModel);

    @Nullable
    public com.lannetra.personal.vm.item.OrderProfileItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated row is added to root.
     */
    @NonNull
    public static PersonalItemOrderProfileProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemOrderProfileProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemOrderProfileProductBinding>inflateInternal(inflater, R.layout.personal_item_order_profile_product, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and takes no layout params from a
     * parent.
     */
    @NonNull
    public static PersonalItemOrderProfileProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemOrderProfileProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemOrderProfileProductBinding>inflateInternal(inflater, R.layout.personal_item_order_profile_product, null, false, component);
    }
    /**
     * Binds a view already inflated from personal_item_order_profile_product, using the default
     * binding component.
     */
    public static PersonalItemOrderProfileProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalItemOrderProfileProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemOrderProfileProductBinding)bind(component, view, R.layout.personal_item_order_profile_product);
    }
}
