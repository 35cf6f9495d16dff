/*
 * Shows the current user's partner application. fetch() requests it from PartnerServiceFactory and
 * fills the name, masked phone number, application number, audit heading and date when the
 * response arrives. One button opens a web detail page through reflection and another opens a
 * customer-service chat. Destroying the screen posts on "partner_profile_refresh" so that
 * observers on that key can reload.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import api.PartnerServiceFactory;

import com.blankj.utilcode.util.ReflectUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityPartnerApplyBinding;
import com.lannetra.personal.vm.PartnerApplyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;

import me.tatarka.bindingcollectionadapter2.BR;

public class PartnerApplyActivity extends RobotBaseActivity<ActivityPartnerApplyBinding, PartnerApplyViewModel> {

    /**
     * This view is looked up with findViewById instead of through binding, and fetch() writes to
     * it from the response callback.
     */
    private TextView applyNoView;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The view is assigned before fetch() starts, so the response callback always finds it
        // set.
        applyNoView = findViewById(R.id.tv_apply_no);
        initTopBar();
        fetch();
        binding.tvQueryProfile.setOnClickListener(v -> {
            // Reflection calls the static launch method with a context, the partnerInfo URL and a
            // title, so the web activity class is resolved only at runtime.
            ReflectUtils.reflect("com.jalleza.fcj.ui.web.BannerDetailActivity").method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "partnerInfo", "合伙人申请详情");
        });

        binding.tvService.setOnClickListener(v -> {
            // The consult source records GoodsDetailActivity's class name with the
            // partner-application title and an empty custom field.
            ConsultSource source = new ConsultSource(GoodsDetailActivity.class.getName(), "合伙人申请", "");
            Unicorn.openServiceActivity(PartnerApplyActivity.this, "方寸间", source);
        });
    }

    private void fetch() {
        PartnerServiceFactory.cityPartnerApplyView()
                .subscribe(new AbstractSubscriber<BaseResponse<com.robot.baselibs.model.partner.PartnerApplyViewModel>>(this) {
                    @Override
                    public void onNext(BaseResponse<com.robot.baselibs.model.partner.PartnerApplyViewModel> partnerApplyViewModelBaseResponse) {
                        binding.tvName.setText("姓名：" + partnerApplyViewModelBaseResponse.getData().getName());
                        // The mobile number is masked through BizUtils.getSecretPhone before it is
                        // shown.
                        binding.tvMobile.setText("手机号码：" + BizUtils.getSecretPhone(partnerApplyViewModelBaseResponse.getData().getMobile()));
                        applyNoView.setText("申请编号：" + partnerApplyViewModelBaseResponse.getData().getApplyNo());
                        // The application number is written both to the text view and to the
                        // observable applyNo, so layout bindings see it too.
                        viewModel.applyNo.set("申请编号：" + partnerApplyViewModelBaseResponse.getData().getApplyNo());
                        // Audit status 4 shows the approved-awaiting-effect heading. Any other
                        // status shows the submitted heading.
                        binding.tvAuditTitle.setText(partnerApplyViewModelBaseResponse.getData().getAuditStatus() == 4 ? "申请已通过，待生效" : "已提交合伙申请");
                        binding.tvDate.setText(partnerApplyViewModelBaseResponse.getData().getCreateTime());
                    }
                });
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("申请详情");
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
        return R.layout.activity_partner_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy. The empty payload only signals that the
        // screen closed.
        LiveDataBus.get().with("partner_profile_refresh", String.class).postValue("");
        super.onDestroy();
    }
}
