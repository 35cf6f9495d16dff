/*
 * Holds typed references to the two id-bearing views of activity_360_img, the webWeb WebView and
 * the slClose ShadowLayout. Instances come from inflate, which builds a new tree, or from bind,
 * which wraps an existing one; overloads without a component use the default binding component.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lihang.ShadowLayout;

public abstract class Activity360ImgBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slClose;

  @NonNull
  public final WebView webWeb;

  /**
   * Both views arrive already located by the concrete subclass, which passes 0 as
   * _localFieldCount.
   */
  protected Activity360ImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slClose, WebView webWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slClose = slClose;
    this.webWeb = webWeb;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static Activity360ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity360ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Activity360ImgBinding>inflateInternal(inflater, R.layout.activity_360_img, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, leaving it to the caller to place the root view.
   */
  @NonNull
  public static Activity360ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity360ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Activity360ImgBinding>inflateInternal(inflater, R.layout.activity_360_img, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_360_img.
   */
  public static Activity360ImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Activity360ImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (Activity360ImgBinding)bind(component, view, R.layout.activity_360_img);
  }
}
