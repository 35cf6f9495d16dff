/*
 * Shows an income detail screen for one record. It reads an integer "id" from the launching
 * intent, turns it into a string and passes it to the view model. It then asks the view model to
 * fetch the detail, which the layout displays through its bound viewModel variable.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityIncomeProfileBinding;
import com.lannetra.personal.vm.TeamInocmeProfileViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public class TeamIncomeProfileActivity extends RobotBaseActivity<ActivityIncomeProfileBinding, TeamInocmeProfileViewModel> {

    @Override
    protected void initComponents() {
        // A missing extra gives 0, so the id becomes "0" and the fetch below still runs with it.
        String id = getIntent().getIntExtra("id" , 0) + "";
        ImmersionBar.with(this).init();
        initTopBar();
        // The id must be set before fetchDetail, because the fetch runs right after with no
        // argument.
        viewModel.setId(id);
        viewModel.fetchDetail();
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("收益详情");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it behaves like the system back
                // key.
                onBackPressed();
            }
        });
        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
