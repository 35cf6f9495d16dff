/*
 * Ties the fragment_goods_more layout to typed references for its views and to a
 * GoodsMoreViewModel. Callers get an instance from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view that is already inflated. Every path runs through
 * ViewDataBinding with a binding component, and the default one comes from DataBindingUtil.
 * setViewModel is abstract, so a subclass decides how the model reaches the views, while
 * getViewModel only reads mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.GoodsMoreViewModel;
import com.lzy.widget.CircleImageView;
import com.robot.baselibs.view.guessLike.GuessYouLikeLayoutNew;

public abstract class FragmentGoodsMoreBinding extends ViewDataBinding {
  @NonNull
  public final GuessYouLikeLayoutNew guessYoutLike;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvRecManAvatar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected GoodsMoreViewModel mViewModel;

  protected FragmentGoodsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuessYouLikeLayoutNew guessYoutLike, CircleImageView ivAvatar, ImageView ivScore,
      LinearLayout layoutRoot, RecyclerView rvImage, RecyclerView rvRecManAvatar,
      TextView tvCommentContent, TextView tvCommentEmpty, TextView tvStandard, TextView tvTime,
      TextView tvUserName) {
    // The base class takes the root view and the count of local observable fields it must track.
    // The view fields below are filled only after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.guessYoutLike = guessYoutLike;
    this.ivAvatar = ivAvatar;
    this.ivScore = ivScore;
    this.layoutRoot = layoutRoot;
    this.rvImage = rvImage;
    this.rvRecManAvatar = rvRecManAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvStandard = tvStandard;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable GoodsMoreViewModel viewModel);

  @Nullable
  public GoodsMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_goods_more against root. When attachToRoot is false, root
    // only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentGoodsMoreBinding>inflateInternal(inflater, R.layout.fragment_goods_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is left unattached, and its root takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentGoodsMoreBinding>inflateInternal(inflater, R.layout.fragment_goods_more, null, false, component);
  }

  public static FragmentGoodsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from this layout id. The cast relies on the view having
    // been inflated from fragment_goods_more.
    return (FragmentGoodsMoreBinding)bind(component, view, R.layout.fragment_goods_more);
  }
}
