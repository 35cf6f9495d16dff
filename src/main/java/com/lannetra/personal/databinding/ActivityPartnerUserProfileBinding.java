/*
 * Holds typed references to the five views of the partner user profile layout and offers static
 * factories that inflate R.layout.activity_partner_user_profile or bind a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on, and
 * the ones that take a component hand off to ViewDataBinding, which builds the concrete subclass
 * that fills the fields. No variable is declared, so the binding holds no model and writes no
 * content to these views itself.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class ActivityPartnerUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final FcjTitleBar fcjTitle;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView ivNickName;
    @NonNull
    public final RelativeLayout rlPartnerContract;
    @NonNull
    public final TextView tvNo;

    /**
     * Stored in the declared order; the subclass passes views from its bindings array, so its
     * casts must follow this parameter order.
     */
    protected ActivityPartnerUserProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FcjTitleBar fcjTitle, ImageView ivAvatar, TextView ivNickName,
            RelativeLayout rlPartnerContract, TextView tvNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcjTitle = fcjTitle;
        this.ivAvatar = ivAvatar;
        this.ivNickName = ivNickName;
        this.rlPartnerContract = rlPartnerContract;
        this.tvNo = tvNo;
    }

    @NonNull
    public static ActivityPartnerUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ActivityPartnerUserProfileBinding>inflateInternal(inflater, R.layout.activity_partner_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPartnerUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned view is unattached and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityPartnerUserProfileBinding>inflateInternal(inflater, R.layout.activity_partner_user_profile, null, false, component);
    }

    public static ActivityPartnerUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartnerUserProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_partner_user_profile, since that layout id is what is
        // passed along to build the binding.
        return (ActivityPartnerUserProfileBinding)bind(component, view, R.layout.activity_partner_user_profile);
    }
}
