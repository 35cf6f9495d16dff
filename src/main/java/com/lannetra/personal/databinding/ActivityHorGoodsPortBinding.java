/*
 * Gives typed inflate and bind entry points for the activity_hor_goods_port layout, which exposes
 * no views. Every overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the concrete binding returned comes from the data binding library's lookup for the id. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed versions.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_hor_goods_port, a layout with no bound views.
 */
public abstract class ActivityHorGoodsPortBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields a subclass tracks;
     * ActivityHorGoodsPortBindingImpl passes 0.
     */
    protected ActivityHorGoodsPortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHorGoodsPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is filled in so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given,
        // only shapes the layout params.
        return ViewDataBinding.<ActivityHorGoodsPortBinding>inflateInternal(inflater, R.layout.activity_hor_goods_port, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorGoodsPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<ActivityHorGoodsPortBinding>inflateInternal(inflater, R.layout.activity_hor_goods_port, null, false, component);
    }

    public static ActivityHorGoodsPortBinding bind(@NonNull View view) {
        // bind wraps an already-inflated view instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorGoodsPortBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from activity_hor_goods_port so that the lookup
        // yields this binding type for the cast.
        return (ActivityHorGoodsPortBinding)bind(component, view, R.layout.activity_hor_goods_port);
    }
}
