/*
 * Abstract binding for the horizontal shop main layout. It exposes nineteen views found by id,
 * from the shop info block and cover images to the video view, the two lists and the sliding arc
 * view, and one bindable view-model variable whose setter a subclass provides. The static inflate
 * and bind overloads each end in the component-taking versions, which inflate or bind this layout
 * and cast the result to this type.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.view.SlidingArcView;
import com.lannetra.personal.view.VerRecyclerView;
import com.lannetra.personal.view.arc.HomePageMenuLayout;
import com.lannetra.personal.vm.HorMainViewModel;
import com.pili.pldroid.player.widget.PLVideoView;

public abstract class ActivityShopMainHorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopInfo;

  /**
   * In the concrete binding this is slot 0, the layout's root view.
   */
  @NonNull
  public final PercentRelativeLayout content;

  @NonNull
  public final HomePageMenuLayout homepageLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverDefault;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final VerRecyclerView rvList;

  @NonNull
  public final RecyclerView rvShopList;

  /**
   * Declared as a PLVideoView rather than an image view, so code using it must treat it as a video
   * view.
   */
  @NonNull
  public final PLVideoView thumbImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBtn;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final SlidingArcView viewPager;

  /**
   * Null until a subclass setter assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected HorMainViewModel mViewModel;

  /**
   * The argument order must match the order the subclass passes views in; swapping two views of
   * the same type, such as any of the seven ImageViews, would still compile but wire the wrong
   * views.
   */
  protected ActivityShopMainHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShopInfo, PercentRelativeLayout content, HomePageMenuLayout homepageLayout,
      ImageView img, ImageView ivBg, ImageView ivBgCover, ImageView ivClose, ImageView ivCover,
      ImageView ivCoverDefault, LinearLayout llLoading, FrameLayout rlContent,
      VerRecyclerView rvList, RecyclerView rvShopList, PLVideoView thumbImg, TextView tvDesc,
      TextView tvTitle, ImageView vBtn, FrameLayout video, SlidingArcView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopInfo = clShopInfo;
    this.content = content;
    this.homepageLayout = homepageLayout;
    this.img = img;
    this.ivBg = ivBg;
    this.ivBgCover = ivBgCover;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverDefault = ivCoverDefault;
    this.llLoading = llLoading;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.rvShopList = rvShopList;
    this.thumbImg = thumbImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
    this.video = video;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HorMainViewModel viewModel);

  @Nullable
  public HorMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only provides layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityShopMainHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMainHorBinding>inflateInternal(inflater, R.layout.activity_shop_main_hor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMainHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityShopMainHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMainHorBinding>inflateInternal(inflater, R.layout.activity_shop_main_hor, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityShopMainHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainHorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopMainHorBinding)bind(component, view, R.layout.activity_shop_main_hor);
  }
}
