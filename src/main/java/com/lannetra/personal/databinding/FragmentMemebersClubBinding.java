/*
 * Holds direct references to the views of the fragment_memebers_club layout and to the
 * MembersClubViewModel bound to it, so a fragment can reach its views without lookups by id.
 * Callers get an instance from one of the static inflate methods, which build a new view tree from
 * the layout, or from bind, which wraps a view tree that already exists. Each of these paths ends
 * in a ViewDataBinding helper given the same layout id. The view fields are final and set once in
 * the constructor; the view model is the one field here that can change, set through the abstract
 * setViewModel and read through getViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.MembersClubViewModel;
import com.lihang.ShadowLayout;
import com.robot.baselibs.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMemebersClubBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RecyclerView couponView;

  @NonNull
  public final NoScrollViewPager couponView2;

  @NonNull
  public final RecyclerView couponViewRecord;

  @NonNull
  public final NoScrollViewPager couponViewRecord2;

  @NonNull
  public final View fcjTitle;

  @NonNull
  public final RelativeLayout fcjTitleDown;

  @NonNull
  public final ShadowLayout fcjTitleUp;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivCoverTop;

  @NonNull
  public final ImageView ivDownBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUpBack;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout membersInfo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlMembersContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView tvInvildDate;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MembersClubViewModel mViewModel;

  /**
   * Protected, so instances come only from a concrete subclass; the first three arguments go
   * unchanged to ViewDataBinding and each view argument is stored once in the final field of the
   * same name.
   */
  protected FragmentMemebersClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheet, RecyclerView couponView, NoScrollViewPager couponView2,
      RecyclerView couponViewRecord, NoScrollViewPager couponViewRecord2, View fcjTitle,
      RelativeLayout fcjTitleDown, ShadowLayout fcjTitleUp, MagicIndicator indicatorView,
      ImageView ivCoverTop, ImageView ivDownBack, ImageView ivRight, ImageView ivUpBack,
      LinearLayout llNickname, RelativeLayout membersInfo, RelativeLayout relativeLayout,
      RelativeLayout rlMembersContent, NestedScrollView scrollView, TextView title,
      RelativeLayout topTitle, TextView tvInvildDate, TextView tvMemberType, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.couponView = couponView;
    this.couponView2 = couponView2;
    this.couponViewRecord = couponViewRecord;
    this.couponViewRecord2 = couponViewRecord2;
    this.fcjTitle = fcjTitle;
    this.fcjTitleDown = fcjTitleDown;
    this.fcjTitleUp = fcjTitleUp;
    this.indicatorView = indicatorView;
    this.ivCoverTop = ivCoverTop;
    this.ivDownBack = ivDownBack;
    this.ivRight = ivRight;
    this.ivUpBack = ivUpBack;
    this.llNickname = llNickname;
    this.membersInfo = membersInfo;
    this.relativeLayout = relativeLayout;
    this.rlMembersContent = rlMembersContent;
    this.scrollView = scrollView;
    this.title = title;
    this.topTitle = topTitle;
    this.tvInvildDate = tvInvildDate;
    this.tvMemberType = tvMemberType;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and how the bound views are
   * refreshed; the annotation allows null, for example to detach the model.
   */
  public abstract void setViewModel(@Nullable MembersClubViewModel viewModel);

  @Nullable
  public MembersClubViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal; the explicit type argument fixes the
   * return type, so no cast is needed here.
   */
  @NonNull
  @Deprecated
  public static FragmentMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemebersClubBinding>inflateInternal(inflater, R.layout.fragment_memebers_club, root, attachToRoot, component);
  }

  /**
   * Same as the inflate with a parent, but with no parent, so the root view gets no layout
   * parameters from a container until the caller adds it.
   */
  @NonNull
  public static FragmentMemebersClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemebersClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the no-parent case of the three-argument inflate.
    return ViewDataBinding.<FragmentMemebersClubBinding>inflateInternal(inflater, R.layout.fragment_memebers_club, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component instead of building a new
   * tree.
   */
  @NonNull
  public static FragmentMemebersClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemebersClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_memebers_club, since that layout id
    // picks which binding class is created.
    return (FragmentMemebersClubBinding)bind(component, view, R.layout.fragment_memebers_club);
  }
}
