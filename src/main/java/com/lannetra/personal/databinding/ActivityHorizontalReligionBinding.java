/*
 * Gives typed, final access to the religion layout's three views with ids: a close icon, a screen
 * icon and a RecyclerView. Two concrete subclasses fill it, a default one and a landscape one.
 * Callers hold this abstract type, so their code works the same whichever subclass was built.
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_horizontal_religion, bind overloads go through ViewDataBinding.bind, and the
 * missing component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_horizontal_religion (and its landscape variant): the list of
 * religion entries with the close and rotate icons.
 */
public abstract class ActivityHorizontalReligionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivScreen;

    /**
     * A public final field of the binding despite the m prefix. Nothing here gives it an adapter.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Both subclasses call this constructor with the same three views in the same order, so the
     * field meaning does not depend on orientation.
     */
    protected ActivityHorizontalReligionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivScreen, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivScreen = ivScreen;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * attachToRoot decides whether the tree is added to root or whether root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityHorizontalReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalReligionBinding>inflateInternal(inflater, R.layout.activity_horizontal_religion, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to place getRoot().
     */
    @NonNull
    public static ActivityHorizontalReligionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalReligionBinding>inflateInternal(inflater, R.layout.activity_horizontal_religion, null, false, component);
    }

    /**
     * Wraps an existing view from this layout. The two-argument overload casts the result of
     * ViewDataBinding.bind to this type.
     */
    public static ActivityHorizontalReligionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalReligionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHorizontalReligionBinding)bind(component, view, R.layout.activity_horizontal_religion);
    }
}
