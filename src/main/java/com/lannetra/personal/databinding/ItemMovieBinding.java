/*
 * Declares the binding type for the item_movie layout, which holds a HorizontalMovieItemViewModel.
 * Static inflate methods create a new view tree and bind methods attach to a view already inflated
 * from that layout. All of them go through ViewDataBinding with DataBindingUtil's default
 * component unless a component is passed, and the concrete subclass handles setViewModel.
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
import com.lannetra.personal.vm.item.HorizontalMovieItemViewModel;

/**
 * Binding for R.layout.item_movie: one movie of the movie strip.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {
    @Bindable
    protected HorizontalMovieItemViewModel mViewModel;

    protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable HorizontalMovieItemViewModel viewModel);

    @Nullable
    public HorizontalMovieItemViewModel getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned view.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so no container layout parameters are applied to the root view.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, null, false, component);
    }

    public static ItemMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view by the item_movie layout id; the cast
        // assumes the view came from that layout.
        return (ItemMovieBinding)bind(component, view, R.layout.item_movie);
    }
}
