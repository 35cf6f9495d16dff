/*
 * Holds the after-sale description screen's title bar and creates the binding from the
 * personal_activity_after_sale_description layout, either by inflating it or by binding an
 * existing view. It declares no view model variable, so the title bar reference is all it exposes.
 * The deprecated overloads take an explicit binding component, while the others pass
 * DataBindingUtil's default.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class PersonalActivityAfterSaleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; fcjTitle is final and assigned only here.
   */
  protected PersonalActivityAfterSaleDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
  }

  @NonNull
  public static PersonalActivityAfterSaleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityAfterSaleDescriptionBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_description, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityAfterSaleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityAfterSaleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is not attached, so the caller
    // must add it.
    return ViewDataBinding.<PersonalActivityAfterSaleDescriptionBinding>inflateInternal(inflater, R.layout.personal_activity_after_sale_description, null, false, component);
  }

  public static PersonalActivityAfterSaleDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityAfterSaleDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (PersonalActivityAfterSaleDescriptionBinding)bind(component, view, R.layout.personal_activity_after_sale_description);
  }
}
