/*
 * Shows a page whose image data the view model requests when the activity's data setup runs;
 * tapping the left image closes it.
 */
package com.lannetra.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityCooperationBinding;
import com.lannetra.personal.vm.CooperationViewModel;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CooperationActivity extends BaseActivity<ActivityCooperationBinding, CooperationViewModel> {

    /**
     * 跳转对象
     */
    public static void launch(Activity activity) {
        // Starts the screen with no extras, so its content comes only from what getImageData
        // loads.
        Intent intent = new Intent(activity, CooperationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cooperation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).init();
        // The images are requested once per initData call, and the page has no refresh gesture to
        // reload them.
        viewModel.getImageData();
        binding.imageLeft.setOnClickListener(v -> {
            finish();
        });
    }
}
