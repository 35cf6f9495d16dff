/*
 * Holds typed references to the views of the personal_activity_logistics_profile layout and a
 * LogisticsProfileViewModel slot. It creates instances either by inflating that layout or by
 * binding a root view that is already inflated. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding's inflateInternal or bind with the layout id.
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
import com.lannetra.personal.vm.LogisticsProfileViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class PersonalActivityLogisticsProfileBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final TextView tvLogisticsCompany3;

  @Bindable
  protected LogisticsProfileViewModel mViewModel;

  /**
   * Stores the view references passed in; _localFieldCount tells ViewDataBinding how many
   * observable slots a subclass may register.
   */
  protected PersonalActivityLogisticsProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, TextView tvLogisticsCompany3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.tvLogisticsCompany3 = tvLogisticsCompany3;
  }

  public abstract void setViewModel(@Nullable LogisticsProfileViewModel viewModel);

  @Nullable
  public LogisticsProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityLogisticsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogisticsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityLogisticsProfileBinding>inflateInternal(inflater, R.layout.personal_activity_logistics_profile, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityLogisticsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogisticsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<PersonalActivityLogisticsProfileBinding>inflateInternal(inflater, R.layout.personal_activity_logistics_profile, null, false, component);
  }

  public static PersonalActivityLogisticsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLogisticsProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityLogisticsProfileBinding)bind(component, view, R.layout.personal_activity_logistics_profile);
  }
}
