/*
 * Shows shipment tracking for one delivery. initComponents reads the express type extra, which
 * defaults to ordinary post. For post it shows the details panel and requests tracking data by the
 * express code extra; any other type, such as self pickup, shows the empty view instead. The
 * response fills in the company name and number and, when it has entries, a step view with one
 * "status\ntime" label per entry. The title bar gets back, customer-service and common-tool
 * buttons, and the recommendation list is refreshed in every case.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import api.LogisticsServiceFactory;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityLogisticsControlBinding;
import com.lannetra.personal.model.ExpressMessageBean;
import com.lannetra.personal.view.ExpressViewAdapter;
import com.lannetra.personal.vm.LogisticsControlViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.logistics.LogisticsControlBaseBean;
import com.robot.baselibs.model.logistics.LogisticsControlBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ClipboardUtils;
import com.robot.baselibs.util.ToastUtils;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsControlActivity extends RobotBaseActivity<PersonalActivityLogisticsControlBinding, LogisticsControlViewModel> {
    /**
     * Intent extra keys: the tracking code, sent to the server as orderLogisticsCode, and one of
     * the two type values below.
     */
    public static final String PARAMS_EXPRESS_CODE = "express_code";
    public static final String PARAMS_EXPRESS_TYPE = "express_type";

    /**
     * 普通物流
     */
    public static final int PARAMS_EXPRESS_TYPE_POST = 1390;
    /**
     * 自提
     */
    public static final int PARAMS_EXPRESS_TYPE_SELF_PICK = 1391;

    private ExpressViewAdapter<ExpressMessageBean> adapter;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();

        // A missing extra counts as ordinary post, so the tracking query runs.
        int expressType = getIntent().getIntExtra(PARAMS_EXPRESS_TYPE, PARAMS_EXPRESS_TYPE_POST);

        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the number view's whole displayed text, label prefix included.
                ClipboardUtils.clipboardCopyText(LogisticsControlActivity.this, binding.tvLogisticsCompanyNumber.getText());
                ToastUtils.showShort("内容已复制");
            }
        });

        // Only the exact post value loads tracking; the self-pickup value and any other value fall
        // through to the empty view.
        if (expressType == PARAMS_EXPRESS_TYPE_POST) {
            binding.llLogisticsProfileView.setVisibility(View.VISIBLE);
            initExpress();
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, whether or not tracking is loaded.
        binding.guessYoutLike.refreshData();
    }

    /**
     * 初始化物流
     */
    private void initExpress() {
        String expressCode = getIntent().getStringExtra(PARAMS_EXPRESS_CODE);

        Map<String, Object> parameters = new HashMap<>();
        // The code goes under the key orderLogisticsCode; a missing extra is put into the map as
        // null.
        parameters.put("orderLogisticsCode", expressCode);

        // The subscriber gets this activity as its context; only onNext is overridden here, so the
        // views are filled on success.
        LogisticsServiceFactory.viewLogisticsInfo(parameters).subscribe(new AbstractSubscriber<BaseResponse<LogisticsControlBaseBean>>(this) {
            @Override
            public void onNext(BaseResponse<LogisticsControlBaseBean> data) {
                binding.tvLogisticsCompanyName.setText("物流公司: " + data.getData().getExpName());
                binding.tvLogisticsCompanyNumber.setText("物流编号: " + data.getData().getNumber());

                List<String> texts = new ArrayList<>();
                // With a null or empty list the step view is left unset, and only the company name
                // and number appear.
                if (data.getData().getList() != null && !data.getData().getList().isEmpty()) {
                    for (LogisticsControlBean datum : data.getData().getList()) {
                        // A status "Signed" with time "10:00" becomes the two-line label
                        // "Signed\n10:00".
                        texts.add(datum.getStatus() + "\n" + datum.getTime());
                    }

                    // Position 0 marks the first label as the current step; the completed and
                    // default icons use the same drawable.
                    binding.stepView0.setStepsViewIndicatorComplectingPosition(0)
                            // 指示器调转方向
                            .reverseDraw(false)
                            .setStepViewTexts(texts)
                            .setTextSize(9)
                            .setLinePaddingProportion(0.85f)
                            .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(LogisticsControlActivity.this, R.color.color_FC7876))//设置StepsViewIndicator完成线的颜色
                            .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(LogisticsControlActivity.this, R.color.color_3e))//设置StepsViewIndicator未完成线的颜色
                            .setStepViewComplectedTextColor(ContextCompat.getColor(LogisticsControlActivity.this, R.color.color_FC7876))//设置StepsView text完成线的颜色
                            .setStepViewUnComplectedTextColor(ContextCompat.getColor(LogisticsControlActivity.this, R.color.color_3e))//设置StepsView text未完成线的颜色
                            .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(LogisticsControlActivity.this, R.drawable.personal_ic_logistics_complete))//设置StepsViewIndicator CompleteIcon
                            .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(LogisticsControlActivity.this, R.drawable.personal_ic_logistics_complete))//设置StepsViewIndicator DefaultIcon
                            .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(LogisticsControlActivity.this, R.mipmap.personal_ic_order_logistics));//设置StepsViewIndicator AttentionIcon

                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_logistics_control;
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

                // Opens a customer-service session from the top activity; the consult source
                // carries RefundProfileActivity's class name and the title "查看物流".
                ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "查看物流", "");
                Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), "方寸间", source);
            }
        });

        // Adds the shared right-side tools in light mode after the custom buttons.
        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }
}
