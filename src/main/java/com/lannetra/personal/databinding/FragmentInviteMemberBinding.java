/*
 * Declares the binding type for the invite-member layout: it exposes only the status view and a
 * bindable team view model. Static inflate and bind overloads resolve
 * R.layout.fragment_invite_member through ViewDataBinding; the overloads without a component
 * argument pass DataBindingUtil's default component. setViewModel is abstract, so a subclass
 * decides how a new model marks dirty state and requests a rebind.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;

public abstract class FragmentInviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView statusView;

  @Bindable
  protected PartnerProfileMyTeamViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * statusView is stored once in a final field.
   */
  protected FragmentInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable PartnerProfileMyTeamViewModel partnerProfileMyTeamViewModel);

  @Nullable
  public PartnerProfileMyTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the component through as Object, with this layout's resource id, to the base inflate.
    return ViewDataBinding.<FragmentInviteMemberBinding>inflateInternal(inflater, R.layout.fragment_invite_member, null, false, component);
  }

  @NonNull
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentInviteMemberBinding>inflateInternal(inflater, R.layout.fragment_invite_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteMemberBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.fragment_invite_member being this
    // type.
    return (FragmentInviteMemberBinding)bind(component, view, R.layout.fragment_invite_member);
  }
}
