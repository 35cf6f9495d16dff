/*
 * Exposes the title bar and refresh layout of the activity_my_scores_record layout and carries a
 * MyScoresRecordViewModel variable that the subclass binds to a list. Instances come either from
 * the static inflate overloads, which all resolve to inflateInternal with this layout id, or from
 * bind on a root view already inflated from that layout. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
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
import com.lannetra.personal.vm.MyScoresRecordViewModel;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyScoresRecordBinding extends ViewDataBinding {
  /**
   * The RecyclerView that the subclass binds is kept private there, so only these two views are
   * reachable from outside.
   */
  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyScoresRecordViewModel mViewModel;

  protected ActivityMyScoresRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjShadowTitleBar fcjTitle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, so a caller needs no
   * further step to show a new view model's data.
   */
  public abstract void setViewModel(@Nullable MyScoresRecordViewModel viewModel);

  @Nullable
  public MyScoresRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyScoresRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScoresRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyScoresRecordBinding>inflateInternal(inflater, R.layout.activity_my_scores_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyScoresRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScoresRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root with no parent-derived layout
    // params; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityMyScoresRecordBinding>inflateInternal(inflater, R.layout.activity_my_scores_record, null, false, component);
  }

  public static ActivityMyScoresRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScoresRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyScoresRecordBinding)bind(component, view, R.layout.activity_my_scores_record);
  }
}
