/*
 * Opens the after-sale type selection screen for one order item, passing the intent's item, status
 * and money extras to the view model and setting up a title bar with a back arrow and the shared
 * right-side tool.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleTypeBinding;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.vm.AfterSaleTypeViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;

import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import me.tatarka.bindingcollectionadapter2.BR;

public class AfterSaleTypeActivity extends RobotBaseActivity<PersonalActivityAfterSaleTypeBinding, AfterSaleTypeViewModel> {
    /**
     * Intent keys callers must use: ORDER_PRODUCT carries a Serializable ApplyAfterSaleModel,
     * ORDER_STATUS an int and ORDER_DELIVER_MONEY a string.
     */
    public static final String ORDER_PRODUCT = "order_product";
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_DELIVER_MONEY = "order_deliver_money";

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        // A missing extra arrives as null for the model and the money string and as 0 for the
        // status. These values are passed on unchanged.
        ApplyAfterSaleModel applyAfterSaleModel  = (ApplyAfterSaleModel)getIntent().getSerializableExtra(ORDER_PRODUCT);
        int status = getIntent().getIntExtra(ORDER_STATUS, 0);
        String param = getIntent().getStringExtra(ORDER_DELIVER_MONEY);
        // The status reaches the view model before the entity and money string are set.
        viewModel.setStatus(status);
        viewModel.setEntity(applyAfterSaleModel,param);

        initTopBar();

    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_after_sale_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public void initTopBar() {
        binding.fcjTitle.setTitleText("选择售后类型");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.fcjTitle.setRightCommonTool(this, FcjShadowTitleBar.LIGHT_MODE);


    }



}
