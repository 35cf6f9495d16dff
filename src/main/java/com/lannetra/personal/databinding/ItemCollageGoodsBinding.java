/*
 * Abstract binding for item_collage_goods. It exposes four views as public fields (cover image,
 * name, price and member origin price) and holds the CollageCategoryGoodsItemViewModel. Static
 * factories either inflate the layout or wrap an existing view. Each non-deprecated overload fills
 * in the default binding component and delegates to an Object-component overload, which calls
 * ViewDataBinding.inflateInternal or bind. The concrete subclass passes the views in from its
 * mapped bindings array and implements setViewModel.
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
import com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel;

public abstract class ItemCollageGoodsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so callers can reach these
   * views directly for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMemberOriginPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bindable and null until the subclass setter stores a model.
   */
  @Bindable
  protected CollageCategoryGoodsItemViewModel mViewModel;

  /**
   * The subclass chooses which mapped index feeds each parameter, so its casts must follow this
   * order: cover, member origin price, name, price.
   */
  protected ItemCollageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvMemberOriginPrice, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvMemberOriginPrice = tvMemberOriginPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the model and queue a rebind; the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable CollageCategoryGoodsItemViewModel viewModel);

  @Nullable
  public CollageCategoryGoodsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, only supplies layout parameters and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollageGoodsBinding>inflateInternal(inflater, R.layout.item_collage_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters; the caller must add it to a container.
    return ViewDataBinding.<ItemCollageGoodsBinding>inflateInternal(inflater, R.layout.item_collage_goods, null, false, component);
  }

  @NonNull
  public static ItemCollageGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.item_collage_goods lets the base class build the matching binding for an
    // already inflated view, which is then cast to this type.
    return (ItemCollageGoodsBinding)bind(component, view, R.layout.item_collage_goods);
  }
}
