/*
 * Gives typed access to the activity_horizontal_gallery layout: close, cover and play icons, a
 * RecyclerView of tabs, and three texts. The seven views are final fields set once in the
 * constructor from views that ActivityHorizontalGalleryBindingImpl casts from mapped slots 1 to 7
 * in the same order. The inflate and bind overloads all pass this layout id to the data binding
 * library, and the shorter ones default the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_horizontal_gallery: the artist tabs and the chosen artist's
 * picture, name and introduction.
 */
public abstract class ActivityHorizontalGalleryBinding extends ViewDataBinding {
    /**
     * Filled from slot 1, id iv_close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from slot 2, id iv_cover.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * Filled from slot 3, id iv_play.
     */
    @NonNull
    public final ImageView ivPlay;

    /**
     * Filled from slot 4, id tab_list. The binding sets no adapter, so the caller supplies one.
     */
    @NonNull
    public final RecyclerView tabList;

    /**
     * Filled from slot 5, id tv_author.
     */
    @NonNull
    public final TextView tvAuthor;

    /**
     * Filled from slot 6, id tv_desc.
     */
    @NonNull
    public final TextView tvDesc;

    /**
     * Filled from slot 7, id tv_profile.
     */
    @NonNull
    public final TextView tvProfile;

    /**
     * The parameter order matches the subclass's slot order 1 to 7. Two TextViews or ImageViews
     * swapped here would still compile but would bind the wrong views.
     */
    protected ActivityHorizontalGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCover, ImageView ivPlay, RecyclerView tabList, TextView tvAuthor, TextView tvDesc, TextView tvProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tabList = tabList;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvProfile = tvProfile;
    }

    @NonNull
    public static ActivityHorizontalGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return ViewDataBinding.<ActivityHorizontalGalleryBinding>inflateInternal(inflater, R.layout.activity_horizontal_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds the root view.
        return ViewDataBinding.<ActivityHorizontalGalleryBinding>inflateInternal(inflater, R.layout.activity_horizontal_gallery, null, false, component);
    }

    public static ActivityHorizontalGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_horizontal_gallery so that the cast holds.
        return (ActivityHorizontalGalleryBinding)bind(component, view, R.layout.activity_horizontal_gallery);
    }
}
