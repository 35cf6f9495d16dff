/*
 * Declares typed references to the views of the item_refund_order_product layout, together with
 * the static ways to get them. inflate builds a new view tree from that layout, and bind wraps a
 * view already inflated from it. A concrete subclass supplies the views to the constructor, which
 * assigns each public field once. It declares no bindable variable.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

public abstract class ItemRefundOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInvaild;
    @NonNull
    public final ImageView ivProductImg;
    @NonNull
    public final LinearLayout llPickUpGoods;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvProductMoney;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductSku;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     */
    protected ItemRefundOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInvaild,
        @NonNull
        ImageView ivProductImg, @NonNull LinearLayout llPickUpGoods, @NonNull TextView tvProductCount,
        @NonNull TextView tvProductMoney, @NonNull TextView tvProductName, @NonNull TextView tvProductSku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvaild = ivInvaild;
        this.ivProductImg = ivProductImg;
        this.llPickUpGoods = llPickUpGoods;
        this.tvProductCount = tvProductCount;
        this.tvProductMoney = tvProductMoney;
        this.tvProductName = tvProductName;
        this.tvProductSku = tvProductSku;
    }
    @NonNull
    public static ItemRefundOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding created for the new tree.
        return ViewDataBinding.<ItemRefundOrderProductBinding>inflateInternal(inflater, R.layout.item_refund_order_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRefundOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns an unattached root view that has no parent layout
        // params.
        return ViewDataBinding.<ItemRefundOrderProductBinding>inflateInternal(inflater, R.layout.item_refund_order_product, null, false, component);
    }
    public static ItemRefundOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRefundOrderProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (ItemRefundOrderProductBinding)bind(component, view, R.layout.item_refund_order_product);
    }
}
