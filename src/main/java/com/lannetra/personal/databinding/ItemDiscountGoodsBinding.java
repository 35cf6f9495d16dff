/*
 * Gives typed access to the views of the discount-goods row layout and to its
 * DiscountGoodsItemViewModel, and creates the binding either by inflating
 * R.layout.item_discount_goods or by attaching to a view already inflated from it. The constructor
 * receives every view already located by the subclass and keeps each in a final field.
 * setViewModel is abstract so the subclass can mark itself dirty and schedule a rebind. Each
 * inflate and bind overload without a component argument forwards to the matching overload with
 * DataBindingUtil's default component.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.DiscountGoodsItemViewModel;

public abstract class ItemDiscountGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChkBox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIsSell;

  @NonNull
  public final TextView tvGeneralUserVipPrice;

  @NonNull
  public final TextView tvMemberOriginPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMembersTagTest;

  @NonNull
  public final TextView tvNewMembersTagWish;

  @NonNull
  public final TextView tvPrice;

  /**
   * Last model passed to setViewModel; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected DiscountGoodsItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ItemDiscountGoodsBindingImpl passes 7, one per observable field it watches.
   */
  protected ItemDiscountGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChkBox, ImageView ivCover, ImageView ivIsSell, TextView tvGeneralUserVipPrice,
      TextView tvMemberOriginPrice, TextView tvName, TextView tvNewMembersTagTest,
      TextView tvNewMembersTagWish, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChkBox = ivChkBox;
    this.ivCover = ivCover;
    this.ivIsSell = ivIsSell;
    this.tvGeneralUserVipPrice = tvGeneralUserVipPrice;
    this.tvMemberOriginPrice = tvMemberOriginPrice;
    this.tvName = tvName;
    this.tvNewMembersTagTest = tvNewMembersTagTest;
    this.tvNewMembersTagWish = tvNewMembersTagWish;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; the views change only when
   * the bindings next execute.
   */
  public abstract void setViewModel(DiscountGoodsItemViewModel viewModel);

  public DiscountGoodsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // row itself, as a list adapter does.
    return ViewDataBinding.<ItemDiscountGoodsBinding>inflateInternal(inflater, R.layout.item_discount_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached; the caller must add it to a container.
    return ViewDataBinding.<ItemDiscountGoodsBinding>inflateInternal(inflater, R.layout.item_discount_goods, null, false, component);
  }

  public static ItemDiscountGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_discount_goods.
    return (ItemDiscountGoodsBinding)bind(component, view, R.layout.item_discount_goods);
  }
}
