/*
 * Declares the binding type for the income-orders layout: public handles to its filter header and
 * panel, three option rows with their images, the clear and confirm texts, the status view, and a
 * bindable view model. The static inflate and bind overloads resolve
 * R.layout.fragment_income_orders through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * abstract, so a subclass decides how a new model marks dirty state and schedules a rebind.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileIncomeOrdersViewModel;

public abstract class FragmentIncomeOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter1;

  @NonNull
  public final ImageView ivFilter2;

  @NonNull
  public final ImageView ivFilter3;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterHead;

  @NonNull
  public final RelativeLayout rlFilter1;

  @NonNull
  public final RelativeLayout rlFilter2;

  @NonNull
  public final RelativeLayout rlFilter3;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @Bindable
  protected PartnerProfileIncomeOrdersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; each
   * view argument is stored once in the final field of the same name.
   */
  protected FragmentIncomeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter1, ImageView ivFilter2, ImageView ivFilter3, ImageView ivFilterIcon,
      LinearLayout llFilter, LinearLayout llFilterHead, RelativeLayout rlFilter1,
      RelativeLayout rlFilter2, RelativeLayout rlFilter3, MultipleStatusView statusView,
      TextView tvClear, TextView tvConfirm, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter1 = ivFilter1;
    this.ivFilter2 = ivFilter2;
    this.ivFilter3 = ivFilter3;
    this.ivFilterIcon = ivFilterIcon;
    this.llFilter = llFilter;
    this.llFilterHead = llFilterHead;
    this.rlFilter1 = rlFilter1;
    this.rlFilter2 = rlFilter2;
    this.rlFilter3 = rlFilter3;
    this.statusView = statusView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
  }

  public abstract void setViewModel(
      @Nullable PartnerProfileIncomeOrdersViewModel partnerProfileIncomeOrdersViewModel);

  @Nullable
  public PartnerProfileIncomeOrdersViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the component as Object and passes it straight through, together with this layout's
    // resource id.
    return ViewDataBinding.<FragmentIncomeOrdersBinding>inflateInternal(inflater, R.layout.fragment_income_orders, null, false, component);
  }

  @NonNull
  public static FragmentIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIncomeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<FragmentIncomeOrdersBinding>inflateInternal(inflater, R.layout.fragment_income_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeOrdersBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIncomeOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.fragment_income_orders being this
    // type.
    return (FragmentIncomeOrdersBinding)bind(component, view, R.layout.fragment_income_orders);
  }
}
