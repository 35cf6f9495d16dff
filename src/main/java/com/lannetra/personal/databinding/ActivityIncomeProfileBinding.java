/*
 * Declares the income detail binding: the title bar view, the view model that the layout's
 * expressions read, and the usual factories that inflate R.layout.activity_income_profile or bind
 * an already inflated root. The subclass implements setViewModel, which stores the model in
 * mViewModel and schedules a rebind. getViewModel returns what was stored and is null until then.
 * Factories without a component use DataBindingUtil.getDefaultComponent().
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
import com.lannetra.personal.vm.TeamInocmeProfileViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

/**
 * Binding for R.layout.activity_income_profile: the income detail page, its order line, its
 * amount and the list of income steps.
 */
public abstract class ActivityIncomeProfileBinding extends ViewDataBinding {
    /**
     * The only view exposed, because it is the only one found by id. The order text, price text
     * and list are bound through expressions and kept private in the subclass.
     */
    @NonNull
    public final FcjTitleBar fcjTitle;

    /**
     * Written by setViewModel in the subclass and read once per binding pass. While it is null,
     * both bound texts are empty.
     */
    @Bindable
    protected TeamInocmeProfileViewModel mViewModel;

    /**
     * The subclass passes 3 as _localFieldCount: one observer slot each for orderNo, price and the
     * item list.
     */
    protected ActivityIncomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FcjTitleBar fcjTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcjTitle = fcjTitle;
    }

    /**
     * The implementation marks the view model dirty and requests a rebind, so that the texts and
     * the list are read again from the new model.
     */
    public abstract void setViewModel(@Nullable TeamInocmeProfileViewModel viewModel);

    @Nullable
    public TeamInocmeProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityIncomeProfileBinding>inflateInternal(inflater, R.layout.activity_income_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityIncomeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the caller attaches getRoot() and then calls setViewModel.
        return ViewDataBinding.<ActivityIncomeProfileBinding>inflateInternal(inflater, R.layout.activity_income_profile, null, false, component);
    }

    public static ActivityIncomeProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityIncomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_income_profile layout.
        return (ActivityIncomeProfileBinding)bind(component, view, R.layout.activity_income_profile);
    }
}
