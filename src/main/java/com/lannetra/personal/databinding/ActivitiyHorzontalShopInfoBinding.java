/*
 * Holds typed references to the views of the activitiy_horzontal_shop_info layout: a loading row,
 * cover, background and close images, the rlShop panel and two lists, rvListGoods being a
 * MyRecyclerView. Callers get an instance from inflate, which builds a fresh view tree, or from
 * bind, which wraps a tree already built. Overloads without a component argument pass the default
 * binding component. Every view field is final and is assigned once in the constructor.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.view.MyRecyclerView;

public abstract class ActivitiyHorzontalShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout rlShop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyRecyclerView rvListGoods;

  /**
   * Takes views already located by the concrete subclass; _localFieldCount tells the base class
   * how many observable fields to watch, and the shown subclass passes 0.
   */
  protected ActivitiyHorzontalShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivBgCover, ImageView ivClose,
      ImageView ivCover, LinearLayout llLoading, LinearLayout rlShop, RecyclerView rvList,
      MyRecyclerView rvListGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgCover = ivBgCover;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llLoading = llLoading;
    this.rlShop = rlShop;
    this.rvList = rvList;
    this.rvListGoods = rvListGoods;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true; with attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitiyHorzontalShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiyHorzontalShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitiyHorzontalShopInfoBinding>inflateInternal(inflater, R.layout.activitiy_horzontal_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitiyHorzontalShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiyHorzontalShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitiyHorzontalShopInfoBinding>inflateInternal(inflater, R.layout.activitiy_horzontal_shop_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than building a new one.
   */
  public static ActivitiyHorzontalShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiyHorzontalShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitiyHorzontalShopInfoBinding)bind(component, view, R.layout.activitiy_horzontal_shop_info);
  }
}
