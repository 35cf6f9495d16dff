/*
 * Abstract binding for item_collage_use that exposes the avatar ImageView and holds a
 * CollageUserItemViewModel. The static factories either inflate that layout or wrap a view that
 * already exists. The overloads without a component fetch the default binding component and
 * delegate, so every path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_collage_use. A concrete subclass supplies the avatar view through the constructor
 * and implements setViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.CollageUserItemViewModel;

public abstract class ItemCollageUseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so callers can keep the reference for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Bindable, so property observers can be told when the model changes; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected CollageUserItemViewModel mViewModel;

  protected ItemCollageUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setViewModel(@Nullable CollageUserItemViewModel viewModel);

  @Nullable
  public CollageUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollageUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollageUseBinding>inflateInternal(inflater, R.layout.item_collage_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollageUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ItemCollageUseBinding>inflateInternal(inflater, R.layout.item_collage_use, null, false, component);
  }

  @NonNull
  public static ItemCollageUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_collage_use. The base bind resolves the binding for
    // that layout id, and the result is cast to this type.
    return (ItemCollageUseBinding)bind(component, view, R.layout.item_collage_use);
  }
}
