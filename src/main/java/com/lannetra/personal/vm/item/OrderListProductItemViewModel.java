/*
 * Holds the bindable state for one purchased good inside an order card, built by the order item
 * view model for each entry of its goods list. The constructor maps the good's after-sale status
 * code to a label and a visibility flag, and formats the quantity and pay price as styled text.
 * Tapping the row opens the order detail screen for the good's order.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.lannetra.personal.ui.OrderProfileActivity;
import com.lannetra.personal.vm.OrderListViewModel;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 订单列表中商品item的操作
 */
public class OrderListProductItemViewModel extends ItemViewModel<OrderListViewModel> {


    public ObservableField<OrderGoodsBean> entity = new ObservableField<>();
    public ObservableField<SpannableString> goodsCount = new ObservableField<>();
    public ObservableField<SpannableString> goodsMoney = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    /**
     * Stays null when the after-sale code is non-null but not one of 2 to 6.
     */
    public ObservableField<Boolean> hasAfterSale = new ObservableField<>();

    //跳转路由道单详情
    public BindingCommand toProfile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Intent intent = new Intent(ActivityUtils.getTopActivity(), OrderProfileActivity.class);
            // The order id comes from the good itself, not from the enclosing order card.
            intent.putExtra("orderId", entity.get().getOrderId());
            ActivityUtils.startActivity(intent);
        }
    });

    //item构造方法中加入数据操作


    public OrderListProductItemViewModel(OrderListViewModel orderListViewModel, OrderGoodsBean orderGoodsBean) {
        super(orderListViewModel);

        entity.set(orderGoodsBean);
        // Null means no after-sale record; the label is then left unset and the badge is hidden.
        if (orderGoodsBean.getAfterSaleStatus() == null) {

            hasAfterSale.set(false);
        } else if (orderGoodsBean.getAfterSaleStatus() == 5) {

            // Codes 5 and 3 both read "售后成功", 4 and 2 both read "售后中", and 6 reads "部分退款".
            status.set("售后成功");
            hasAfterSale.set(true);
        } else if (orderGoodsBean.getAfterSaleStatus() == 4) {

            status.set("售后中");
            hasAfterSale.set(true);
        } else if (orderGoodsBean.getAfterSaleStatus() == 6) {

            status.set("部分退款");
            hasAfterSale.set(true);

        } else if (orderGoodsBean.getAfterSaleStatus() == 2) {

            status.set("售后中");
            hasAfterSale.set(true);
        } else if (orderGoodsBean.getAfterSaleStatus() == 3) {

            status.set("售后成功");
            hasAfterSale.set(true);
        }


        // Quantity is shown as "x " plus the count; for example 2 becomes "x 2" before styling.
        goodsCount.set(BizUtils.resizeIntegralNumber1("x " + orderGoodsBean.getGoodsNum()));
        // Pay price is turned into a string by getDoubleString and prefixed with the yuan sign,
        // with BizUtils styling applied to both the inner and outer strings.
        goodsMoney.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(orderGoodsBean.getPayPrice()))));
    }
}
