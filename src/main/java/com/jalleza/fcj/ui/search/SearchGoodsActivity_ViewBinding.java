/*
 * Binds the search title bar of SearchGoodsActivity by id, using the window's decor view as the
 * root when no view is given. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.jalleza.fcj.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
  }

  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
  }
}
