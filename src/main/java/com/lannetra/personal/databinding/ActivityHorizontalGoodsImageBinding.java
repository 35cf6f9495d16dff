/*
 * Holds typed references to the five id-carrying views of the horizontal goods image layout, along
 * with the static entry points that create or attach the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. The concrete subclass then finds the views and passes them up through the
 * protected constructor in declared order. The final fields are set once and never replaced.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.view.banner.BannerView;

/**
 * Binding for R.layout.activity_horizontal_goods_image: the goods pictures pager with its progress
 * bar, the close and rotate icons and the first-time rotate hint.
 */
public abstract class ActivityHorizontalGoodsImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llBlur;

    @NonNull
    public final QMUIProgressBar progressBanner;

    @NonNull
    public final BannerView xbanner;

    /**
     * Subclasses call this after locating the views. A local field count of zero means no
     * observable is watched.
     */
    protected ActivityHorizontalGoodsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivSwitch, LinearLayout llBlur, QMUIProgressBar progressBanner, BannerView xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSwitch = ivSwitch;
        this.llBlur = llBlur;
        this.progressBanner = progressBanner;
        this.xbanner = xbanner;
    }

    @NonNull
    public static ActivityHorizontalGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which is null when
        // none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a parent given, the new view tree is added to that parent.
        return ViewDataBinding.<ActivityHorizontalGoodsImageBinding>inflateInternal(inflater, R.layout.activity_horizontal_goods_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, and its XML layout parameters are not applied because no
        // parent is given.
        return ViewDataBinding.<ActivityHorizontalGoodsImageBinding>inflateInternal(inflater, R.layout.activity_horizontal_goods_image, null, false, component);
    }

    public static ActivityHorizontalGoodsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalGoodsImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for the root view of this layout; the cast relies on that.
        return (ActivityHorizontalGoodsImageBinding)bind(component, view, R.layout.activity_horizontal_goods_image);
    }
}
