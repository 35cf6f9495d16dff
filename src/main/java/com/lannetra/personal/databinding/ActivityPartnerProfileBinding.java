/*
 * Gives typed access to the 34 views of the activity_partner_profile layout, among them a
 * SmartRefreshLayout, a ConsecutiveScrollerLayout, a TabLayout and a ConsecutiveViewPager2, and to
 * the PartnerProfileViewModel bound to it. The factories work like the other binding bases in this
 * package. Overloads without a component forward DataBindingUtil's default component, and those
 * with one pass R.layout.activity_partner_profile to ViewDataBinding to build the concrete class.
 * Views are assigned once in the constructor and are final. The view model changes only through
 * the subclass's setViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPartnerProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCanCash;

  @NonNull
  public final ImageView ivCashSuccess;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTotalMoney;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llReApply;

  /**
   * Typed as a RelativeLayout, not a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llTopViewHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCashRecord;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentHead;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as a LinearLayout, not a TextView, so only container methods are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout tvCanCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashHint;

  @NonNull
  public final TextView tvCashPending;

  /**
   * Also a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout tvCashSuccess;

  @NonNull
  public final TextView tvIncomePending;

  @NonNull
  public final TextView tvIncomeSuccess;

  /**
   * Also a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout tvInvaild;

  @NonNull
  public final TextView tvInvaildTag;

  @NonNull
  public final TextView tvTeamMembers;

  /**
   * Also a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout tvTotalMoneyTag;

  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  @Bindable
  protected PartnerProfileViewModel mViewModel;

  /**
   * All 34 views arrive by position. Many share the ImageView, LinearLayout, RelativeLayout or
   * TextView types, so two swapped arguments of the same type still compile and bind the wrong
   * views. The subclass must keep this order.
   */
  protected ActivityPartnerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNotification, ImageView ivAvatar, ImageView ivBack,
      ImageView ivBack2, ImageView ivCanCash, ImageView ivCashSuccess, ImageView ivInvalid,
      ImageView ivNotification, ImageView ivSettings, ImageView ivTotalMoney,
      LinearLayout layoutToolbar, LinearLayout llMenu1, LinearLayout llMenu2, LinearLayout llQrcode,
      LinearLayout llReApply, RelativeLayout llTopViewHead, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCashRecord, RelativeLayout rlContent, RelativeLayout rlContentHead,
      ConsecutiveScrollerLayout scrollView, TabLayout tablayout, LinearLayout tvCanCash,
      TextView tvCash, TextView tvCashHint, TextView tvCashPending, LinearLayout tvCashSuccess,
      TextView tvIncomePending, TextView tvIncomeSuccess, LinearLayout tvInvaild,
      TextView tvInvaildTag, TextView tvTeamMembers, LinearLayout tvTotalMoneyTag,
      ConsecutiveViewPager2 viewPager) {
    // _localFieldCount sets how many observable objects the subclass can watch, and it must be set
    // before any view is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotification = flNotification;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCanCash = ivCanCash;
    this.ivCashSuccess = ivCashSuccess;
    this.ivInvalid = ivInvalid;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivTotalMoney = ivTotalMoney;
    this.layoutToolbar = layoutToolbar;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llQrcode = llQrcode;
    this.llReApply = llReApply;
    this.llTopViewHead = llTopViewHead;
    this.refreshLayout = refreshLayout;
    this.rlCashRecord = rlCashRecord;
    this.rlContent = rlContent;
    this.rlContentHead = rlContentHead;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
    this.tvCanCash = tvCanCash;
    this.tvCash = tvCash;
    this.tvCashHint = tvCashHint;
    this.tvCashPending = tvCashPending;
    this.tvCashSuccess = tvCashSuccess;
    this.tvIncomePending = tvIncomePending;
    this.tvIncomeSuccess = tvIncomeSuccess;
    this.tvInvaild = tvInvaild;
    this.tvInvaildTag = tvInvaildTag;
    this.tvTeamMembers = tvTeamMembers;
    this.tvTotalMoneyTag = tvTotalMoneyTag;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PartnerProfileViewModel viewModel);

  @Nullable
  public PartnerProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, and the binding still refers to
    // the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-default component lets custom binding adapters supplied by that component
    // apply to this layout.
    return ViewDataBinding.<ActivityPartnerProfileBinding>inflateInternal(inflater, R.layout.activity_partner_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root must be attached by the caller, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPartnerProfileBinding>inflateInternal(inflater, R.layout.activity_partner_profile, null, false, component);
  }

  public static ActivityPartnerProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_partner_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for the view is cast to this type.
    return (ActivityPartnerProfileBinding)bind(component, view, R.layout.activity_partner_profile);
  }
}
