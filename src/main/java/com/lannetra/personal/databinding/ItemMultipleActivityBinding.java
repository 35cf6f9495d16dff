/*
 * Declares the binding type for the item_multiple_activity layout. It exposes four views as public
 * final fields and holds a MultipleActivityProductItemViewModel. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding, using DataBindingUtil's default
 * component unless the caller passes one. The concrete subclass supplies setViewModel and passes
 * the four views to the constructor.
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
import com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel;

/**
 * Binding for R.layout.item_multiple_activity: one activity of the multiple-activity page, its
 * title, the goods grid and the icon that loads more goods.
 */
public abstract class ItemMultipleActivityBinding extends ViewDataBinding {
    /**
     * The four exposed views are assigned once in the constructor and never change, so callers can
     * keep references for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivOverflowOpen;

    /**
     * Exposed as a RecyclerView, so callers can set its adapter and layout manager directly.
     */
    @NonNull
    public final RecyclerView rcyList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so no widget-specific methods are available through this field.
     */
    @NonNull
    public final View vLine;

    @Bindable
    protected MultipleActivityProductItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the views are
     * stored as given.
     */
    protected ItemMultipleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOverflowOpen, RecyclerView rcyList, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOverflowOpen = ivOverflowOpen;
        this.rcyList = rcyList;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable MultipleActivityProductItemViewModel viewModel);

    @Nullable
    public MultipleActivityProductItemViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ItemMultipleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMultipleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters, and the caller
        // attaches the returned view.
        return ViewDataBinding.<ItemMultipleActivityBinding>inflateInternal(inflater, R.layout.item_multiple_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultipleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMultipleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemMultipleActivityBinding>inflateInternal(inflater, R.layout.item_multiple_activity, null, false, component);
    }

    public static ItemMultipleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMultipleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by the item_multiple_activity layout id; the cast expects a view inflated from
        // that layout.
        return (ItemMultipleActivityBinding)bind(component, view, R.layout.item_multiple_activity);
    }
}
