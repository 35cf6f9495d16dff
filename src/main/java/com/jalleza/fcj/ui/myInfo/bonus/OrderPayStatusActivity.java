/*
 * Screen shown after a withdrawal request: it hosts OrderPaySuccessFragment in its container and
 * posts sticky refresh events so bonus and profile data reload. Its title bar's left image closes
 * the screen.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.robot.baselibs.event.RefreshMineInfoEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.event.RefreshBonusEvent;
import com.jalleza.fcj.widget.NormalTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现支付状态
 */
public class OrderPayStatusActivity extends BaseActivity {

    /**
     * Starts the screen with no extras, so it carries no data about the request.
     */
    public static void launch(BaseActivity from) {
        Intent intent = new Intent(from, OrderPayStatusActivity.class);
        from.startActivity(intent);
    }

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_status;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        loadRootFragment(R.id.fl_container, OrderPaySuccessFragment.newInstance());
        // Sticky posts stay in EventBus, so a subscriber that registers later, for example a
        // screen resumed after this one closes, still receives the refresh.
        EventBus.getDefault().postSticky(new RefreshBonusEvent());
        EventBus.getDefault().postSticky(new RefreshMineInfoEvent());
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setTitleText("提现详情");
        // Adds the title bar's common right-side tool in light mode, with this activity as
        // context.
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void recyclerOnDestroy() {
    }

}
