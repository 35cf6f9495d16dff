/*
 * Abstract binding for the personal_item_contents layout, holding a WiseManTestItemViewModel. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take one. Those overloads inflate or wrap R.layout.personal_item_contents through
 * ViewDataBinding. The subclass implements setViewModel and the rebinding, and getViewModel reads
 * the protected field it assigns.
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
import com.lannetra.personal.vm.item.WiseManTestItemViewModel;

public abstract class PersonalItemContentsBinding extends ViewDataBinding {
  @Bindable
  protected WiseManTestItemViewModel mViewModel;

  protected PersonalItemContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public WiseManTestItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WiseManTestItemViewModel viewModel);

  @NonNull
  public static PersonalItemContentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemContentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalItemContentsBinding>inflateInternal(inflater, R.layout.personal_item_contents, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemContentsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false create a detached view with no parent layout parameters.
    return ViewDataBinding.<PersonalItemContentsBinding>inflateInternal(inflater, R.layout.personal_item_contents, null, false, component);
  }

  public static PersonalItemContentsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemContentsBinding bind(View view, @Nullable Object component) {
    // The cast relies on this layout id being mapped to this binding type.
    return (PersonalItemContentsBinding)bind(component, view, R.layout.personal_item_contents);
  }
}
