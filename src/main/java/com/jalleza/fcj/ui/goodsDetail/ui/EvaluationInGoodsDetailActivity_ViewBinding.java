/*
 * Butter Knife binding for EvaluationInGoodsDetailActivity. The constructor finds the title bar by
 * id under the decor view, or under a given root, and stores it in ntb; unbind clears that field
 * again.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class EvaluationInGoodsDetailActivity_ViewBinding implements Unbinder {
  private EvaluationInGoodsDetailActivity target;

  public EvaluationInGoodsDetailActivity_ViewBinding(EvaluationInGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationInGoodsDetailActivity_ViewBinding(EvaluationInGoodsDetailActivity target,
      View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  public void unbind() {
    EvaluationInGoodsDetailActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
  }
}
