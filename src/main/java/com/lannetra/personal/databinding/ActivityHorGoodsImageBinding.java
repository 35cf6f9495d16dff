/*
 * Holds typed references to the three views of activity_hor_goods_image, an indicator, a close
 * button and a Banner, and gives static inflate and bind entry points. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_hor_goods_image, and every bind
 * overload ends in ViewDataBinding.bind. Both use the default binding component when none is
 * passed. No layout variable is declared, so this binding only supplies view lookups.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHorGoodsImageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorViewVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Banner xbanner;

  /**
   * Fields are assigned straight from the arguments the subclass pulls out of its bindings array.
   */
  protected ActivityHorGoodsImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicatorViewVideo, ImageView ivClose, Banner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorViewVideo = indicatorViewVideo;
    this.ivClose = ivClose;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActivityHorGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHorGoodsImageBinding>inflateInternal(inflater, R.layout.activity_hor_goods_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHorGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityHorGoodsImageBinding>inflateInternal(inflater, R.layout.activity_hor_goods_image, null, false, component);
  }

  public static ActivityHorGoodsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHorGoodsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_hor_goods_image layout and returns the binding
    // for it.
    return (ActivityHorGoodsImageBinding)bind(component, view, R.layout.activity_hor_goods_image);
  }
}
