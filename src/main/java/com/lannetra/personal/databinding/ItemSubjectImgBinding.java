/*
 * Declares typed references to the three bound views of the item_subject_img layout, holds the
 * GoodsMoreSubjectItemViewModel variable, and offers inflate and bind factories built on that
 * layout id. setViewModel is left to the concrete subclass, which stores the value and schedules
 * the rebind. getViewModel only returns what was stored.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel;

public abstract class ItemSubjectImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rivLifePost;
    @NonNull
    public final TextView tvLifePostDesc;
    @NonNull
    public final TextView tvLifePostTime;
    @Bindable
    protected GoodsMoreSubjectItemViewModel mViewModel;
    protected ItemSubjectImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView rivLifePost, @NonNull TextView tvLifePostDesc,
        @NonNull TextView tvLifePostTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivLifePost = rivLifePost;
        this.tvLifePostDesc = tvLifePostDesc;
        this.tvLifePostTime = tvLifePostTime;
    }
    public abstract void setViewModel(@Nullable GoodsMoreSubjectItemViewModel viewModel);
    @Nullable
    public GoodsMoreSubjectItemViewModel getViewModel() {
        // Null until a view model is set, or after null is set.
        return mViewModel;
    }
    @NonNull
    public static ItemSubjectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSubjectImgBinding>inflateInternal(inflater, R.layout.item_subject_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubjectImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ItemSubjectImgBinding>inflateInternal(inflater, R.layout.item_subject_img, null, false, component);
    }
    public static ItemSubjectImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubjectImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_subject_img and casts it
        // to this type.
        return (ItemSubjectImgBinding)bind(component, view, R.layout.item_subject_img);
    }
}
