/*
 * Gives typed access to the activity_hor_goods_text layout: a background image, a close icon and a
 * content text. The three views are final fields set once by this constructor, which
 * ActivityHorGoodsTextBindingImpl calls with views cast from mapped slots 1 to 3. The inflate and
 * bind overloads all pass this layout id to the data binding library, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_hor_goods_text: a goods text over a background picture.
 */
public abstract class ActivityHorGoodsTextBinding extends ViewDataBinding {
    /**
     * Filled from mapped slot 1, the view with id bg_img.
     */
    @NonNull
    public final ImageView bgImg;

    /**
     * Filled from slot 2, id iv_close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from slot 3, id tv_content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The parameter order must match the casts in the subclass constructor. Swapping bgImg and
     * ivClose here would compile but give each field the other view.
     */
    protected ActivityHorGoodsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImg, ImageView ivClose, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityHorGoodsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is forwarded so callers need not choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; otherwise root only supplies layout params.
        return ViewDataBinding.<ActivityHorGoodsTextBinding>inflateInternal(inflater, R.layout.activity_hor_goods_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorGoodsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds the root view somewhere itself.
        return ViewDataBinding.<ActivityHorGoodsTextBinding>inflateInternal(inflater, R.layout.activity_hor_goods_text, null, false, component);
    }

    public static ActivityHorGoodsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorGoodsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root so that the result can be cast to this binding
        // type.
        return (ActivityHorGoodsTextBinding)bind(component, view, R.layout.activity_hor_goods_text);
    }
}
