/*
 * Abstract data-binding type for the income-profile list item layout. It exposes the layout's
 * ivIcon LinearLayout and tvTitle TextView and keeps the bound IncomeProfileItemViewModel. A
 * subclass resolves those views, passes them to the constructor and implements setViewModel. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.personal_item_income_profile, using DataBindingUtil's default component when none is
 * given.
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
import com.lannetra.personal.vm.item.IncomeProfileItemViewModel;

public abstract class PersonalItemIncomeProfileBinding extends ViewDataBinding {


    /**
     * Null until setViewModel runs, so getViewModel may return null.
     */
    @Bindable
    protected IncomeProfileItemViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * listens to; the two views are stored as given.
     */
    protected PersonalItemIncomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ivIcon
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable IncomeProfileItemViewModel vm);

    @Nullable
    public IncomeProfileItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalItemIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<PersonalItemIncomeProfileBinding>inflateInternal(inflater, R.layout.personal_item_income_profile, root, attachToRoot, component);
    }
    @NonNull
    public static PersonalItemIncomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is not attached anywhere.
        return ViewDataBinding.<PersonalItemIncomeProfileBinding>inflateInternal(inflater, R.layout.personal_item_income_profile, null, false, component);
    }
    public static PersonalItemIncomeProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalItemIncomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view and the income-profile
        // layout.
        return (PersonalItemIncomeProfileBinding)bind(component, view, R.layout.personal_item_income_profile);
    }
}
