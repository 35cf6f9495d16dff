/*
 * Holds the title bar, background image, action row and text views of the
 * personal_activity_pay_result layout, plus a PayResultViewModel slot. The static inflate and bind
 * methods create a binding from that layout id. The overloads without a component argument
 * delegate to the ones that take one, passing DataBindingUtil's default component.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.PayResultViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public abstract class PersonalActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final FcjTitleBar fcjTitle;

  /**
   * View fields are final and non-null, and each is set once in the constructor from the views
   * found in the layout.
   */
  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final TextView tvHandle1;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTag;

  /**
   * Set through the abstract setViewModel and returned unchanged by getViewModel; it stays null
   * until a view model is supplied.
   */
  @Bindable
  protected PayResultViewModel mViewModel;

  protected PersonalActivityPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjTitleBar fcjTitle, ImageView ivPayBg, LinearLayout llHandle,
      TextView tvHandle1, TextView tvPayDesc, TextView tvPayTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.ivPayBg = ivPayBg;
    this.llHandle = llHandle;
    this.tvHandle1 = tvHandle1;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTag = tvPayTag;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable PayResultViewModel viewModel);

  @Nullable
  public PayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<PersonalActivityPayResultBinding>inflateInternal(inflater, R.layout.personal_activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<PersonalActivityPayResultBinding>inflateInternal(inflater, R.layout.personal_activity_pay_result, null, false, component);
  }

  public static PersonalActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalActivityPayResultBinding)bind(component, view, R.layout.personal_activity_pay_result);
  }
}
