/*
 * Abstract binding for the horizontal goods video layout, which gives no view an id and so exposes
 * no view fields. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with this layout id. The concrete subclass only tags the
 * root, so callers reach views through getRoot().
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
 * Binding for R.layout.activity_horizontal_goods_video, a layout with no bound views.
 */
public abstract class ActivityHorizontalGoodsVideoBinding extends ViewDataBinding {
    /**
     * Subclasses pass zero local fields, and there is nothing else to store.
     */
    protected ActivityHorizontalGoodsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHorizontalGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalGoodsVideoBinding>inflateInternal(inflater, R.layout.activity_horizontal_goods_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root is returned on its own and its XML layout
        // parameters are not resolved.
        return ViewDataBinding.<ActivityHorizontalGoodsVideoBinding>inflateInternal(inflater, R.layout.activity_horizontal_goods_video, null, false, component);
    }

    public static ActivityHorizontalGoodsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalGoodsVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on this layout's root view, as the cast requires.
        return (ActivityHorizontalGoodsVideoBinding)bind(component, view, R.layout.activity_horizontal_goods_video);
    }
}
