/*
 * Finds each view the points screen needs under a root view and stores it in the activity's
 * fields; unbind later sets those fields to null. Each required lookup throws when its id is
 * missing, and the error message names the field.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewTitleBar;

public class MyScoresActivity2_ViewBinding implements Unbinder {
  private MyScoresActivity2 target;

  public MyScoresActivity2_ViewBinding(MyScoresActivity2 target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyScoresActivity2_ViewBinding(MyScoresActivity2 target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewTitleBar.class);
    target.scoreAmountView = Utils.findRequiredViewAsType(source, R.id.tv_score_amount, "field 'scoreAmountView'", TextView.class);
    target.scoresDescView = Utils.findRequiredViewAsType(source, R.id.tv_scores_desc, "field 'scoresDescView'", TextView.class);
    // toScoreDetailView is a plain View, so no type check is made.
    target.toScoreDetailView = Utils.findRequiredView(source, R.id.to_score_detail, "field 'toScoreDetailView'");
  }

  @Override
  public void unbind() {
    MyScoresActivity2 target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ntb = null;
    target.scoreAmountView = null;
    target.scoresDescView = null;
    target.toScoreDetailView = null;
  }
}
