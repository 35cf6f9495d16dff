/*
 * Abstract binding for the order row layout, holding final references to the eleven views with ids
 * and the OrderListItemViewModel set through setViewModel. Every inflate and bind overload ends at
 * R.layout.personal_item_order, and the concrete subclass supplies the looked-up views to the
 * constructor. Other code reaches those views through the public fields, such as productList, the
 * RecyclerView in the row.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.OrderListItemViewModel;

/**
 * Binding for R.layout.personal_item_order: one order of the order list, its state, goods list,
 * totals and the action buttons.
 */
public abstract class PersonalItemOrderBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they refer to the same views
     * for the whole life of this binding.
     */
    @NonNull
    public final TextView ivConfirm;

    @NonNull
    public final ImageView ivView1;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView tvCollageHint;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvProductDeliverPrice;

    @NonNull
    public final TextView tvProductNum;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvShare;

    /**
     * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
     * before the first call.
     */
    @Bindable
    protected OrderListItemViewModel mViewModel;

    /**
     * The views arrive in this fixed order and are stored unchanged; the subclass passes them from
     * the array that mapBindings filled.
     */
    protected PersonalItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivConfirm, ImageView ivView1, RecyclerView productList, TextView tvCollageHint, TextView tvHint, TextView tvOrderNum, TextView tvOrderState, TextView tvProductDeliverPrice, TextView tvProductNum, TextView tvProductPrice, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConfirm = ivConfirm;
        this.ivView1 = ivView1;
        this.productList = productList;
        this.tvCollageHint = tvCollageHint;
        this.tvHint = tvHint;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderState = tvOrderState;
        this.tvProductDeliverPrice = tvProductDeliverPrice;
        this.tvProductNum = tvProductNum;
        this.tvProductPrice = tvProductPrice;
        this.tvShare = tvShare;
    }

    /**
     * The subclass stores the view model and schedules a rebind, so the views change on a later
     * pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable OrderListItemViewModel viewModel);

    @Nullable
    public OrderListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemOrderBinding>inflateInternal(inflater, R.layout.personal_item_order, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.<PersonalItemOrderBinding>inflateInternal(inflater, R.layout.personal_item_order, null, false, component);
    }

    public static PersonalItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PersonalItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a personal_item_order layout, since the
        // layout id selects the binding class.
        return (PersonalItemOrderBinding)bind(component, view, R.layout.personal_item_order);
    }
}
