/*
 * Holds direct references to the views of the fragment_memebers_club_open layout and to the
 * MembersClubViewModel bound to it, so a fragment can reach these views without lookups by id. It
 * has fewer views than the binding for fragment_memebers_club and a title bar of type FcjTitleBar,
 * but uses the same view model type. Instances come from the static inflate methods, which build
 * the view tree from the layout, or from bind, which wraps an existing tree. Each path ends in a
 * ViewDataBinding helper given the same layout id. The view fields are final and set once in the
 * constructor; the view model is set through the abstract setViewModel and read through
 * getViewModel.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.robot.baselibs.view.NoScrollViewPager;
import com.robot.baselibs.view.fcj.FcjTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMemebersClubOpenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetNormal;

  @NonNull
  public final RecyclerView couponView;

  @NonNull
  public final NoScrollViewPager couponView2;

  @NonNull
  public final FcjTitleBar fcjTitle;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MembersClubViewModel mViewModel;

  /**
   * Protected, so only a concrete subclass can create instances; the first three arguments go to
   * ViewDataBinding and each view is stored once in its final field.
   */
  protected FragmentMemebersClubOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheetNormal, RecyclerView couponView,
      NoScrollViewPager couponView2, FcjTitleBar fcjTitle, MagicIndicator indicatorView,
      TextView recharge, NestedScrollView scrollView, TextView tvMemberType, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetNormal = bottomSheetNormal;
    this.couponView = couponView;
    this.couponView2 = couponView2;
    this.fcjTitle = fcjTitle;
    this.indicatorView = indicatorView;
    this.recharge = recharge;
    this.scrollView = scrollView;
    this.tvMemberType = tvMemberType;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and the views refreshed;
   * null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MembersClubViewModel viewModel);

  @Nullable
  public MembersClubViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent.
   */
  @NonNull
  public static FragmentMemebersClubOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemebersClubOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentMemebersClubOpenBinding>inflateInternal(inflater, R.layout.fragment_memebers_club_open, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMemebersClubOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemebersClubOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemebersClubOpenBinding>inflateInternal(inflater, R.layout.fragment_memebers_club_open, null, false, component);
  }

  @NonNull
  public static FragmentMemebersClubOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_memebers_club_open, since that layout
   * id selects the binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentMemebersClubOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemebersClubOpenBinding)bind(component, view, R.layout.fragment_memebers_club_open);
  }
}
