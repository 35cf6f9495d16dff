/*
 * Item view model for one coupon on a multi-activity page. The constructor maps the coupon's
 * status to a text colour, badge and background. The doLq command submits a claim request for the
 * coupon id. On a 200 response it marks the coupon as status 2 and swaps in the claimed badge, so
 * the bound fields change without rebuilding the item.
 */
package com.lannetra.personal.vm.item;

import android.graphics.Color;
import android.util.Log;

import androidx.databinding.ObservableField;

import api.GoodsServiceFactory;

import com.lannetra.personal.R;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.MultipleActivityTopRespBean;
import com.robot.baselibs.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MultipleActivityCouponItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<MultipleActivityTopRespBean.CouponItem> entity = new ObservableField<>();
    public ObservableField<String> couponName = new ObservableField<>();
    /**
     * Holds the coupon's raw status code, which the constructor's switch maps to colours and
     * drawables.
     */
    public ObservableField<Integer> lqStatus = new ObservableField<>();//领取状态
    public ObservableField<String> couponDesc = new ObservableField<>();
    public ObservableField<Integer> lqStatusColor = new ObservableField<>();
    public ObservableField<Integer> lqStatusRes = new ObservableField<>();
    public ObservableField<Integer> lqStatusBgRes = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>();

    public MultipleActivityCouponItemViewModel(RobotBaseViewModel viewModel, MultipleActivityTopRespBean.CouponItem item) {
        super(viewModel);
        // Login is judged only by a non-null uid in the stored login info, read once when the item
        // is built.
        isLogin.set(PrefsManager.getUserLoginInfo().getUid() != null);
        couponDesc.set(item.getName());
        lqStatus.set(item.getStatus());
        couponName.set(item.getMultiActivityDescTypeDesc());
        // Status 1 sets no badge, status 2 adds the claimed badge, and statuses 3 and 4 share grey
        // text and the second background. Any other status leaves the colour, badge and background
        // fields null.
        switch (item.getStatus()) {
            case 1:
                lqStatusColor.set(Color.parseColor("#C45652"));
                lqStatusBgRes.set(R.drawable.yhq_item_bg1);
                break;
            case 2:
                lqStatusColor.set(Color.parseColor("#C45652"));
                lqStatusRes.set(R.drawable.yhq_ylq_icon);
                lqStatusBgRes.set(R.drawable.yhq_item_bg1);
                break;
            case 3:
            case 4:
                lqStatusColor.set(Color.parseColor("#666666"));
                lqStatusRes.set(R.drawable.yhq_ylw_icon);
                lqStatusBgRes.set(R.drawable.yhq_item_bg2);
                break;
        }
        entity.set(item);
    }

    /**
     * Although declared after the constructor, this field is initialized before the constructor
     * body runs, as all Java field initializers are.
     */
    public BindingCommand doLq = new BindingCommand<>(() -> {
        changeLikeStatus();
    });

    /***
     * 领取优惠券请求
     */
    private void changeLikeStatus() {
        // The request body carries only the coupon id taken from the stored entity.
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", entity.get().getCouponId());
        GoodsServiceFactory.lqCouponSubmit(map)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> res) {
                        ToastUtils.showLong("res" + res.getCode());
                        Log.e("OK", res.getCode() + res.getMessage());
                        // Only code 200 counts as success. Any other code shows the server message
                        // and leaves the status unchanged. Status 1 already uses the same colour
                        // and background as status 2, so after a claim only the status and badge
                        // need updating.
                        if (res.getCode() == 200) {
                            entity.get().setStatus(2);
                            lqStatus.set(entity.get().getStatus());
                            lqStatusRes.set(R.drawable.yhq_ylq_icon);
                            ToastUtils.showShort("领取成功");
                        } else {
                            ToastUtils.showShort(res.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.toString();
                        // Only errors whose text contains "4012" get a toast, and the text is
                        // expected to hold both markers. The toast shows the part between
                        // "message='" and the next "',". For example, "…message='Coupon gone',
                        // code=…" shows "Coupon gone". Other errors are dropped without a message.
                        if (message.indexOf("4012") != -1) {
                            message = message.substring(message.indexOf("message='") + 9);
                            ToastUtils.showLong(message.substring(0, message.indexOf("',")));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
