/*
 * Declares the binding type for the gift card exchange layout, exposing its four id'd views as
 * public fields along with the bound ExchangeGiftViewModel. Every inflate and bind factory funnels
 * into ViewDataBinding, which creates the concrete subclass for R.layout.activity_exchange_gift.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.ExchangeGiftViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

/**
 * Binding for R.layout.activity_exchange_gift: the gift card password field, its clear icon, the
 * card found for it, the hint line and the exchange button.
 */
public abstract class ActivityExchangeGiftBinding extends ViewDataBinding {
    @NonNull
    public final EditText etGiftCard;

    @NonNull
    public final FcjShadowTitleBar fcjTitle;

    @NonNull
    public final RelativeLayout rlCardView;

    @NonNull
    public final TextView tvBtnExchange;

    @Bindable
    protected ExchangeGiftViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the views arrive already
     * located by the subclass's mapBindings.
     */
    protected ActivityExchangeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGiftCard, FcjShadowTitleBar fcjTitle, RelativeLayout rlCardView, TextView tvBtnExchange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGiftCard = etGiftCard;
        this.fcjTitle = fcjTitle;
        this.rlCardView = rlCardView;
        this.tvBtnExchange = tvBtnExchange;
    }

    public abstract void setViewModel(@Nullable ExchangeGiftViewModel viewModel);

    @Nullable
    public ExchangeGiftViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The short form passes DataBindingUtil's default component on to the full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true; root may
        // be null.
        return ViewDataBinding.<ActivityExchangeGiftBinding>inflateInternal(inflater, R.layout.activity_exchange_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated unattached, so no parent layout params are
        // applied.
        return ViewDataBinding.<ActivityExchangeGiftBinding>inflateInternal(inflater, R.layout.activity_exchange_gift, null, false, component);
    }

    public static ActivityExchangeGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityExchangeGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from this layout instead of inflating a new one; the
        // view must come from R.layout.activity_exchange_gift for the cast to hold.
        return (ActivityExchangeGiftBinding)bind(component, view, R.layout.activity_exchange_gift);
    }
}
