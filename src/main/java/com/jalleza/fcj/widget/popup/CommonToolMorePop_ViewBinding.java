/*
 * Binds five TextView fields of a CommonToolMorePop to views looked up by id under a root view,
 * and sets them back to null on unbind. With ButterKnife's findRequiredViewAsType, the constructor
 * throws if a view is missing or has another type. unbind may run only once, because a second call
 * throws IllegalStateException.
 */
package com.jalleza.fcj.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class CommonToolMorePop_ViewBinding implements Unbinder {
  private CommonToolMorePop target;

  public CommonToolMorePop_ViewBinding(CommonToolMorePop target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.tv_more_message = Utils.findRequiredViewAsType(source, R.id.tv_more_message, "field 'tv_more_message'", TextView.class);
    target.tv_more_shopcart = Utils.findRequiredViewAsType(source, R.id.tv_more_shopcart, "field 'tv_more_shopcart'", TextView.class);
    target.tv_more_search = Utils.findRequiredViewAsType(source, R.id.tv_more_search, "field 'tv_more_search'", TextView.class);
    target.tv_more_main = Utils.findRequiredViewAsType(source, R.id.tv_more_main, "field 'tv_more_main'", TextView.class);
    target.tv_more_mine = Utils.findRequiredViewAsType(source, R.id.tv_more_mine, "field 'tv_more_mine'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonToolMorePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.tv_more_message = null;
    target.tv_more_shopcart = null;
    target.tv_more_search = null;
    target.tv_more_main = null;
    target.tv_more_mine = null;
  }
}
