/*
 * Shows the activity_360_img layout with its view model bound under BR.viewModel. The layout and
 * variable id reach the base activity through initContentView and initVariableId. initComponents
 * reads a "goods_id" extra and wires the close view so that tapping it finishes the screen.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.Activity360ImgBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class Image360Activity extends RobotBaseActivity<Activity360ImgBinding, RobotBaseViewModel> {

    @Override
    protected void initComponents() {
        String goodsId = getIntent().getStringExtra("goods_id");

        binding.slClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_360_img;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
