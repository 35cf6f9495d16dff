/*
 * Declares the binding type for the activity_content_list layout. It holds non-null references to
 * the content LinearLayout, the title bar and two SmartRefreshLayouts, plus the bindable
 * mViewModel, and leaves setViewModel to a subclass. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.ContentListViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  /**
   * Only a subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected ContentListViewModel mViewModel;

  protected ActivityContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FcjTitleBar fcjTitle, SmartRefreshLayout refreshLayout,
      SmartRefreshLayout refreshLayout2) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fcjTitle = fcjTitle;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
  }

  public abstract void setViewModel(@Nullable ContentListViewModel viewModel);

  @Nullable
  public ContentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is detached, and the caller
    // must add it to a hierarchy.
    return (ActivityContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_list, null, false, component);
  }

  public static ActivityContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_content_list.
    return (ActivityContentListBinding)bind(component, view, R.layout.activity_content_list);
  }
}
