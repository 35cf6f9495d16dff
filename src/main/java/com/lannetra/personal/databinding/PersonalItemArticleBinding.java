/*
 * Abstract binding for the personal_item_article layout. It holds an ArticleDetailItemViewModel
 * and provides static factories to create the binding. Each inflate overload without a component
 * passes DataBindingUtil's default component to its sibling overload, which inflates
 * R.layout.personal_item_article through ViewDataBinding.inflateInternal. bind wraps a view that
 * is already inflated in the same way. A subclass implements setViewModel and the rebinding, and
 * getViewModel returns the protected field that subclass assigns.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.ArticleDetailItemViewModel;

public abstract class PersonalItemArticleBinding extends ViewDataBinding {
  @Bindable
  protected ArticleDetailItemViewModel mViewModel;

  protected PersonalItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ArticleDetailItemViewModel viewModel);

  @NonNull
  public static PersonalItemArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PersonalItemArticleBinding>inflateInternal(inflater, R.layout.personal_item_article, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemArticleBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is created detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<PersonalItemArticleBinding>inflateInternal(inflater, R.layout.personal_item_article, null, false, component);
  }

  public static PersonalItemArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemArticleBinding bind(View view, @Nullable Object component) {
    // The cast holds because this layout id is mapped to this binding type.
    return (PersonalItemArticleBinding)bind(component, view, R.layout.personal_item_article);
  }
}
