/*
 * Backs the partner home screen. fetchInfo first runs a partner-status request that can fire a
 * one-time dialog, then fills the profile, income and count fields from the index response.
 * fetchRecord only reports whether the first page of withdrawal records is empty. The binding
 * commands open other screens, some by class name through reflection, and copy the user number.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import api.PartnerServiceFactory;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerCashRecordActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecord;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ClipboardUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PartnerProfileViewModel extends RobotBaseViewModel {


    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> partnerInvalidDate = new ObservableField<>();

    public ObservableField<SpannableString> partnerTotalIncome = new ObservableField<>();

    public ObservableField<SpannableString> availableWithdrawCash = new ObservableField<>();

    /**
     * Plain float copy of the available cash for goCash; it stays 0 until fetchInfo's index
     * response arrives.
     */
    public float availableWithdrawCashValue = 0;

    public ObservableField<SpannableString> alreadyWithdrawCash = new ObservableField<>();

    public ObservableField<SpannableString> inWithdrawCash = new ObservableField<>();

    public ObservableField<SpannableString> teamEarnedIncome = new ObservableField<>();

    public ObservableField<SpannableString> teamPredictIncome = new ObservableField<>();
    public ObservableField<String> memberCount = new ObservableField<>();
    public ObservableField<Boolean> partnerIsInvalid = new ObservableField<>();

    public ObservableField<Boolean> partnerIsInvalidApply = new ObservableField<>();

    public ObservableField<Boolean> noRecord = new ObservableField<>();

    /**
     * Fired at most once per user id; reqPartnerInfo records in SPUtils that the dialog has been
     * shown.
     */
    public SingleLiveEvent showInvalidDialog = new SingleLiveEvent<>();
    /**
     * The activity is looked up by class name through ReflectUtils, so a missing or renamed class
     * fails only at run time.
     */
    public BindingCommand apply = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转申请合伙人
            ReflectUtils.reflect("com.jalleza.fcj.ui.web.BannerDetailActivity")
                    .method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
        }
    });
    public BindingCommand applyStatus = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //合伙人申请申请状态
            ActivityUtils.startActivity(PartnerApplyActivity.class);
        }
    });
    public BindingCommand cashRecord = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //提现记录
            ActivityUtils.startActivity(PartnerCashRecordActivity.class);
        }
    });
    /**
     * Passes availableWithdrawCashValue, which is still 0 if tapped before fetchInfo's response
     * arrives.
     */
    public BindingCommand goCash = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转提现页
            ReflectUtils.reflect("com.jalleza.fcj.ui.myInfo.bonus.GetCashActivity")
                    .method("launch", ActivityUtils.getTopActivity(), availableWithdrawCashValue, true);
        }
    });

    /**
     * onSubscribe is overridden with an empty body, so the base subscriber's subscribe handling is
     * skipped for this request.
     */
    private void reqPartnerInfo() {
        PartnerServiceFactory.cityPartnerStatus().subscribe(new AbstractViewModelSubscriber<BaseResponse<CityPartnerStatusModel>>(this) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<CityPartnerStatusModel> model) {
                // status 1 sets partnerIsInvalidApply and partnerStatus 2 sets partnerIsInvalid;
                // any other value gives false.
                partnerIsInvalidApply.set(model.getData().getStatus() == 1);
                partnerIsInvalid.set(model.getData().getPartnerStatus() == 2);
                // The flag key is per user: uid "42" gives "is_show_invalid_dialog_42". The flag
                // is written before the event fires, so later calls for the same user skip the
                // dialog.
                boolean dialogShown = SPUtils.getInstance().getBoolean("is_show_invalid_dialog_" + PrefsManager.getUserInfo().getUid(), false);
                if (partnerIsInvalid.get() && !dialogShown) {
                    SPUtils.getInstance().put("is_show_invalid_dialog_" + PrefsManager.getUserInfo().getUid(), true);
                    showInvalidDialog.call();
                }
            }
        });
    }

    /**
     * Empty until the index response sets it; copy does nothing while it is empty.
     */
    public String userNo = "";
    public BindingCommand copy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userNo)) return;
            ClipboardUtils.copyText(ActivityUtils.getTopActivity(), userNo);
            ToastUtils.showShort("复制成功");
        }
    });

    public PartnerProfileViewModel(Application application) {
        super(application);
    }

    /**
     * These three are filled by fetchInfo and exposed as public fields; nothing in this class
     * reads them.
     */
    public String qrcode;
    public String minQRCode;
    public String background;

    /**
     * The total income is set at once from the partner info cached in PrefsManager, not from the
     * index response that follows.
     */
    public void fetchInfo() {
        reqPartnerInfo();
        partnerTotalIncome.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(PrefsManager.getPartnerInfo().getTotalIncome()), 12));

        PartnerServiceFactory.cityPartnerIndex().subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexModel>>(this) {
            @Override
            public void onNext(BaseResponse<PartnerIndexModel> model) {
                avatar.set(model.getData().getUserInfo().getAvatar());
                availableWithdrawCashValue = model.getData().getIncomeInfo().getAvailableWithdrawCash().floatValue();
                name.set(model.getData().getUserInfo().getNickname());
                userNo = model.getData().getUserInfo().getUserNO();
                idCard.set("用户ID：" + userNo);
                final String data = model.getData().getUserInfo().getEndTime();
                // A non-empty end time is parsed with TimeUtils' default pattern and reformatted
                // as yyyy-MM-dd; an empty one leaves date empty, and the label then shows "永久".
                String date = TextUtils.isEmpty(data) ? "" : TimeUtils.date2String(TimeUtils.string2Date(data), "yyyy-MM-dd");
                partnerInvalidDate.set("城市合伙人有效期：" + (TextUtils.isEmpty(date) ? "永久" : date));
                qrcode = model.getData().getUserInfo().getQrcode();
                minQRCode = model.getData().getUserInfo().getMiniQrcode();
                background = model.getData().getUserInfo().getBackground();
                // The available cash is sized with 16 while the other amounts use 12.
                availableWithdrawCash.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(model.getData().getIncomeInfo().getAvailableWithdrawCash()), 16));
                alreadyWithdrawCash.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(model.getData().getIncomeInfo().getAlreadyWithdrawCash()), 12));
                inWithdrawCash.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(model.getData().getIncomeInfo().getInWithdrawCash()), 12));
                teamEarnedIncome.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(model.getData().getIncomeInfo().getTeamEarnedIncome()), 12));
                teamPredictIncome.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(model.getData().getIncomeInfo().getTeamPredictIncome()), 12));
                memberCount.set(model.getData().getIncomeInfo().getMemberCount() + "");
            }
        });
    }

    /**
     * Always asks for page 1 with size 10; only whether that page has records is used.
     */
    public void fetchRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("page", 1);
        PartnerServiceFactory.withdrawRecord(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>>>(this) {

            @Override
            public void onNext(BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>> model) {
                // A null list is treated the same as an empty one.
                noRecord.set(model.getData().getList() == null || model.getData().getList().isEmpty());
            }
        });
    }
}
