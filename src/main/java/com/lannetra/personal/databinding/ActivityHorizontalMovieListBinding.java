/*
 * Declares the data-bound face of the horizontal movie list layout: one id-carrying view, ivClose,
 * and a HorizontalMovieViewModel variable whose expressions the subclass evaluates. Inflate
 * overloads lead to ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind,
 * both with this layout id. Callers set the view model after creating the binding; until then
 * every expression sees a null view model.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.HorizontalMovieViewModel;

/**
 * Binding for R.layout.activity_horizontal_movie_list: the movie strip and the chosen movie's
 * cover, name and summary with its play button.
 */
public abstract class ActivityHorizontalMovieListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @Bindable
    protected HorizontalMovieViewModel mViewModel;

    /**
     * The subclass passes 2 as _localFieldCount: one slot for the list observable and one for the
     * movie observable it watches.
     */
    protected ActivityHorizontalMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HorizontalMovieViewModel viewModel);

    @Nullable
    public HorizontalMovieViewModel getViewModel() {
        // Returns null until setViewModel is first called.
        return mViewModel;
    }

    @NonNull
    public static ActivityHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalMovieListBinding>inflateInternal(inflater, R.layout.activity_horizontal_movie_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root; without a parent, the XML layout parameters are left
        // unresolved.
        return ViewDataBinding.<ActivityHorizontalMovieListBinding>inflateInternal(inflater, R.layout.activity_horizontal_movie_list, null, false, component);
    }

    public static ActivityHorizontalMovieListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalMovieListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of this layout.
        return (ActivityHorizontalMovieListBinding)bind(component, view, R.layout.activity_horizontal_movie_list);
    }
}
