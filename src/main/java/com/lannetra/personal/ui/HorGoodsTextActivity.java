/*
 * Shows a block of goods text full screen over a fixed background image, with a close button that
 * goes back. The text comes from the "content" intent extra. The base activity gets the layout and
 * the binding variable from the two init methods.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorGoodsTextBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class HorGoodsTextActivity extends RobotBaseActivity<ActivityHorGoodsTextBinding, RobotBaseViewModel> {

    @Override
    protected void initComponents() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.systemUiVisibility = 2050;
        getWindow().setAttributes(lp);

        // This is null when the extra is absent, and it is passed to setText unchanged.
        String content = getIntent().getStringExtra("content");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Lets the text view scroll its own content when the text is longer than the visible area.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvContent.setText(content);
        Glide.with(HorGoodsTextActivity.this)
                .load(R.mipmap.ic_hor_goods_text)
                .into(binding.bgImg);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_hor_goods_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
