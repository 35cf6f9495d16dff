/*
 * Gives typed access to twenty-five views of the activity_goods_detail layout, and carries the
 * GoodsDetailViewModel bound to it. The views include a ConsecutiveScrollerLayout, two pagers, a
 * RecyclerView, a QMUIProgressBar and two ShadowLayout panels. Callers get an instance through the
 * static inflate or bind factories, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_goods_detail. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor. mViewModel is written by the implementation of the abstract setViewModel and read
 * through getViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.GoodsDetailViewModel;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flMore2;

  @NonNull
  public final FrameLayout flMoreHead;

  @NonNull
  public final LinearLayout llAlreadySave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollageBottom;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llScan1;

  @NonNull
  public final LinearLayout llScanAndTop;

  @NonNull
  public final LinearLayout llShareMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final QMUIProgressBar progressBanner;

  /**
   * Typed as LinearLayout despite its rl prefix, so code using it gets LinearLayout methods, and
   * its children take LinearLayout params rather than RelativeLayout ones.
   */
  @NonNull
  public final LinearLayout rlContentHead;

  @NonNull
  public final RelativeLayout rlGoodsDetail;

  @NonNull
  public final RelativeLayout rlGoodsMore;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTopView;

  /**
   * This RelativeLayout field is separate from getRoot(), which returns the View passed to the
   * constructor as _root; code should not assume the two are the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShadowLayout slCoupon;

  @NonNull
  public final ShadowLayout slShare;

  @NonNull
  public final TextView tvAlreadySave;

  @NonNull
  public final ViewPager2 viewPageProductPreview;

  @NonNull
  public final ConsecutiveViewPager2 viewpager;

  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * Views arrive by position and are stored in the same order. Nine parameters are LinearLayout,
   * five RelativeLayout and three FrameLayout. Swapping two of the same type still compiles but
   * wires the wrong view, so the call in a subclass must keep this order.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMore, FrameLayout flMore2, FrameLayout flMoreHead, LinearLayout llAlreadySave,
      LinearLayout llBottom, LinearLayout llCollageBottom, LinearLayout llScan,
      LinearLayout llScan1, LinearLayout llScanAndTop, LinearLayout llShareMoney,
      LinearLayout llTop, RecyclerView mRecyclerView, QMUIProgressBar progressBanner,
      LinearLayout rlContentHead, RelativeLayout rlGoodsDetail, RelativeLayout rlGoodsMore,
      RelativeLayout rlHead, RelativeLayout rlTopView, RelativeLayout root,
      ConsecutiveScrollerLayout scrollerLayout, ShadowLayout slCoupon, ShadowLayout slShare,
      TextView tvAlreadySave, ViewPager2 viewPageProductPreview,
      ConsecutiveViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMore = flMore;
    this.flMore2 = flMore2;
    this.flMoreHead = flMoreHead;
    this.llAlreadySave = llAlreadySave;
    this.llBottom = llBottom;
    this.llCollageBottom = llCollageBottom;
    this.llScan = llScan;
    this.llScan1 = llScan1;
    this.llScanAndTop = llScanAndTop;
    this.llShareMoney = llShareMoney;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.progressBanner = progressBanner;
    this.rlContentHead = rlContentHead;
    this.rlGoodsDetail = rlGoodsDetail;
    this.rlGoodsMore = rlGoodsMore;
    this.rlHead = rlHead;
    this.rlTopView = rlTopView;
    this.root = root;
    this.scrollerLayout = scrollerLayout;
    this.slCoupon = slCoupon;
    this.slShare = slShare;
    this.tvAlreadySave = tvAlreadySave;
    this.viewPageProductPreview = viewPageProductPreview;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    // Null until a view model has been assigned to mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach the root.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one. view is expected to be the root of an
    // activity_goods_detail layout, and the result is cast to this class.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
