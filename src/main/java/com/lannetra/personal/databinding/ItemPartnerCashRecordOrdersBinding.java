/*
 * Declares the binding for one withdrawal-record row and the static ways to obtain it. A binding
 * comes either from inflating R.layout.item_partner_cash_record_orders, attached to a parent or
 * not, or from wrapping a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins give the layout id
 * to ViewDataBinding, which builds the concrete binding that then owns viewModel.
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
import com.lannetra.personal.vm.item.PartnerCashRecordOrdersItemViewModel;

/**
 * Binding for R.layout.item_partner_cash_record_orders: one withdrawal with its time, state and
 * amount.
 */
public abstract class ItemPartnerCashRecordOrdersBinding extends ViewDataBinding {
    /**
     * Observable property of the binding; the concrete setViewModel writes it before calling
     * notifyPropertyChanged.
     */
    @Bindable
    protected PartnerCashRecordOrdersItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many listener slots to keep for observable
     * fields.
     */
    protected ItemPartnerCashRecordOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PartnerCashRecordOrdersItemViewModel viewModel);

    @Nullable
    public PartnerCashRecordOrdersItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPartnerCashRecordOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemPartnerCashRecordOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPartnerCashRecordOrdersBinding>inflateInternal(inflater, R.layout.item_partner_cash_record_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartnerCashRecordOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemPartnerCashRecordOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and its layout_ attributes are not
        // resolved against a container.
        return ViewDataBinding.<ItemPartnerCashRecordOrdersBinding>inflateInternal(inflater, R.layout.item_partner_cash_record_orders, null, false, component);
    }

    public static ItemPartnerCashRecordOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemPartnerCashRecordOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is returned; a view from another layout does not
        // yield this type, so the cast depends on the view's origin.
        return (ItemPartnerCashRecordOrdersBinding)bind(component, view, R.layout.item_partner_cash_record_orders);
    }
}
