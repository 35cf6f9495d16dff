/*
 * Abstract binding for the fargment_my_team layout. It exposes as final fields the two
 * ShadowLayout views and the MultipleStatusView that carry ids, and it keeps the bound
 * PartnerProfileMyTeamViewModel in mViewModel. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fargment_my_team, which returns the
 * concrete subclass for that layout. The caller therefore gets a binding with its fields filled
 * and an abstract setViewModel that the subclass implements to drive rebinding.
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

import com.classic.common.MultipleStatusView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.lihang.ShadowLayout;

public abstract class FargmentMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout llGold;

  @NonNull
  public final ShadowLayout llPlat;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Null until setViewModel runs; the subclass writes it, and getViewModel only reads it back.
   */
  @Bindable
  protected PartnerProfileMyTeamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected FargmentMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout llGold, ShadowLayout llPlat, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGold = llGold;
    this.llPlat = llPlat;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable PartnerProfileMyTeamViewModel viewModel);

  @Nullable
  public PartnerProfileMyTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FargmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FargmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is returned unattached and root, if given, only
    // supplies its layout parameters.
    return ViewDataBinding.<FargmentMyTeamBinding>inflateInternal(inflater, R.layout.fargment_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static FargmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FargmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach means the inflated view gets no parent layout parameters.
    return ViewDataBinding.<FargmentMyTeamBinding>inflateInternal(inflater, R.layout.fargment_my_team, null, false, component);
  }

  public static FargmentMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FargmentMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from fargment_my_team.
    return (FargmentMyTeamBinding)bind(component, view, R.layout.fargment_my_team);
  }
}
