/*
 * Shows the partner's profile. On start it requests the partner index once and fills the circular
 * avatar, nickname and mobile number from the user info in the response. Tapping the contract row
 * opens the partner protocol page in a web view, and the back arrow simply finishes the activity.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import api.PartnerServiceFactory;

import com.blankj.utilcode.util.ReflectUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityPartnerUserProfileBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import me.tatarka.bindingcollectionadapter2.BR;

public class PartnerUserProfileActivity extends RobotBaseActivity<ActivityPartnerUserProfileBinding, RobotBaseViewModel> {
    @Override
    protected void initComponents() {
        // statusBarDarkFont(true) draws the status bar's text and icons dark, for a light
        // background behind them.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
        fetch();
        binding.rlPartnerContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web view activity and its static launch method are looked up by name at run
                // time, so this module holds no compile-time reference to them. Renaming either
                // one shows up only when the row is tapped. The page URL is WEB_BASE_URL with
                // partnerProtocol appended.
                ReflectUtils.reflect("com.jalleza.fcj.ui.web.WebViewActivity").method("launch", ActivityUtils.getTopActivity(),RobotBaseApi.WEB_BASE_URL+"partnerProtocol");
            }
        });
    }

    private void fetch() {
        PartnerServiceFactory.cityPartnerIndex().subscribe(new AbstractSubscriber<BaseResponse<PartnerIndexModel>>(this) {
            @Override
            public void onNext(BaseResponse<PartnerIndexModel> response) {
                // The avatar value is joined onto PIC_BASE_URL before loading, and displayCircle
                // shows the image cropped to a circle.
                ImageLoaderUtils.displayCircle(PartnerUserProfileActivity.this, binding.ivAvatar, RobotBaseApi.PIC_BASE_URL+response.getData().getUserInfo().getAvatar());
                binding.ivNickName.setText(response.getData().getUserInfo().getNickname());
                // tvNo receives the user's mobile number.
                binding.tvNo.setText(response.getData().getUserInfo().getMobile());
            }
        });
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("合伙人信息");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_partner_user_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
