/*
 * Holds typed references to the views of the partner team layout and to the view model bound to
 * it, and offers static factories that either inflate R.layout.activity_partner_team or bind a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * off to ViewDataBinding, which builds the concrete subclass that fills these fields. setViewModel
 * is abstract so the subclass decides how a new model marks views for rebinding, while
 * getViewModel just returns the last value stored.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class ActivityPartnerTeamBinding extends ViewDataBinding {
    /**
     * View references are final and assigned once in the constructor, so callers can keep them for
     * the whole life of the binding.
     */
    @NonNull
    public final FcjTitleBar fcjTitle;
    @NonNull
    public final ConstraintLayout rlMemberInvite;
    @NonNull
    public final ConstraintLayout rlPartnerInvite;
    @NonNull
    public final TextView tvMemberInvite;
    @NonNull
    public final TextView tvPartnerInvite;
    @NonNull
    public final View vMemberInvite;
    @NonNull
    public final View vPartnerInvite;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected PartnerProfileMyTeamViewModel mViewModel;

    /**
     * Arguments are stored in the order declared; the subclass supplies them from its bindings
     * array, so its casts must follow this order.
     */
    protected ActivityPartnerTeamBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FcjTitleBar fcjTitle, ConstraintLayout rlMemberInvite,
            ConstraintLayout rlPartnerInvite, TextView tvMemberInvite, TextView tvPartnerInvite,
            View vMemberInvite, View vPartnerInvite, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcjTitle = fcjTitle;
        this.rlMemberInvite = rlMemberInvite;
        this.rlPartnerInvite = rlPartnerInvite;
        this.tvMemberInvite = tvMemberInvite;
        this.tvPartnerInvite = tvPartnerInvite;
        this.vMemberInvite = vMemberInvite;
        this.vPartnerInvite = vPartnerInvite;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable PartnerProfileMyTeamViewModel viewModel);

    @Nullable
    public PartnerProfileMyTeamViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPartnerTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters to the inflated view;
        // with true, the view is also added to root.
        return ViewDataBinding.<ActivityPartnerTeamBinding>inflateInternal(inflater, R.layout.activity_partner_team, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartnerTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given layout parameters
        // from a container.
        return ViewDataBinding.<ActivityPartnerTeamBinding>inflateInternal(inflater, R.layout.activity_partner_team, null, false, component);
    }

    public static ActivityPartnerTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartnerTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here has to match the view's layout for the binding to fit the
        // view.
        return (ActivityPartnerTeamBinding)bind(component, view, R.layout.activity_partner_team);
    }
}
