/*
 * Binds the points screen's list, refresh layout, title bar and the two text views for the points
 * description and amount onto the activity, and clears all five on unbind. The title bar here is a
 * NewTitleBar, unlike the shadow bars of the coupon and menu screens, so those layouts are not
 * interchangeable.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyScoresActivity (as the annotation processor makes it): finds the bound
 * views in the inflated content view; unbind clears them.
 */
public class MyScoresActivity_ViewBinding implements Unbinder {
  private MyScoresActivity target;

  public MyScoresActivity_ViewBinding(MyScoresActivity target, View source) {
    this.target = target;

    // The list uses the shared mRecyclerView id, as the coupon screen does, so each screen's
    // layout must define it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewTitleBar.class);
    target.scoresDescView = Utils.findRequiredViewAsType(source, R.id.tv_scores_desc, "field 'scoresDescView'", TextView.class);
    target.scoreAmountView = Utils.findRequiredViewAsType(source, R.id.tv_score_amount, "field 'scoreAmountView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyScoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ntb = null;
    target.scoresDescView = null;
    target.scoreAmountView = null;
  }
}
