/*
 * Holds typed references to the recharge layout's title bar, two menu containers and two tag
 * labels, together with the view model bound to it, and offers static factories that inflate
 * R.layout.activity_recharge or bind a view already inflated from it. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), and those that take one hand off to
 * ViewDataBinding, which builds the concrete subclass that fills these fields. setViewModel is
 * left abstract so the subclass controls how a new model triggers rebinding.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.RechargeViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final FcjShadowTitleBar fcjTitle;
    @NonNull
    public final LinearLayout llPointMenu;
    @NonNull
    public final LinearLayout llRechargeMenu;
    @NonNull
    public final TextView tvMoenyTag;
    @NonNull
    public final TextView tvPointTag;

    @Bindable
    protected RechargeViewModel mViewModel;

    /**
     * Views are stored in declared order, which the subclass's casts must follow.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FcjShadowTitleBar fcjTitle, LinearLayout llPointMenu, LinearLayout llRechargeMenu,
            TextView tvMoenyTag, TextView tvPointTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcjTitle = fcjTitle;
        this.llPointMenu = llPointMenu;
        this.llRechargeMenu = llRechargeMenu;
        this.tvMoenyTag = tvMoenyTag;
        this.tvPointTag = tvPointTag;
    }

    /**
     * getViewModel returns whatever this last stored, including null.
     */
    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

    @Nullable
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is unattached and has no container layout parameters.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_recharge, since that layout id is passed along to build
        // the binding.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
