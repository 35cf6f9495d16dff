/*
 * Gives typed access to the views of the activity_partner_apply layout and to the
 * PartnerApplyViewModel bound to it. Each inflate or bind overload that takes no component
 * argument passes DataBindingUtil's default component to the overload that does. Those overloads
 * hand R.layout.activity_partner_apply to ViewDataBinding, which builds the concrete binding. A
 * subclass supplies setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerApplyViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class ActivityPartnerApplyBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvAuditTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQueryProfile;

  @NonNull
  public final TextView tvService;

  @Bindable
  protected PartnerApplyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass can watch at once. The eight
   * views are stored as passed. The subclass must keep this argument order: several arguments
   * share the TextView type, so a swap still compiles and binds the wrong view.
   */
  protected ActivityPartnerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcjTitleBar fcjTitle, TextView tvApplyNo, TextView tvAuditTitle, TextView tvDate,
      TextView tvMobile, TextView tvName, TextView tvQueryProfile, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.tvApplyNo = tvApplyNo;
    this.tvAuditTitle = tvAuditTitle;
    this.tvDate = tvDate;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvQueryProfile = tvQueryProfile;
    this.tvService = tvService;
  }

  public abstract void setViewModel(@Nullable PartnerApplyViewModel viewModel);

  @Nullable
  public PartnerApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerApplyBinding>inflateInternal(inflater, R.layout.activity_partner_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to anything, and
    // the caller must add it.
    return ViewDataBinding.<ActivityPartnerApplyBinding>inflateInternal(inflater, R.layout.activity_partner_apply, null, false, component);
  }

  public static ActivityPartnerApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_partner_apply layout, because the result
    // is cast to this type.
    return (ActivityPartnerApplyBinding)bind(component, view, R.layout.activity_partner_apply);
  }
}
