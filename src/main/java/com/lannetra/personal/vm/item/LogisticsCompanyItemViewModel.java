/*
 * Builds one shipment row for a logistics profile screen. The constructor picks between a courier
 * layout (delivery person and phone) and an express company layout, keeps the order bean, and
 * wraps each goods entry in a child item shown through a nested list binding. Two commands read
 * the stored bean when tapped: one opens the tracking screen with the express code, and the other
 * asks for phone permission and dials the delivery person.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.LogisticsControlActivity;
import com.lannetra.personal.vm.LogisticsProfileViewModel;
import com.robot.baselibs.model.logistics.LogisticsGoodsBean;
import com.robot.baselibs.model.logistics.LogisticsOrderBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LogisticsCompanyItemViewModel extends ItemViewModel<LogisticsProfileViewModel> {
    /**
     * Child goods items for this shipment are filled once in the constructor, in the order of the
     * bean's goods list. They are rendered with personal_item_logistics_goods through
     * waitDeliveryBinding.
     */
    public ObservableList<LogisticsGoodsItemViewModel> waitDeliveryList = new ObservableArrayList<>();
    public ItemBinding<LogisticsGoodsItemViewModel> waitDeliveryBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_logistics_goods);
    public ObservableField<String> logisticsCompanyName = new ObservableField<>();
    public ObservableField<String> logisticsCompanyNumber = new ObservableField<>();
    public ObservableField<LogisticsOrderBean> entity = new ObservableField<>();
    public ObservableField<Boolean> showSelfPick = new ObservableField<>(false);//展示自提
    /**
     * True only for post method "1", so the layout can switch between courier text and express
     * company text.
     */
    public ObservableField<Boolean> isCustom = new ObservableField<>(false);
    public ObservableField<String> logisticsCompanyDesc = new ObservableField<>();

    /**
     * Launches from the current top activity and reads entity at tap time, so it depends on the
     * constructor having stored the bean.
     */
    public BindingCommand toLogisticsControl = new BindingCommand<>(() -> {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsControlActivity.class);
        intent.putExtra("express_code", entity.get().getExpressCode());
        ActivityUtils.startActivity(intent);
    });

    /**
     * Requests the PHONE permission group on every tap. The call happens only in onGranted; a
     * denial just shows a toast asking for the permission.
     */
    public BindingCommand mobileCall = new BindingCommand<>(() -> {
        PermissionUtils.permission("PHONE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PhoneUtils.call(entity.get().getDeliveryManMobile());
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请授权拨打电话权限!");
                    }
                }).request();
    });

    public LogisticsCompanyItemViewModel(LogisticsProfileViewModel viewModel, LogisticsOrderBean bean) {
        super(viewModel);
        // TextUtils.equals accepts a null post method, which then goes to the express company
        // branch. Only the exact string "1" counts as a courier delivery.
        if (TextUtils.equals("1", bean.getPostMethod())) {
            isCustom.set(true);
            logisticsCompanyName.set("配送人: " + bean.getDeliveryMan());
            logisticsCompanyNumber.set("联系方式: " + bean.getDeliveryManMobile());
        } else {
            isCustom.set(false);
            logisticsCompanyName.set("物流公司: " + bean.getExpressCompany());
            logisticsCompanyNumber.set("物流单号: " + bean.getExpressCode());
        }
        StringUtils.isEmpty(bean.getExpressCompanyId());
        entity.set(bean);
        // Each goods bean becomes its own child item sharing the same parent view model. The goods
        // list must not be null here.
        for (LogisticsGoodsBean goodsBean : bean.getGoodsInfoList()) {
            waitDeliveryList.add(new LogisticsGoodsItemViewModel(viewModel, goodsBean));
        }
    }
}
