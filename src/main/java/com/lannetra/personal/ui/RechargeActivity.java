/*
 * Runs the membership purchase, renewal and upgrade screen. It reads the member type, recharge
 * type and recharge method from the launching Intent, hands them to the view model, and picks the
 * title and the text of the leave-confirmation dialog from them. Payment results arrive two ways.
 * The local broadcasts "pay_success" and "pay_failed" are caught by PayResultReceiver and turned
 * into handler messages. The "pay_result" LiveDataBus channel only reacts to false. A success
 * message opens a dialog whose buttons both post "members_recharge_success" and close the screen.
 */
package com.lannetra.personal.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityRechargeBinding;
import com.lannetra.personal.vm.RechargeViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.view.dialog.RobotDialog;

public class RechargeActivity extends RobotBaseActivity<ActivityRechargeBinding, RechargeViewModel> {

    public static final String MEMBERS_RECHARGE_TYPE = "members_recharge_type";//开通类型
    //开通
    public static final int MEMBERS_RECHARGE_TYPE_OPEN = 1333;
    //续费
    public static final int MEMBERS_RECHARGE_TYPE_RENEW = 1334;
    //升级
    public static final int MEMBERS_RECHARGE_TYPE_UPGRADE = 1335;

    public static final String MEMBERS_RECHARGE_METHOD = "members_recharge_method";//充值方式
    //充值方式、积分 ， 金额
    public static final int MEMBERS_RECHARGE_METHOD_SCORES = 1444;
    public static final int MEMBERS_RECHARGE_METHOD_MONEY = 1445;
    public static final String MEMBERS_TYPE = "members_type";//会员类型
    public static final int MEMBERS_TYPE_GOLD = 1222;//黄金会员
    public static final int MEMBERS_TYPE_PLAT = 1223;//铂金会员
    /**
     * Leave-confirmation text; written in initComponents and read only by onBackPressed.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        intentFilter.addAction("pay_failed");
        // The filter admits just the two payment actions that PayResultReceiver checks again; the
        // receiver stays registered until onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, intentFilter);
    }

    @Override
    protected void initComponents() {
        // With no extras, the screen behaves as a platinum membership opened with money.
        int memberType = getIntent().getIntExtra(MEMBERS_TYPE, MEMBERS_TYPE_PLAT);
        int rechargeType = getIntent().getIntExtra(MEMBERS_RECHARGE_TYPE, MEMBERS_RECHARGE_TYPE_OPEN);
        int rechargeMethod = getIntent().getIntExtra(MEMBERS_RECHARGE_METHOD, MEMBERS_RECHARGE_METHOD_MONEY);
        if (memberType == MEMBERS_TYPE_PLAT) {
            content = "离铂金会员专属特权只差一步， 确定要放弃吗？";
        } else {
            content = "离黄金会员专属特权只差一步， 确定要放弃吗？";
        }
        // Upgrade overrides the member type for the text: for example, GOLD with UPGRADE still
        // gets the platinum message.
        if (rechargeType == MEMBERS_RECHARGE_TYPE_UPGRADE) {
            content = "离铂金会员专属特权只差一步， 确定要放弃吗？";
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar(rechargeType);
        viewModel.setMemberType(memberType);
        viewModel.setMemberRechargeType(rechargeType);
        // The recharge method is forwarded only when opening; renew and upgrade never pass it to
        // the view model.
        if (rechargeType == MEMBERS_RECHARGE_TYPE_OPEN) {
            viewModel.setRechargeMethod(rechargeMethod);
        }
        // Only a false value shows a toast; true is ignored here, since success is handled through
        // the broadcast path.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShort("支付失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the same receiver instance registered in onCreate, so the broadcast manager
        // stops delivering to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
    }

    /**
     * Created while the activity is constructed, so it binds to that thread's looper, the main
     * thread for an Activity; dialogs and toasts from handleMessage therefore run on the UI
     * thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Arrives one second after the "pay_success" broadcast because of the delayed send
                // in PayResultReceiver.
                case 1001://支付成功
                        //升级成功提示
                        RobotDialog robotDialog = new RobotDialog();
                        robotDialog.setContent("会员升级成功\n方寸间会员填写地址后，可免费获得方寸间期刊哦！")
                                .setConfirmText("填写期刊接收地址")
                                .setCancelText("我知道了")
                                .setCancelClickListener(v -> {
                                    robotDialog.dismiss();
                                    // The empty string is only a signal; listeners on this channel
                                    // get no data from it.
                                    LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                                    finish();
                                }).setConfirmClickListener(v -> {
                            // The confirm path opens a web page by reflection: it calls the static
                            // launch method of a class named by string, passing this activity and
                            // the base web URL with "activity" appended, then signals success and
                            // finishes like the cancel path.
                            robotDialog.dismiss();
                            //跳转到活动页
                            ReflectUtils.reflect("com.jalleza.fcj.ui.web.WebViewActivity")
                                    .method("launch",
                                            RechargeActivity.this,
                                            RobotBaseApi.WEB_BASE_URL + "activity");
                            LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                            finish();
                        });
                        // Shown on whichever activity is on top rather than on this one's own
                        // fragment manager.
                        robotDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
                        break;
                // Sent without delay, unlike the success message.
                case 1002://支付失败
                    ToastUtils.showShort("支付失败");
                    break;
            }

        }
    };

    /**
     * Any value other than OPEN or RENEW, including unknown ones, gets the upgrade title.
     */
    public void initTopBar(int rechargeType) {
        String title;
        if (rechargeType == MEMBERS_RECHARGE_TYPE_OPEN) {
            title = "购买会员卡";
        } else if (rechargeType == MEMBERS_RECHARGE_TYPE_RENEW) {
            title = "续费会员卡";
        } else {
            title = "升级会员卡";
        }
        binding.fcjTitle.setTitleText(title);
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        // The back arrow goes through onBackPressed, so it shows the same confirmation dialog as
        // the system back key.
        binding.fcjTitle.setOnLeftImageListener(view -> onBackPressed());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // The cancel button, labelled "确认", is the one that leaves the screen; the confirm button,
        // labelled "继续开通", only dismisses the dialog and keeps the user here.
        RobotDialog robotDialog = new RobotDialog();
        robotDialog.setContent(content)
                .setCancelText("确认")
                .setCancelClickListener(v -> {
                    robotDialog.dismiss();
                    finish();
                })
                .setConfirmText("继续开通")
                .setConfirmClickListener(v -> {
                    robotDialog.dismiss();
                });
        robotDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }

    /**
     * Kept in a field so that onCreate and onDestroy register and unregister the same object.
     */
    private PayResultReceiver resultReceiver = new PayResultReceiver();

    public class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The null-safe comparison means an Intent without an action matches neither branch
            // and is ignored.
            if (StringUtils.equals(intent.getAction(), "pay_success")) {
                Message message = new Message();
                message.what = 1001;
                // The success dialog is deferred by 1000 ms through the handler instead of being
                // shown from onReceive.
                handler.sendMessageDelayed(message, 1000);
            } else if (StringUtils.equals(intent.getAction(), "pay_failed")) {
                Message message = new Message();
                message.what = 1002;
                handler.sendMessage(message);
            }

        }
    }
}
