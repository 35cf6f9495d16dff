/*
 * Turns one after-sale record into the text and icon for a refund list row, and opens that
 * record's detail screen when the row is tapped. The constructor stores the bean in entity, picks
 * an icon from the sale type, formats the order number, quantity and amount, and then calls
 * handleStatus to build the combined type and status label. The toProfile command later reads the
 * bean back from entity to get the ids it passes on.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannetra.personal.R;
import com.lannetra.personal.ui.RefundProfileActivity;
import com.lannetra.personal.vm.RefundOrderListViewModel;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.util.ActivityUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RefundOrderItemViewModel extends ItemViewModel<RefundOrderListViewModel> {

    public ObservableField<AfterSaleBean> entity = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<String> orderNum = new ObservableField<>();
    public ObservableField<String> productNum = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> refundPrice = new ObservableField<>();

    public RefundOrderItemViewModel(@NonNull RefundOrderListViewModel viewModel, AfterSaleBean bean) {
        super(viewModel);
        entity.set(bean);
        // Only sale types 1, 2 and 3 have an icon. Type 4 or any other value leaves icon null.
        if (bean.getSaleType() == 1) {
            icon.set(R.mipmap.ic_personal_refund_method);
        }
        if (bean.getSaleType() == 2) {
            icon.set(R.mipmap.ic_personal_after_sale_2);
        }
        if (bean.getSaleType() == 3) {
            icon.set(R.mipmap.ic_personal_after_sale_3);
        }
        orderNum.set("订单号：" + bean.getOrderId());
        productNum.set("x " + bean.getGoodsNum());
        refundPrice.set("￥" + bean.getRefundPrice());
        handleStatus(bean);
    }

    /**
     * 处理售后状态
     * @param bean
     */
    private void handleStatus(AfterSaleBean bean) {
        // Both codes are mapped separately and then joined. An unknown code leaves its text empty
        // rather than failing.
        int type = bean.getSaleType();
        int statusCode = bean.getStatus();
        String typeText = "";
        String statusText = "";
        switch (type) {
            case 1:
                typeText = "仅退款";
                break;
            case 2:
                typeText = "退货退款";
                break;
            case 3:
                typeText = "换货";
                break;
            case 4:
                typeText = "维修";
                break;
        }
        // Statuses 2, 6 and 7 have exchange wording when the type is 3 and return or refund
        // wording otherwise. For example, type 3 with status 6 gives "待换货", and type 2 with status
        // 6 gives "待退货".
        switch (statusCode) {
            case 1:
                statusText = "申请处理中";
                break;
            case 2:
                statusText = type == 3 ? "换货关闭" : "退款关闭";
                break;
            case 3:
                statusText = "申请驳回";
                break;
            case 4:
                statusText = "退款中";
                break;
            case 5:
                statusText = "退款成功";
                break;
            case 6:
                statusText = type == 3 ? "待换货" : "待退货";
                break;
            case 7:
                statusText = type == 3 ? "换货中" : "退货中";
                break;
            case 8:
                statusText = "换货中";
                break;
            case 9:
                statusText = "换货完成";
                break;
        }
        // The single space is always added, so with both codes unknown the label is just " ". Type
        // 1 with status 5 gives "仅退款 退款成功".
        status.set(typeText + " " + statusText);
    }

    /**
     * The bean set in the constructor supplies the order id, the order goods id and the after-sale
     * id, which are passed under three separate extra keys. The top activity serves as the
     * launching context.
     */
    public BindingCommand toProfile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), RefundProfileActivity.class);
            intent.putExtra("after_sale_orderid", entity.get().getOrderId());
            intent.putExtra("after_sale_goods_id", entity.get().getOrderGoodsId());
            intent.putExtra("after_sale_id", entity.get().getId());
            ActivityUtils.startActivity(intent);
        }
    });
}
