/*
 * Turns one point-record bean into three display strings for a list row: a signed amount, the
 * creation time and a source label. The constructor stores the bean and then fills point, time and
 * name in one pass, so these strings are fixed at creation and do not follow later changes to the
 * bean.
 */
package com.lannetra.personal.vm.item;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.MyScoresRecordViewModel;
import com.robot.baselibs.model.PointCoinDataBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MyScoreRecordItemViewModel extends ItemViewModel<MyScoresRecordViewModel> {

    public ObservableField<PointCoinDataBean> entity = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> time = new ObservableField<>();

    public ObservableField<String> point = new ObservableField<>();


    public MyScoreRecordItemViewModel(MyScoresRecordViewModel viewModel, PointCoinDataBean entity) {
        super(viewModel);
        // Set first because setPoint, setTime and setName each read the bean back through this
        // field.
        this.entity.set(entity);
        setPoint();
        setTime();
        setName();
    }

    private void setPoint() {
        // Source 1 puts a plus sign before the integral and source 2 a minus sign, so integral 20
        // with source 2 gives "-20"; any other source leaves point unset.
        if (entity.get().getSource() == 1) {
            // 增加积分
            point.set("+" + entity.get().getIntegral());
        } else if (entity.get().getSource() == 2) {
            // 减少积分
            point.set("-" + entity.get().getIntegral());
        }
    }

    private void setTime() {
        time.set(entity.get().getCreateTime());
    }

    //type 1每日登录 2购买送积分 3评价订单 4生活研究所互动 5分享商品 6兑换黄金会员 7兑换铂金会员 8积分返还 9积分过期 10购买商品抵扣积分
    private void setName() {
        // Kept as the label for any type outside 1 to 10, since the switch has no default branch.
        String nameStr = "未知来源";
        switch (entity.get().getType()) {
            case 1:
                nameStr = "每日登录";
                break;
            case 2:
                // Types 2 and 10 append the order id only when it is non-empty: orderId "A1" on
                // type 2 gives 购买送积分(订单号:A1), while a null or empty id gives the plain label.
                if (!TextUtils.isEmpty(entity.get().getOrderId())) {
                    nameStr = "购买送积分(订单号:" + entity.get().getOrderId() + ")";
                } else {
                    nameStr = "购买送积分";
                }
                break;
            case 3:
                nameStr = "评价订单";
                break;
            case 4:
                nameStr = "生活研究所互动";
                break;
            case 5:
                nameStr = "分享商品";
                break;
            case 6:
                nameStr = "兑换黄金会员";
                break;
            case 7:
                nameStr = "兑换铂金会员";
                break;
            case 8:
                nameStr = "积分返还";
                break;
            case 9:
                nameStr = "积分过期";
                break;
            case 10:
                if (!TextUtils.isEmpty(entity.get().getOrderId())) {
                    nameStr = "购买商品抵扣积分(订单号:" + entity.get().getOrderId() + ")";
                } else {
                    nameStr = "购买商品抵扣积分";
                }
                break;
        }
        name.set(nameStr);
    }


}
