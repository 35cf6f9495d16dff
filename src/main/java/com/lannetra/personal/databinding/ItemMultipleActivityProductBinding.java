/*
 * Declares the typed binding for item_multiple_activity_product and holds a
 * MultipleActivityGoodsItemViewModel in mViewModel. Nine views are handed to the constructor and
 * exposed as public final fields. Its view-model type matches the element type of goodsList in
 * ItemMultipleActivityBindingImpl. Every static inflate and bind helper passes
 * R.layout.item_multiple_activity_product, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

public abstract class ItemMultipleActivityProductBinding extends ViewDataBinding {

    @Bindable
    protected com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel mViewModel;

    protected ItemMultipleActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView ivChkBox, android.widget.ImageView ivCover, android.widget.ImageView ivIsSell, android.widget.TextView tvGeneralUserVipPrice, android.widget.TextView tvMemberOriginPrice, android.widget.TextView tvName, android.widget.TextView tvNewMembersTagTest, android.widget.TextView tvNewMembersTagWish, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount
);
// These fields are assigned only after super returns, so ViewDataBinding's constructor runs before
// any of them hold a view.
this.ivChkBox = ivChkBox;
this.ivCover = ivCover;
this.ivIsSell = ivIsSell;
this.tvGeneralUserVipPrice = tvGeneralUserVipPrice;
this.tvMemberOriginPrice = tvMemberOriginPrice;
this.tvName = tvName;
this.tvNewMembersTagTest = tvNewMembersTagTest;
this.tvNewMembersTagWish = tvNewMembersTagWish;
this.tvPrice = tvPrice;
}
    /**
     * getViewModel simply returns mViewModel, so it stays null until an implementation of this
     * method stores a value.
     */
    public abstract void setViewModel(@Nullable com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel ViewModel);
    @Nullable
    public com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant below, passing the layout id
        // so inflateInternal builds the binding for this layout.
        return ViewDataBinding.<ItemMultipleActivityProductBinding>inflateInternal(inflater, R.layout.item_multiple_activity_product, parent, attachToParent, component);
    }
    @NonNull
    public static ItemMultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMultipleActivityProductBinding>inflateInternal(inflater, R.layout.item_multiple_activity_product, null, false, component);
    }
    public static ItemMultipleActivityProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMultipleActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to the product binding type.
        return (ItemMultipleActivityProductBinding)bind(component, view, R.layout.item_multiple_activity_product);
    }
    @NonNull
    public final android.widget.ImageView ivChkBox;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivIsSell;
    @NonNull
    public final android.widget.TextView tvGeneralUserVipPrice;
    @NonNull
    public final android.widget.TextView tvMemberOriginPrice;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNewMembersTagTest;
    @NonNull
    public final android.widget.TextView tvNewMembersTagWish;
    @NonNull
    public final android.widget.TextView tvPrice;
}
