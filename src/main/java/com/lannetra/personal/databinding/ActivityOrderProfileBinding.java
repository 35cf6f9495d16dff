/*
 * Gives typed access to the views of the activity_order_profile layout: a title bar, several
 * LinearLayout bars and rows, two RelativeLayouts, a RecyclerView, and many TextViews and
 * ImageViews, plus an OrderProfileViewModel variable. Nothing in this class writes to any view;
 * the constructor only stores the references a subclass hands it, and the subclass implements
 * setViewModel. Instances come from the static inflate overloads, which inflate
 * activity_order_profile through inflateInternal, or from bind on an existing root view of that
 * layout. Overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.OrderProfileViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class ActivityOrderProfileBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor, so callers read views directly instead of
   * looking them up but cannot reassign them.
   */
  @NonNull
  public final FcjTitleBar fcjTitle;

  /**
   * Declared as a TextView despite its prefix, so casts and view-specific calls must treat it as
   * one.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Each ll...Bottom field is a separate LinearLayout container; this class sets none of their
   * visibilities, so code that switches between them must update every container itself.
   */
  @NonNull
  public final LinearLayout llOrderCloseBottom;

  @NonNull
  public final LinearLayout llOrderCloseTimeout;

  @NonNull
  public final LinearLayout llOrderCollectionBottom;

  @NonNull
  public final LinearLayout llOrderDeliverBottom;

  @NonNull
  public final LinearLayout llOrderEvaluateBottom;

  @NonNull
  public final LinearLayout llOrderEvaluateCompleteBottom;

  @NonNull
  public final LinearLayout llOrderMobile;

  @NonNull
  public final LinearLayout llOrderNav;

  @NonNull
  public final LinearLayout llOrderPayingBottom;

  @NonNull
  public final LinearLayout llPayMethod;

  /**
   * This class sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyVipPrice;

  @NonNull
  public final TextView tvBuyVipPrice1;

  /**
   * tvDefault and every tvOrder... field except tvOrderState, tvOrderTimeTag and tvOrderTimeValue
   * are ImageViews, not TextViews, so setText is not available on them.
   */
  @NonNull
  public final ImageView tvDefault;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNumTag;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final ImageView tvOrderCloseDelete;

  @NonNull
  public final ImageView tvOrderCollectionConfirm;

  @NonNull
  public final ImageView tvOrderCollectionQuery;

  @NonNull
  public final ImageView tvOrderDeliver;

  @NonNull
  public final ImageView tvOrderEvaluate;

  @NonNull
  public final ImageView tvOrderEvaluateComplete;

  @NonNull
  public final ImageView tvOrderEvaluateCompleteQuery;

  @NonNull
  public final ImageView tvOrderEvaluateQuery;

  @NonNull
  public final ImageView tvOrderPayingCancel;

  @NonNull
  public final ImageView tvOrderPayingPay;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTimeTag;

  @NonNull
  public final TextView tvOrderTimeValue;

  /**
   * Each tvProduct... amount field has a matching ...Tag TextView with the same stem, so a value
   * and its label are two separate views that must be updated separately.
   */
  @NonNull
  public final TextView tvProductAmountPrice;

  @NonNull
  public final TextView tvProductAmountPriceTag;

  @NonNull
  public final TextView tvProductCouponPrice;

  @NonNull
  public final TextView tvProductCouponPriceTag;

  @NonNull
  public final TextView tvProductDeliverPrice;

  @NonNull
  public final TextView tvProductDeliverPriceTag;

  @NonNull
  public final TextView tvProductMembersDiscount;

  @NonNull
  public final TextView tvProductMembersDiscountTag;

  @NonNull
  public final TextView tvProductMembersYearPrice;

  @NonNull
  public final TextView tvProductMembersYearPriceTag;

  @NonNull
  public final TextView tvProductNeedPay;

  @NonNull
  public final TextView tvProductNeedPayTag;

  @NonNull
  public final TextView tvProductRedPrice;

  @NonNull
  public final TextView tvProductRedPriceTag;

  @NonNull
  public final TextView tvProductScorePrice;

  @NonNull
  public final TextView tvProductScorePriceTag;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitPayTime;

  @Bindable
  protected OrderProfileViewModel mViewModel;

  /**
   * Many parameters share a type, so swapping two TextViews or two ImageViews in a subclass's
   * super call still compiles but binds the wrong views; the argument order must match this list
   * exactly.
   */
  protected ActivityOrderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FcjTitleBar fcjTitle, TextView ivConfirm, LinearLayout llAddress,
      LinearLayout llOrderCloseBottom, LinearLayout llOrderCloseTimeout,
      LinearLayout llOrderCollectionBottom, LinearLayout llOrderDeliverBottom,
      LinearLayout llOrderEvaluateBottom, LinearLayout llOrderEvaluateCompleteBottom,
      LinearLayout llOrderMobile, LinearLayout llOrderNav, LinearLayout llOrderPayingBottom,
      LinearLayout llPayMethod, RecyclerView mRecyclerView, RelativeLayout rlAlipay,
      RelativeLayout rlWechat, TextView tvAddress, TextView tvBuyVipPrice, TextView tvBuyVipPrice1,
      ImageView tvDefault, TextView tvMobile, TextView tvNumTag, TextView tvNumValue,
      ImageView tvOrderCloseDelete, ImageView tvOrderCollectionConfirm,
      ImageView tvOrderCollectionQuery, ImageView tvOrderDeliver, ImageView tvOrderEvaluate,
      ImageView tvOrderEvaluateComplete, ImageView tvOrderEvaluateCompleteQuery,
      ImageView tvOrderEvaluateQuery, ImageView tvOrderPayingCancel, ImageView tvOrderPayingPay,
      TextView tvOrderState, TextView tvOrderTimeTag, TextView tvOrderTimeValue,
      TextView tvProductAmountPrice, TextView tvProductAmountPriceTag,
      TextView tvProductCouponPrice, TextView tvProductCouponPriceTag,
      TextView tvProductDeliverPrice, TextView tvProductDeliverPriceTag,
      TextView tvProductMembersDiscount, TextView tvProductMembersDiscountTag,
      TextView tvProductMembersYearPrice, TextView tvProductMembersYearPriceTag,
      TextView tvProductNeedPay, TextView tvProductNeedPayTag, TextView tvProductRedPrice,
      TextView tvProductRedPriceTag, TextView tvProductScorePrice, TextView tvProductScorePriceTag,
      TextView tvRemark, TextView tvShopAddress, TextView tvUserName, TextView tvWaitPayTime) {
    // Passes the local field count on to ViewDataBinding, which sizes its table of watched
    // observables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.ivConfirm = ivConfirm;
    this.llAddress = llAddress;
    this.llOrderCloseBottom = llOrderCloseBottom;
    this.llOrderCloseTimeout = llOrderCloseTimeout;
    this.llOrderCollectionBottom = llOrderCollectionBottom;
    this.llOrderDeliverBottom = llOrderDeliverBottom;
    this.llOrderEvaluateBottom = llOrderEvaluateBottom;
    this.llOrderEvaluateCompleteBottom = llOrderEvaluateCompleteBottom;
    this.llOrderMobile = llOrderMobile;
    this.llOrderNav = llOrderNav;
    this.llOrderPayingBottom = llOrderPayingBottom;
    this.llPayMethod = llPayMethod;
    this.mRecyclerView = mRecyclerView;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvAddress = tvAddress;
    this.tvBuyVipPrice = tvBuyVipPrice;
    this.tvBuyVipPrice1 = tvBuyVipPrice1;
    this.tvDefault = tvDefault;
    this.tvMobile = tvMobile;
    this.tvNumTag = tvNumTag;
    this.tvNumValue = tvNumValue;
    this.tvOrderCloseDelete = tvOrderCloseDelete;
    this.tvOrderCollectionConfirm = tvOrderCollectionConfirm;
    this.tvOrderCollectionQuery = tvOrderCollectionQuery;
    this.tvOrderDeliver = tvOrderDeliver;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderEvaluateComplete = tvOrderEvaluateComplete;
    this.tvOrderEvaluateCompleteQuery = tvOrderEvaluateCompleteQuery;
    this.tvOrderEvaluateQuery = tvOrderEvaluateQuery;
    this.tvOrderPayingCancel = tvOrderPayingCancel;
    this.tvOrderPayingPay = tvOrderPayingPay;
    this.tvOrderState = tvOrderState;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvProductAmountPrice = tvProductAmountPrice;
    this.tvProductAmountPriceTag = tvProductAmountPriceTag;
    this.tvProductCouponPrice = tvProductCouponPrice;
    this.tvProductCouponPriceTag = tvProductCouponPriceTag;
    this.tvProductDeliverPrice = tvProductDeliverPrice;
    this.tvProductDeliverPriceTag = tvProductDeliverPriceTag;
    this.tvProductMembersDiscount = tvProductMembersDiscount;
    this.tvProductMembersDiscountTag = tvProductMembersDiscountTag;
    this.tvProductMembersYearPrice = tvProductMembersYearPrice;
    this.tvProductMembersYearPriceTag = tvProductMembersYearPriceTag;
    this.tvProductNeedPay = tvProductNeedPay;
    this.tvProductNeedPayTag = tvProductNeedPayTag;
    this.tvProductRedPrice = tvProductRedPrice;
    this.tvProductRedPriceTag = tvProductRedPriceTag;
    this.tvProductScorePrice = tvProductScorePrice;
    this.tvProductScorePriceTag = tvProductScorePriceTag;
    this.tvRemark = tvRemark;
    this.tvShopAddress = tvShopAddress;
    this.tvUserName = tvUserName;
    this.tvWaitPayTime = tvWaitPayTime;
  }

  /**
   * Abstract: whether assigning a view model marks anything dirty or schedules a rebind is decided
   * by the subclass.
   */
  public abstract void setViewModel(@Nullable OrderProfileViewModel viewModel);

  @Nullable
  public OrderProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the overload to use when the parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityOrderProfileBinding>inflateInternal(inflater, R.layout.activity_order_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits cases with no parent yet, such as a root that is then passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root parentless and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityOrderProfileBinding>inflateInternal(inflater, R.layout.activity_order_profile, null, false, component);
  }

  public static ActivityOrderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_order_profile; the result is cast
    // to this type.
    return (ActivityOrderProfileBinding)bind(component, view, R.layout.activity_order_profile);
  }
}
