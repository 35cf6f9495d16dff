/*
 * Declares the typed view references and the view-model slot for the refund order list layout,
 * plus static factories that inflate that layout or bind to a view already inflated from it. Every
 * factory passes R.layout.activity_refund_order_list to the Data Binding base class. The concrete
 * subclass fills the fields and updates the views. Callers set a RefundOrderListViewModel through
 * setViewModel after creating the binding; until then getViewModel returns null.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.RefundOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference for each view the screen code uses; each field is assigned once in the
 * constructor and never changes afterwards.
 */
public abstract class ActivityRefundOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageButton imageLeft;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model passed to setViewModel; the subclass reads it whenever it refreshes the views, and
   * it stays null until a caller sets one.
   */
  @Bindable
  protected RefundOrderListViewModel mViewModel;

  protected ActivityRefundOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonTitle, ImageButton imageLeft, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, MultipleStatusView statusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.imageLeft = imageLeft;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model and marks the dependent views dirty, then schedules a
   * rebind instead of updating the views at once.
   */
  public abstract void setViewModel(@Nullable RefundOrderListViewModel viewModel);

  @Nullable
  public RefundOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the four-argument overload is only needed when a
    // custom component must be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOrderListBinding>inflateInternal(inflater, R.layout.activity_refund_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRefundOrderListBinding>inflateInternal(inflater, R.layout.activity_refund_order_list, null, false, component);
  }

  public static ActivityRefundOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_refund_order_list and casts the base class
    // result to this type.
    return (ActivityRefundOrderListBinding)bind(component, view, R.layout.activity_refund_order_list);
  }
}
