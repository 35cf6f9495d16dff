/*
 * Backs one coupon cell. The constructor maps the coupon's status to a text color, an icon and a
 * background for binding. A tap posts the coupon id to the claim endpoint, and a 200 answer
 * switches the cell to the claimed state. Toasts report each outcome, and the login state is read
 * once from PrefsManager when the item is built.
 */
package com.lannetra.personal.vm.item;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.GoodsServiceFactory;

import com.lannetra.personal.R;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexCouponBean;
import com.robot.baselibs.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DiscountCouponItemViewModel extends ItemViewModel<RobotBaseViewModel> {
    public ObservableField<DiscountIndexCouponBean> entity=new ObservableField<>();

    public ObservableField<String> couponName=new ObservableField<>();

    /**
     * Mirrors the bean's status so the layout can react when a claim succeeds.
     */
    public ObservableField<Integer> lqStatus=new ObservableField<>();
    public ObservableField<String> couponDesc=new ObservableField<>();
    public ObservableField<Integer> lqStatusColor=new ObservableField<>();
    public ObservableField<Integer> lqStatusRes=new ObservableField<>();
    public ObservableField<Integer> lqStatusBgRes=new ObservableField<>();

    public ObservableField<Boolean> isLogin=new ObservableField<>();
    public BindingCommand doLq=new BindingCommand<>(()->changeLikeStatus());

    public DiscountCouponItemViewModel(@NonNull RobotBaseViewModel viewModel, DiscountIndexCouponBean entity) {
        super(viewModel);

        // Counts as logged in when the stored login info has a non-null uid.
        isLogin.set(PrefsManager.getUserLoginInfo().getUid()!=null);
        couponDesc.set(entity.getName());
        lqStatus.set(entity.getStatus());
        couponName.set(entity.getMultiActivityDescTypeDesc());
        // Statuses 3 and 4 share the #666666 styling. Statuses 1 and 2 share the color and
        // background, and only 2 gets an icon. Any other status sets none of the three fields, so
        // they stay null.
        switch (entity.getStatus()){
          /*领取状态(1可领取 2已领取 3已领完)*/
            case 4:
            case 3: {//已领完
                lqStatusColor.set(Color.parseColor("#666666"));
                lqStatusRes.set(R.drawable.yhq_ylw_icon);
                lqStatusBgRes.set(R.drawable.yhq_item_bg2);
                break;
            }
            case 2: {//已领取
                lqStatusColor.set(Color.parseColor("#C45652"));
                lqStatusRes.set(R.drawable.yhq_ylq_icon);
                lqStatusBgRes.set(R.drawable.yhq_item_bg1);
                break;
            }
            case 1: {//可领取
                lqStatusColor.set(Color.parseColor("#C45652"));
                lqStatusBgRes.set(R.drawable.yhq_item_bg1);
                break;
            }
        }

        // Set after the styling; changeLikeStatus later reads the coupon id through entity.get().
        this.entity.set(entity);
    }

    private void changeLikeStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", entity.get().getCouponId());

        GoodsServiceFactory.lqCouponSubmit(map)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> rest) {
                        // This toast and the log line run for every response, before the 200
                        // check.
                        ToastUtils.showLong("res" + rest.getCode());
                        Log.e("OK", rest.getCode() + rest.getMessage());
                        if (rest.getCode() == 200) {
                            // On success the bean and lqStatus move to 2 and the claimed icon is
                            // set. Coming from status 1, the color and background already match
                            // status 2, because both statuses share them.
                            entity.get().setStatus(2);
                            lqStatus.set(entity.get().getStatus());
                            lqStatusRes.set(R.drawable.yhq_ylq_icon);
                            ToastUtils.showShort("领取成功");
                        } else
                            ToastUtils.showShort(rest.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errMsg=e.toString();
                        // Only errors whose text contains "4012" are shown. The toast is the text
                        // between "message='" and the next "',", so "...message='Sold out', ..."
                        // shows "Sold out". Any other error produces no toast.
                        if(errMsg.indexOf("4012")!=-1){
                            errMsg=errMsg.substring(errMsg.indexOf("message='")+9);
                            errMsg=errMsg.substring(0,errMsg.indexOf("',"));
                            ToastUtils.showLong(errMsg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
