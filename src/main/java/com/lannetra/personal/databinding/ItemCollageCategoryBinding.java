/*
 * Abstract binding for the item_collage_category layout. It holds the bound
 * CollageCategoryItemViewModel and offers static factories that either inflate the layout or
 * attach to a view that already exists. Each overload without a component fetches the default
 * binding component and delegates to an overload taking an Object component. Those overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_collage_category. A concrete
 * subclass implements setViewModel, which must store the model in mViewModel and schedule a
 * rebind.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.CollageCategoryItemViewModel;

public abstract class ItemCollageCategoryBinding extends ViewDataBinding {
  /**
   * Bindable, so property observers can be told when the model changes. It is written only through
   * the subclass setter and stays null until setViewModel runs.
   */
  @Bindable
  protected CollageCategoryItemViewModel mViewModel;

  protected ItemCollageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and queue a rebind, so views update on the next
   * executeBindings rather than during this call.
   */
  public abstract void setViewModel(@Nullable CollageCategoryItemViewModel viewModel);

  @Nullable
  public CollageCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollageCategoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCollageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollageCategoryBinding>inflateInternal(inflater, R.layout.item_collage_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters, which the caller must add to a container.
    return ViewDataBinding.<ItemCollageCategoryBinding>inflateInternal(inflater, R.layout.item_collage_category, null, false, component);
  }

  @NonNull
  public static ItemCollageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCollageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_collage_category; the base bind resolves the binding
    // for that layout id, and the result is cast to this type.
    return (ItemCollageCategoryBinding)bind(component, view, R.layout.item_collage_category);
  }
}
