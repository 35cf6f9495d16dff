/*
 * Connects EmptyGoodsActivity's recommendation list, refresh layout and title views to its layout,
 * and routes taps on the title's left area to the activity's onClick. Binding happens once, in a
 * constructor. Unbind clears the fields, detaches the listener and may run only once.
 */
package com.jalleza.fcj.ui.scan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and the @OnClick method of EmptyGoodsActivity to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class EmptyGoodsActivity_ViewBinding implements Unbinder {
  private EmptyGoodsActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View viewTitleLeft;

  public EmptyGoodsActivity_ViewBinding(EmptyGoodsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EmptyGoodsActivity_ViewBinding(final EmptyGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_empty_goods_guess_you_like_it = Utils.findRequiredViewAsType(source, R.id.rv_empty_goods_guess_you_like_it, "field 'rv_empty_goods_guess_you_like_it'", RecyclerView.class);
    target.smart_layout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smart_layout'", SmartRefreshLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onClick'");
    viewTitleLeft = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmptyGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_empty_goods_guess_you_like_it = null;
    target.smart_layout = null;
    target.ll_title = null;
    target.tv_title = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
