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
import com.lannetra.personal.vm.item.UploadPhotoItemViewModel;

/**
 * The abstract binding for R.layout.personal_item_photo. Its views are held privately by the
 * implementation, so callers see only the view model.
 */
public abstract class PersonalItemPhotoBinding extends ViewDataBinding {
  @Bindable
  protected UploadPhotoItemViewModel mViewModel;

  protected PersonalItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UploadPhotoItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UploadPhotoItemViewModel viewModel);

  @NonNull
  public static PersonalItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_item_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PersonalItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalItemPhotoBinding>inflateInternal(inflater, R.layout.personal_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.personal_item_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PersonalItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<PersonalItemPhotoBinding>inflateInternal(inflater, R.layout.personal_item_photo, null, false, component);
  }

  @NonNull
  public static PersonalItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PersonalItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalItemPhotoBinding)bind(component, view, R.layout.personal_item_photo);
  }
}
