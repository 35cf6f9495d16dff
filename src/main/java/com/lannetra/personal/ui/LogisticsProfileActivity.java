/*
 * Shows logistics for one order. The id from the "order_id" extra goes to
 * viewModel.fetchLogistics, and the layout, bound under BR.viewModel, presents what the view model
 * loads. The title bar offers back, a customer-service shortcut and the shared right-side tools in
 * light mode.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityLogisticsProfileBinding;
import com.lannetra.personal.vm.LogisticsProfileViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.util.ActivityUtils;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import me.tatarka.bindingcollectionadapter2.BR;

public class LogisticsProfileActivity extends RobotBaseActivity<PersonalActivityLogisticsProfileBinding, LogisticsProfileViewModel> {
    public static final String PARAMS_ORDER_ID = "order_id";

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();

        String orderId = getIntent().getStringExtra(PARAMS_ORDER_ID);
        // A missing extra passes null to fetchLogistics.
        viewModel.fetchLogistics(orderId);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_logistics_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化标题栏
     */
    public void initTopBar() {
        binding.fcjTitle.setTitleText("查看物流");

        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fcjTitle.setRightImageThreeSrc(R.drawable.ic_ntb_service);
        binding.fcjTitle.setOnRightImageThreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same customer-service entry as on the logistics control screen: a session
                // opened from the top activity with a "查看物流" consult source.
                ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "查看物流", "");
                Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), "方寸间", source);
            }
        });

        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }
}
