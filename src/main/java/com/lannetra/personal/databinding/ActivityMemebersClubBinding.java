/*
 * Gives typed access to the activity_memebers_club layout's fl_content FrameLayout and holds a
 * MembersClubViewModel variable that the concrete subclass binds. Each static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.MembersClubViewModel;

public abstract class ActivityMemebersClubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Null until a view model is assigned; the subclass setter writes it and getViewModel reads it
   * back unchanged.
   */
  @Bindable
  protected MembersClubViewModel mViewModel;

  protected ActivityMemebersClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable MembersClubViewModel viewModel);

  @Nullable
  public MembersClubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave exactly like the four-argument
    // form without exposing the component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout still takes its layout params from root but is
    // not added to it.
    return ViewDataBinding.<ActivityMemebersClubBinding>inflateInternal(inflater, R.layout.activity_memebers_club, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemebersClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemebersClubBinding>inflateInternal(inflater, R.layout.activity_memebers_club, null, false, component);
  }

  public static ActivityMemebersClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemebersClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_memebers_club, because the
    // binding is resolved for that layout id; the cast relies on it.
    return (ActivityMemebersClubBinding)bind(component, view, R.layout.activity_memebers_club);
  }
}
