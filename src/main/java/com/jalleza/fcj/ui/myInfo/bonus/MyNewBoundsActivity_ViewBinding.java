/*
 * Binds the views of MyNewBoundsActivity to its fields by resource id, using Butter Knife's binder
 * pattern, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument constructor searches any given root. Every
 * lookup is required, so a missing id or a view of the wrong class throws during construction, and
 * no field is assigned after the failing one. The binder holds the activity only until unbind, and
 * unbind can run successfully only once.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class MyNewBoundsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null on unbind, which marks this binder as spent.
   */
  private MyNewBoundsActivity target;

  public MyNewBoundsActivity_ViewBinding(MyNewBoundsActivity target) {
    // The decor view is the search root here, so the activity's content view must already be set
    // when this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyNewBoundsActivity_ViewBinding(MyNewBoundsActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the view is absent or is
    // not a TextView.
    target.cashAmountView = Utils.findRequiredViewAsType(source, R.id.tv_price_cash_amount, "field 'cashAmountView'", TextView.class);
    target.deductibleAmountView = Utils.findRequiredViewAsType(source, R.id.tv_price_deductible_amount, "field 'deductibleAmountView'", TextView.class);
    target.getReturnAmountView = Utils.findRequiredViewAsType(source, R.id.tv_price_get_return_amount, "field 'getReturnAmountView'", TextView.class);
    // The numbered ids one to four map in order to day, week, month and year, and the same order
    // holds for the text and line views below.
    target.dayLayout = Utils.findRequiredView(source, R.id.layout_one, "field 'dayLayout'");
    target.weekLayout = Utils.findRequiredView(source, R.id.layout_two, "field 'weekLayout'");
    target.monthLayout = Utils.findRequiredView(source, R.id.layout_three, "field 'monthLayout'");
    target.yearLayout = Utils.findRequiredView(source, R.id.layout_four, "field 'yearLayout'");
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'dayTextView'", TextView.class);
    target.weekTextView = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'weekTextView'", TextView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'monthTextView'", TextView.class);
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'yearTextView'", TextView.class);
    target.dayLineView = Utils.findRequiredView(source, R.id.view_line_one, "field 'dayLineView'");
    target.weekLineView = Utils.findRequiredView(source, R.id.view_line_two, "field 'weekLineView'");
    target.monthLineView = Utils.findRequiredView(source, R.id.view_line_three, "field 'monthLineView'");
    target.yearLineView = Utils.findRequiredView(source, R.id.view_line_four, "field 'yearLineView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cashRecordView = Utils.findRequiredView(source, R.id.ll_cash_record, "field 'cashRecordView'");
    // Plain View fields are bound with findRequiredView, which checks presence only; the AsType
    // variant also casts to the declared class.
    target.moneyView = Utils.findRequiredView(source, R.id.ll_money, "field 'moneyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
    // Two separate title bars are bound, one from the "up" id and one from the "down" id, into ntb
    // and ntbDown.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.fcj_title_up, "field 'ntb'", FcjTitleBar.class);
    target.ntbDown = Utils.findRequiredViewAsType(source, R.id.fcj_title_down, "field 'ntbDown'", FcjTitleBar.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollerLayout'", NestedScrollView.class);
    target.shopView = Utils.findRequiredView(source, R.id.tv_go_shopping, "field 'shopView'");
    target.goCashView = Utils.findRequiredViewAsType(source, R.id.tv_go_get_cash, "field 'goCashView'", TextView.class);
    target.goCashInvalidView = Utils.findRequiredViewAsType(source, R.id.tv_go_get_cash_invalid, "field 'goCashInvalidView'", TextView.class);
    target.goCashInvalidLayoutView = Utils.findRequiredView(source, R.id.fl_go_get_cash_invalid, "field 'goCashInvalidLayoutView'");
  }

  @Override
  public void unbind() {
    MyNewBoundsActivity target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields of an activity this
    // binder no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the view tree. Any activity code
    // that reads these fields after unbind gets null.
    target.cashAmountView = null;
    target.deductibleAmountView = null;
    target.getReturnAmountView = null;
    target.dayLayout = null;
    target.weekLayout = null;
    target.monthLayout = null;
    target.yearLayout = null;
    target.dayTextView = null;
    target.weekTextView = null;
    target.monthTextView = null;
    target.yearTextView = null;
    target.dayLineView = null;
    target.weekLineView = null;
    target.monthLineView = null;
    target.yearLineView = null;
    target.refreshLayout = null;
    target.cashRecordView = null;
    target.moneyView = null;
    target.recyclerView = null;
    target.ntb = null;
    target.ntbDown = null;
    target.scrollerLayout = null;
    target.shopView = null;
    target.goCashView = null;
    target.goCashInvalidView = null;
    target.goCashInvalidLayoutView = null;
  }
}
