/*
 * Holds typed references to the views of the activity_hor_goods layout and the HorGoodsViewModel
 * variable bound to it, and offers static inflate and bind entry points. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_hor_goods, and each bind overload
 * ends in ViewDataBinding.bind. Both use the default binding component when none is passed. The
 * object returned is one of the subclasses below, picked to match the inflated layout variant.
 * Each subclass fills these fields from its own bindings array and decides how the view model
 * reaches the views.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.HorGoodsViewModel;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.xujiaji.dmlib2.widget.DMSurfaceView;
import com.youth.banner.Banner;

public abstract class ActivityHorGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blur;

  @NonNull
  public final DMSurfaceView dmView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView ivAddCart;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView moreImg;

  @NonNull
  public final TextView otherProduct;

  @NonNull
  public final QMUIProgressBar progressBanner;

  @NonNull
  public final RelativeLayout rlAddCart;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductVipPrice;

  @NonNull
  public final Banner xbanner;

  /**
   * Set only through a subclass's setViewModel; it is null until then, and getViewModel returns it
   * as it is.
   */
  @Bindable
  protected HorGoodsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding can register
   * listeners on. Each view argument is stored unchanged, so a subclass that passes null leaves
   * that field null.
   */
  protected ActivityHorGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blur, DMSurfaceView dmView, RecyclerView goodsList, TextView ivAddCart,
      ImageView ivBack2, ImageView ivClose, ImageView ivHome, ImageView ivPlay, RecyclerView moreImg,
      TextView otherProduct, QMUIProgressBar progressBanner, RelativeLayout rlAddCart,
      RelativeLayout rlBanner, ConsecutiveScrollerLayout scrollView, TextView tvAddCart,
      TextView tvProductDesc, TextView tvProductName, TextView tvProductVipPrice, Banner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.dmView = dmView;
    this.goodsList = goodsList;
    this.ivAddCart = ivAddCart;
    this.ivBack2 = ivBack2;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.ivPlay = ivPlay;
    this.moreImg = moreImg;
    this.otherProduct = otherProduct;
    this.progressBanner = progressBanner;
    this.rlAddCart = rlAddCart;
    this.rlBanner = rlBanner;
    this.scrollView = scrollView;
    this.tvAddCart = tvAddCart;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductVipPrice = tvProductVipPrice;
    this.xbanner = xbanner;
  }

  /**
   * Abstract so that each layout variant can mark its own dirty bit and schedule a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable HorGoodsViewModel viewModel);

  @Nullable
  public HorGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the object returned is the
    // binding that matches the inflated layout variant.
    return ViewDataBinding.<ActivityHorGoodsBinding>inflateInternal(inflater, R.layout.activity_hor_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityHorGoodsBinding>inflateInternal(inflater, R.layout.activity_hor_goods, null, false, component);
  }

  public static ActivityHorGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHorGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated activity_hor_goods layout, and returns the
    // binding for that root.
    return (ActivityHorGoodsBinding)bind(component, view, R.layout.activity_hor_goods);
  }
}
