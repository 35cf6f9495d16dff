/*
 * Shows the after-sales description screen, a layout bound to a plain RobotBaseViewModel whose
 * only setup in code is its title bar. initComponents applies the immersion bar, looks up the
 * title bar by id and then calls initTopBar. That sets the title, a back icon that finishes the
 * activity, and the light-mode right-side tools.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleDescriptionBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public class AfterSaleDescriptionActivity extends RobotBaseActivity<PersonalActivityAfterSaleDescriptionBinding, RobotBaseViewModel> {

    private FcjTitleBar titleBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_after_sale_description;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        // The lookup must come before initTopBar, which dereferences titleBar.
        titleBar = findViewById(R.id.fcj_title);

        initTopBar();

    }


    public void initTopBar() {
        titleBar.setTitleText("售后说明");
        titleBar.setLeftImageSrc(R.drawable.ic_black_back);
        titleBar.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }


}
