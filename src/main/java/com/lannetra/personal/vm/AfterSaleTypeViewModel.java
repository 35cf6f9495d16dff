/*
 * Backs the screen where a user picks an after-sale type for one ordered item. setEntity stores
 * the item and its delivery money, formats the quantity and price labels, then asks the server for
 * the item's detail; that response sets status and the three visibility flags. Each of the three
 * commands opens AfterSaleApplyActivity with a different type extra plus the current item and
 * delivery money, so setEntity must have run before any command fires.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import api.AfterSaleServiceFactory;

import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.ui.AfterSaleApplyActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.aftersale.OrderGoodsDetailEntity;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AfterSaleTypeViewModel extends RobotBaseViewModel {
    public ObservableField<ApplyAfterSaleModel> entity = new ObservableField<>();
    public ObservableField<SpannableString> productNum = new ObservableField<>();
    public ObservableField<SpannableString> goodsMoney = new ObservableField<>();
    public ObservableField<Boolean> isOnlyChange = new ObservableField<>();

    public ObservableField<Boolean> isShowExchange = new ObservableField<>();
    public ObservableField<Boolean> isShowOnlyRefund = new ObservableField<>();
    public ObservableField<Boolean> isShowRefund = new ObservableField<>();

    public ObservableField<Integer> status = new ObservableField<>();


    /**
     * Passed on unchanged as the order_deliver_money extra by every command; stays empty until
     * setEntity runs.
     */
    public String deliverMoney = "";

    public AfterSaleTypeViewModel(Application application) {
        super(application);
    }

    /**
     * The entity field is set first because fetchGoodsDetail, called last here, reads the order
     * goods id back from it. The quantity label is "x " plus the goods count, so a count of 2
     * gives "x 2". The price label is the pay price string prefixed with "¥", with
     * resizeIntegralNumber1 applied both to the inner number and to the whole text.
     */
    public void setEntity(ApplyAfterSaleModel entity, String deliverMoney) {
        this.entity.set(entity);
        this.deliverMoney = deliverMoney;
        productNum.set(BizUtils.resizeIntegralNumber1("x " + entity.getGoodsNum()));
        goodsMoney.set(BizUtils.resizeIntegralNumber1(
                "¥" + BizUtils.resizeIntegralNumber1(BizUtils.getDoubleString(entity.getPayPrice()) + "")));
        fetchGoodsDetail();
    }

    public void setStatus(int status){
        this.status.set(status);
    }

    /**
     * Sends type 1. The commands read entity and deliverMoney when clicked, not when built, so
     * they pick up whatever setEntity stored last.
     */
    public BindingCommand refundMoney = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), AfterSaleApplyActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("order_deliver_money", deliverMoney);
            intent.putExtra("order_product", entity.get());
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Same launch as refundMoney, but with type 2.
     */
    public BindingCommand refundStoreAndMoney = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), AfterSaleApplyActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("order_product", entity.get());
            intent.putExtra("order_deliver_money", deliverMoney);
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Same launch again, with type 3.
     */
    public BindingCommand changeStore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), AfterSaleApplyActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("order_product", entity.get());
            intent.putExtra("order_deliver_money", deliverMoney);
            ActivityUtils.startActivity(intent);
        }
    });

    /**
     * Looks up the detail by the orderGoodsId of the entity already stored, which is why setEntity
     * sets the field before calling this.
     */
    private void fetchGoodsDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderGoodsId",entity.get().getOrderGoodsId());
        AfterSaleServiceFactory.orderGoodsDetail(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<OrderGoodsDetailEntity>>(this) {
                    @Override
                    public void onNext(BaseResponse<OrderGoodsDetailEntity> orderGoodsDetailEntityBaseResponse) {
                        status.set(orderGoodsDetailEntityBaseResponse.getData().getStatus());
                        int oderStatus = orderGoodsDetailEntityBaseResponse.getData().getStatus();
                        // Only-refund needs a status other than 1 and isRefund equal to 1, and the
                        // refund flag also excludes status 2. For example, status 2 with isRefund
                        // 1 shows only-refund but hides refund, while status 3 with isRefund 1
                        // shows both.
                        isShowOnlyRefund.set(oderStatus != 1 && orderGoodsDetailEntityBaseResponse.getData().getIsRefund() == 1);
                        isShowRefund.set(oderStatus != 1 && oderStatus != 2 && orderGoodsDetailEntityBaseResponse.getData().getIsRefund() == 1);
                        isShowExchange.set(orderGoodsDetailEntityBaseResponse.getData().isSupportExchangeGoods());
                    }
                });
    }
}
