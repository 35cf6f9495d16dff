/*
 * Connects the activity's annotated view fields to the views in its layout by id, and clears them
 * again on unbind so the activity no longer holds those views.
 */
package com.jalleza.fcj.ui.home.tableDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.wenchao.cardstack.CardStack;

public class AppTableDetailActivity_ViewBinding implements Unbinder {
  private AppTableDetailActivity target;

  public AppTableDetailActivity_ViewBinding(AppTableDetailActivity target) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppTableDetailActivity_ViewBinding(AppTableDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.mNtb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'mNtb'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardStack = Utils.findRequiredViewAsType(source, R.id.mCardView, "field 'mCardStack'", CardStack.class);
    target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'mTvBuyNow'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    target.mRefreshHorizontal = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshHorizontal'", SmartRefreshHorizontal.class);
  }

  @Override
  public void unbind() {
    AppTableDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.mNtb = null;
    target.mRecyclerView = null;
    target.mCardStack = null;
    target.mTvBuyNow = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mRefreshHorizontal = null;
  }
}
