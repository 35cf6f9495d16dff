/*
 * Connects MySubjectCollectionFragment's list and refresh-layout fields to views found by id under
 * the fragment's view, and clears them on unbind.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MySubjectCollectionFragment (as the annotation processor makes it): finds
 * the bound views in the inflated layout; unbind clears them.
 */
public class MySubjectCollectionFragment_ViewBinding implements Unbinder {
  private MySubjectCollectionFragment target;

  public MySubjectCollectionFragment_ViewBinding(MySubjectCollectionFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing rv_content or refreshLayout id, or a view of the wrong
    // class, throws IllegalStateException naming the field, so the fragment never gets a null
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySubjectCollectionFragment target = this.target;
    // Throwing on a null target stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
