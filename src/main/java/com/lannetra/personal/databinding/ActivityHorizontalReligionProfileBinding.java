/*
 * Gives typed access to the close icon and the web view of one layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_horizontal_religion_profile, so the data binding library picks the concrete
 * subclass that is returned. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component has been set.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_horizontal_religion_profile (and its landscape variant): a web page
 * with a close icon.
 */
public abstract class ActivityHorizontalReligionProfileBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view that the subclass found in the inflated tree.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount sizes the observer slots that ViewDataBinding keeps. Both subclasses pass 0
     * because this layout observes nothing.
     */
    protected ActivityHorizontalReligionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @NonNull
    public static ActivityHorizontalReligionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalReligionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityHorizontalReligionProfileBinding>inflateInternal(inflater, R.layout.activity_horizontal_religion_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalReligionProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalReligionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must attach
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityHorizontalReligionProfileBinding>inflateInternal(inflater, R.layout.activity_horizontal_religion_profile, null, false, component);
    }

    public static ActivityHorizontalReligionProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalReligionProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from this layout. The cast assumes the
        // binding found for it is of this type.
        return (ActivityHorizontalReligionProfileBinding)bind(component, view, R.layout.activity_horizontal_religion_profile);
    }
}
