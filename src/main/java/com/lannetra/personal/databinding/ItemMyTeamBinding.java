/*
 * Declares the abstract binding for the item_my_team layout. It holds three views from that layout
 * and the PartnerMyTeamItemViewModel to show, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_team, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel,
 * which writes the shared mViewModel field that getViewModel reads.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel;

public abstract class ItemMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistoryTag;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvQuery;

  @Bindable
  protected PartnerMyTeamItemViewModel mViewModel;

  protected ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHistoryTag, LinearLayout llLeft, TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistoryTag = llHistoryTag;
    this.llLeft = llLeft;
    this.tvQuery = tvQuery;
  }

  public abstract void setViewModel(@Nullable PartnerMyTeamItemViewModel viewModel);

  @Nullable
  public PartnerMyTeamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, null, false, component);
  }

  public static ItemMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup produces for R.layout.item_my_team to this type.
    return (ItemMyTeamBinding)bind(component, view, R.layout.item_my_team);
  }
}
