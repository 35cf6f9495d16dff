/*
 * Finds each of the bonus screen's required views under a root view and stores it straight into
 * the matching field of the activity, then clears those fields again on unbind. The constructors
 * run once and fill the fields; unbind runs once and empties them. Every lookup is required, so a
 * layout without one of these ids fails the binding outright rather than leaving a null field. The
 * two halves must stay mirror images: any field added to the constructor needs a matching null
 * assignment in unbind.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewShadowTitleBar;

public class MyBonusActivity_ViewBinding implements Unbinder {
    private MyBonusActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content layout, or every required lookup fails.
     */
    public MyBonusActivity_ViewBinding(MyBonusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding work for both constructors, writing into the target's fields directly.
     * Each description string appears in the exception thrown when its id is missing or has the
     * wrong view type.
     */
    public MyBonusActivity_ViewBinding(MyBonusActivity target, View source) {
        this.target = target;

        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewShadowTitleBar.class);
        target.tv_can_cash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tv_can_cash'",
                TextView.class);
        target.tv_go_get_cash = Utils.findRequiredViewAsType(source, R.id.tv_go_get_cash, "field 'tv_go_get_cash'",
                TextView.class);
        // The untyped lookup returns a plain View with no cast, so this field is filled as a
        // generic view.
        target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
        target.layout_one = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layout_one'",
                RelativeLayout.class);
        target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
        target.layout_two = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layout_two'",
                RelativeLayout.class);

        // 金额到账
        target.arriveIncomeLinearView = Utils.findRequiredView(source, R.id.ll_bounds_arrive_income, "field 'arriveIncomeLinearView'");
        target.arriveIncomeTagView = Utils.findRequiredView(source, R.id.tv_bounds_arrive_income, "field 'arriveIncomeTagView'");
        target.arriveIncomeIconView = Utils.findRequiredView(source, R.id.iv_bonus_arrive_income_icon, "field 'arriveIncomeIconView'");

        // 金额到账-数据
        target.arriveIncomeView = Utils.findRequiredViewAsType(source, R.id.tv_bounds_arrive_income_value, "field 'arriveIncomeView'",
                TextView.class);

        // 预计到账
        target.predictIncomeView = Utils.findRequiredView(source, R.id.ll_bounds_predict_income, "field 'predictIncomeView'");
        target.predictIncomeTagView = Utils.findRequiredView(source, R.id.tv_bonus_predict_income, "field 'predictIncomeTagView'");
        target.predictIncomeIconView = Utils.findRequiredView(source, R.id.iv_bonus_predict_income_icon, "field 'predictIncomeIconView'");

        // 预计到账-数据
        target.predictIncomeValueTextView = Utils.findRequiredViewAsType(source, R.id.tv_bounds_predict_income_value, "field 'predictIncomeValueTextView'",
                TextView.class);

        // 可提现余额
        target.deductibleAmountView = Utils.findRequiredView(source, R.id.ll_bounds_deductible_amount, "field 'deductibleAmountView'");
        target.deductibleAmountTagView = Utils.findRequiredView(source, R.id.tv_bonus_deductible_amount, "field 'deductibleAmountTagView'");
        target.deductibleAmountIconView = Utils.findRequiredView(source, R.id.iv_bonus_deductible_amount_icon, "field 'deductibleAmountIconView'");

        // 可提现余额-数据
        target.deductibleAmountValueView = Utils.findRequiredViewAsType(source, R.id.tv_bounds_deductible_amount_value, "field 'deductibleAmountValueView'",
                TextView.class);

        // This group pairs a value read from the alreadyWithdrawCash id with an icon, row and tag
        // read from the deductedAmount ids. Any rename on either side must keep this pairing.
        target.alreadyWithdrawCashValueView = Utils.findRequiredViewAsType(source, R.id.tv_cash_alreadyWithdrawCash_value, "field 'alreadyWithdrawCashValueView'",
                TextView.class);
        target.alreadyWithdrawCashIconView = Utils.findRequiredView(source, R.id.iv_bonus_deductedAmount_icon, "field 'alreadyWithdrawCashIconView'");
        target.alreadyWithdrawCashView = Utils.findRequiredView(source, R.id.ll_bounds_deductedAmount, "field 'alreadyWithdrawCashView'");
        target.alreadyWithdrawCashTagView = Utils.findRequiredView(source, R.id.tv_bonus_deductedAmount, "field 'alreadyWithdrawCashTagView'");

        // The review and deducted values are bare text views, with no row, tag or icon bound for
        // them here.
        target.reviewValueView = Utils.findRequiredViewAsType(source, R.id.tv_bounds_review_value, "field 'reviewValueView'",
                TextView.class);
        target.deductedAmountValueView = Utils.findRequiredViewAsType(source, R.id.tv_deductedAmount_value, "field 'deductedAmountValueView'",
                TextView.class);
    }

    /**
     * Releases the activity's view references. It can run only once per binding object.
     */
    @Override
    public void unbind() {
        MyBonusActivity target = this.target;
        // A second call finds the reference already cleared and throws. A double unbind shows up
        // at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above fires on any later call, even if something
        // below throws.
        this.target = null;

        // Each field set in the constructor is nulled, so the activity no longer holds views from
        // the old hierarchy.
        target.ntb = null;
        target.tv_can_cash = null;
        target.tv_go_get_cash = null;
        target.view_line_one = null;
        target.layout_one = null;
        target.view_line_two = null;
        target.layout_two = null;

        // 金额到账
        target.arriveIncomeLinearView = null;
        target.arriveIncomeTagView = null;
        target.arriveIncomeIconView = null;

        // 金额到账-数据
        target.arriveIncomeView = null;

        // 预计到账
        target.predictIncomeView = null;
        target.predictIncomeTagView = null;
        target.predictIncomeIconView = null;

        // 预计到账-数据
        target.predictIncomeValueTextView = null;

        // 可提现余额
        target.deductibleAmountView = null;
        target.deductibleAmountTagView = null;
        target.deductibleAmountIconView = null;

        // 可提现余额-数据
        target.deductibleAmountValueView = null;

        // These four fields match the lookups of the withdrawn-cash group in the constructor.
        target.alreadyWithdrawCashValueView = null;
        target.alreadyWithdrawCashIconView = null;
        target.alreadyWithdrawCashView = null;
        target.alreadyWithdrawCashTagView = null;

        // Last two fields bound in the constructor; a field added there and left out here would
        // keep its stale view.
        target.reviewValueView = null;
        target.deductedAmountValueView = null;
    }
}
