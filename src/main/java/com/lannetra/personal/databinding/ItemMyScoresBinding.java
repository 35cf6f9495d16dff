/*
 * Declares the binding for one points-record row: the view model slot that the concrete binding
 * fills, and the static ways to get a binding. A binding comes either from inflating
 * R.layout.item_my_scores or from wrapping a view that is already inflated. Every overload without
 * a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and that
 * twin hands the layout id to ViewDataBinding, which builds the concrete binding.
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
import com.lannetra.personal.vm.item.MyScoreRecordItemViewModel;

/**
 * Binding for R.layout.item_my_scores: one points record with its source, time and points.
 */
public abstract class ItemMyScoresBinding extends ViewDataBinding {
    @Bindable
    protected MyScoreRecordItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the concrete binding needs.
     */
    protected ItemMyScoresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyScoreRecordItemViewModel viewModel);

    @Nullable
    public MyScoreRecordItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyScoresBinding>inflateInternal(inflater, R.layout.item_my_scores, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row is not attached, and its layout_ attributes are not resolved
        // against a container.
        return ViewDataBinding.<ItemMyScoresBinding>inflateInternal(inflater, R.layout.item_my_scores, null, false, component);
    }

    public static ItemMyScoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMyScoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built and returned, so the view passed in must
        // come from item_my_scores for the cast to hold.
        return (ItemMyScoresBinding)bind(component, view, R.layout.item_my_scores);
    }
}
