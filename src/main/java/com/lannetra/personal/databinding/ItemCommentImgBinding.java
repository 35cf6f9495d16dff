/*
 * Abstract binding type for the comment-picture row. It holds the row's view model, and the
 * concrete subclass keeps the view in step with it. The static inflate and bind overloads all pass
 * R.layout.item_comment_img to ViewDataBinding. The overloads that take no component fill it in
 * from DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_comment_img: one comment picture.
 */
public abstract class ItemCommentImgBinding extends ViewDataBinding {
    @Bindable
    protected GoodsMoreCommentItemViewModel mViewModel;

    protected ItemCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
     * clears the picture.
     */
    public abstract void setViewModel(@Nullable GoodsMoreCommentItemViewModel viewModel);

    @Nullable
    public GoodsMoreCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemCommentImgBinding>inflateInternal(inflater, R.layout.item_comment_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is not attached and gets no layout params from a
        // parent; the caller adds it later.
        return ViewDataBinding.<ItemCommentImgBinding>inflateInternal(inflater, R.layout.item_comment_img, null, false, component);
    }

    public static ItemCommentImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemCommentImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_comment_img, because bind returns
        // the binding type registered for the view's layout.
        return (ItemCommentImgBinding)bind(component, view, R.layout.item_comment_img);
    }
}
