/*
 * Holds typed references to the views of activity_account_log_off: the fcjTitle FcjShadowTitleBar
 * and the tvLogOff TextView. Instances come from inflate, which creates a new tree, or from bind,
 * which wraps one already inflated. Overloads without a component fall back to the default binding
 * component, and both view fields are fixed at construction.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;

public abstract class ActivityAccountLogOffBinding extends ViewDataBinding {
  @NonNull
  public final FcjShadowTitleBar fcjTitle;

  @NonNull
  public final TextView tvLogOff;

  /**
   * The concrete subclass supplies both views and passes 0 for _localFieldCount, so no observable
   * fields are watched.
   */
  protected ActivityAccountLogOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FcjShadowTitleBar fcjTitle, TextView tvLogOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcjTitle = fcjTitle;
    this.tvLogOff = tvLogOff;
  }

  /**
   * root gives layout parameters; the tree joins it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogOffBinding>inflateInternal(inflater, R.layout.activity_account_log_off, root, attachToRoot, component);
  }

  /**
   * Creates an unattached tree; the caller places the binding's root view.
   */
  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogOffBinding>inflateInternal(inflater, R.layout.activity_account_log_off, null, false, component);
  }

  /**
   * Wraps an existing view from this layout.
   */
  public static ActivityAccountLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountLogOffBinding)bind(component, view, R.layout.activity_account_log_off);
  }
}
