/*
 * Gives typed access to the activity_hor_shop_info layout: a FrameLayout container, a close icon,
 * an "other" label, a RecyclerView, the shop-name text and a plain View named vArcLine. All six
 * are final fields set once in the constructor from views that ActivityHorShopInfoBindingImpl
 * casts from mapped slots 1 to 6 in the same order. The inflate and bind overloads pass this
 * layout id to the data binding library and default the component when none is given.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_hor_shop_info: the landscape shop page with its goods area, the
 * shop name and the strip of other shops.
 */
public abstract class ActivityHorShopInfoBinding extends ViewDataBinding {
    /**
     * Filled from slot 1, id fl_container.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from slot 3, id other.
     */
    @NonNull
    public final TextView other;

    /**
     * Filled from slot 4, id rv_list. The binding does not set an adapter or layout manager, so
     * the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvShopName;

    /**
     * Typed only as View, since slot 6 is cast to android.view.View.
     */
    @NonNull
    public final View vArcLine;

    /**
     * The parameter order matches slot order 1 to 6 in the subclass, and both must change
     * together.
     */
    protected ActivityHorShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivClose, TextView other, RecyclerView rvList, TextView tvShopName, View vArcLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.other = other;
        this.rvList = rvList;
        this.tvShopName = tvShopName;
        this.vArcLine = vArcLine;
    }

    @NonNull
    public static ActivityHorShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is forwarded so callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and root given, root only supplies layout params.
        return ViewDataBinding.<ActivityHorShopInfoBinding>inflateInternal(inflater, R.layout.activity_hor_shop_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root view.
        return ViewDataBinding.<ActivityHorShopInfoBinding>inflateInternal(inflater, R.layout.activity_hor_shop_info, null, false, component);
    }

    public static ActivityHorShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_hor_shop_info so that the cast holds.
        return (ActivityHorShopInfoBinding)bind(component, view, R.layout.activity_hor_shop_info);
    }
}
