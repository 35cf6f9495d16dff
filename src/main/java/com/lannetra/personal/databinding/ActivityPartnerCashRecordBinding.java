/*
 * Gives typed access to the title bar, llEmpty, the root refresh layout and a TextView of the
 * activity_partner_cash_record layout, plus the PartnerCashRecordViewModel bound to it. Overloads
 * without a component argument forward DataBindingUtil's default component. Overloads with one
 * hand R.layout.activity_partner_cash_record to ViewDataBinding to build the concrete binding. A
 * subclass implements setViewModel, which fills mViewModel for getViewModel.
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
import com.lannetra.personal.vm.PartnerCashRecordViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPartnerCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusHintContent;

  /**
   * Stays null until the subclass's setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected PartnerCashRecordViewModel mViewModel;

  /**
   * Views are stored as given. The subclass passes them by position, so its argument order must
   * match these parameters.
   */
  protected ActivityPartnerCashRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjShadowTitleBar fcjTitle, LinearLayout llEmpty,
      SmartRefreshLayout refreshLayout, TextView statusHintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.statusHintContent = statusHintContent;
  }

  public abstract void setViewModel(@Nullable PartnerCashRecordViewModel viewModel);

  @Nullable
  public PartnerCashRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPartnerCashRecordBinding>inflateInternal(inflater, R.layout.activity_partner_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPartnerCashRecordBinding>inflateInternal(inflater, R.layout.activity_partner_cash_record, null, false, component);
  }

  public static ActivityPartnerCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerCashRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_partner_cash_record layout, because the
    // result is cast to this type.
    return (ActivityPartnerCashRecordBinding)bind(component, view, R.layout.activity_partner_cash_record);
  }
}
