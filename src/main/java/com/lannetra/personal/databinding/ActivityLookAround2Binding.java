/*
 * Exposes the three views of the pager layout (the root frame, the refresh layout and the
 * ViewPager2), together with static factories that inflate R.layout.activity_look_around2 or
 * attach to a view inflated from it. The layout has no data variables, so the binding only holds
 * views, and all content comes from code that uses these fields. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannetra.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_look_around2: a card pager of goods in a refresh layout.
 */
public abstract class ActivityLookAround2Binding extends ViewDataBinding {
    /**
     * The root of the layout. The subclass fills it from slot 0 of mapBindings, so content and
     * binding.getRoot() are the same view.
     */
    @NonNull
    public final FrameLayout content;

    /**
     * Nothing is bound to it here. Its refresh behaviour is configured by the code that uses the
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The views arrive already cast. The subclass passes 0 as _localFieldCount since nothing is
     * observed.
     */
    protected ActivityLookAround2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, SmartRefreshLayout refreshLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.refreshLayout = refreshLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityLookAround2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLookAround2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to root. With false, root only provides layout
        // params.
        return ViewDataBinding.<ActivityLookAround2Binding>inflateInternal(inflater, R.layout.activity_look_around2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLookAround2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLookAround2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params come from its own attributes and the caller
        // must attach it.
        return ViewDataBinding.<ActivityLookAround2Binding>inflateInternal(inflater, R.layout.activity_look_around2, null, false, component);
    }

    public static ActivityLookAround2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLookAround2Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is the root of this layout.
        return (ActivityLookAround2Binding)bind(component, view, R.layout.activity_look_around2);
    }
}
