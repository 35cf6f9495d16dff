/*
 * Shows the account log-off screen: a white title bar whose back icon closes the activity, and a
 * log-off button that opens a LogOffDialog fragment. initComponents reads binding, so it relies on
 * the base activity having already inflated the layout that initContentView names.
 */
package com.lannetra.personal.ui.account;

import android.os.Bundle;
import android.view.View;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityAccountLogOffBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.view.dialog.LogOffDialog;

/**
 * 注销账号
 *
 */
public class AccountLogOffActivity extends RobotBaseActivity<ActivityAccountLogOffBinding, RobotBaseViewModel> {


    private LogOffDialog dialog;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        initTopBar();

        binding.tvLogOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new dialog and overwrites the field, so onDestroy later reaches
                // only the most recently created one.
                dialog = new LogOffDialog();
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog!= null) {
            dialog.onDestroy();
        }
    }

    /**
     * Sets the title text, white bar background and back icon in code; the left icon only finishes
     * this activity.
     */
    public void initTopBar(){

        binding.fcjTitle.setTitleText("账号注销");
        binding.fcjTitle.setBarBackground(getResources().getColor(R.color.white));
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_log_off;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
