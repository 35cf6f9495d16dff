/*
 * Declares typed references to the views of the multiple_activity_product layout (three image
 * views, a relative-layout header, a SmartRefreshLayout and a ConsecutiveScrollerLayout) and holds
 * its MultipleActivityProductViewModel variable. The inflate overloads build a new tree from that
 * layout, and the bind overloads wrap one already inflated. The overloads without a component
 * argument pass the default one from DataBindingUtil. A concrete subclass supplies the views to
 * the constructor and implements setViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.MultipleActivityProductViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MultipleActivityProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBack2;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout llTopViewHead;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollView;
    @Bindable
    protected MultipleActivityProductViewModel mViewModel;
    /**
     * _localFieldCount is how many observable slots ViewDataBinding reserves for the subclass;
     * each view field is final, so it is assigned here once and never replaced.
     */
    protected MultipleActivityProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
        @NonNull ImageView ivShare, @NonNull RelativeLayout llTopViewHead,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull ConsecutiveScrollerLayout scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivShare = ivShare;
        this.llTopViewHead = llTopViewHead;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }
    /**
     * Implemented by a concrete subclass; getViewModel returns whatever was last stored, or null.
     */
    public abstract void setViewModel(@Nullable MultipleActivityProductViewModel viewModel);
    @Nullable
    public MultipleActivityProductViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding for the new tree.
        return ViewDataBinding.<MultipleActivityProductBinding>inflateInternal(inflater, R.layout.multiple_activity_product, root, attachToRoot, component);
    }
    @NonNull
    public static MultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleActivityProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is unattached and has no parent layout params.
        return ViewDataBinding.<MultipleActivityProductBinding>inflateInternal(inflater, R.layout.multiple_activity_product, null, false, component);
    }
    public static MultipleActivityProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultipleActivityProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for a view inflated from multiple_activity_product and
        // casts it to this type.
        return (MultipleActivityProductBinding)bind(component, view, R.layout.multiple_activity_product);
    }
}
