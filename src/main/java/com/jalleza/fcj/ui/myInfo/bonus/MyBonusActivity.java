/*
 * Shows an asset-detail screen with money totals, four record lists and four explanatory popups.
 * The lists of types 2, 1, 3 and 4 are loaded into one container at start. The first tab moves
 * among types 1–3 and the second tab shows type 4, while switchFragment hides curFragment and
 * shows the target. pageOneType remembers the last first-tab list, so returning to that tab
 * restores it. The activity registers on EventBus in initViews and unregisters in
 * recyclerOnDestroy, and bindData fills the totals from a MyBonusBean.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.barlibrary.ImmersionBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshBonusEvent;
import com.jalleza.fcj.ui.myInfo.bonus.bean.MyBonusBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.NewShadowTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资产明细页面
 */
public class MyBonusActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ntb)
    NewShadowTitleBar ntb;

    @BindView(R.id.layout_one)
    RelativeLayout layout_one;
    @BindView(R.id.layout_two)
    RelativeLayout layout_two;

    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.view_line_two)
    View view_line_two;

    @BindView(R.id.tv_can_cash)
    TextView tv_can_cash;

    @BindView(R.id.tv_go_get_cash)
    TextView tv_go_get_cash;

    /**
     * There is one list per record type: fragmentComing is 1, fragmentGet 2, fragmentOutOfDate 3
     * and fragmentUsed 4. Each is created once and afterwards only shown or hidden.
     */
    private MyBonusRecordFragment fragmentGet, fragmentComing, fragmentOutOfDate, fragmentUsed;
    /**
     * This is the list now visible. switchFragment hides it before showing the next one, so it has
     * to match the list on screen.
     */
    private MyBonusRecordFragment curFragment;

    private int type;
    /**
     * The last type chosen on the first tab, from 1 to 3. switchFragment leaves it unchanged for
     * type 4, and it starts at 2 to match fragmentGet.
     */
    private int pageOneType;

    private boolean isZero = false;

    private MyBonusBean myBonusBean;


    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, MyNewBoundsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        EventBus.getDefault().register(this);
        fragmentGet = MyBonusRecordFragment.newInstance(2);
        fragmentComing = MyBonusRecordFragment.newInstance(1);
        fragmentOutOfDate = MyBonusRecordFragment.newInstance(3);
        fragmentUsed = MyBonusRecordFragment.newInstance(4);
        // Index 0 selects fragmentGet, the first of the four, as the list shown at start;
        // curFragment and pageOneType are set to match it.
        loadMultipleRootFragment(R.id.fl_container, 0, fragmentGet, fragmentComing, fragmentOutOfDate, fragmentUsed);
        curFragment = fragmentGet;
        pageOneType = 2;
        initPop();
        initListener();
    }

    private CustomPopWindow arrivePop, waitBalancePop, balancePop, usePop;

    /**
     * The popups are built here, before initListener wires the taps that show them, so no listener
     * meets a null popup.
     */
    private void initPop() {
        arrivePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_assets_arrive)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create();
        waitBalancePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_assets_wait_blance)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create();
        balancePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_assets_blance_success)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create();
        usePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_assets_use)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create();
    }

    @BindView(R.id.ll_bounds_arrive_income)
    View arriveIncomeLinearView;

    @BindView(R.id.iv_bonus_arrive_income_icon)
    View arriveIncomeIconView;

    @BindView(R.id.tv_bounds_arrive_income)
    View arriveIncomeTagView;

    @BindView(R.id.tv_bounds_arrive_income_value)
    TextView arriveIncomeView;

    @BindView(R.id.ll_bounds_predict_income)
    View predictIncomeView;

    @BindView(R.id.iv_bonus_predict_income_icon)
    View predictIncomeIconView;

    @BindView(R.id.tv_bonus_predict_income)
    View predictIncomeTagView;

    @BindView(R.id.tv_bounds_predict_income_value)
    TextView predictIncomeValueTextView;

    @BindView(R.id.ll_bounds_deductible_amount)
    View deductibleAmountView;

    @BindView(R.id.iv_bonus_deductible_amount_icon)
    View deductibleAmountIconView;

    @BindView(R.id.tv_bonus_deductible_amount)
    View deductibleAmountTagView;

    @BindView(R.id.tv_bounds_deductible_amount_value)
    TextView deductibleAmountValueView;

    @BindView(R.id.ll_bounds_deductedAmount)
    View alreadyWithdrawCashView;

    @BindView(R.id.iv_bonus_deductedAmount_icon)
    View alreadyWithdrawCashIconView;

    @BindView(R.id.tv_bonus_deductedAmount)
    View alreadyWithdrawCashTagView;

    @BindView(R.id.tv_cash_alreadyWithdrawCash_value)
    TextView alreadyWithdrawCashValueView;

    @BindView(R.id.tv_bounds_review_value)
    TextView reviewValueView;

    @BindView(R.id.tv_deductedAmount_value)
    TextView deductedAmountValueView;

    private void initListener() {
        layout_one.setOnClickListener(this);
        layout_two.setOnClickListener(this);

        tv_go_get_cash.setOnClickListener(this);

        /*
         * 到账收益
         */
        arriveIncomeLinearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The y offset, minus the label height plus the popup height, lifts the popup from
                // under the icon to above it. The x offset differs per item: 27, 89 or 65 dp.
                arrivePop.showAsDropDown(arriveIncomeIconView, -SizeUtils.dp2px(27), -(arriveIncomeTagView.getHeight() + arrivePop.getHeight()));
            }
        });

        /*
         * 预计收益
         */
        predictIncomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitBalancePop.showAsDropDown(predictIncomeIconView, -SizeUtils.dp2px(27), -(predictIncomeTagView.getHeight() + waitBalancePop.getHeight()));
            }
        });

        /*
         * 可用余额
         */
        deductibleAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balancePop.showAsDropDown(deductibleAmountIconView, -SizeUtils.dp2px(89), -(deductibleAmountTagView.getHeight() + balancePop.getHeight()));
            }
        });

        /*
         * 累计使用
         */
        alreadyWithdrawCashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usePop.showAsDropDown(alreadyWithdrawCashIconView, -SizeUtils.dp2px(65), -(alreadyWithdrawCashTagView.getHeight() + usePop.getHeight()));
            }
        });
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("资产明细");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBonusActivity.this.finish();
            }
        });
        ntb.setBarBackground(Color.WHITE);
        ntb.setRightCommonTool(this, NewShadowTitleBar.LIGHT_MODE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The list switches only when leaving the type-4 list. If one of types 1–3 is already
            // shown, this tap changes only the underline.
            case R.id.layout_one:
                view_line_one.setVisibility(View.VISIBLE);
                view_line_two.setVisibility(View.GONE);
                if (curFragment.getType() == 4) {
                    // This is equivalent to switchFragment(pageOneType) for its values 1–3, and
                    // restores the list last chosen on this tab.
                    switch (pageOneType) {
                        case 1:
                            switchFragment(1);
                            break;
                        case 2:
                            switchFragment(2);
                            break;
                        case 3:
                            switchFragment(3);
                            break;
                    }
                }
                break;
            case R.id.layout_two:
                view_line_one.setVisibility(View.GONE);
                view_line_two.setVisibility(View.VISIBLE);
                switchFragment(4);
                break;
            case R.id.tv_go_get_cash:
                // Passes the stored user's withdrawable amount, plus a partner flag that is true
                // only when partnerStatus equals 1.
                GetCashActivity.launch(this, PrefsManager.getUserInfo().getAvailableWithdrawCashV2(), PrefsManager.getUserInfo().getPartnerStatus() == 1);
                break;
        }
    }

    /**
     * Example: while on list 3, switchFragment(4) keeps pageOneType at 3, hides list 3 and shows
     * list 4. Tapping tab one afterwards calls switchFragment(3).
     */
    public void switchFragment(int type) {
        if (type != 4) {
            pageOneType = type;
        }
        this.type = type;

        MyBonusRecordFragment targetFragment = null;
        switch (type) {
            case 1:
                targetFragment = fragmentComing;
                break;
            case 2:
                targetFragment = fragmentGet;
                break;
            case 3:
                targetFragment = fragmentOutOfDate;
                break;
            case 4:
                targetFragment = fragmentUsed;
                break;
        }
        // Shows the target and hides the current list, then records the target so that the next
        // switch hides the right one.
        showHideFragment(targetFragment, curFragment);
        curFragment = targetFragment;
    }

    /**
     * Being sticky, an event posted while this activity is unregistered is delivered on
     * registration. Removing it afterwards stops it from being delivered again. Delivered at
     * registration, before the lists exist, it has nothing to refresh: they load fresh anyway.
     */
    @Subscribe(sticky = true)
    public void refreshBonus(RefreshBonusEvent event) {
        if (curFragment != null) curFragment.refresh();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bonus_new;
    }

    @Override
    public void recyclerOnDestroy() {
        // This pairs with the register call in initViews, so the activity stops receiving events
        // once it is torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the bean and writes six totals. Each goes through BizUtils.bigDecimalMoney, gets a "¥
     * " prefix, then passes through resizeSmallMoneyFlag with the same 0.63f factor. The views
     * must be bound before this runs.
     */
    public void bindData(MyBonusBean myBonusBean) {
        this.myBonusBean = myBonusBean;
        arriveIncomeView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getArriveIncome()), 0.63f));
        predictIncomeValueTextView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getPredictIncome()), 0.63f));
        deductibleAmountValueView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getDeductibleAmount()), 0.63f));
        alreadyWithdrawCashValueView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getAlreadyWithdrawCash()), 0.63f));
        reviewValueView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getUnderReviewWithdrawCash()), 0.63f));
        deductedAmountValueView.setText(BizUtils.resizeSmallMoneyFlag("¥ " + BizUtils.bigDecimalMoney(myBonusBean.getDeductedAmount()), 0.63f));
    }
}
