/*
 * Holds typed references to the views of the personal_activity_input_after_sale_profile layout,
 * plus the InputAfterSaleProfileViewModel they show. It also provides static factories that either
 * inflate that layout or attach to a view that is already inflated. The Impl subclass supplies
 * setViewModel, which stores the model in mViewModel and pushes its values into these views.
 * getViewModel just reads that field back.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.InputAfterSaleProfileViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

/**
 * Subclasses hand in every view already cast to its type. Because the fields are final, the set of
 * views is fixed once the binding is constructed.
 */
public abstract class PersonalActivityInputAfterSaleProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrder;

  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  /**
   * Read by getViewModel and by the subclass while binding. It stays null until setViewModel is
   * called, and a null model makes the subclass bind empty values.
   */
  @Bindable
  protected InputAfterSaleProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * one for each view model field it watches.
   */
  protected PersonalActivityInputAfterSaleProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOrder, FcjShadowTitleBar fcjTitle, ImageView ivProductImg,
      RelativeLayout rlOrder, TextView tvProductCount, TextView tvProductName,
      TextView tvProductSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrder = etOrder;
    this.fcjTitle = fcjTitle;
    this.ivProductImg = ivProductImg;
    this.rlOrder = rlOrder;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
  }

  public abstract void setViewModel(@Nullable InputAfterSaleProfileViewModel viewModel);

  @Nullable
  public InputAfterSaleProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityInputAfterSaleProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is false,
    // root only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInputAfterSaleProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityInputAfterSaleProfileBinding>inflateInternal(inflater, R.layout.personal_activity_input_after_sale_profile, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityInputAfterSaleProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityInputAfterSaleProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own container.
    return ViewDataBinding.<PersonalActivityInputAfterSaleProfileBinding>inflateInternal(inflater, R.layout.personal_activity_input_after_sale_profile, null, false, component);
  }

  public static PersonalActivityInputAfterSaleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityInputAfterSaleProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The base bind looks the binding up by this layout
    // id, and the result is cast to this type.
    return (PersonalActivityInputAfterSaleProfileBinding)bind(component, view, R.layout.personal_activity_input_after_sale_profile);
  }
}
