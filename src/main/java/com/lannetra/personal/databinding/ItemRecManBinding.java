/*
 * Abstract data-binding class for the item_rec_man layout. It holds one
 * GoodsMoreCommentItemViewModel and offers static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the layout id, so the library builds the
 * matching ItemRecManBindingImpl. Callers inflate or bind first, then call setViewModel, which the
 * subclass turns into a rebind of the avatar.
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
import com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel;

/**
 * Binding for R.layout.item_rec_man: the avatar of one user who recommends the goods.
 */
public abstract class ItemRecManBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; the subclass's setViewModel writes it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected GoodsMoreCommentItemViewModel mViewModel;

    protected ItemRecManBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GoodsMoreCommentItemViewModel viewModel);

    @Nullable
    public GoodsMoreCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRecManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the process-wide default component, which may be null, on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRecManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecManBinding>inflateInternal(inflater, R.layout.item_rec_man, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemRecManBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and without
        // layout params from a container.
        return ViewDataBinding.<ItemRecManBinding>inflateInternal(inflater, R.layout.item_rec_man, null, false, component);
    }

    public static ItemRecManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemRecManBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, picks the binding class, so the cast holds only for a view
        // inflated from item_rec_man.
        return (ItemRecManBinding)bind(component, view, R.layout.item_rec_man);
    }
}
