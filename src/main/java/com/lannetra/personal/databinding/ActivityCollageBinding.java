/*
 * Holds typed references to the views of activity_collage, among them back, share and arrow icons,
 * a header RelativeLayout, price and sales sort controls, a SmartRefreshLayout for pull-to-refresh
 * and a ConsecutiveScrollerLayout that scrolls its children as one. It also keeps a
 * CollageViewModel in the @Bindable field mViewModel for layout expressions to read. Instances
 * come from inflate or bind; overloads without a component use the default binding component.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.CollageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCollageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutPriceSort;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RelativeLayout llTopViewHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvSalesSort;

  /**
   * Protected so the concrete binding can assign it; it is null until then.
   */
  @Bindable
  protected CollageViewModel mViewModel;

  /**
   * All eleven views arrive already located by the concrete binding; _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected ActivityCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, ImageView ivBack2, ImageView ivShare,
      LinearLayout layoutPriceSort, LinearLayout layoutSort, RelativeLayout llTopViewHead,
      SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollView, TextView tvPriceSort,
      TextView tvSalesSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivShare = ivShare;
    this.layoutPriceSort = layoutPriceSort;
    this.layoutSort = layoutSort;
    this.llTopViewHead = llTopViewHead;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvPriceSort = tvPriceSort;
    this.tvSalesSort = tvSalesSort;
  }

  /**
   * Left abstract: the concrete binding decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable CollageViewModel viewModel);

  /**
   * Returns the field as is, which may be null.
   */
  @Nullable
  public CollageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, root, attachToRoot, component);
  }

  /**
   * Builds an unattached tree; the caller must place the binding's root view itself.
   */
  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollageBinding>inflateInternal(inflater, R.layout.activity_collage, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_collage.
   */
  public static ActivityCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollageBinding)bind(component, view, R.layout.activity_collage);
  }
}
