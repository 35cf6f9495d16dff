/*
 * Holds typed references to the after-sale apply screen's views and its AfterSaleApplyViewModel,
 * and creates instances from the personal_activity_after_sale_apply layout. The inflate and bind
 * factories either inflate that layout or attach to an existing view. The deprecated overloads
 * take an explicit binding component, while the others pass DataBindingUtil's default.
 * setViewModel is abstract, so the concrete subclass decides how a new model is stored and
 * applied.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.AfterSaleApplyViewModel;
import com.robot.baselibs.view.LastInputEditText;
import com.robot.baselibs.view.RegionNumberEditText;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public abstract class PersonalActivityAfterSaleApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final LastInputEditText goodsMoney;

  @NonNull
  public final LinearLayout llSubOrDel;

  @NonNull
  public final LinearLayout llSubtraction;

  @NonNull
  public final FrameLayout tvAdd;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final RegionNumberEditText tvCount;

  @NonNull
  public final TextView tvRefundMoney;

  @Bindable
  protected AfterSaleApplyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; each view reference is final and assigned only here.
   */
  protected PersonalActivityAfterSaleApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, FcjShadowTitleBar fcjTitle,
      LastInputEditText goodsMoney, LinearLayout llSubOrDel, LinearLayout llSubtraction,
      FrameLayout tvAdd, TextView tvApplyNum, RegionNumberEditText tvCount,
      TextView tvRefundMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.fcjTitle = fcjTitle;
    this.goodsMoney = goodsMoney;
    this.llSubOrDel = llSubOrDel;
    this.llSubtraction = llSubtraction;
    this.tvAdd = tvAdd;
    this.tvApplyNum = tvApplyNum;
    this.tvCount = tvCount;
    this.tvRefundMoney = tvRefundMoney;
  }

  public abstract void setViewModel(@Nullable AfterSaleApplyViewModel viewModel);

  @Nullable
  public AfterSaleApplyViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAfterSaleApplyBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_apply, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element are not resolved against
    // a parent, and the caller must add the returned view itself.
    return ViewDataBinding.<PersonalActivityAfterSaleApplyBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_apply, null, false, component);
  }

  public static PersonalActivityAfterSaleApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAfterSaleApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast assumes the returned binding is
    // this type.
    return (PersonalActivityAfterSaleApplyBinding)bind(component, view, R.layout.personal_activity_after_sale_apply);
  }
}
