/*
 * Abstract binding for the fragment_goods_detail layout. It exposes as final fields ten views that
 * carry ids (relative and linear layouts, three text views, an image view and three RecyclerViews)
 * and declares no data variables. The inflate and bind factories pass
 * R.layout.fragment_goods_detail to ViewDataBinding, which returns the concrete subclass for that
 * layout with every field filled.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout goodsdetailDetailtitle;

  @NonNull
  public final ImageView ivFlex;

  @NonNull
  public final RelativeLayout layoutFlex;

  @NonNull
  public final LinearLayout layoutGoodsDetailDesc;

  @NonNull
  public final RecyclerView moreImg;

  @NonNull
  public final RecyclerView rvAfterSale;

  @NonNull
  public final RecyclerView rvStandard;

  @NonNull
  public final TextView tvAftertitle;

  @NonNull
  public final TextView tvFlex;

  @NonNull
  public final TextView tvParamtitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive in
   * parameter order, already cast from the mapped array.
   */
  protected FragmentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout goodsdetailDetailtitle, ImageView ivFlex, RelativeLayout layoutFlex,
      LinearLayout layoutGoodsDetailDesc, RecyclerView moreImg, RecyclerView rvAfterSale,
      RecyclerView rvStandard, TextView tvAftertitle, TextView tvFlex, TextView tvParamtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsdetailDetailtitle = goodsdetailDetailtitle;
    this.ivFlex = ivFlex;
    this.layoutFlex = layoutFlex;
    this.layoutGoodsDetailDesc = layoutGoodsDetailDesc;
    this.moreImg = moreImg;
    this.rvAfterSale = rvAfterSale;
    this.rvStandard = rvStandard;
    this.tvAftertitle = tvAftertitle;
    this.tvFlex = tvFlex;
    this.tvParamtitle = tvParamtitle;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and a non-null root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, null, false, component);
  }

  public static FragmentGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from
    // fragment_goods_detail.
    return (FragmentGoodsDetailBinding)bind(component, view, R.layout.fragment_goods_detail);
  }
}
