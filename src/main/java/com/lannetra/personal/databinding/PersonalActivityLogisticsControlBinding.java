/*
 * Holds typed references to the views of the personal_activity_logistics_control layout and the
 * LogisticsControlViewModel bound to them. Static factories either inflate the layout or attach to
 * a view that already exists. setViewModel is abstract, so a subclass does the actual binding,
 * while getViewModel reads back the stored model.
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

import com.baoyachi.stepview.VerticalStepView;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.LogisticsControlViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.robot.baselibs.view.guessLike.GuessYouLikeLayout;

/**
 * Every view field is final and set once by the constructor, so callers can use them directly
 * after inflate or bind returns.
 */
public abstract class PersonalActivityLogisticsControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final GuessYouLikeLayout guessYoutLike;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout llLogisticsProfileView;

  @NonNull
  public final VerticalStepView stepView0;

  @NonNull
  public final TextView tvLogisticsCompanyName;

  @NonNull
  public final TextView tvLogisticsCompanyNumber;

  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel returns exactly
   * this field.
   */
  @Bindable
  protected LogisticsControlViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the nine views arrive already cast to their types.
   */
  protected PersonalActivityLogisticsControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, FcjTitleBar fcjTitle,
      GuessYouLikeLayout guessYoutLike, ImageView ivCopy, ImageView ivNav,
      LinearLayout llLogisticsProfileView, VerticalStepView stepView0,
      TextView tvLogisticsCompanyName, TextView tvLogisticsCompanyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fcjTitle = fcjTitle;
    this.guessYoutLike = guessYoutLike;
    this.ivCopy = ivCopy;
    this.ivNav = ivNav;
    this.llLogisticsProfileView = llLogisticsProfileView;
    this.stepView0 = stepView0;
    this.tvLogisticsCompanyName = tvLogisticsCompanyName;
    this.tvLogisticsCompanyNumber = tvLogisticsCompanyNumber;
  }

  public abstract void setViewModel(@Nullable LogisticsControlViewModel viewModel);

  @Nullable
  public LogisticsControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalActivityLogisticsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogisticsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_activity_logistics_control and, through the base class, builds the
    // subclass bound to the chosen component.
    return ViewDataBinding.<PersonalActivityLogisticsControlBinding>inflateInternal(inflater, R.layout.personal_activity_logistics_control, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityLogisticsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityLogisticsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PersonalActivityLogisticsControlBinding>inflateInternal(inflater, R.layout.personal_activity_logistics_control, null, false, component);
  }

  public static PersonalActivityLogisticsControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityLogisticsControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the base bind resolves the binding by this
    // layout id before the cast.
    return (PersonalActivityLogisticsControlBinding)bind(component, view, R.layout.personal_activity_logistics_control);
  }
}
