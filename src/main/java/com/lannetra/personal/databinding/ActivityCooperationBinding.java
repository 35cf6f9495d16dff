/*
 * Declares the binding type for the cooperation layout: public references to its title-bar views
 * and a bindable CooperationViewModel slot. The static inflate and bind methods create instances
 * from R.layout.activity_cooperation, and the concrete setViewModel comes from a subclass.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.CooperationViewModel;

public abstract class ActivityCooperationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout commonTitle;
    @NonNull
    public final ImageButton imageLeft;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by the subclass's executeBindings. It is set only through setViewModel.
     */
    @Bindable
    protected CooperationViewModel mViewModel;

    /**
     * The subclass passes in the mapped views and its count of observed view model fields.
     */
    protected ActivityCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout commonTitle
        , ImageButton imageLeft
        , LinearLayout llBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.imageLeft = imageLeft;
        this.llBack = llBack;
        this.tvTitle = tvTitle;
    }

    public CooperationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CooperationViewModel viewModel);

    @NonNull
    public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cooperation and returns the binding for it. When attachToRoot is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached.
        return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, null, false, component);
    }
    @NonNull
    public static ActivityCooperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCooperationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from activity_cooperation. The cast assumes the
        // view came from that layout.
        return (ActivityCooperationBinding)bind(component, view, R.layout.activity_cooperation);
    }
}
