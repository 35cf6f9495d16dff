/*
 * Abstract binding for the personal_item_evaluate layout, holding an OrderEvaluateItemViewModel.
 * It also exposes as public final fields the image, the star container and the name views, which a
 * subclass passes into the constructor after locating them. Callers can read or change these views
 * directly alongside the bound view model. The parameterless inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * inflate or wrap R.layout.personal_item_evaluate through ViewDataBinding.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.OrderEvaluateItemViewModel;

public abstract class PersonalItemEvaluateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use it without checks.
   */
  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * A container exposed so code can add or change star views at runtime.
   */
  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvGoodsName;

  @Bindable
  protected OrderEvaluateItemViewModel mViewModel;

  protected PersonalItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImg, LinearLayout llStar, TextView tvGoodsName) {
    // The superclass handles the root view and observable slots before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.llStar = llStar;
    this.tvGoodsName = tvGoodsName;
  }

  public OrderEvaluateItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderEvaluateItemViewModel viewModel);

  @NonNull
  public static PersonalItemEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalItemEvaluateBinding>inflateInternal(inflater, R.layout.personal_item_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemEvaluateBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false create the item view detached, with no parent layout parameters.
    return ViewDataBinding.<PersonalItemEvaluateBinding>inflateInternal(inflater, R.layout.personal_item_evaluate, null, false, component);
  }

  public static PersonalItemEvaluateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemEvaluateBinding bind(View view, @Nullable Object component) {
    // The cast holds because this layout id is mapped to this binding type.
    return (PersonalItemEvaluateBinding)bind(component, view, R.layout.personal_item_evaluate);
  }
}
